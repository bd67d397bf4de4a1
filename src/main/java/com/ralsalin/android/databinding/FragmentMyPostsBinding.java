/*
 * Wraps the fragment_my_posts view tree, exposing the app bar, sort label, swipe-to-refresh
 * container and post list, plus two nested bindings for the included search bar and empty-state
 * layouts. The constructor takes both child bindings from slots 3 and 4 and registers itself as
 * their container. Invalidation, pending checks, the lifecycle owner and each binding pass are
 * then forwarded to the children. A change reported by either child sets its own dirty bit here
 * through onFieldChange, while a full invalidate sets a third bit.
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
 * Holds view references for the fragment_my_posts layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class FragmentMyPostsBinding extends ViewDataBinding {

    /**
     * Records which child layouts are included under which parent slots; filled once in the static
     * block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 binding slots so every slot index used by the includes fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Parent slot 1 (mboundView1) holds the include tagged include_search_view, and
        // mapBindings places its child binding in slot 3, choosing the binding type from
        // R.layout.include_search_view.
        sIncludes.setIncludes(1, 
            new String[] {"include_search_view"},
            new int[] {3},
            new int[] {R.layout.include_search_view});
        // Parent slot 2 (mboundView2) holds the empty-state include, whose binding goes into slot
        // 4.
        sIncludes.setIncludes(2, 
            new String[] {"include_empty_view"},
            new int[] {4},
            new int[] {R.layout.include_empty_view});
        // Plain id'd views take slots 5 to 8, after both include slots, so the highest slot, 8,
        // gives the array length of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_main, 5);
        sViewsWithIds.put(R.id.tv_sort, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.rv_post, 8);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout ablMain;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout clPost;
    @Nullable
    public final IncludeEmptyViewBinding flFeedsEmpty;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPost;
    /**
     * Child binding for the search bar include, taken from slot 3.
     */
    @Nullable
    public final IncludeSearchViewBinding searchView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvSort;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMyPostsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observed-field slots, matching the two localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        // One pass fills views and child bindings alike; slots 3 and 4 hold binding objects rather
        // than views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.clPost = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root and both include parents lose their layout marker tags here, so each keeps no
        // tag from inflation.
        this.clPost.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchView = (IncludeSearchViewBinding) bindings[3];
        // Makes this binding the container of the search binding, so rebind requests raised by the
        // child are routed through this binding.
        setContainedBinding(this.searchView);
        this.flFeedsEmpty = (IncludeEmptyViewBinding) bindings[4];
        setContainedBinding(this.flFeedsEmpty);
        this.ablMain = (android.support.design.widget.AppBarLayout) bindings[5];
        this.tvSort = (android.widget.TextView) bindings[6];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.rvPost = (android.support.v7.widget.RecyclerView) bindings[8];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for a full rebind; the children are invalidated separately before
                // this binding schedules its own pass.
                mDirtyFlags = 0x4L;
        }
        // Each child resets its own flags, so both have work when executeBindings forwards to
        // them.
        searchView.invalidateAll();
        flFeedsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then each child in turn, returning true as soon as
            // any of the three has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        if (flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and object are accepted and ignored, and the call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both children so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the search child and 1 the empty-state child; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchView((IncludeSearchViewBinding) object, fieldId);
            case 1 :
                return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchView(IncludeSearchViewBinding searchView, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other field id is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding flFeedsEmpty, int fieldId) {
        // Same rule with bit 0x2; changes to field 0 on both children leave the flags at 0x3.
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
        // Reads and resets the flags under the lock, then runs both children's passes whatever
        // bits were set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchView);
        executeBindingsOn(flFeedsEmpty);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent with a caller-chosen parent and attach mode.
     */
    @NonNull
    public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.fragment_my_posts and builds this binding, including both
     * child bindings.
     */
    @NonNull
    public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyPostsBinding>inflate(inflater, R.layout.fragment_my_posts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout params apply, then goes through the tag
     * check in bind().
     */
    @NonNull
    public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_posts, null, false), bindingComponent);
    }
    /**
     * Binds an existing root with the default component.
     */
    @NonNull
    public static FragmentMyPostsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyPostsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the root does not carry this
        // layout's marker, which includes a null tag.
        if (!"layout/fragment_my_posts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyPostsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchView
        flag 1 (0x2L): flFeedsEmpty
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
