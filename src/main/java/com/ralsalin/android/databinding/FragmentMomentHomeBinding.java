/*
 * Binds the moment-home layout, giving typed access to its tab layout, view pager and an included
 * search view, with no variables or expressions of its own. Any binding pass only rebinds the
 * included search view. invalidateAll, hasPendingBindings and setLifecycleOwner each also forward
 * to that included binding.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentMomentHomeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 includes include_search_view at slot 1, and the tab layout and
        // pager are found by id at slots 2 and 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_view"},
            new int[] {1},
            new int[] {com.ralsalin.android.R.layout.include_search_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.tl_moment, 2);
        sViewsWithIds.put(com.ralsalin.android.R.id.vp_moment, 3);
    }
    // views
    @NonNull
    public final com.ralsalin.android.widget.tablayout.CustomTabLayout tlMoment;
    @Nullable
    public final com.ralsalin.android.databinding.IncludeSearchViewBinding searchView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v4.view.ViewPager vpMoment;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMomentHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field slot, which onFieldChange treats as the search view.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchView = (com.ralsalin.android.databinding.IncludeSearchViewBinding) bindings[1];
        // Makes this binding the parent of the included search-view binding.
        setContainedBinding(this.searchView);
        this.tlMoment = (com.ralsalin.android.widget.tablayout.CustomTabLayout) bindings[2];
        this.vpMoment = (android.support.v4.view.ViewPager) bindings[3];
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; nothing tests it, but it keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included search view has unbound changes.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the search-view binding; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchView((com.ralsalin.android.databinding.IncludeSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchView(com.ralsalin.android.databinding.IncludeSearchViewBinding SearchView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true so a rebind follows; other ids return
        // false.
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
        // Flags are taken and cleared under the lock so hasPendingBindings turns false; no view
        // here depends on them, so the pass only forwards to the search view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchView);
    }
    @NonNull
    public static FragmentMomentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMomentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMomentHomeBinding)DataBindingUtil.<FragmentMomentHomeBinding>inflate(inflater, com.ralsalin.android.R.layout.fragment_moment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMomentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMomentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the view.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.fragment_moment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMomentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMomentHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from fragment_moment_home carries a different tag and throws here.
        if (!"layout/fragment_moment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMomentHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchView
        flag 1 (0x2L): null
    flag mapping end*/
}
