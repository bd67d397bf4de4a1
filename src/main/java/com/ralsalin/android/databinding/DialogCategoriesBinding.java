/*
 * Binds the categories dialog layout, which has no own expressions, and owns three nested bindings
 * for included layouts: a search view, an empty view and a progress bar. Its own methods mostly
 * forward to those children: invalidation, pending-binding checks, lifecycle owner and execution
 * all pass through each one. executeBindings clears this binding's dirty mask and then runs each
 * child's pending work. Instances come from the static inflate and bind methods, which check the
 * root's tag first.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class DialogCategoriesBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the 12-slot bindings array. Inside the view at slot 1 (the
        // FrameLayout) the empty view goes to slot 3; inside the root the search view goes to slot
        // 2 and the progress bar to slot 4.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"include_empty_view"}, new int[]{3}, new int[]{R.layout.include_empty_view});
        sIncludes.setIncludes(0, new String[]{"include_search_view", "include_progress_bar"}, new int[]{2, 4}, new int[]{R.layout.include_search_view, R.layout.include_progress_bar});
        // Views reached only by id fill slots 5 to 11, after the root, the FrameLayout and the
        // three includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_big_categories, 5);
        sViewsWithIds.put(R.id.rv_categories, 6);
        sViewsWithIds.put(R.id.header_bar, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.tv_header, 10);
        sViewsWithIds.put(R.id.btn_done, 11);
    }

    // views
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnDone;
    @Nullable
    public final IncludeEmptyViewBinding flFeedsEmpty;
    @NonNull
    public final RelativeLayout headerBar;
    @NonNull
    public final RelativeLayout layoutCateDialog;
    @Nullable
    private final IncludeProgressBarBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvBigCategories;
    @NonNull
    public final RecyclerView rvCategories;
    @Nullable
    public final IncludeSearchViewBinding searchView;
    @NonNull
    public final TextView tvHeader;
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 4.
     */
    private long mDirtyFlags = -1L;

    public DialogCategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observation slots: 0 for searchView and 1 for flFeedsEmpty, matching onFieldChange.
        // mboundView0 has no slot here.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[8];
        this.btnDone = (ImageView) bindings[11];
        this.flFeedsEmpty = (IncludeEmptyViewBinding) bindings[3];
        // Each child is marked as contained, which ties its rebind requests to this parent
        // binding.
        setContainedBinding(this.flFeedsEmpty);
        this.headerBar = (RelativeLayout) bindings[7];
        this.layoutCateDialog = (RelativeLayout) bindings[0];
        this.layoutCateDialog.setTag(null);
        this.mboundView0 = (IncludeProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[9];
        this.rvBigCategories = (RecyclerView) bindings[5];
        this.rvCategories = (RecyclerView) bindings[6];
        this.searchView = (IncludeSearchViewBinding) bindings[2];
        setContainedBinding(this.searchView);
        this.tvHeader = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks full invalidation. Each child is also invalidated so that the whole tree
            // rebinds together.
            mDirtyFlags = 4L;
        }
        searchView.invalidateAll();
        flFeedsEmpty.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this mask or any child has pending work. The children are
        // checked in the same order used by executeBindings.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        if (flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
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
        // The same owner is passed to every child, so LiveData observed inside the includes
        // follows this dialog's lifecycle.
        searchView.setLifecycleOwner(lifecycleOwner);
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the search view and slot 1 to the empty view. In each handler only
        // fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0:
                return onChangeSearchView((IncludeSearchViewBinding) object, fieldId);
            case 1:
                return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchView(IncludeSearchViewBinding SearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is only reset here, since this layout binds no values of its own. The real
            // work happens in the children below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings now, in this order: search view, empty
        // view, progress bar.
        executeBindingsOn(searchView);
        executeBindingsOn(flFeedsEmpty);
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCategoriesBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_categories, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies to
        // this path too.
        return bind(inflater.inflate(R.layout.dialog_categories, null, false), bindingComponent);
    }

    @NonNull
    public static DialogCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCategoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that does not carry this layout's tag throws before the constructor maps any
        // views.
        if (!"layout/dialog_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCategoriesBinding(bindingComponent, view);
    }
}
