/*
 * Binds the dashboard status row by showing the title of the Category given to setCategory. The
 * setter stores the value, sets a dirty bit and requests a rebind, and executeBindings then copies
 * the title into the TextView. setVariable routes the generic ID 14 to setCategory. mDirtyFlags
 * links the setter, invalidateAll and executeBindings and is guarded by the instance lock.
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
 * Binds the status line of the shop dashboard, titled with the shop's category.
 */
public class IncludeDashboardStatusBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title TextView fills slot 1 by its ID.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_category_title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCategoryTitle;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeDashboardStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots, so onFieldChange never matches.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag so that binding this view again fails the tag check.
        this.mboundView0.setTag(null);
        this.tvCategoryTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 1 (0x2), the catch-all bit, which the 0x3 mask in executeBindings includes, so the
     * title is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending whenever any dirty bit is set.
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
     * ID 14 goes to setCategory; any other ID returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 (0x1), notifies property 14, then schedules a rebind.
     */
    public void setCategory(@Nullable com.ralsalin.android.dto.Category category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Category getCategory() {
        return mCategory;
    }

    /**
     * Always false, since nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and clears the flags, then updates the title if bit 0 or bit 1 was set; for
     * example, flags of 0x2 after invalidateAll give 0x2 & 0x3 = 2. A null category sets null
     * text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.Category category = mCategory;
        if ((dirtyFlags & 0x3L) != 0) {
        this.tvCategoryTitle.setText(category != null ? category.getTitle() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Supplies the default component from DataBindingUtil.
     */
    @NonNull
    public static IncludeDashboardStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDashboardStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeDashboardStatusBinding>inflate(inflater, R.layout.include_dashboard_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeDashboardStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then binds, so the tag check runs.
     */
    @NonNull
    public static IncludeDashboardStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_dashboard_status, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeDashboardStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException that names the tag found unless the view carries the
     * include_dashboard_status layout tag; an already bound view has a null tag and fails.
     */
    @NonNull
    public static IncludeDashboardStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_dashboard_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDashboardStatusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
