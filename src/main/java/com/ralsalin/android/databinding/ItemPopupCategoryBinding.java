/*
 * Gives typed access to the five views of the item_popup_category layout: the root LinearLayout,
 * plus maskView, itemView, tvCategory and line found by id. The layout has no bound variables or
 * expressions. setVariable stores nothing, onFieldChange reports no change, and executeBindings
 * only clears mDirtyFlags, so calling code must set every view itself. Instances come from the
 * static inflate and bind methods, which check the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class ItemPopupCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices 1 to 4 of the bindings array; the root takes index 0 through its
     * tag, so it is not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mask_view, 1);
        sViewsWithIds.put(R.id.item_view, 2);
        sViewsWithIds.put(R.id.tv_category, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    /**
     * Holds only bit 0x1, set by invalidateAll and cleared by executeBindings, under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout itemView;
    @NonNull
    public final View line;
    @NonNull
    public final View maskView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvCategory;

    public ItemPopupCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, as no object is ever observed.
        super(bindingComponent, root, 0);
        // 5 entries: the tagged root plus the four ids in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemView = (RelativeLayout) bindings[2];
        this.line = (View) bindings[4];
        this.maskView = (View) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.rootView.setTag(null);
        this.tvCategory = (TextView) bindings[3];
        setRootTag(root);
        // The requested pass only clears the flag, since no view has a bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; any id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, every call returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; nothing is written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemPopupCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attachToRoot through to DataBindingUtil with this layout.
        return DataBindingUtil.<ItemPopupCategoryBinding>inflate(inflater, R.layout.item_popup_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.item_popup_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPopupCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag raises RuntimeException before the constructor casts views.
        if (!"layout/item_popup_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopupCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
