/*
 * Wraps the activity_comment layout in a data-binding object whose work lies in four nested
 * bindings: the back toolbar, the comment box, the empty view and the progress bar. The static
 * tables place each included layout and id-bearing view in one of eight slots, and the constructor
 * casts those slots into fields. Every lifecycle call is forwarded to all four nested bindings:
 * invalidation, pending check, lifecycle owner and execution. The comment box, toolbar and empty
 * view each own one bit of mDirtyFlags through onFieldChange. Instances come from inflate or bind,
 * which rejects views whose tag names another layout.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityCommentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; slot 0 is the root RelativeLayout and slot 1 the FrameLayout, and
        // both host included layouts.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root directly includes the toolbar into slot 2 and the comment box into slot 5, so
        // these two sit outside the FrameLayout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back", "include_comment_box"},
            new int[] {2, 5},
            new int[] {com.ralsalin.android.R.layout.toolbar_layout_back,
                com.ralsalin.android.R.layout.include_comment_box});
        // The FrameLayout in slot 1 includes the empty view into slot 3 and the progress bar into
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_empty_view", "include_progress_bar"},
            new int[] {3, 4},
            new int[] {com.ralsalin.android.R.layout.include_empty_view,
                com.ralsalin.android.R.layout.include_progress_bar});
        // Only the refresh container and the list are found by id, in slots 6 and 7, matching the
        // casts of bindings[6] and bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.swipe_refresh, 6);
        sViewsWithIds.put(com.ralsalin.android.R.id.rv_comments, 7);
    }
    // views
    @Nullable
    public final com.ralsalin.android.databinding.IncludeCommentBoxBinding commentBox;
    @Nullable
    public final com.ralsalin.android.databinding.IncludeEmptyViewBinding flFeedsEmpty;
    @Nullable
    public final com.ralsalin.android.databinding.ToolbarLayoutBackBinding headerBar;
    @NonNull
    private final android.widget.FrameLayout wrapperFrame;
    @Nullable
    private final com.ralsalin.android.databinding.IncludeProgressBarBinding progressBar;
    @NonNull
    public final android.widget.RelativeLayout rootviewComment;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvComments;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;

    public ActivityCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields: id 0 is commentBox, 1 is headerBar and 2 is flFeedsEmpty,
        // as dispatched in onFieldChange; progressBar has no local field id.
        super(bindingComponent, root, 3);
        // Fills an eight-entry array, one per slot, from one walk of the view tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commentBox = (com.ralsalin.android.databinding.IncludeCommentBoxBinding) bindings[5];
        // Each nested binding is linked to this one as its container right after its cast.
        setContainedBinding(this.commentBox);
        this.flFeedsEmpty = (com.ralsalin.android.databinding.IncludeEmptyViewBinding) bindings[3];
        setContainedBinding(this.flFeedsEmpty);
        this.headerBar = (com.ralsalin.android.databinding.ToolbarLayoutBackBinding) bindings[2];
        setContainedBinding(this.headerBar);
        this.wrapperFrame = (android.widget.FrameLayout) bindings[1];
        // Slots 0 and 1 are located by binding tag, which is cleared once the view is captured.
        this.wrapperFrame.setTag(null);
        this.progressBar = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[4];
        setContainedBinding(this.progressBar);
        this.rootviewComment = (android.widget.RelativeLayout) bindings[0];
        this.rootviewComment.setTag(null);
        this.rvComments = (android.support.v7.widget.RecyclerView) bindings[7];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[6];
        setRootTag(root);
        // Must follow all field assignments, since invalidateAll calls into the four nested
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) has no variable behind it; setting it alone, with bits 0 to 2
                // clear, makes mDirtyFlags nonzero so a rebind follows.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are visited in slot order 2, 3, 4, 5; the same order recurs in
        // hasPendingBindings, setLifecycleOwner and executeBindings.
        headerBar.invalidateAll();
        flFeedsEmpty.invalidateAll();
        progressBar.invalidateAll();
        commentBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first sign of work, own flags first, then each nested binding in
            // slot order; false only when all five are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (commentBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every nested binding receives the same owner as this one.
        headerBar.setLifecycleOwner(lifecycleOwner);
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
        commentBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed local field to its handler; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentBox((com.ralsalin.android.databinding.IncludeCommentBoxBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBar((com.ralsalin.android.databinding.ToolbarLayoutBackBinding) object, fieldId);
            case 2 :
                return onChangeFlFeedsEmpty((com.ralsalin.android.databinding.IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 of the comment box sets bit 0x1; other field ids change nothing and return false.
     */
    private boolean onChangeCommentBox(com.ralsalin.android.databinding.IncludeCommentBoxBinding CommentBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the toolbar, using bit 0x2.
     */
    private boolean onChangeHeaderBar(com.ralsalin.android.databinding.ToolbarLayoutBackBinding HeaderBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the empty view, using bit 0x4; for example a comment box change followed by an
     * empty view change leaves mDirtyFlags at 0x5 until executeBindings clears it.
     */
    private boolean onChangeFlFeedsEmpty(com.ralsalin.android.databinding.IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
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
        // Swaps the flags to zero under the lock before the nested bindings run, so a change
        // during the run is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes each nested binding whether or not any bit was set.
        executeBindingsOn(headerBar);
        executeBindingsOn(flFeedsEmpty);
        executeBindingsOn(progressBar);
        executeBindingsOn(commentBox);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_comment under the optional parent and returns the
        // binding it builds.
        return DataBindingUtil.<ActivityCommentBinding>inflate(inflater, com.ralsalin.android.R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached and then passed through the tag check in
        // bind.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.activity_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_comment_0 is accepted; a null or different tag
        // throws, naming the tag found.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentBox
        flag 1 (0x2L): headerBar
        flag 2 (0x4L): flFeedsEmpty
        flag 3 (0x8L): null
    flag mapping end*/
}
