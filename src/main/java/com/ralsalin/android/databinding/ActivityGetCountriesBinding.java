/*
 * Connects the activity_get_countries tree to fields: a countries list plus two included layouts,
 * a back toolbar and a search view, each with its own child binding. bind checks the root tag, and
 * the constructor fills a 4-slot array, registers both children under local ids 0 and 1, and marks
 * the binding dirty. Each child's changes set its own bit in mDirtyFlags through onFieldChange.
 * executeBindings then clears the flags and runs the toolbar and the search view in that order.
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
 * Holds view references for the activity_get_countries layout. It has no variables, so a binding
 * pass leaves these views untouched.
 */
public class ActivityGetCountriesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root at 0 holds two includes: the toolbar bound into slot 1 and the
        // search view into slot 2. The three arrays run in parallel, so the n-th name, slot and
        // layout belong together.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back", "include_search_view"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_layout_back, R.layout.include_search_view});
        // Only the countries list is found by id, in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_countries, 3);
    }
    // views
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCountries;
    @Nullable
    public final IncludeSearchViewBinding searchView;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGetCountriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local field ids: 0 for headerBar and 1 for searchView, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerBar = (ToolbarLayoutBackBinding) bindings[1];
        setContainedBinding(this.headerBar);
        this.searchView = (IncludeSearchViewBinding) bindings[2];
        // Each include is registered under its own local id, so a change in one sets only its own
        // bit.
        setContainedBinding(this.searchView);
        this.rvCountries = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x4 is bit 2, the bit left after bits 0 and 1 for the two includes; both children are
     * invalidated before the rebind is requested, so the pass finds work in each.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerBar.invalidateAll();
        searchView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks stop at the first hit: own flags, then headerBar, then searchView, so the search view
     * is not asked once the toolbar reports work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Both includes receive the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Example: a whole-object change from the search view arrives as local id 1 with field id 0
     * and sets 0x2; if the toolbar also changed before the pass, the flags read 0x3.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
            case 1 :
                return onChangeSearchView((IncludeSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding headerBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchView(IncludeSearchViewBinding searchView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags go to 0 under the lock first; the toolbar's pass then runs before the search view's.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBar);
        executeBindingsOn(searchView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityGetCountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetCountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGetCountriesBinding>inflate(inflater, R.layout.activity_get_countries, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetCountriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and never attaches, then goes through bind.
     */
    @NonNull
    public static ActivityGetCountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_get_countries, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGetCountriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any tag other than exactly layout/activity_get_countries_0, including null, throws a
     * RuntimeException showing the tag found.
     */
    @NonNull
    public static ActivityGetCountriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_get_countries_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetCountriesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): searchView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
