/*
 * Connects the reply row layout to a Comment and a RepliesCommentAdapter.ActionListener. Callers
 * get an instance through inflate or bind, then pass values in through setComment, setListener or
 * setVariable. Each setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, and it writes the name, body, time and like
 * count only when the comment changed or a full rebind is pending. Two click callbacks are wired
 * once, on the full rebind, and they read mComment and mListener at click time, so a new listener
 * needs no rebind.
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
 * Binds one reply row under a comment: who wrote it, the text, when and its likes. The name opens
 * the writer; the like count likes the reply.
 */
public class ItemRepliesListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the row root, so the four
        // text views take slots 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_username, 1);
        sViewsWithIds.put(R.id.tv_reply, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_like_count, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvLikeCount;
    @NonNull
    public final android.widget.TextView tvReply;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUsername;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Comment mComment;
    /**
     * Only the click callbacks read this, never executeBindings, so swapping the listener changes
     * no view.
     */
    @Nullable
    private com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener mListener;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ItemRepliesListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up means this binding tracks no observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the slot 0 view, so the layout marker string that bind() checked does
        // not stay on it.
        this.mboundView0.setTag(null);
        this.tvUsername = (android.widget.TextView) bindings[1];
        this.tvReply = (android.widget.TextView) bindings[2];
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvLikeCount = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The id given to each callback is the sourceId that _internalCallbackOnClick switches on:
        // 1 serves the name view and 2 serves the like count.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Queues the first full rebind, so the click listeners get attached even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, replacing the all-ones start value of
                // mDirtyFlags. executeBindings lets 0x4 trigger both the text block (mask 0x5) and
                // the listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. The read takes the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this row does not declare, so the caller can tell the value was
        // not taken. Ids 19 and 48 are the same ids the setters pass to notifyPropertyChanged.
        if (19 == variableId) {
            setComment((com.ralsalin.android.dto.Comment) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the comment dirty. A null comment is accepted, and the next pass then writes
     * null text into the name and reply views.
     */
    public void setComment(@Nullable com.ralsalin.android.dto.Comment comment) {
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Comment getComment() {
        return mComment;
    }

    /**
     * Bit 0x2 marks the listener, but no block of executeBindings tests it, so a new listener only
     * changes what later clicks call.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener getListener() {
        return mListener;
    }

    /**
     * No observable fields are registered, so a field change never forces a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs while the views are
        // being written sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.User commentUser = null;
        String commentUserFullName = null;
        String commentBody = null;
        com.ralsalin.android.dto.Comment comment = mComment;
        // Example: a fresh row after setComment holds 0x4|0x1 = 0x5, so both blocks run. A later
        // setListener alone leaves 0x2, and both 0x2 & 0x5 and 0x2 & 0x4 are 0, so nothing is
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null comment leaves both the user and the body null. A comment with no user still
            // sets the body but leaves the name null.
            if (comment != null) {
                commentUser = comment.getUser();
                commentBody = comment.getBody();
            }
            if (commentUser != null) {
                commentUserFullName = commentUser.getFullName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, commentUserFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, commentBody);
            // The time and like count helpers get the whole comment, possibly null, rather than a
            // single field.
            com.ralsalin.android.binding.BindingAdapterHelper.setCreatedAt(this.tvTime, comment);
            com.ralsalin.android.binding.BindingAdapterHelper.setCommentLikeCount(this.tvLikeCount, comment);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvUsername.setOnClickListener(mCallback1);
            this.tvLikeCount.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Name click: the listener gets the comment's user, or null when no comment is bound.
            // With no listener set, the click is dropped.
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.dto.Comment comment = mComment;
                com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener listener = mListener;
                if (listener != null) {
                    listener.onUserClicked(comment != null ? comment.getUser() : null);
                }
                break;
            }
            // Like click: the listener gets the comment itself, which may be null.
            case 2: {
                // localize variables for thread safety
                com.ralsalin.android.dto.Comment comment = mComment;
                com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener listener = mListener;
                if (listener != null) {
                    listener.onItemLike(comment);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemRepliesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRepliesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and returns its binding. The row is attached to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ItemRepliesListBinding>inflate(inflater, R.layout.item_replies_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRepliesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRepliesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.item_replies_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRepliesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRepliesListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails the equals check and throws
        // instead of being bound to the wrong views.
        if (!"layout/item_replies_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepliesListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
