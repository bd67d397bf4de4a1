/*
 * Binds the country dial-code screen's layout by collecting its root RelativeLayout, a
 * RecyclerView and two included layouts into fields, and keeps the two included bindings in step
 * with this one. The static inflate and bind methods create or wrap the view, and bind checks the
 * root tag first. The constructor fills the fields from mapBindings using the slot tables built in
 * the static block, then calls invalidateAll. Dirty bits in mDirtyFlags are read and written only
 * while synchronized on this. invalidateAll, onFieldChange and executeBindings set or clear those
 * bits, and the first two plus executeBindings also reach into headerBar and searchView.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ActivityCountriesCodeDialBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 and 2 are the included toolbar and search view, and
        // 3 is the list.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // These includes sit directly under slot 0. The one tagged toolbar_layout_back fills slot
        // 1 and include_search_view fills slot 2, each built from its own layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back", "include_search_view"},
            new int[] {1, 2},
            new int[] {com.ralsalin.android.R.layout.toolbar_layout_back, com.ralsalin.android.R.layout.include_search_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without an include are found by id, so R.id.rv_countries lands in slot 3.
        sViewsWithIds.put(R.id.rv_countries, 3);
    }
    @Nullable
    public final com.ralsalin.android.databinding.ToolbarLayoutBackBinding headerBar;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCountries;
    @Nullable
    public final com.ralsalin.android.databinding.IncludeSearchViewBinding searchView;

    public ActivityCountriesCodeDialBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observer slots, which onFieldChange handles as localFieldId 0 and 1.
        super(bindingComponent, root, 2);
        // Walks root and returns an array of 4 entries indexed by the slot numbers above, holding
        // included layouts as binding objects rather than views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headerBar = (com.ralsalin.android.databinding.ToolbarLayoutBackBinding) bindings[1];
        // Marks the included binding as contained by this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.headerBar);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout-name tag that bind checked on the root.
        this.rootView.setTag(null);
        this.rvCountries = (android.support.v7.widget.RecyclerView) bindings[3];
        this.searchView = (com.ralsalin.android.databinding.IncludeSearchViewBinding) bindings[2];
        setContainedBinding(this.searchView);
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are overwritten, not ORed, leaving only 0x4, the whole-layout bit; the
                // per-include bits 0x1 and 0x2 are covered by the full rebind.
                mDirtyFlags = 0x4L;
        }
        headerBar.invalidateAll();
        searchView.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Returns true if any own dirty bit is set or either include still has pending work; with
     * flags 0 and searchView pending, it returns true.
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
     * Hands the same owner to both includes so they observe with this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Observer slot 0 goes to searchView and slot 1 to headerBar; any other slot reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchView((com.ralsalin.android.databinding.IncludeSearchViewBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBar((com.ralsalin.android.databinding.ToolbarLayoutBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. It sets bit 0x1 and returns true so that a rebind follows, and other
     * ids return false.
     */
    private boolean onChangeSearchView(com.ralsalin.android.databinding.IncludeSearchViewBinding SearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works the same way for the toolbar, using bit 0x2.
     */
    private boolean onChangeHeaderBar(com.ralsalin.android.databinding.ToolbarLayoutBackBinding HeaderBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, since this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so changes that arrive during the pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes both includes, toolbar first.
        executeBindingsOn(headerBar);
        executeBindingsOn(searchView);
    }

    @NonNull
    public static ActivityCountriesCodeDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and builds this binding; attachToRoot decides whether
     * the view joins root.
     */
    @NonNull
    public static ActivityCountriesCodeDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCountriesCodeDialBinding) DataBindingUtil.inflate(inflater, R.layout.activity_countries_code_dial, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCountriesCodeDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind so the tag check still
     * applies.
     */
    @NonNull
    public static ActivityCountriesCodeDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_countries_code_dial, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCountriesCodeDialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCountriesCodeDialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails here with a RuntimeException.
        if (!"layout/activity_countries_code_dial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCountriesCodeDialBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchView
        flag 1 (0x2L): headerBar
        flag 2 (0x4L): null
    flag mapping end*/
}
