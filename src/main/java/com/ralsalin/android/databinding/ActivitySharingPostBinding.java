/*
 * Wraps the inflated activity_sharing_post layout so callers reach its views and four included
 * layouts through fields instead of looking them up. The static tables tell mapBindings where each
 * view and include sits, and the constructor casts the resulting array into fields. The rebind
 * cycle runs invalidateAll, then requestRebind, then executeBindings, and each step fans out to
 * the included bindings. All state is one bit mask guarded by the instance lock: onFieldChange
 * sets bits, invalidateAll replaces them and executeBindings clears them. Instances come from
 * inflate or bind, which check the root view's tag first.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ActivitySharingPostBinding extends android.databinding.ViewDataBinding {

    /**
     * Says which child layouts are included and which binding slot each included binding lands in.
     * It is sized 10 to match the bindings array built in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // Each call names the slot of the parent view holding the include, then the target slot
        // for its binding. The toolbar sits under the root (slot 0) and lands in slot 3. The
        // search view sits under slot 1 (flSearch) and lands in slot 4. The empty and progress
        // views sit under slot 2 (frameLayout) and land in slots 5 and 6.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout_back"},
                new int[]{3}, new int[]{R.layout.toolbar_layout_back});
        sIncludes.setIncludes(1,
                new String[]{"include_search_view"},
                new int[]{4}, new int[]{R.layout.include_search_view});
        sIncludes.setIncludes(2,
                new String[]{"include_empty_view", "include_progress_bar"},
                new int[]{5, 6}, new int[]{R.layout.include_empty_view, R.layout.include_progress_bar});
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array. The constructor does not clear tags on these, unlike the tagged slots 0
        // to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_info, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.rv_users, 9);
    }

    @Nullable
    public final com.ralsalin.android.databinding.IncludeEmptyViewBinding flEmpty;
    @NonNull
    public final android.widget.RelativeLayout flSearch;
    @Nullable
    public final com.ralsalin.android.databinding.ToolbarLayoutBackBinding headerBar;
    @NonNull
    public final android.widget.ImageView ivInfo;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @Nullable
    private final com.ralsalin.android.databinding.IncludeProgressBarBinding progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvUsers;
    @Nullable
    public final com.ralsalin.android.databinding.IncludeSearchViewBinding searchView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Read and written only under the instance lock. Starting at -1, with all bits set, a rebind
     * counts as pending from creation. invalidateAll at the end of the constructor then narrows
     * the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySharingPostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        // progressBar has no field id, so a change inside it never sets a bit here.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree once and returns an array indexed by slot. For example,
        // bindings[9] is the RecyclerView registered for R.id.rv_users, and bindings[4] is the
        // search-view include binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flEmpty = (com.ralsalin.android.databinding.IncludeEmptyViewBinding) bindings[5];
        // Registers the include as a child of this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.flEmpty);
        this.flSearch = (android.widget.RelativeLayout) bindings[1];
        // Tagged views found through their binding tag get that tag cleared once they are stored.
        this.flSearch.setTag(null);
        this.headerBar = (com.ralsalin.android.databinding.ToolbarLayoutBackBinding) bindings[3];
        setContainedBinding(this.headerBar);
        this.ivInfo = (android.widget.ImageView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.progressBar = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[6];
        setContainedBinding(this.progressBar);
        this.rvUsers = (android.support.v7.widget.RecyclerView) bindings[9];
        this.searchView = (com.ralsalin.android.databinding.IncludeSearchViewBinding) bindings[4];
        setContainedBinding(this.searchView);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        headerBar.invalidateAll();
        searchView.invalidateAll();
        flEmpty.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
        flEmpty.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchView((com.ralsalin.android.databinding.IncludeSearchViewBinding) object, fieldId);
            case 1:
                return onChangeHeaderBar((com.ralsalin.android.databinding.ToolbarLayoutBackBinding) object, fieldId);
            case 2:
                return onChangeFlEmpty((com.ralsalin.android.databinding.IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchView(com.ralsalin.android.databinding.IncludeSearchViewBinding SearchView, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBar(com.ralsalin.android.databinding.ToolbarLayoutBackBinding HeaderBar, int fieldId) {
        // Same rule as onChangeSearchView: only a whole-object change (fieldId 0) sets bit 0x2,
        // and a single-field change returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlEmpty(com.ralsalin.android.databinding.IncludeEmptyViewBinding FlEmpty, int fieldId) {
        // Only a whole-object change sets bit 0x4, the flEmpty bit in the flag mapping.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBar);
        executeBindingsOn(searchView);
        executeBindingsOn(flEmpty);
        executeBindingsOn(progressBar);
    }

    @NonNull
    public static ActivitySharingPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySharingPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, attaching only when attachToRoot is
        // true, and builds this binding from the result.
        return android.databinding.DataBindingUtil.<ActivitySharingPostBinding>inflate(inflater, R.layout.activity_sharing_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySharingPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySharingPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind always receives a detached view and then checks its
        // tag.
        return bind(inflater.inflate(R.layout.activity_sharing_post, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySharingPostBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySharingPostBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries the tag layout/activity_sharing_post_0. A view from another
        // layout, or one with no tag (equals(null) is false), throws here with the actual tag in
        // the message.
        if (!"layout/activity_sharing_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySharingPostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchView
        flag 1 (0x2L): headerBar
        flag 2 (0x4L): flEmpty
        flag 3 (0x8L): null
    flag mapping end*/

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		// Answers true for every id and stores nothing, because the class has no variable fields
		// to set.
		return true;
	}
}
