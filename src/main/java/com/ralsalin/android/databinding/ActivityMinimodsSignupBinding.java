/*
 * Wraps the views of the activity_minimods_signup layout: a back button, a check label, a done
 * button, a category list and an included search view. Its one variable, a checked boolean, drives
 * the selected state of tvCheck. setChecked stores the value, raises bit 0x2 and requests a
 * rebind. executeBindings then applies the value when bit 0x2 or the full-invalidation bit 0x4 is
 * pending. The search-view binding owns bit 0x1. It receives forwarded invalidateAll and
 * setLifecycleOwner calls and runs its own pending work at the end of each pass.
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
 * Holds view references for the activity_minimods_signup layout.
 */
public class ActivityMinimodsSignupBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root LinearLayout at slot 0 contains the search-view include, placed in
        // slot 1, and the ids below fill slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_view"},
            new int[] {1},
            new int[] {R.layout.include_search_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_check, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.rv_categories, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnDone;
    @Nullable
    public final IncludeSearchViewBinding includeSearchView;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCategories;
    @NonNull
    public final android.widget.TextView tvCheck;
    // variables
    @Nullable
    private boolean mChecked;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMinimodsSignupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the included search view, at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The root is exposed as rootView. Its marker tag is cleared so setRootTag can store the
        // binding on it.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.includeSearchView = (IncludeSearchViewBinding) bindings[1];
        // Links the search-view binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.includeSearchView);
        this.btnBack = (android.widget.ImageView) bindings[2];
        this.tvCheck = (android.widget.TextView) bindings[3];
        this.btnDone = (android.widget.TextView) bindings[4];
        this.rvCategories = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Assigning it also covers a pending checked
                // bit, because a full pass reapplies mChecked.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated directly, since the assignment above dropped its bit 0x1.
        includeSearchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the search view counts as pending here.
        if (includeSearchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this binding accepts, for checked. Any other id stores nothing and returns
        // false.
        if (17 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(@Nullable boolean checked) {
        // The value is stored before bit 0x2 is raised, so the pass that sees the bit reads the
        // new value in executeBindings.
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners for property 17 are told before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public boolean getChecked() {
        return mChecked;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The search view observes with the same lifecycle owner as this binding.
        includeSearchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field. Any other id returns false.
                return onChangeIncludeSearchView((IncludeSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearchView(IncludeSearchViewBinding includeSearchView, int fieldId) {
        // Only field id 0 raises bit 0x1. Other field ids change nothing and return false.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock before any view is touched, so a
            // setChecked call during the pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        // 0x6 combines the checked bit 0x2 and the full-invalidation bit 0x4, so a pass caused
        // only by the search view (0x1) skips the label. For example, after setChecked(true) the
        // flags are 0x2, 0x2 & 0x6 is 2, and tvCheck becomes selected.
        if ((dirtyFlags & 0x6L) != 0) {
        this.tvCheck.setSelected(mChecked);
        }
        // The search-view include is rebound after this layout's own views.
        executeBindingsOn(includeSearchView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMinimodsSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinimodsSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding for
        // its root.
        return DataBindingUtil.<ActivityMinimodsSignupBinding>inflate(inflater, R.layout.activity_minimods_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMinimodsSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinimodsSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root unattached and its XML layout
        // parameters unapplied.
        return bind(inflater.inflate(R.layout.activity_minimods_signup, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMinimodsSignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinimodsSignupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_minimods_signup carries this tag. Any other view
        // throws, with its actual tag in the message.
        if (!"layout/activity_minimods_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMinimodsSignupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeSearchView
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
