/*
 * Binds the activity_update_category layout: a header row holding back, title and done views, an
 * included search view, and a TabLayout above a ViewPager. sIncludes and sViewsWithIds tell
 * mapBindings where each piece sits. The constructor stores them in fields and links the include
 * as a child binding. A two-bit mask guarded by the instance lock tracks pending work:
 * onFieldChange and invalidateAll set it, and executeBindings clears it and pushes pending work
 * into the include. Instances come from inflate or bind, which checks the root tag.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ActivityUpdateCategoryBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 8 to match the bindings array. The search-view include sits directly under the
        // root (slot 0), and its binding lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"include_search_view"},
                new int[]{2}, new int[]{R.layout.include_search_view});
        // Slots 3 to 7 are found by resource id. For example, R.id.vp_search maps to 7 and becomes
        // vpSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
        sViewsWithIds.put(R.id.tl_minimods, 6);
        sViewsWithIds.put(R.id.vp_search, 7);
    }

    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnDone;
    @Nullable
    public final com.ralsalin.android.databinding.IncludeSearchViewBinding includeSearchView;
    @NonNull
    public final android.widget.RelativeLayout layoutMainBackClose;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.design.widget.TabLayout tlMinimods;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.support.v4.view.ViewPager vpSearch;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdateCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: id 0 is the search-view include.
        super(bindingComponent, root, 1);
        // mapBindings fills slot 0 with the root, slot 1 with the tagged header row, slot 2 with
        // the include binding and slots 3 to 7 with the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[3];
        this.btnDone = (android.widget.TextView) bindings[5];
        this.includeSearchView = (com.ralsalin.android.databinding.IncludeSearchViewBinding) bindings[2];
        // Registers the include as a child so its rebind requests are routed through this binding.
        setContainedBinding(this.includeSearchView);
        this.layoutMainBackClose = (android.widget.RelativeLayout) bindings[1];
        // The two tagged views, the header row (slot 1) and the root (slot 0), get their binding
        // tags cleared.
        this.layoutMainBackClose.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tlMinimods = (android.support.design.widget.TabLayout) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.vpSearch = (android.support.v4.view.ViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x2, the bit beside the include's 0x1, then invalidates the
            // include so both rebind on the scheduled pass.
            mDirtyFlags = 0x2L;
        }
        includeSearchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so lifecycle-aware values inside the search view follow this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeSearchView((com.ralsalin.android.databinding.IncludeSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearchView(com.ralsalin.android.databinding.IncludeSearchViewBinding IncludeSearchView, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSearchView);
    }

    @NonNull
    public static ActivityUpdateCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUpdateCategoryBinding>inflate(inflater, R.layout.activity_update_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then hands the detached view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_update_category, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUpdateCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateCategoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_update_category_0 passes. A missing or different tag
        // throws and reports the tag found.
        if (!"layout/activity_update_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateCategoryBinding(bindingComponent, view);
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		// Answers true for any id without storing anything, because the class has no variable
		// fields.
		return true;
	}
}
