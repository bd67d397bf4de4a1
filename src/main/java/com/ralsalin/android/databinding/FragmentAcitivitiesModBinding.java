/*
 * Binds the fragment_acitivities_mod layout to a tab layout and a paging view, and holds one
 * Category variable. setVariable routes the matching variable id to setCategory, and getCategory
 * reads the stored value back. A change reported for local field id 0 marks bit 0x1 in the dirty
 * word, while invalidateAll sets it to 0x2. executeBindings clears both under the object's lock
 * and writes nothing to the views. The factory methods and bind share one tag check before the
 * constructor maps the tree.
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
import com.ralsalin.android.dto.Category;

public class FragmentAcitivitiesModBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tl_date takes slot 1 and vp_info slot 2, with the root in slot 0, giving 3 slots.
        sViewsWithIds.put(R.id.tl_date, 1);

        sViewsWithIds.put(R.id.vp_info, 2);

    }

    // views
    @NonNull
    public final com.ralsalin.android.widget.tablayout.CustomTabLayout tlDate;
    // variables
    @Nullable
    private Category mCategory;

    /**
     * Bit 0x1 marks a category change and 0x2 the whole binding. The initial -1 holds until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final com.ralsalin.android.widget.viewpager.CustomViewPager vpInfo;

    public FragmentAcitivitiesModBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id, 0, which onFieldChange uses for the category.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tlDate = (com.ralsalin.android.widget.tablayout.CustomTabLayout) bindings[1];
        this.vpInfo = (com.ralsalin.android.widget.viewpager.CustomViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so a pending 0x1 is dropped in favour of the full-invalidate
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of "category"
        if (14 == variableId) {
            // A value that is not a Category throws ClassCastException here; null passes the cast
            // and clears the field.
            setCategory((Category) variable);
        }
        else {
            // Any other id leaves the category untouched and returns false, so the caller knows
            // this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable Category category) {
        // Only stores the reference; it sets no dirty bit and asks for no rebind.
        this.mCategory = category;
    }

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only one registered, matching the constructor's count of 1;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category Category, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized (this) {
                    // ORs in 0x1 so a pending 0x2 survives; for example, flags of 0x2 become 0x3.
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
            // Read and reset together, so a change that lands during the pass sets a bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAcitivitiesModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcitivitiesModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into root, attaching only when attachToRoot is true.
        return DataBindingUtil.<FragmentAcitivitiesModBinding>inflate(inflater, com.ralsalin.android.R.layout.fragment_acitivities_mod, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAcitivitiesModBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcitivitiesModBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind like any other view.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.fragment_acitivities_mod, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAcitivitiesModBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcitivitiesModBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag is rejected here, with the tag found shown in the message.
        if (!"layout/fragment_acitivities_mod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAcitivitiesModBinding(bindingComponent, view);
    }

}
