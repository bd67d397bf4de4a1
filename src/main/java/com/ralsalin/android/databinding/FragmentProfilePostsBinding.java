/*
 * Binds the fragment_profile_posts layout, which declares no variables. It exposes the list,
 * refresh, coordinator and empty-state views as fields, and passes invalidation, lifecycle and
 * binding passes on to its single progress-bar include. The constructor maps 9 slots using the
 * static tables and marks itself dirty. executeBindings only clears its mask before running the
 * include's pending bindings.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.widget.SquareHorizontalImageView;

public class FragmentProfilePostsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout clPost;
    @NonNull
    public final FrameLayout flEmpty;
    @NonNull
    public final SquareHorizontalImageView ivEmpty;
    @NonNull
    private final FrameLayout flRoot;
    @NonNull
    private final FrameLayout flContent;
    @Nullable
    private final IncludeProgressBarBinding includeProgressBar;
    @NonNull
    public final RecyclerView rvPost;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvEmpty;
    private long mDirtyFlags = -1L;

    static {
        // 9 slots: 0 and 1 are the tagged root and content frames, 2 is the progress-bar include
        // inside slot 1, and 3 to 8 are the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"include_progress_bar"}, new int[] {2}, new int[] {R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_empty, 3);
        sViewsWithIds.put(R.id.iv_empty, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.cl_post, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.rv_post, 8);
    }

    public FragmentProfilePostsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since no variable or object is registered for change callbacks.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.clPost = (CoordinatorLayout) bindings[6];
        this.flEmpty = (FrameLayout) bindings[3];
        this.ivEmpty = (SquareHorizontalImageView) bindings[4];
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.flContent = (FrameLayout) bindings[1];
        this.flContent.setTag(null);
        this.includeProgressBar = (IncludeProgressBarBinding) bindings[2];
        this.setContainedBinding(this.includeProgressBar);
        this.rvPost = (RecyclerView) bindings[8];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[7];
        this.tvEmpty = (TextView) bindings[5];
        this.setRootTag(root);
        // Runs after includeProgressBar is assigned, because invalidateAll calls into it.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and nothing in executeBindings tests it. It only keeps
            // hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1;
        }

        // The include keeps its own dirty state and must be invalidated separately.
        this.includeProgressBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the include still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no slot is ever registered, so no change callback asks for a rebind.
        return false;
    }

    /**
     * Accepts every id and returns true without storing the value, so a caller setting any
     * variable sees success and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The only binding work is the include's own pass, run after the mask is cleared.
        this.executeBindingsOn(this.includeProgressBar);
    }

    @NonNull
    public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProfilePostsBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_profile_posts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result.
        return bind(inflater.inflate(R.layout.fragment_profile_posts, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProfilePostsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfilePostsBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_profile_posts before any cast.
        if (!"layout/fragment_profile_posts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfilePostsBinding(bindingComponent, view);
    }
}
