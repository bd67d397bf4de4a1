/*
 * Binds the coupons list layout: a swipe-refresh root holding a recycler view and two included
 * layouts, a progress bar and an empty view, each with its own child binding. The parent forwards
 * invalidation, pending-binding checks, the lifecycle owner and binding passes to both children,
 * so one pass on the parent also updates them. Only the empty-view child is observed, through
 * local field 0. Its changes set dirty bit 0x1, while 0x2 marks a full invalidation.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralsalin.android.R;

public class FragmentCouponsListBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 binding slots; the includes sit inside the view in slot 1, and their
        // child bindings go to slots 2 and 3 in the order of the layout names.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_progress_bar", "include_empty_view"},
            new int[] {2, 3},
            new int[] {R.layout.include_progress_bar, R.layout.include_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_orders, 4);
    }
    /**
     * Starts with all bits set, so the binding reports pending work until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    public final IncludeEmptyViewBinding flFeedsEmpty;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView rvOrders;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Nullable
    private final IncludeProgressBarBinding progressBar;

    public FragmentCouponsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flFeedsEmpty = (IncludeEmptyViewBinding) bindings[3];
        // Links the child to this binding as its container.
        setContainedBinding(this.flFeedsEmpty);
        this.progressBar = (IncludeProgressBarBinding) bindings[2];
        setContainedBinding(this.progressBar);
        this.rootView = (FrameLayout) bindings[1];
        this.rootView.setTag(null);
        this.rvOrders = (RecyclerView) bindings[4];
        // Slot 0 holds the root passed to mapBindings, so the swipe-refresh layout is the
        // outermost view and rootView is the frame inside it.
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag from the mapping below; both children are
                // invalidated as well before a single rebind is requested.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        flFeedsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each child, returning true on the first one with
        // pending work.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layouts use the same lifecycle as the parent.
        progressBar.setLifecycleOwner(lifecycleOwner);
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; any other id returns false and no rebind
                // follows.
                return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Marks the empty-view child as changed; returning true lets the base
                        // class schedule a rebind.
                        mDirtyFlags |= 0x1L;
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
            // The flags are cleared before the children run, so a change raised during their pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, the progress bar first, then the
        // empty view.
        executeBindingsOn(progressBar);
        executeBindingsOn(flFeedsEmpty);
    }

    /* flag mapping
        flag 0 (0x1L): FlFeedsEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCouponsListBinding>inflate(inflater, R.layout.fragment_coupons_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent; bind then checks the root tag and throws if it does
        // not match this layout.
        return bind(inflater.inflate(R.layout.fragment_coupons_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCouponsListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCouponsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or belongs to another layout fails here with a
        // RuntimeException.
        if (!"layout/fragment_coupons_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCouponsListBinding(bindingComponent, view);
    }
}
