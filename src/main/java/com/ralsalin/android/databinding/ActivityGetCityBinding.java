/*
 * Binds the activity_get_city layout to typed view fields. The layout has a root LinearLayout
 * holding a back toolbar and a search-view include, a FrameLayout holding empty-view and
 * progress-bar includes, a SwipeRefreshLayout and a RecyclerView for cities. The constructor maps
 * the inflated tree into eight slots and registers the four includes as child bindings.
 * Invalidation, pending checks, lifecycle owners and executeBindings each reach these includes,
 * while mDirtyFlags, guarded by locking on this, records which observed include changed. The
 * static factories either inflate the layout or check the root's layout tag before constructing.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ActivityGetCityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final IncludeEmptyViewBinding flEmpty;
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Progress-bar include in slot 5; unlike the other three includes it has no local field id in
     * onFieldChange, so its own changes set no bit here.
     */
    @Nullable
    private final IncludeProgressBarBinding mboundView11;
    @NonNull
    public final RecyclerView rvCities;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final IncludeSearchViewBinding searchView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Starts with every bit set so the binding already counts as pending; bits 0x1, 0x2 and 0x4
     * stand for the search view, header bar and empty view, and 0x8 for a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ActivityGetCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves local field ids 0 to 2, which onFieldChange routes to the search view,
        // header bar and empty view.
        super(bindingComponent, root, 3);
        // Slots: 0 root LinearLayout, 1 FrameLayout, 2 header bar, 3 search view, 4 empty view, 5
        // progress bar, 6 swipe refresh, 7 city list.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flEmpty = (IncludeEmptyViewBinding) bindings[4];
        // Registers the include as a child of this binding so it rebinds along with it.
        setContainedBinding(this.flEmpty);
        this.headerBar = (ToolbarLayoutBackBinding) bindings[2];
        setContainedBinding(this.headerBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on this view to locate it during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeProgressBarBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.rvCities = (RecyclerView) bindings[7];
        this.searchView = (IncludeSearchViewBinding) bindings[3];
        setContainedBinding(this.searchView);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Must run after every field is assigned, since it calls invalidateAll on all four include
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier include bits are dropped; each include is
                // invalidated directly below instead.
                mDirtyFlags = 0x8L;
        }
        headerBar.invalidateAll();
        searchView.invalidateAll();
        flEmpty.invalidateAll();
        mboundView11.invalidateAll();
        // Schedules one executeBindings pass rather than rebinding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; then each include is asked in order and
            // the first with pending work ends the scan.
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
        if (flEmpty.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each include so all of them observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
        flEmpty.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id outside 0 to 2 falls through and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchView((IncludeSearchViewBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
            case 2 :
                return onChangeFlEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included binding changed.
    private boolean onChangeSearchView(IncludeSearchViewBinding SearchView, int fieldId) {
        // Any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the search view, setting bit 0x2 for the header bar.
     */
    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding HeaderBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4 for the empty view.
     */
    private boolean onChangeFlEmpty(IncludeEmptyViewBinding FlEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change reported while the
            // includes execute sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in a fixed order: header bar, search view, empty
        // view, progress bar.
        executeBindingsOn(headerBar);
        executeBindingsOn(searchView);
        executeBindingsOn(flEmpty);
        executeBindingsOn(mboundView11);
    }
    @NonNull
    public static ActivityGetCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, inflation goes through DataBindingUtil, which builds this binding
        // for the layout.
        return DataBindingUtil.<ActivityGetCityBinding>inflate(inflater, com.ralsalin.android.R.layout.activity_get_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's layout tag is checked.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.activity_get_city, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGetCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; any other tag, null included, throws a
        // RuntimeException naming it.
        if (!"layout/activity_get_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetCityBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    static {
        // Sized for the eight binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Includes under slot 0, the root LinearLayout: toolbar_layout_back fills slot 2 and
        // include_search_view slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back", "include_search_view"},
            new int[] {2,3},
            new int[] {com.ralsalin.android.R.layout.toolbar_layout_back,
                com.ralsalin.android.R.layout.include_search_view});
        // Includes under slot 1, the FrameLayout: include_empty_view fills slot 4 and
        // include_progress_bar slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"include_empty_view", "include_progress_bar"},
            new int[] {4,5},
            new int[] {com.ralsalin.android.R.layout.include_empty_view,
                com.ralsalin.android.R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.swipe_refresh, 6);
        sViewsWithIds.put(com.ralsalin.android.R.id.rv_cities, 7);
    }
}
