/*
 * Binds one booking row. It maps eight views of the item_bookings_minimod layout, holds a Booking
 * and an ActionListener, and redraws the views from them. Setters and changes to observed fields
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes the flags, zeroes
 * them, and updates only the view groups whose mask meets a set bit. The two click callbacks come
 * back through _internalCallbackOnClick, which reads the current listener and booking at click
 * time; instances come from the inflate and bind factories after a view tag check.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing the callback Listener lets the two OnClickListener objects built in the constructor
 * route clicks back here, tagged with source ids 1 and 2.
 */
public class ItemBookingsMinimodBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit map: 0x1 is the requester seen through slot 0, 0x2 the requester through slot 1, 0x4 the
     * booking, 0x8 the listener and 0x10 a full rebind. executeBindings also adds 0x20 or 0x40 to
     * its local copy. The start value -1 (all bits) is narrowed to 0x10 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout layoutContainer;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivPhoto;
    @NonNull
    private final android.widget.RelativeLayout layoutItem;
    @NonNull
    private final android.widget.ImageView ivContactPhone;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvBookingStatus;
    @NonNull
    private final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.TextView tvTimeStatus;
    @Nullable
    private com.ralsalin.android.dto.Booking mBooking;
    @Nullable
    private com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsAdapter.ActionListener mListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemBookingsMinimodBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the layout's eight views by index, from 0 (the root container) to 7 (the phone
        // icon); the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivPhoto = (com.joooonho.SelectableRoundedImageView) bindings[2];
        // Each view has its tag cleared once it is held in a field.
        this.ivPhoto.setTag(null);
        this.layoutContainer = (android.widget.RelativeLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.layoutItem = (android.widget.RelativeLayout) bindings[1];
        this.layoutItem.setTag(null);
        this.ivContactPhone = (android.widget.ImageView) bindings[7];
        this.ivContactPhone.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvBookingStatus = (android.widget.TextView) bindings[6];
        this.tvBookingStatus.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvTimeStatus = (android.widget.TextView) bindings[5];
        this.tvTimeStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so that every view block in executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x10 alone passes every mask in
                // executeBindings (0x16, 0x14, 0x15 and 0x10), so this one bit redraws everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 48 (listener) or 10 (booking), so the caller knows
        // this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsAdapter.ActionListener) variable);
        }
        else if (10 == variableId) {
            setBooking((com.ralsalin.android.dto.Booking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 is in none of the masks in executeBindings, so a new listener redraws nothing.
            // Clicks still see it because _internalCallbackOnClick reads mListener when the click
            // happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setBooking(@Nullable com.ralsalin.android.dto.Booking Booking) {
        // Observes the new booking in slot 2 before storing it, so its later changes reach
        // onChangeBooking and set 0x4 again.
        updateRegistration(2, Booking);
        this.mBooking = Booking;
        synchronized(this) {
            // 0x4 falls in masks 0x16, 0x14 and 0x15, so a new booking refreshes the photo, name,
            // phone icon, time and status. The click wiring under 0x10 is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Booking getBooking() {
        return mBooking;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 and 1 are the requester read in
        // executeBindings and 2 is the booking. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBookingGetRequester((com.ralsalin.android.dto.User) object, fieldId);
            case 1 :
                return onChangeBookingRequester((com.ralsalin.android.dto.User) object, fieldId);
            case 2 :
                return onChangeBooking((com.ralsalin.android.dto.Booking) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookingGetRequester(com.ralsalin.android.dto.User BookingGetRequester, int fieldId) {
        // Only fieldId 0 is acted on; any other field id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingRequester(com.ralsalin.android.dto.User BookingRequester, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooking(com.ralsalin.android.dto.Booking Booking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so changes arriving during this pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsAdapter.ActionListener listener = mListener;
        java.lang.String bookingGetRequesterfullName = null;
        int booleanIsBookingPhoneIsNullableVisibilityGone = 0;
        boolean bookingPhoneIsNull = false;
        com.ralsalin.android.dto.Booking booking = mBooking;
        com.ralsalin.android.dto.User bookingRequester = null;
        com.ralsalin.android.dto.User bookingGetRequester = null;

        // Mask 0x16 covers a full rebind, a booking change or a slot-1 requester change. For
        // example, dirtyFlags 0x2 enters here and reaches only the photo update, since 0x2 misses
        // both 0x14 and 0x15.
        if ((dirtyFlags & 0x16L) != 0) {
            // read booking != null ? booking.getRequester() : null
            bookingRequester = ((booking) != (null))?(booking.getRequester()):(null);
            // Re-registers slot 1 on the current requester, which is null when the booking is
            // null, so a later change to it sets 0x2.
            updateRegistration(1, bookingRequester);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read TextUtils.isEmpty(booking != null ? booking.getPhoneNumber() : null) ? 8 : 0
            bookingPhoneIsNull = android.text.TextUtils.isEmpty(((booking) != (null))?(booking.getPhoneNumber()):(null));
            // The 0x20/0x40 bits only record which branch was taken, on the local copy; no later
            // mask in this method tests them.
            if((dirtyFlags & 0x14L) != 0) {
                if(bookingPhoneIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read TextUtils.isEmpty(booking != null ? booking.getPhoneNumber() : null) ? 8 : 0
            booleanIsBookingPhoneIsNullableVisibilityGone = ((bookingPhoneIsNull) ? (8) : (0));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // read booking != null ? booking.getRequester() : null
            bookingGetRequester = ((booking) != (null))?(booking.getRequester()):(null);
            // Slot 0 holds the same requester as slot 1, but its change bit 0x1 drives the name
            // block instead of the photo.
            updateRegistration(0, bookingGetRequester);
            // read (booking != null ? booking.getRequester() : null) != null ? (booking != null ? booking.getRequester() : null).getFullName() : null
            bookingGetRequesterfullName = ((bookingGetRequester) != (null))?(bookingGetRequester.getFullName()):(null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.ivPhoto, bookingRequester);
        }
        // Runs only on full rebinds, so the listeners are attached once after construction or
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivContactPhone.setOnClickListener(mCallback5);
            this.layoutItem.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bookingGetRequesterfullName);
        }
        // Time, phone visibility, status and time status depend on the booking itself. They rerun
        // on 0x4 or 0x10 but not on a change that touches only the requester.
        if ((dirtyFlags & 0x14L) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.setTimeBooking(this.tvTime, booking);
            this.ivContactPhone.setVisibility(booleanIsBookingPhoneIsNullableVisibilityGone);
            com.ralsalin.android.binding.BindingPhotoHelper.setBookingStatus(this.tvBookingStatus, booking);
            com.ralsalin.android.binding.BindingAdapterHelper.setTimeBookingStatus(this.tvTimeStatus, booking);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsAdapter.ActionListener listener = mListener;
        // booking
        com.ralsalin.android.dto.Booking booking = mBooking;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener and booking are the latest values set, not those of the last
        // executeBindings pass. With a null listener the click is dropped.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = ((listener) != (null));
                if (listenerJavaLangObjectNull) {




                    // The booking passed here is null when none has been set.
                    listener.onContactPhoneClicked(booking);
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = ((listener) != (null));
                if (listenerJavaLangObjectNull) {




                    listener.onItemClicked(booking);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemBookingsMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument the default DataBindingComponent is used; the four-argument
        // form inflates through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookingsMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBookingsMinimodBinding>inflate(inflater, com.ralsalin.android.R.layout.item_bookings_minimod, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookingsMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookingsMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container before
        // bind runs.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_bookings_minimod, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBookingsMinimodBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookingsMinimodBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must be exactly "layout/item_bookings_minimod_0"; any other value throws a
        // RuntimeException that names the tag found.
        if (!"layout/item_bookings_minimod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookingsMinimodBinding(bindingComponent, view);
    }
}
