/*
 * Gives typed access to the views of the commented-post layout: the root RelativeLayout, the
 * commented-user container, a TextView with id tv_commented, a RecyclerView and a TextView with id
 * tv_see_all_comment. Callers obtain an instance from inflate or bind, and bind only accepts a
 * root view tagged for this layout. The constructor resolves every view once through mapBindings
 * and then stores the references in final fields. No variables or observables are bound, so
 * executeBindings only clears the pending flag.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class IncludeCommentedPostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is given its slot in the mapBindings result. The root fills slot 0 and these
        // four take 1 to 4, which is why the constructor requests 5 entries.
        sViewsWithIds.put(R.id.rl_commented_user, 1);
        sViewsWithIds.put(R.id.tv_commented, 2);
        sViewsWithIds.put(R.id.rv_comment_user, 3);
        sViewsWithIds.put(R.id.tv_see_all_comment, 4);
    }
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final RelativeLayout rlCommentedUser;
    @NonNull
    public final RecyclerView rvCommentUser;
    @NonNull
    public final TextView tvCommented;
    @NonNull
    public final TextView tvSeeAllComment;

    public IncludeCommentedPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot numbers used in the casts below must match those fixed in sViewsWithIds. For
        // example, bindings[3] is cast to RecyclerView because rv_comment_user was given slot 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rlComment = (RelativeLayout) bindings[0];
        // Only the root needs its tag cleared here. The other four views were found by id, not by
        // tag.
        this.rlComment.setTag(null);
        this.rlCommentedUser = (RelativeLayout) bindings[1];
        this.rvCommentUser = (RecyclerView) bindings[3];
        this.tvCommented = (TextView) bindings[2];
        this.tvSeeAllComment = (TextView) bindings[4];
        setRootTag(root);
        // Replaces the all-ones initial flags with the single stale bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // never sees a half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags atomically, so a later invalidateAll starts a fresh pending
        // state. There are no expressions to evaluate, so no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static IncludeCommentedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCommentedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeCommentedPostBinding)DataBindingUtil.<IncludeCommentedPostBinding>inflate(inflater, com.ralsalin.android.R.layout.include_commented_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeCommentedPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCommentedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then routes through bind so the same
        // root-tag check applies as for a view inflated elsewhere.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.include_commented_post, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeCommentedPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCommentedPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the root tag is missing or belongs to another layout. This stops a wrong view
        // from reaching the constructor, where its casts would fail.
        if (!"layout/include_commented_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCommentedPostBinding(bindingComponent, view);
    }
}
