/*
 * Binds one booking list row. It holds the row's eight views and watches a Booking and the
 * Category returned by its getMinimods(), then pushes their values into the views through the
 * helper binding methods. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and refreshes just the views whose
 * inputs changed. Bits 0x1, 0x2 and 0x4 stand for the booking and its two category reads, 0x8 for
 * the listener, and 0x10 for a full refresh. Taps on the content area and the phone icon go
 * through _internalCallbackOnClick, which reads the current listener and booking at click time.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsAdapter;

public class ItemBookingsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects only the views
     * that carry binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivPhoto;
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView statusTimeText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ImageView phoneIcon;
    // variables
    @Nullable
    private Booking mBooking;
    @Nullable
    private BookingsAdapter.ActionListener mListener;
    /**
     * Bit set of pending updates, guarded by synchronized(this). It starts as all ones, but the
     * constructor's invalidateAll replaces it with the full-refresh bit 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Click callbacks are built once in the constructor; mCallback5 reports source id 1 and
     * mCallback6 reports source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemBookingsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots: 0 for the booking, and 1 and 2 for the two
        // category reads, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 8 tagged views into an array indexed by tag order; the casts below rely on
        // that order, e.g. index 7 is the phone icon and index 3 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.ivPhoto = (com.joooonho.SelectableRoundedImageView) bindings[2];
        this.ivPhoto.setTag(null);
        this.phoneIcon = (android.widget.ImageView) bindings[7];
        this.phoneIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.statusTimeText = (android.widget.TextView) bindings[5];
        this.statusTimeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0x17, 0x11, 0x13,
                // 0x15, 0x10) includes 0x10, so this bit alone forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the listener bit 0x8, which refreshes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids it does not know, so a caller can tell the variable does not
        // belong to this layout. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 48: listener
        if (48 == variableId) {
            setListener((BookingsAdapter.ActionListener) variable);
        }
        // 10: booking
        else if (10 == variableId) {
            setBooking((Booking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable BookingsAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests bit 0x8; the new listener takes effect because
            // clicks read mListener at the moment they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public BookingsAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setBooking(@Nullable Booking Booking) {
        // Moves the watch in slot 0 to the new booking before storing it, so changes on the old
        // object no longer dirty this row.
        updateRegistration(0, Booking);
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public Booking getBooking() {
        return mBooking;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the row needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBooking((Booking) object, fieldId);
            case 1 :
                return onChangeBookingMinimods((Category) object, fieldId);
            case 2 :
                return onChangeBookingGetMinimods((Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBooking(Booking object, int fieldId) {
        // Only fieldId 0, the notice that any property changed, marks the row dirty; notices about
        // a single property return false and are ignored.
        switch (fieldId) {
            // 0: any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The same rule applies to the category in slot 1; its bit 0x2 refreshes only the title.
     */
    private boolean onChangeBookingMinimods(Category object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The category in slot 2 works the same way; its bit 0x4 refreshes only the thumbnail.
     */
    private boolean onChangeBookingGetMinimods(Category object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A change that arrives while the views
            // are being updated then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.Booking booking = mBooking;

        com.ralsalin.android.dto.Category bookingGetMinimods = null;
        int phoneIconVisibility = 0;
        com.ralsalin.android.dto.Category bookingMinimods = null;

        // 0x17 covers the booking, both category slots and a full refresh; only these need values
        // read from the booking.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {

                        // read TextUtils.isEmpty(booking.phoneNumber)
                        boolean bookingPhoneIsEmptyPhoneNumber = android.text.TextUtils.isEmpty(booking != null ? booking.getPhoneNumber() : null);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(bookingPhoneIsEmptyPhoneNumber) {
                                // Bits 0x40 and 0x20 record the branch taken in the local copy
                                // only; no later test reads them.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read TextUtils.isEmpty(booking.phoneNumber) ? View.GONE : View.VISIBLE
                        phoneIconVisibility = ((bookingPhoneIsEmptyPhoneNumber) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x13L) != 0) {

                        if (booking != null) {
                            // read booking.minimods
                            bookingMinimods = booking.getMinimods();
                        }
                        // Re-registers slot 1 on whatever category the booking now returns; with a
                        // null booking it passes null, which drops the old watch.
                        updateRegistration(1, bookingMinimods);
                }

                if ((dirtyFlags & 0x15L) != 0) {

                        if (booking != null) {
                            // read booking.getMinimods()
                            bookingGetMinimods = booking.getMinimods();
                        }
                        updateRegistration(2, bookingGetMinimods);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

                // Runs on 0x1, 0x4 or 0x10 and may receive null when the booking or its category
                // is null.
                com.ralsalin.android.binding.BindingPhotoHelper.setCategoryThumb(this.ivPhoto, bookingGetMinimods);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Click listeners are attached only on a full refresh, since they look up the current
            // listener themselves when tapped.
            this.contentLayout.setOnClickListener(mCallback5);
            this.phoneIcon.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                com.ralsalin.android.binding.BindingAdapterHelper.setCategoryTitle(this.titleText, bookingMinimods);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // These four updates share the 0x11 test because they depend only on the booking
                // itself, not on its category.
                com.ralsalin.android.binding.BindingAdapterHelper.setTimeBooking(this.timeText, booking);
                com.ralsalin.android.binding.BindingAdapterHelper.setTimeBookingStatus(this.statusTimeText, booking);
                com.ralsalin.android.binding.BindingPhotoHelper.setBookingStatus(this.statusText, booking);
                this.phoneIcon.setVisibility(phoneIconVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // booking
        com.ralsalin.android.dto.Booking booking = mBooking;



        // Source id 1 is the content layout and 2 is the phone icon. With no listener set, a tap
        // does nothing; the booking passed on may be null.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onItemClicked(booking);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onContactPhoneClicked(booking);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemBookingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container; bind then
        // checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.item_bookings, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBookingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil does the inflation and the binding itself.
        return android.databinding.DataBindingUtil.<ItemBookingsBinding>inflate(inflater, R.layout.item_bookings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookingsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookingsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies the layout the view came from. Any other view, or one with no
        // tag, is rejected with a RuntimeException rather than mapped with the wrong casts.
        if (!"layout/item_bookings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookingsBinding(bindingComponent, view);
    }
}
