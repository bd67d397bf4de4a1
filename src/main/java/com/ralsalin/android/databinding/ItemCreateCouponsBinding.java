/*
 * Binds the create-coupon row so that tapping its root calls the listener's onNewCouponClicked. No
 * view content is bound: executeBindings only attaches the click callback, and it does so on a
 * full rebind. setListener stores the listener read at tap time, and id 23 is accepted and kept in
 * mVariable23. The constructor creates the callback with source id 1 and calls invalidateAll so
 * the first pass attaches it.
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
 * Binds the create-coupon row at the top of the coupon list. A tap asks the listener for a new
 * coupon.
 */
public class ItemCreateCouponsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so only the root and tv_create_coupon are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_create_coupon is slot 1, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_coupon, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public for direct access. This binding never writes to it.
     */
    @NonNull
    public final android.widget.TextView tvCreateCoupon;
    // variables
    @Nullable
    private com.ralsalin.android.ui.coupons.couponslist.CouponsListAdapter.ActionListener mListener;
    /**
     * Receives the value for id 23, and setting it marks bit 0x2.
     */
    @Nullable
    private Object mVariable23;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemCreateCouponsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root and one TextView. The casts depend on that.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag checked in bind, before setRootTag registers this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.tvCreateCoupon = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4 in place of all ones, so the first pass attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so replacing pending bits loses
                // nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true until executeBindings runs, even when the only set bits are 0x1 or
                // 0x2, which change no view.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 48 and 23 are accepted. A wrong listener type throws ClassCastException, and
        // other ids return false.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.coupons.couponslist.CouponsListAdapter.ActionListener) variable);
        }
        else if (23 == variableId) {
            this.mVariable23 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested in executeBindings. The listener is read from mListener on each tap.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.coupons.couponslist.CouponsListAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // There are no observable fields, so nothing is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock. Bits 0x1 and 0x2 are cleared here with no
            // view work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
                com.ralsalin.android.ui.coupons.couponslist.CouponsListAdapter.ActionListener listener = mListener;
                // Without a listener the tap has no effect. The call takes no argument because the
                // row carries no data.
                if (listener != null) {
                    listener.onNewCouponClicked();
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
    public static ItemCreateCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to the app-wide DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCreateCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCreateCouponsBinding>inflate(inflater, R.layout.item_create_coupons, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCreateCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCreateCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag is still verified.
        return bind(inflater.inflate(R.layout.item_create_coupons, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCreateCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCreateCouponsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view not inflated from item_create_coupons, protecting the casts in the
        // constructor.
        if (!"layout/item_create_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreateCouponsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): variable 23
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
