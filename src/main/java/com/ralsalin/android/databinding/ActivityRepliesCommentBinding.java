/*
 * Wraps an inflated activity_replies_comment tree. It holds a root LinearLayout with two included
 * layouts (a header bar and a comment box), plus a main-comment TextView, a SwipeRefreshLayout and
 * a RecyclerView. The constructor maps the six views, registers both includes as contained
 * bindings and marks everything dirty. Most work is handed to the includes: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both. A field change
 * reported by either include sets its own bit in this binding's dirty-flag word, which is read and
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
 * Holds view references for the activity_replies_comment layout. It has no variables, so a binding
 * pass leaves these views untouched.
 */
public class ActivityRepliesCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the length of the bindings array the constructor maps.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under the root, at index 0, and fill slots 1 and 2 of the
        // bindings array; each is paired with the layout to inflate for it.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back", "include_comment_box"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_layout_back, R.layout.include_comment_box});
        // Views found by id fill slots 3 to 5, after the root and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_comment, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv_comments, 5);
    }
    // views
    @Nullable
    public final IncludeCommentBoxBinding commentBox;
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    @NonNull
    public final android.widget.LinearLayout mainView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvComments;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvMainComment;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRepliesCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed fields: local id 0 is the header bar and local id 1 is the comment box,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills six slots: 0 is the root, 1 and 2 are the include bindings, and 3 to 5 are the id
        // lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mainView = (android.widget.LinearLayout) bindings[0];
        this.mainView.setTag(null);
        this.headerBar = (ToolbarLayoutBackBinding) bindings[1];
        // Makes the included binding a child of this one, so its changes are reported through
        // onFieldChange.
        setContainedBinding(this.headerBar);
        this.commentBox = (IncludeCommentBoxBinding) bindings[2];
        setContainedBinding(this.commentBox);
        this.tvMainComment = (android.widget.TextView) bindings[3];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.rvComments = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-rebind bit 0x4; the includes are invalidated by their own
                // calls below rather than through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        headerBar.invalidateAll();
        commentBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so the parent reports pending whenever either
        // include has unrun bindings, even when its own flags are zero.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (commentBox.hasPendingBindings()) {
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
        // Passing the owner on keeps both includes observing under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        commentBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 was registered for the header bar and 1 for the comment box; any other id
            // reports no change.
            case 0 :
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
            case 1 :
                return onChangeCommentBox((IncludeCommentBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding headerBar, int fieldId) {
        // Only field id 0 from the header bar sets bit 0x1 and returns true to report the change;
        // any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentBox(IncludeCommentBoxBinding commentBox, int fieldId) {
        // Same rule as for the header bar, but it marks bit 0x2.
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
            // Taking and zeroing the flags under the lock means a change made mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, header bar first, so both finish within this
        // pass rather than on their own schedule.
        executeBindingsOn(headerBar);
        executeBindingsOn(commentBox);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityRepliesCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepliesCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns this binding type.
        return DataBindingUtil.<ActivityRepliesCommentBinding>inflate(inflater, R.layout.activity_replies_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRepliesCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepliesCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_replies_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRepliesCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepliesCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, such as a view from a different layout,
        // throws with that tag in the message.
        if (!"layout/activity_replies_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepliesCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): commentBox
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
