/*
 * Binds the browse screen layout, which has no data variables. It maps the header, back and select
 * views and two RecyclerViews for the caller to use, and it owns two included bindings: a search
 * view and a progress bar. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their call on to both includes. This binding's own dirty flags only
 * decide whether a rebind is pending.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class ActivityBrowseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RelativeLayout headerBar;
    /**
     * This is the root view (slot 0). Its tag is cleared after mapping, and both includes are
     * registered under its index.
     */
    @NonNull
    public final RelativeLayout layoutCateDialog;
    /**
     * Nested progress-bar binding in slot 3; it is private and is driven only through the calls
     * that forward to it.
     */
    @Nullable
    private final IncludeProgressBarBinding includeProgressBar;
    @NonNull
    private final RelativeLayout layoutContent;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final RecyclerView rvParentCategories;
    /**
     * The search view's nested binding (slot 2) is public, so the caller can reach the views
     * inside it.
     */
    @Nullable
    public final IncludeSearchViewBinding searchView;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvSelect;

    static {
        // There are 10 slots: 0 and 1 are tagged layout views, 2 and 3 are the search and
        // progress-bar includes placed directly under the root, and 4 to 9 are plain views found
        // by id.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_search_view", "include_progress_bar"}, new int[]{2, 3}, new int[]{R.layout.include_search_view, R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_header, 6);
        sViewsWithIds.put(R.id.tv_select, 7);
        sViewsWithIds.put(R.id.rv_parent_categories, 8);
        sViewsWithIds.put(R.id.rv_categories, 9);
    }

    public ActivityBrowseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 given to the superclass is one observed local field, id 0, which onFieldChange
        // treats as the search view binding.
        super(bindingComponent, root, 1);
        // Every bit is set here until invalidateAll at the end of the constructor replaces the
        // value with bit 2.
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[5];
        this.headerBar = (RelativeLayout) bindings[4];
        this.layoutCateDialog = (RelativeLayout) bindings[0];
        this.layoutCateDialog.setTag(null);
        this.includeProgressBar = (IncludeProgressBarBinding) bindings[3];
        setContainedBinding(this.includeProgressBar);
        this.layoutContent = (RelativeLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.rvCategories = (RecyclerView) bindings[9];
        this.rvParentCategories = (RecyclerView) bindings[8];
        this.searchView = (IncludeSearchViewBinding) bindings[2];
        setContainedBinding(this.searchView);
        this.tvHeader = (TextView) bindings[6];
        this.tvSelect = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit; onChangeSearchView uses bit 1.
            this.mDirtyFlags = 2;
        }
        this.searchView.invalidateAll();
        this.includeProgressBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flags are clear, the search view is asked first and then the
        // progress bar.
        if (this.searchView.hasPendingBindings()) {
            return true;
        } else if (this.includeProgressBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored by returning true.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchView.setLifecycleOwner(lifecycleOwner);
        this.includeProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchView((IncludeSearchViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchView(IncludeSearchViewBinding SearchView, int fieldId) {
        // Only field id 0 sets bit 1, which marks a rebind as pending; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock without being tested; this layout binds nothing
            // itself, so each pass runs only the two includes.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.searchView);
        executeBindingsOn(this.includeProgressBar);
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBrowseBinding) DataBindingUtil.<ActivityBrowseBinding>inflate(inflater, R.layout.activity_browse, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates the layout without a parent, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_browse, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBrowseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as variant 0 of this layout is accepted; any other tag, including
        // null, throws a RuntimeException.
        if ("layout/activity_browse_0".equals(view.getTag())) {
            return new ActivityBrowseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
