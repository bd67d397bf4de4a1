/*
 * Wraps a view tree inflated from fragment_users_list, exposing the swipe layout, the user list
 * and a nested empty-view binding. Static slot tables drive mapBindings, and the constructor turns
 * the resulting array into typed fields. Every dirty-flag operation, lifecycle change and binding
 * pass is forwarded to the nested binding, so this class only coordinates. Instances come from
 * inflate or bind, and each of those paths reaches the constructor. Apart from its initializer,
 * mDirtyFlags is touched only inside blocks synchronized on this instance.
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
 * Holds view references for the fragment_users_list layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class FragmentUsersListBinding extends ViewDataBinding {

    /**
     * Registers include_empty_view under root slot 0 so that it fills slot 1; the capacity of 4
     * equals the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the swipe layout slot 2 and the user list slot 3 by view ID.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_view"},
            new int[] {1},
            new int[] {R.layout.include_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.rv_user, 3);
    }
    // views
    @Nullable
    public final IncludeEmptyViewBinding flFeedsEmpty;
    /**
     * Root FrameLayout in slot 0, used here only to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvUser;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUsersListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot, index 0, for the nested empty-view binding.
        super(bindingComponent, root, 1);
        // The casts that follow rely on these slot numbers matching the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag makes a later bind on this same view fail its tag check.
        this.mboundView0.setTag(null);
        this.flFeedsEmpty = (IncludeEmptyViewBinding) bindings[1];
        // Makes this binding the container of the nested one.
        setContainedBinding(this.flFeedsEmpty);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.rvUser = (android.support.v7.widget.RecyclerView) bindings[3];
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 1 (0x2), the catch-all bit, and invalidates the nested binding
     * so that both rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        flFeedsEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local dirty bit is set or the nested binding has pending work; only the local
     * read is locked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any ID and stores nothing, because the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so the nested binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the nested binding, is handled; other local fields return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field ID 0 sets bit 0 (0x1) and returns true; other field IDs change nothing
     * and return false.
     */
    private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding flFeedsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags atomically under the lock and then only runs the nested binding; the flag
     * snapshot is not read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(flFeedsEmpty);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Falls back to the default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_users_list into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUsersListBinding>inflate(inflater, R.layout.fragment_users_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then binds, so the tag check runs here too.
     */
    @NonNull
    public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_users_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUsersListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view without the fragment_users_list layout tag, including one already bound whose tag is
     * now null, causes a RuntimeException that names the tag found.
     */
    @NonNull
    public static FragmentUsersListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_users_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUsersListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): flFeedsEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
