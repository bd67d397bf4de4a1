/*
 * Binds the member info list layout: a root LinearLayout and a RecyclerView, plus a Category
 * variable. Id 14 in setVariable goes to setCategory, which only stores the reference. A change on
 * observer slot 0 sets bit 0x1 and schedules a rebind. executeBindings clears the flags and writes
 * nothing to the views, so the category is only readable through getCategory. Construction goes
 * through inflate or bind, which check the root tag first.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class FragmentMembersModInfoBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView has an id but no expression, so mapBindings finds it by id at index 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_member, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMember;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;

    public FragmentMembersModInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observer slot is reserved, and slot 0 is the one onFieldChange routes to
        // onChangeCategory.
        super(bindingComponent, root, 1);
        // Fills two slots: 0 for the root and 1 for the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootView.setTag(null);
        this.rvMember = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2, which replaces any earlier bits, including the
                // all-ones initial value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Id 14 is the only id handled; any other id returns false and is not stored.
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
     * Stores the reference only; with no flag set and no rebind requested, the views do not change
     * from this call.
     */
    public void setCategory(@Nullable com.ralsalin.android.dto.Category category) {
        this.mCategory = category;
    }
    @Nullable
    public com.ralsalin.android.dto.Category getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.ralsalin.android.dto.Category) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after it sets bit 0x1; other field ids cause no rebind.
     */
    private boolean onChangeCategory(com.ralsalin.android.dto.Category Category, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically under the lock, and nothing else is done
        // because no view depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMembersModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMembersModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMembersModInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_members_mod_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMembersModInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMembersModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_members_mod_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMembersModInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMembersModInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not this layout's root marker.
        if (!"layout/fragment_members_mod_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMembersModInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
    flag mapping end*/
}
