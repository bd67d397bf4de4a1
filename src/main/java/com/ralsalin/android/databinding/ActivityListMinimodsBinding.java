/*
 * Holds direct references to the views of the activity_list_minimods layout: a search field, close
 * icon, header and search bars, a category RecyclerView, and two included layouts (an empty view
 * and a progress bar), each with its own binding. The constructor finds all eight views in one
 * mapBindings pass, stores them in final fields and then calls invalidateAll. The invalidate,
 * pending, lifecycle and execute methods update no views themselves; they keep the mDirtyFlags
 * bits and pass each call on to both included bindings so the whole tree rebinds together. Callers
 * get an instance only through the static inflate and bind methods, and bind refuses any view
 * whose tag does not name this layout.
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

import com.ralsalin.android.R;
import com.xw.repo.XEditText;

public class ActivityListMinimodsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final XEditText etSearch;
    @Nullable
    public final IncludeEmptyViewBinding flFeedsEmpty;
    @NonNull
    public final RelativeLayout headerBar;
    @NonNull
    public final ImageView ivClose;
    @Nullable
    private final IncludeProgressBarBinding mboundView0;
    /**
     * Starts at -1 so every bit is set; invalidateAll later writes 2 for a full rebind, and
     * onChangeFlFeedsEmpty ORs in 1 when the empty-view binding reports a change.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final RelativeLayout searchBar;

    static {
        // Eight slots match the array size given to mapBindings; setIncludes puts both included
        // layouts under the root (index 0) and sends their bindings to slots 1 and 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_empty_view", "include_progress_bar"}, new int[]{1, 2}, new int[]{R.layout.include_empty_view, R.layout.include_progress_bar});
        // Views found by resource id, each mapped to its slot (3 to 7) in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bar, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.rv_categories, 7);
    }

    public ActivityListMinimodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns an array in which slot 0 is the root, 1 and 2 are
        // the included bindings and 3 to 7 are the id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etSearch = (XEditText) bindings[6];
        this.flFeedsEmpty = (IncludeEmptyViewBinding) bindings[1];
        // Registers the included binding as a child so it rebinds together with this one.
        setContainedBinding(this.flFeedsEmpty);
        this.headerBar = (RelativeLayout) bindings[3];
        this.ivClose = (ImageView) bindings[4];
        this.mboundView0 = (IncludeProgressBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the layout tag string that mapBindings used to locate the root view.
        this.rootView.setTag(null);
        this.rvCategories = (RecyclerView) bindings[7];
        this.searchBar = (RelativeLayout) bindings[5];
        setRootTag(root);
        // Marks everything dirty so the first rebind pass also runs the included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 rather than ORing. Both includes are then invalidated so
            // their views rebind in the same requested pass.
            this.mDirtyFlags = 2;
        }
        this.flFeedsEmpty.invalidateAll();
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the lock but asks the included bindings outside it; a pending
        // answer from any one of them makes the result true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.flFeedsEmpty.hasPendingBindings()) {
            return true;
        } else {
            if (this.mboundView0.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the owner down so both included bindings observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the empty-view binding, is observed; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        // Only fieldId 0 from the included binding marks this one dirty; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags under the lock, so a change flagged during the pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No view in this layout has an expression, so the pass only runs the included bindings,
        // empty view first.
        executeBindingsOn(this.flFeedsEmpty);
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityListMinimodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListMinimodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, creating this binding for it, and the
        // cast matches because the resource is activity_list_minimods.
        return (ActivityListMinimodsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_list_minimods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityListMinimodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListMinimodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.activity_list_minimods, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityListMinimodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListMinimodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; a view from another layout, or one with no tag, reaches the
        // RuntimeException below.
        if ("layout/activity_list_minimods_0".equals(view.getTag())) {
            return new ActivityListMinimodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
