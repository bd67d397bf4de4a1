/*
 * Binds one row of the booking confirmation dialog: a status text, a divider line and a clickable
 * root. It holds a BookingStatus, a listener and a showLine flag. Each setter ORs its bit into
 * mDirtyFlags (0x1 listener, 0x2 status, 0x4 showLine, 0x8 full refresh) and requests a rebind;
 * executeBindings later clears the bits and updates only the affected views. Nothing here is
 * observed for changes, so the views change only through the setters. A tap on the root passes the
 * current status to the listener.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.widget.dialog.BookingConfirmAdapter;

public class ItemBookingsDialogBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.view.View dividerView;
    // variables
    @Nullable
    private BookingStatus mBooking;
    @Nullable
    private BookingConfirmAdapter.ActionListener mListener;
    @Nullable
    private boolean mShowLine;
    /**
     * Pending-update bits guarded by synchronized(this); the constructor's invalidateAll replaces
     * the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemBookingsDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observable slots, which is why onFieldChange here always returns false.
        super(bindingComponent, root, 0);
        // Collects the 3 tagged views by tag order: index 0 is the root, 1 the status text and 2
        // the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every test in executeBindings (0xc, 0xa and the click-listener
                // test), so it alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 48, 10 and 71 map to the three setters; any other id returns false.
        boolean variableSet = true;
        // 48: listener
        if (48 == variableId) {
            setListener((BookingConfirmAdapter.ActionListener) variable);
        }
        // 10: booking
        else if (10 == variableId) {
            setBooking((BookingStatus) variable);
        }
        // 71: showLine
        else if (71 == variableId) {
            setShowLine((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable BookingConfirmAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests 0x1; the click handler reads mListener when the
            // tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public BookingConfirmAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setBooking(@Nullable BookingStatus Booking) {
        // No updateRegistration is made here, so later changes inside the BookingStatus are not
        // watched.
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public BookingStatus getBooking() {
        return mBooking;
    }
    public void setShowLine(boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public boolean getShowLine() {
        return mShowLine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so bits set during this pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.widget.dialog.BookingConfirmAdapter.ActionListener listener = mListener;
        com.ralsalin.android.enums.BookingStatus booking = mBooking;
        boolean showLine = mShowLine;
        int staticVariableBoolshowLineInt0Int8 = 0;

        if ((dirtyFlags & 0xcL) != 0) {

                if((dirtyFlags & 0xcL) != 0) {
                    if(showLine) {
                            // 0x20 and 0x10 record the branch in the local copy only and are not
                            // read again.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read showLine ? View.VISIBLE : View.GONE
                    staticVariableBoolshowLineInt0Int8 = ((showLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, because the callback reads the listener at click
            // time.
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Runs when the status changed or on a full refresh; the status passed on may be
                // null.
                com.ralsalin.android.binding.BindingAdapterHelper.setTextBookingStatus(this.statusText, booking);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.dividerView.setVisibility(staticVariableBoolshowLineInt0Int8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.widget.dialog.BookingConfirmAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // booking
        com.ralsalin.android.enums.BookingStatus booking = mBooking;



            // Only one callback exists, so sourceId is not checked; with no listener set, the tap
            // is ignored.
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {

                listener.onItemClicked(booking);
            }
    }

    @NonNull
    public static ItemBookingsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookingsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind validates the root tag before wrapping the view.
        return bind(inflater.inflate(R.layout.item_bookings_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBookingsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookingsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBookingsDialogBinding>inflate(inflater, R.layout.item_bookings_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookingsDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookingsDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing a RuntimeException
        // before any cast is attempted.
        if (!"layout/item_bookings_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookingsDialogBinding(bindingComponent, view);
    }
}
