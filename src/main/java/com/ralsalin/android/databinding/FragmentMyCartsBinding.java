/*
 * Binds the my-carts layout: it gives typed access to the swipe-refresh list, empty-state panel,
 * checkout bar and totals, plus an included progress bar, and binds no variables or expressions.
 * The constructor maps thirteen view slots and marks the binding dirty. Each binding pass clears
 * the flags and only rebinds the included progress bar. Lifecycle owner, invalidation and
 * pending-work checks are passed on to that include.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentMyCartsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 0 is the root and slot 1 the included progress bar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_progress_bar"},
            new int[] {1},
            new int[] {com.ralsalin.android.R.layout.include_progress_bar});
        // The remaining views, at slots 2 to 12, are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.main_view, 2);
        sViewsWithIds.put(com.ralsalin.android.R.id.swipe_refresh, 3);
        sViewsWithIds.put(com.ralsalin.android.R.id.rv_carts, 4);
        sViewsWithIds.put(com.ralsalin.android.R.id.ll_empty, 5);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_orders_empty, 6);
        sViewsWithIds.put(com.ralsalin.android.R.id.btn_continue_shopping, 7);
        sViewsWithIds.put(com.ralsalin.android.R.id.ll_cart_proceed, 8);
        sViewsWithIds.put(com.ralsalin.android.R.id.rl_apply_gifts, 9);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_total_title, 10);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_total, 11);
        sViewsWithIds.put(com.ralsalin.android.R.id.btn_add_checkout, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView btnAddCheckout;
    @NonNull
    public final android.widget.TextView btnContinueShopping;
    @NonNull
    public final android.widget.LinearLayout llCartProceed;
    @NonNull
    public final android.widget.RelativeLayout llEmpty;
    @NonNull
    public final android.widget.LinearLayout mainView;
    @Nullable
    private final com.ralsalin.android.databinding.IncludeProgressBarBinding includeProgressBar;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlApplyGifts;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCarts;
    @NonNull
    public final com.ralsalin.android.widget.MySwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvOrdersEmpty;
    @NonNull
    public final android.widget.TextView tvTotal;
    @NonNull
    public final android.widget.TextView tvTotalTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyCartsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed field slots, so nothing is ever registered and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        // The fixed indices read below must match this slot order or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAddCheckout = (android.widget.TextView) bindings[12];
        this.btnContinueShopping = (android.widget.TextView) bindings[7];
        this.llCartProceed = (android.widget.LinearLayout) bindings[8];
        this.llEmpty = (android.widget.RelativeLayout) bindings[5];
        this.mainView = (android.widget.LinearLayout) bindings[2];
        this.includeProgressBar = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[1];
        // Makes this binding the parent of the included progress-bar binding.
        setContainedBinding(this.includeProgressBar);
        // Only the root's tag is reset here; the other views are located by id.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlApplyGifts = (android.widget.RelativeLayout) bindings[9];
        this.rvCarts = (android.support.v7.widget.RecyclerView) bindings[4];
        this.swipeRefresh = (com.ralsalin.android.widget.MySwipeRefreshLayout) bindings[3];
        this.tvOrdersEmpty = (android.widget.TextView) bindings[6];
        this.tvTotal = (android.widget.TextView) bindings[11];
        this.tvTotalTitle = (android.widget.TextView) bindings[10];
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning a full invalidation; it keeps hasPendingBindings
                // true until the next pass.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too so it refreshes in the same pass.
        includeProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the progress-bar include has unbound changes.
        if (includeProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner.
        includeProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every slot reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock only so that hasPendingBindings turns false; the
            // value is not consulted afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included progress bar is the only binding work this layout does.
        executeBindingsOn(includeProgressBar);
    }
    @NonNull
    public static FragmentMyCartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the view to root only when attachToRoot is true.
        return (FragmentMyCartsBinding)DataBindingUtil.<FragmentMyCartsBinding>inflate(inflater, com.ralsalin.android.R.layout.fragment_my_carts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyCartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the view.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.fragment_my_carts, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyCartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCartsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from fragment_my_carts carries a different tag and throws a
        // RuntimeException naming it.
        if (!"layout/fragment_my_carts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyCartsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
