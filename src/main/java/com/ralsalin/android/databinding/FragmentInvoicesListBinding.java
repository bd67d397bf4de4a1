/*
 * Binds the invoice list layout. Its root is a SwipeRefreshLayout that holds a FrameLayout with an
 * included progress-bar layout, plus a RecyclerView. The constructor takes the views and the
 * nested IncludeProgressBarBinding from the array mapBindings fills, registers the nested binding,
 * and then invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to the progress-bar binding, so the nested layout is refreshed, checked and
 * tied to the same lifecycle together with its parent. No variables are declared, so one dirty bit
 * marks only a pending pass.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class FragmentInvoicesListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots are used: 0 is the swipe-refresh root, 1 is the FrameLayout, 2 is the
        // included progress bar, and 3 is the RecyclerView. The include sits inside slot 1, which
        // is why setIncludes is keyed on 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"include_progress_bar"}, new int[]{2}, new int[]{R.layout.include_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id. The other slots come from tags or the include
        // table above.
        sViewsWithIds.put(R.id.rv_orders, 3);
    }

    @NonNull
    public final android.widget.FrameLayout rootView;
    @Nullable
    private final com.ralsalin.android.databinding.IncludeProgressBarBinding progressBar;
    @NonNull
    public final RecyclerView rvOrders;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    private long mDirtyFlags = -1L;

    public FragmentInvoicesListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The include in slot 2 arrives as its own binding object rather than as a View.
        this.progressBar = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[2];
        // Registers the progress-bar binding as a child of this one, so it belongs to this
        // binding's rebind cycle.
        setContainedBinding(this.progressBar);
        this.rootView = (android.widget.FrameLayout) bindings[1];
        this.rootView.setTag(null);
        this.rvOrders = (RecyclerView) bindings[3];
        // Slot 0 is the layout root, so swipeRefresh is the very view that bind received.
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so the first pass rebinds both layouts.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the nested binding counts as pending for this one, even when this
        // binding's own flags are clear.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so both follow one lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after this binding's flags have been
        // cleared.
        executeBindingsOn(progressBar);
    }

    @NonNull
    public static FragmentInvoicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentInvoicesListBinding>inflate(inflater, R.layout.fragment_invoices_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInvoicesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_invoices_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentInvoicesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoicesListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this exact tag match and throws, with the
        // tag it found in the message.
        if (!"layout/fragment_invoices_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInvoicesListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
