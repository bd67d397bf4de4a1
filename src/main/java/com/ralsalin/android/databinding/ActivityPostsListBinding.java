/*
 * Wraps the activity_posts_list view tree. It exposes a swipe-refresh layout and a RecyclerView,
 * plus two included layouts, a back/confirm toolbar and an empty view, each held as a nested
 * binding. The constructor resolves the views and the nested bindings through mapBindings and
 * makes this binding their container. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to both nested bindings, so the screen and its includes are
 * dirtied, checked and run together. Bit 0x1 tracks headerBar, 0x2 tracks flFeedsEmpty and 0x4
 * requests a full rebind.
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
 * Holds view references for the activity_posts_list layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class ActivityPostsListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the root in 0, the FrameLayout in 1, the two include bindings in 2
        // and 3, and the views with ids in 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits directly under the root view in slot 0, and its binding lands
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back_confirm"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout_back_confirm});
        // The empty-view include sits under the FrameLayout in slot 1, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_empty_view"},
            new int[] {3},
            new int[] {R.layout.include_empty_view});
        sViewsWithIds = new SparseIntArray();
        // The ids start at 4 because slots 0 to 3 are already taken by the root, the FrameLayout
        // and the two includes.
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv_posts, 5);
    }
    // views
    @Nullable
    public final IncludeEmptyViewBinding flFeedsEmpty;
    @Nullable
    public final ToolbarLayoutBackConfirmBinding headerBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPosts;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPostsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two local field ids, 0 and 1, and onFieldChange routes them to headerBar and
        // flFeedsEmpty.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two container views lose their layout tags, so neither is taken for an unbound
        // layout later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.headerBar = (ToolbarLayoutBackConfirmBinding) bindings[2];
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests goes through this parent.
        setContainedBinding(this.headerBar);
        this.flFeedsEmpty = (IncludeEmptyViewBinding) bindings[3];
        // Does the same for the empty-view binding.
        setContainedBinding(this.flFeedsEmpty);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.rvPosts = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set here; the nested bindings are invalidated by
                // their own invalidateAll calls below.
                mDirtyFlags = 0x4L;
        }
        headerBar.invalidateAll();
        flFeedsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen, even when this
        // binding's own flags are clear.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (flFeedsEmpty.hasPendingBindings()) {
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
        // Passes the same owner to both includes, so they observe against the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is headerBar and 1 is flFeedsEmpty. Any other id falls through and
            // reports no change.
            case 0 :
                return onChangeHeaderBar((ToolbarLayoutBackConfirmBinding) object, fieldId);
            case 1 :
                return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(ToolbarLayoutBackConfirmBinding headerBar, int fieldId) {
        // Only field id 0 marks the toolbar dirty, by setting bit 0x1, and returns true. Any other
        // field id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding flFeedsEmpty, int fieldId) {
        // The empty view follows the same rule with bit 0x2. For example, flags at 0x1 become 0x3
        // after a field-0 change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, and the nested bindings then run
            // outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings, the toolbar first and then the empty view.
        executeBindingsOn(headerBar);
        executeBindingsOn(flFeedsEmpty);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityPostsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and build the binding.
        return DataBindingUtil.<ActivityPostsListBinding>inflate(inflater, R.layout.activity_posts_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPostsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind still checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_posts_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPostsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, null included, throws.
        if (!"layout/activity_posts_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPostsListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): flFeedsEmpty
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
