/*
 * Holds the root layout and the title and value texts of the social block, and keeps an
 * ActivitiesMod and a Category supplied through their setters or through setVariable with ids 2
 * and 14. Each setter ORs its own bit into mDirtyFlags under the object lock, announces the change
 * under its id, and asks for a rebind. executeBindings then takes and clears the bits without
 * touching either text view, so the values only come back out through the getters. The static
 * inflate and bind methods create instances after checking the root tag.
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
 * Binds the social figures of the shop activity page.
 */
public class IncludeModActivitySocialBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Title takes bindings slot 1 and value slot 2, with the root layout at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvValue;
    // variables
    @Nullable
    private com.ralsalin.android.dto.ActivitiesMod mActivitiesMod;
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeModActivitySocialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots for the root and the two texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, the string bind verified, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvValue = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, so pending 0x1 and 0x2 bits are lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains from a setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 goes to setActivitiesMod and 14 to setCategory; any other id returns false. A wrongly
        // typed value fails at the cast, while null is accepted.
        if (2 == variableId) {
            setActivitiesMod((com.ralsalin.android.dto.ActivitiesMod) variable);
        }
        else if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivitiesMod(@Nullable com.ralsalin.android.dto.ActivitiesMod activitiesMod) {
        this.mActivitiesMod = activitiesMod;
        synchronized(this) {
            // Bit 0x1 is added to what is pending; after both setters the flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.ActivitiesMod getActivitiesMod() {
        return mActivitiesMod;
    }

    public void setCategory(@Nullable com.ralsalin.android.dto.Category category) {
        this.mCategory = category;
        synchronized(this) {
            // Bit 0x2 stands for the category and joins any pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Category getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles no field id and reports false for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the setters' lock is the entire pass; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static IncludeModActivitySocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeModActivitySocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to the parent only when attachToRoot is true; otherwise the parent only
        // supplies layout params.
        return DataBindingUtil.<IncludeModActivitySocialBinding>inflate(inflater, R.layout.include_mod_activity_social, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeModActivitySocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeModActivitySocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, no attachment; bind checks the tag afterwards.
        return bind(inflater.inflate(R.layout.include_mod_activity_social, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeModActivitySocialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeModActivitySocialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, raises a RuntimeException that shows the tag found.
        if (!"layout/include_mod_activity_social_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeModActivitySocialBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activitiesMod
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
