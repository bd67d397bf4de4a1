/*
 * Binds a Booking to the include_booking_one_btn layout by passing the root LinearLayout and the
 * booking to BindingAdapterHelper.setMyBookingOneBtn whenever the booking changes or all bindings
 * are invalidated. setBooking registers the booking for whole-object change notifications, marks
 * bit 1 of mDirtyFlags and schedules a rebind, while invalidateAll marks bit 2. executeBindings
 * takes and clears the flags under the object lock before calling the adapter. The llCall1 view is
 * only exposed to callers and is never changed here.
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

public class IncludeBookingOneBtnBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    @Nullable
    private Booking mBooking;
    
    @NonNull
    private final LinearLayout rootLayout;
    
    @NonNull
    public final LinearLayout llCall1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llCall1 is found by its id and stored at slot 1 of the bindings array.
        sViewsWithIds.put(R.id.ll_call_1, 1);
    }
    
    public IncludeBookingOneBtnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // Reserves one observable slot, which setBooking fills as slot 0.
        super(bindingComponent, viewRoot, 1);
        
        mDirtyFlags = -1L;
        // Returns two entries: slot 0 is the root LinearLayout and slot 1 is llCall1 from
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, viewRoot, 2, sIncludes, sViewsWithIds);
        
        // llCall1 is located by id rather than by a binding tag, so unlike the root's, its tag is
        // not cleared.
        this.llCall1 = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        
        setRootTag(viewRoot);
        // Runs an initial bind, so the adapter sees a null booking if setBooking is never called.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "rebind everything", and executeBindings handles it the same as bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings takes it.
            if (mDirtyFlags != 0) return true;
        } 
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the binding id of the "booking" variable
        if (10 == variableId) {
            setBooking((Booking) variable);
        } else {
            variableSet = false;
        } 
        return variableSet;
    }
    
    public void setBooking(@Nullable Booking booking) {
        // Moves the change listener from the previous booking to this one; notifications then
        // arrive in onFieldChange with local id 0.
        updateRegistration(0, booking);
        this.mBooking = booking;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Nullable
    public Booking getBooking() {
        return this.mBooking;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBooking((Booking) object, fieldId);
        } 
        return false;
    }
    
    private boolean onChangeBooking(Booking booking, int fieldId) {
        // Only the whole-object id 0 counts; a change to a single property returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } 
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change made during binding
        // sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        } 
        Booking booking = this.mBooking;
        
        if ((dirtyFlags & 3L) != 0) {
            // The whole root layout is handed to the adapter together with the booking, which may
            // be null.
            BindingAdapterHelper.setMyBookingOneBtn(this.rootLayout, booking);
        } 
    }
    
    @NonNull
    public static IncludeBookingOneBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeBookingOneBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds this binding for its root, and attaches it
        // to root if attachToRoot is true.
        return (IncludeBookingOneBtnBinding) DataBindingUtil.<IncludeBookingOneBtnBinding>inflate(inflater, R.layout.include_booking_one_btn, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static IncludeBookingOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeBookingOneBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which keeps the tag check.
        return bind(inflater.inflate(R.layout.include_booking_one_btn, null, false), bindingComponent);
    }
    
    @NonNull
    public static IncludeBookingOneBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeBookingOneBtnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this layout's root tag is rejected with an exception that shows the tag
        // found.
        if (!"layout/include_booking_one_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } 
        return new IncludeBookingOneBtnBinding(bindingComponent, view);
    }
}
