/*
 * Binds the coupon validity row. setCoupon and setPresenter store their value, set a dirty bit and
 * request a rebind, and setVariable routes generic variable IDs to those two setters. Later,
 * executeBindings passes the coupon to BindingAdapterHelper.setCouponValid for the value TextView.
 * The presenter is kept for its getter, and no binding pass reads it. mDirtyFlags ties the
 * setters, invalidateAll and executeBindings together and is guarded by the instance lock outside
 * its initializer.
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

import com.ralsalin.android.R;

/**
 * Binds one validity block of the coupon form. It shows from when to when the coupon is valid and
 * keeps the presenter that the dialog hands it.
 */
public class IncludeCouponValidBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both TextViews are located by ID and placed into slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_valid_title, 1);
        sViewsWithIds.put(R.id.tv_valid_value, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvValidTitle;
    @NonNull
    public final android.widget.TextView tvValidValue;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Coupon mCoupon;
    /**
     * Returned by getPresenter only; executeBindings never reads it.
     */
    @Nullable
    private com.ralsalin.android.ui.coupons.newupdate.NewCouponContract.Presenter mPresenter;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeCouponValidBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvValidTitle = (android.widget.TextView) bindings[1];
        this.tvValidValue = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 2 (0x4), the catch-all bit; because executeBindings masks with 0x5, a full
     * invalidation still rebinds the coupon text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * ID 23 selects setCoupon and 63 selects setPresenter; any other ID returns false, and a value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setCoupon((com.ralsalin.android.dto.Coupon) variable);
        }
        else if (63 == variableId) {
            setPresenter((com.ralsalin.android.ui.coupons.newupdate.NewCouponContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 (0x1), notifies property 23 to any listeners, then schedules a rebind.
     */
    public void setCoupon(@Nullable com.ralsalin.android.dto.Coupon coupon) {
        this.mCoupon = coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Coupon getCoupon() {
        return mCoupon;
    }

    /**
     * Sets bit 1 (0x2), which lies outside the 0x5 mask in executeBindings: flags of 0x2 give 0x2
     * & 0x5 = 0, so a presenter change alone updates no view.
     */
    public void setPresenter(@Nullable com.ralsalin.android.ui.coupons.newupdate.NewCouponContract.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.coupons.newupdate.NewCouponContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Rebinds the value text when the coupon bit or the catch-all bit is set. For example, after
     * setCoupon the flags are 0x1, and 0x1 & 0x5 = 1, so setCouponValid runs, even when the coupon
     * is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.Coupon coupon = mCoupon;
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralsalin.android.binding.BindingAdapterHelper.setCouponValid(this.tvValidValue, coupon);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Delegates with the default component from DataBindingUtil.
     */
    @NonNull
    public static IncludeCouponValidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCouponValidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeCouponValidBinding>inflate(inflater, R.layout.include_coupon_valid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeCouponValidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then binds, so the tag check applies.
     */
    @NonNull
    public static IncludeCouponValidBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_coupon_valid, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeCouponValidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException that names the tag found unless the view carries the
     * include_coupon_valid layout tag; a view bound earlier has a null tag and fails here.
     */
    @NonNull
    public static IncludeCouponValidBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_coupon_valid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCouponValidBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
