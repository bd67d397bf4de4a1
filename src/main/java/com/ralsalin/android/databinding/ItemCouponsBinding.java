/*
 * Ties a coupon row to a Coupon and a CouponsListAdapter.ActionListener. It fills three texts from
 * the coupon and passes the tapped coupon to the listener. The title is read directly from the
 * coupon, while the display and validity texts are formatted by BindingAdapterHelper. Setters mark
 * dirty bits and request a rebind, and executeBindings refreshes the texts when the coupon bit or
 * the full-rebind bit 0x4 is set. The constructor creates the click callback and calls
 * invalidateAll so the first pass attaches it.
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
 * Binds one coupon row of the coupon list: its title, what it takes off and when it is valid. A
 * tap hands the coupon to the listener.
 */
public class ItemCouponsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapping covers only the root and the three ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three text views take slots 1 to 3, and the LinearLayout root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_coupon, 1);
        sViewsWithIds.put(R.id.tv_coupon_display, 2);
        sViewsWithIds.put(R.id.tv_coupon_valid, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public so callers can reach the view directly. The binding itself only writes the coupon
     * title here.
     */
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvCouponDisplay;
    @NonNull
    public final android.widget.TextView tvCouponValid;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Coupon mCoupon;
    /**
     * Used only when the row is tapped. While it is null, taps are ignored.
     */
    @Nullable
    private com.ralsalin.android.ui.coupons.couponslist.CouponsListAdapter.ActionListener mListener;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemCouponsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three TextViews, matching the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that bind checked. setRootTag then ties the binding to the root.
        this.mboundView0.setTag(null);
        this.tvCoupon = (android.widget.TextView) bindings[1];
        this.tvCouponDisplay = (android.widget.TextView) bindings[2];
        this.tvCouponValid = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Turns the all-ones start into 0x4 alone, which is the bit that both refreshes the texts
        // and attaches the callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending coupon or listener bit is overwritten, but 0x4 already matches the
                // text mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a setter or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 is the coupon and id 48 is the listener. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (23 == variableId) {
            setCoupon((com.ralsalin.android.dto.Coupon) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.coupons.couponslist.CouponsListAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Repeated calls before a pass merge into one refresh that uses the latest coupon.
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
     * Bit 0x2 is outside both masks, so no view changes. The new listener takes effect on the next
     * tap.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.coupons.couponslist.CouponsListAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.coupons.couponslist.CouponsListAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter that fires during the pass schedule a fresh
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String couponTitle = null;
        com.ralsalin.android.dto.Coupon coupon = mCoupon;
        // Mask 0x5 covers a new coupon (0x1) or a full invalidate (0x4). For example, flags of 0x2
        // from setListener alone skip all three texts.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null coupon leaves the title null. The helpers still receive null, so all three
            // views are written on every matching pass.
            if (coupon != null) {
                couponTitle = coupon.getTitle();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, couponTitle);
            com.ralsalin.android.binding.BindingAdapterHelper.setCouponDisplay(this.tvCouponDisplay, coupon);
            com.ralsalin.android.binding.BindingAdapterHelper.setCouponValid(this.tvCouponValid, coupon);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.dto.Coupon coupon = mCoupon;
                com.ralsalin.android.ui.coupons.couponslist.CouponsListAdapter.ActionListener listener = mListener;
                // With no listener the tap is dropped. The coupon is passed even if it is null.
                if (listener != null) {
                    listener.onItemClicked(coupon);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCouponsBinding>inflate(inflater, R.layout.item_coupons, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then applies bind's tag check.
        return bind(inflater.inflate(R.layout.item_coupons, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for item_coupons, so the casts in the constructor line up.
        if (!"layout/item_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
