/*
 * Passes one nullable Booking to BindingAdapterHelper.setMyBookingTwoBtn along with the root
 * LinearLayout of the include_booking_two_btn layout. The static inflate and bind factories build
 * or check the view tree and then call the constructor. The constructor looks up the views, ties
 * the binding to the root and schedules the first bind. setBooking and change notifications from
 * the registered booking set bits in mDirtyFlags under the object lock. executeBindings takes and
 * clears those bits and calls the helper when bit 0x1 or 0x2 is pending.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Booking;

public class IncludeBookingTwoBtnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two child view ids to slots 1 and 2 of the array that mapBindings builds; slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_completed, 1);
        sViewsWithIds.put(R.id.ll_call_2, 2);
    }
    // views
    @NonNull
    public final LinearLayout llCall2;
    @NonNull
    public final LinearLayout llCompleted;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private Booking mBooking;

    /**
     * Bit 0x1 means the booking changed and 0x2 means a full rebind was asked for; the
     * constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeBookingTwoBtnBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llCall2 = (LinearLayout) bindings[2];
        this.llCompleted = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same root to bind again fails
        // the tag test and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending booking bit, which has no effect
                // on the result because executeBindings treats 0x2 the same as 0x1.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setBooking((Booking) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBooking(@Nullable final Booking Booking) {
        // Moves the listener at local id 0 to the new booking so its later notifications reach
        // onFieldChange case 0.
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBooking((Booking) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the booking dirty and returns true; any other field id schedules
     * nothing.
     */
    private boolean onChangeBooking(Booking Booking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change arriving mid-bind sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Booking booking = mBooking;
        // Example: setBooking on a new binding leaves flags 0x3, so the helper runs once with the
        // current booking, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapterHelper.setMyBookingTwoBtn(this.mboundView0, booking);
        }
    }
    @NonNull
    public static IncludeBookingTwoBtnBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBookingTwoBtnBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeBookingTwoBtnBinding>inflate(inflater, R.layout.include_booking_two_btn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeBookingTwoBtnBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBookingTwoBtnBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_booking_two_btn, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeBookingTwoBtnBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBookingTwoBtnBinding bind(@NonNull android.view.View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view that is not an untouched root of include_booking_two_btn, including a
        // root already bound, whose tag was cleared.
        if (!"layout/include_booking_two_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new IncludeBookingTwoBtnBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): booking
        flag 1 (0x2L): null
    flag mapping end*/
}
