/*
 * Gives typed access to the dashboard action views: three RelativeLayout tiles and one TextView.
 * The constructor maps the view tree into five slots and keeps each one as a field, so callers can
 * attach listeners or change text directly. The dirty-flag methods keep the same protocol as other
 * bindings, but executeBindings only clears the flags. Instances come from the inflate overloads
 * or from bind, and bind checks the layout tag first.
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
 * Binds the action tiles of the shop dashboard: coupons, ads and delivery. It has no variables, so
 * a binding pass leaves these views untouched.
 */
public class IncludeDashboardActionsBinding extends ViewDataBinding {

    /**
     * No included layouts in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 4 by view ID; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_coupons, 1);
        sViewsWithIds.put(R.id.tv_coupon, 2);
        sViewsWithIds.put(R.id.rl_ads, 3);
        sViewsWithIds.put(R.id.rl_delivery, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlAds;
    @NonNull
    public final android.widget.RelativeLayout rlCoupons;
    @NonNull
    public final android.widget.RelativeLayout rlDelivery;
    @NonNull
    public final android.widget.TextView tvCoupon;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeDashboardActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Builds the five-slot array whose order the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag makes a later bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.rlCoupons = (android.widget.RelativeLayout) bindings[1];
        this.tvCoupon = (android.widget.TextView) bindings[2];
        this.rlAds = (android.widget.RelativeLayout) bindings[3];
        this.rlDelivery = (android.widget.RelativeLayout) bindings[4];
        // Saves this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 0 (0x1), the only flag this binding has, and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidation and the next pass, since nothing else sets the flags.
     */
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
     * Returns true for any ID while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, as no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flags under the lock; there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static IncludeDashboardActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDashboardActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeDashboardActionsBinding>inflate(inflater, R.layout.include_dashboard_actions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeDashboardActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the result through bind.
     */
    @NonNull
    public static IncludeDashboardActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_dashboard_actions, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeDashboardActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects, with a RuntimeException naming the tag found, any view without the
     * include_dashboard_actions layout tag, including one whose tag was cleared by an earlier
     * bind.
     */
    @NonNull
    public static IncludeDashboardActionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_dashboard_actions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDashboardActionsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
