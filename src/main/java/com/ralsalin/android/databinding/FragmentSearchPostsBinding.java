/*
 * Binds the search-results layout: a SwipeRefreshLayout root that holds a FrameLayout with a
 * RecyclerView and two included layouts, an empty view and a progress bar. onFieldChange treats
 * local field 0 as the empty-view binding, so a change there sets dirty bit 1, while invalidateAll
 * replaces the bits with 2. Invalidation, pending checks, the lifecycle owner and execution are
 * passed on to both included bindings in the same order, empty view first. The static inflate and
 * bind overloads create instances after checking the root tag.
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

import com.ralsalin.android.R;

public class FragmentSearchPostsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Binding of the include_empty_view layout in slot 2; public, so callers can reach its views
     * directly.
     */
    @Nullable
    public final IncludeEmptyViewBinding flPostEmpty;
    @NonNull
    public final RecyclerView rvPost;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The FrameLayout in slot 1 that contains both included layouts.
     */
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Binding of include_progress_bar in slot 3.
     */
    @Nullable
    private final IncludeProgressBarBinding mboundView11;
    static {
        // Five slots: 0 is the root, 1 the frame, 2 and 3 the includes, and 4 the RecyclerView.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Both includes sit under slot 1; names, target slots 2 and 3, and layout ids are parallel
        // arrays matched by position.
        includedLayouts.setIncludes(1, new String[]{"include_empty_view", "include_progress_bar"}, new int[]{2, 3}, new int[]{R.layout.include_empty_view, R.layout.include_progress_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_post, 4);
    }

    /**
     * Dirty bits guarded by synchronized(this): value 1 means the empty view changed and value 2
     * means a full invalidation.
     */
    private long mDirtyFlags;

    public FragmentSearchPostsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flPostEmpty = (IncludeEmptyViewBinding) bindings[2];
        setContainedBinding(this.flPostEmpty);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeProgressBarBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.rvPost = (RecyclerView) bindings[4];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the bits to 2, invalidates both included bindings, then schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            long j = 2L;
            this.mDirtyFlags = j;
        }
        this.flPostEmpty.invalidateAll();
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits, then the empty view, then the progress bar, and returns true on the
     * first one pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.flPostEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to both included bindings after applying it here.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.flPostEmpty.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFlPostEmpty((IncludeEmptyViewBinding) object, fieldId);
    }

    /**
     * Field id 0 ORs in bit 1 and returns true; for example, flags of 2 become 3, while any other
     * field id returns false without touching the flags.
     */
    private boolean onChangeFlPostEmpty(IncludeEmptyViewBinding flPostEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            long j = this.mDirtyFlags;
            long j2 = j | 1;
            this.mDirtyFlags = j2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            long dirtyFlags2 = 0;
            this.mDirtyFlags = dirtyFlags2;
        }
        executeBindingsOn(this.flPostEmpty);
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        @Nullable
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // No cast is needed here because DataBindingUtil.inflate returns its generic binding type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_posts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater) {
        @Nullable
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, bindingComponent);
    }

    @NonNull
    public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_search_posts, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchPostsBinding bind(@NonNull View view) {
        @Nullable
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, bindingComponent);
    }

    @NonNull
    public static FragmentSearchPostsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/fragment_search_posts_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchPostsBinding(bindingComponent, view);
    }

    /**
     * Takes no variables: it stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
