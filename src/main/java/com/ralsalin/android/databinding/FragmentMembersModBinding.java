/*
 * Binds the members moderation layout: a root RelativeLayout, a custom tab layout, a custom view
 * pager and a manage-member text view. It also holds a Category variable. setVariable routes id 14
 * to setCategory, which stores the reference without setting a flag or requesting a rebind.
 * onFieldChange marks bit 0x1 for changes on slot 0. executeBindings only clears the flags, so the
 * category does not reach any view through this class. Instances come from inflate or bind after
 * the root tag check.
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

public class FragmentMembersModBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views have ids but no expressions, so mapBindings places them at indices 1 to 3 by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_date, 1);
        sViewsWithIds.put(R.id.vp_info, 2);
        sViewsWithIds.put(R.id.btn_manage_member, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView btnManageMember;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final com.ralsalin.android.widget.tablayout.CustomTabLayout tlDate;
    @NonNull
    public final com.ralsalin.android.widget.viewpager.CustomViewPager vpInfo;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;

    public FragmentMembersModBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observer slot is reserved, and slot 0 is the one onFieldChange treats as the
        // category.
        super(bindingComponent, root, 1);
        // Fills four slots: 0 for the root and 1 to 3 for the id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnManageMember = (android.widget.TextView) bindings[3];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootView.setTag(null);
        this.tlDate = (com.ralsalin.android.widget.tablayout.CustomTabLayout) bindings[1];
        this.vpInfo = (com.ralsalin.android.widget.viewpager.CustomViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; bit 0x1 is left for category field changes.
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
     * Only id 14 is recognized; it returns false for any other id, so the caller knows the
     * variable is not in this layout.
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
     * The reference is stored only; no dirty bit is set and no rebind is requested, so
     * hasPendingBindings is unchanged by this call.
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
     * For fieldId 0 it sets bit 0x1 and returns true so that a rebind is scheduled; other field
     * ids return false.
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
        // The flags are read and cleared under the same lock the setters use; nothing else is
        // applied, because no view expression uses the bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMembersModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMembersModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMembersModBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_members_mod, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMembersModBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMembersModBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_members_mod, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMembersModBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMembersModBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not this layout's root marker.
        if (!"layout/fragment_members_mod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMembersModBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
    flag mapping end*/
}
