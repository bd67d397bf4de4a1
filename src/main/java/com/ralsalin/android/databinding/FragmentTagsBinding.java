/*
 * Wraps a view tree inflated from fragment_tags. The static tables tell mapBindings which array
 * slot each view fills, and the constructor casts those slots into typed fields. Invalidation,
 * pending checks, the lifecycle owner and binding passes are all forwarded to the nested
 * empty-view binding. Callers reach the constructor through inflate or bind. mDirtyFlags is shared
 * by the flag-setting methods and executeBindings, and apart from its initializer it is read and
 * written only under the instance lock.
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
 * Holds view references for the fragment_tags layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class FragmentTagsBinding extends ViewDataBinding {

    /**
     * Declares one include under root slot 0: the include_empty_view layout goes into slot 1 of
     * the bindings array, and the capacity of 4 equals the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns plain view IDs to array slots: 2 for the swipe layout and 3 for the list, so
     * mapBindings can place them too.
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
        sViewsWithIds.put(R.id.rv_tags, 3);
    }
    // views
    @Nullable
    public final IncludeEmptyViewBinding flEmpty;
    /**
     * Root view in slot 0, kept private because it is only needed to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTags;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTagsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, index 0, which onFieldChange uses
        // for the nested binding.
        super(bindingComponent, root, 1);
        // The casts below depend on these slot numbers, so changing the layout's IDs or includes
        // means changing the static tables and these lines together.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, so a second bind on this view fails the tag
        // test instead of building a second binding.
        this.mboundView0.setTag(null);
        this.flEmpty = (IncludeEmptyViewBinding) bindings[1];
        // Links the nested empty-view binding to this one as its container.
        setContainedBinding(this.flEmpty);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.rvTags = (android.support.v7.widget.RecyclerView) bindings[3];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 1 (0x2), the catch-all bit in the flag map, and also
     * invalidates the nested binding so that both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        flEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if this binding has any dirty bit or the nested binding does; the lock
     * covers only the local read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every ID without storing anything, since this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner down so the nested binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the nested binding; changes to any other local field are ignored and return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field ID 0 sets bit 0 (0x1) and returns true, which asks the base class to rebind;
     * other field IDs leave the flags as they are.
     */
    private boolean onChangeFlEmpty(IncludeEmptyViewBinding flEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so flags set during this pass wait for the next
     * one; the snapshot is not consulted, and the pass only runs the nested binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(flEmpty);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the app-wide default component; the four-argument overload lets a caller supply its
     * own.
     */
    @NonNull
    public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_tags into root, attaching only when attachToRoot is true,
     * and returns this binding type.
     */
    @NonNull
    public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTagsBinding>inflate(inflater, R.layout.fragment_tags, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind, so the tag check applies here as well.
     */
    @NonNull
    public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_tags, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException that names the tag found when the view does not carry the
     * fragment_tags layout tag, for example a view from another layout or one already bound, whose
     * tag the constructor set to null.
     */
    @NonNull
    public static FragmentTagsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_tags_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTagsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): flEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
