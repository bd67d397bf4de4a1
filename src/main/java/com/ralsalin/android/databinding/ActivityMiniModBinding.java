/*
 * Wraps the views of the activity_mini_mod layout: a root LinearLayout holding a back toolbar and
 * a search view from include tags, and a FrameLayout holding an empty-state include next to a
 * swipe-refresh container with a RecyclerView. Each include gets its own binding, which this one
 * registers as contained. This binding forwards invalidateAll and setLifecycleOwner to those
 * bindings and runs their pending work at the end of executeBindings. Each included binding owns
 * one bit of mDirtyFlags (0x1, 0x2, 0x4), and 0x8 marks a full invalidation. onFieldChange and
 * invalidateAll set these bits, and executeBindings clears them.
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
 * Holds view references for the activity_mini_mod layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class ActivityMiniModBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has seven slots. setIncludes(0, ...) says the root at slot 0 contains the
        // toolbar and search-view includes, which go to slots 2 and 3. setIncludes(1, ...) puts
        // the empty-view include, inside the FrameLayout at slot 1, into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back", "include_search_view"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_layout_back, R.layout.include_search_view});
        sIncludes.setIncludes(1, 
            new String[] {"include_empty_view"},
            new int[] {4},
            new int[] {R.layout.include_empty_view});
        // These ids take slots 5 and 6, after the include slots, so the include table and the id
        // map together fill indices 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.rv_minmods, 6);
    }
    // views
    @Nullable
    public final IncludeEmptyViewBinding flEmpty;
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMinmods;
    @Nullable
    public final IncludeSearchViewBinding searchView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMiniModBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed fields, one per included binding. Their local ids 0, 1 and 2 are the
        // cases onFieldChange switches on.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both plain container views lose their marker tags once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.headerBar = (ToolbarLayoutBackBinding) bindings[2];
        // Links the included binding to this one as its container, so the included binding's
        // rebind requests go through this binding.
        setContainedBinding(this.headerBar);
        this.searchView = (IncludeSearchViewBinding) bindings[3];
        setContainedBinding(this.searchView);
        this.flEmpty = (IncludeEmptyViewBinding) bindings[4];
        setContainedBinding(this.flEmpty);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.rvMinmods = (android.support.v7.widget.RecyclerView) bindings[6];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Assigning it drops any single-include bits,
                // which is harmless because each include is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated too, so a full rebind reaches every nested view,
        // not just this layout's own.
        headerBar.invalidateAll();
        searchView.invalidateAll();
        flEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in any included binding counts as pending here. The checks run in
        // declaration order and stop at the first hit.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        if (flEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id returns true without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner, so every binding in the tree observes with
        // one owner.
        headerBar.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
        flEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the three observed includes: 0 is headerBar, 1 is
        // searchView and 2 is flEmpty. Any other id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
            case 1 :
                return onChangeSearchView((IncludeSearchViewBinding) object, fieldId);
            case 2 :
                return onChangeFlEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding headerBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other field id leaves the flags as
        // they are and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchView(IncludeSearchViewBinding searchView, int fieldId) {
        // Same rule as the header bar, but for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlEmpty(IncludeEmptyViewBinding flEmpty, int fieldId) {
        // Same rule again, for bit 0x4.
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
            // Flags are taken and zeroed before any nested work, so a change reported while the
            // includes rebind sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings run their own pending work in this order: toolbar, then search
        // view, then empty view.
        executeBindingsOn(headerBar);
        executeBindingsOn(searchView);
        executeBindingsOn(flEmpty);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMiniModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMiniModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding for
        // its root.
        return DataBindingUtil.<ActivityMiniModBinding>inflate(inflater, R.layout.activity_mini_mod, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMiniModBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMiniModBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root unattached, and the root's XML
        // layout parameters are not applied.
        return bind(inflater.inflate(R.layout.activity_mini_mod, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMiniModBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMiniModBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_mini_mod has this tag. Any other view, including one
        // of its children, throws here.
        if (!"layout/activity_mini_mod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMiniModBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): searchView
        flag 2 (0x4L): flEmpty
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
