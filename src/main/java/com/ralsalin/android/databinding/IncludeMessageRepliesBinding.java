/*
 * Binds one reply row to a parent Comment, a reply Comment and a CommentAdapter.ActionListener.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. Change
 * notifications from the comment, the reply and the reply's user set further bits through
 * onFieldChange. executeBindings later takes all pending bits at once and updates only the views
 * whose inputs changed. Six click listeners all route into _internalCallbackOnClick, which reads
 * the current listener and model when the click happens; instances come from inflate or bind, and
 * bind checks the root view's tag first.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;

public class IncludeMessageRepliesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to their slot in the bindings array; only
     * rl_content_reply is listed, at slot 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 12 matches the last index of the 13-element array filled in the constructor.
        sViewsWithIds.put(R.id.rl_content_reply, 12);
    }

    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivPhotoReply;
    @NonNull
    public final android.widget.ImageView ivSettings;
    @NonNull
    public final android.widget.RelativeLayout rlContentReply;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.ralsalin.android.widget.SquareVerticalImageView mboundView8;
    @NonNull
    private final com.ralsalin.android.widget.SquareVerticalImageView mboundView9;
    @Nullable
    private com.ralsalin.android.dto.Comment mComment;
    @Nullable
    private com.ralsalin.android.ui.comment.CommentAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.Comment mReply;
    /**
     * Bit layout: 0x1 reply user (as ivPhotoReply reads it), 0x2 reply, 0x4 reply user (as the
     * name text reads it), 0x8 comment, 0x10 listener, 0x20 full rebind. The starting value -1 has
     * every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback field wraps this binding with a source id from 1 to 6, and that id selects the
     * branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;

    public IncludeMessageRepliesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots; updateRegistration uses ids 0 to 3 and
        // onFieldChange dispatches on them.
        super(bindingComponent, root, 4);
        // Collects 13 views into an array indexed by slot: slots 0 to 11 are tagged views, and
        // slot 12 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivPhotoReply = (com.joooonho.SelectableRoundedImageView) bindings[3];
        // Clearing each tag after mapping removes the slot markers, so they are not read as
        // binding tags later.
        this.ivPhotoReply.setTag(null);
        this.ivSettings = (android.widget.ImageView) bindings[4];
        this.ivSettings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlContentReply = (android.widget.RelativeLayout) bindings[12];
        // Attaches this binding to the root view, so lookups on the root find this instance.
        setRootTag(root);
        // listeners
        mCallback239 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback237 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback241 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback238 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback242 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback240 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Forces a first full bind, so every view, including the click listeners, is set before
        // the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is needed, because every mask tested in executeBindings includes
                // 0x20. Example: 0x20 & 0x27 is non-zero, so every block runs.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener's 0x10, counts as pending even though no view
            // depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.comment.CommentAdapter.ActionListener) variable);
        }
        else if (66 == variableId) {
            setReply((com.ralsalin.android.dto.Comment) variable);
        }
        else if (19 == variableId) {
            setComment((com.ralsalin.android.dto.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.comment.CommentAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, because the click handlers read mListener at
            // click time and no view shows the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.comment.CommentAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setReply(@Nullable com.ralsalin.android.dto.Comment Reply) {
        // Moves the change subscription from the old reply to the new one under slot 1, so later
        // property changes on the reply reach onChangeReply.
        updateRegistration(1, Reply);
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Comment getReply() {
        return mReply;
    }
    public void setComment(@Nullable com.ralsalin.android.dto.Comment Comment) {
        // Same as setReply but for the comment under slot 3; a change there only affects the reply
        // counter views through mask 0x28.
        updateRegistration(3, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Comment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplyGetUser((com.ralsalin.android.dto.User) object, fieldId);
            case 1 :
                return onChangeReply((com.ralsalin.android.dto.Comment) object, fieldId);
            case 2 :
                return onChangeReplyUser((com.ralsalin.android.dto.User) object, fieldId);
            case 3 :
                return onChangeComment((com.ralsalin.android.dto.Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyGetUser(com.ralsalin.android.dto.User ReplyGetUser, int fieldId) {
        // Only field id 0 marks the object dirty; notifications with any other field id return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReply(com.ralsalin.android.dto.Comment Reply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyUser(com.ralsalin.android.dto.User ReplyUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(com.ralsalin.android.dto.Comment Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.Comment reply = mReply;
        com.ralsalin.android.dto.Comment comment = mComment;
        java.lang.String replyUserFullName = null;
        com.ralsalin.android.dto.User replyGetUser = null;
        java.lang.String replyBody = null;
        android.graphics.drawable.Drawable replyIsLikedDrawable = null;
        int replyLikeCountVisibility = 0;
        int replyVisibility = 0;

        // 0x27 covers every input of the reply blocks below (0x1, 0x2, 0x4 and 0x20), so the whole
        // reply section is skipped when only the comment or listener changed.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (reply != null) {
                    // read reply.getUser()
                    replyGetUser = reply.getUser();
                }
                // Registers under slot 0 even when replyGetUser is null, which drops the
                // subscription to the previous reply's user.
                updateRegistration(0, replyGetUser);
            }
            if ((dirtyFlags & 0x22L) != 0) {
                boolean replyIsLiked = false;
                int replyLikeCount = 0;
                if (reply != null) {
                    // read reply.body
                    replyBody = reply.getBody();
                    // read reply.isLiked
                    replyIsLiked = reply.isLiked();
                    // read reply.likeCount
                    replyLikeCount = reply.getLikeCount();
                }
                // The bits added to the local dirtyFlags from here on are above 0x20 and are not
                // read by any later check in this method.
                if (replyIsLiked) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read reply == null
                boolean replyIsNull = reply == null;
                if (replyIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read reply.isLiked ? @drawable/ic_liked : @drawable/ic_like
                replyIsLikedDrawable = replyIsLiked ? getDrawableFromResource(mboundView8, R.drawable.ic_liked) : getDrawableFromResource(mboundView8, R.drawable.ic_like);

                // read reply.getLikeCount() > 0
                boolean replyHasLikes = replyLikeCount > 0;

                // read reply == null ? View.GONE : View.VISIBLE
                replyVisibility = replyIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                if (replyHasLikes) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read reply.getLikeCount() > 0 ? View.VISIBLE : View.GONE
                replyLikeCountVisibility = replyHasLikes ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                com.ralsalin.android.dto.User replyUser = null;
                if (reply != null) {
                    // read reply.user
                    replyUser = reply.getUser();
                }
                // The same user object as slot 0, tracked a second time under slot 2, so a change
                // to it marks 0x4 and refreshes the name text.
                updateRegistration(2, replyUser);

                if (replyUser != null) {
                    // read reply.user.fullName
                    replyUserFullName = replyUser.getFullName();
                }
            }
        }

        int commentChildTotalVisibility = 0;
        int commentChildTotalGoneVisibility = 0;

        // 0x28 is the comment bit plus the full-rebind bit, so these two visibilities depend only
        // on the parent comment.
        if ((dirtyFlags & 0x28L) != 0) {
            int commentCommentChildTotal = 0;
            if (comment != null) {
                // read comment.commentChildTotal
                commentCommentChildTotal = comment.getCommentChildTotal();
            }

            // read comment.commentChildTotal > 1
            boolean commentHasMoreReplies = commentCommentChildTotal > 1;
            if (commentHasMoreReplies) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }

            // read comment.commentChildTotal > 1 ? View.VISIBLE : View.GONE
            commentChildTotalVisibility = commentHasMoreReplies ? android.view.View.VISIBLE : android.view.View.GONE;
            // read comment.commentChildTotal > 1 ? View.GONE : View.VISIBLE
            commentChildTotalGoneVisibility = commentHasMoreReplies ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Listeners are set only on a full rebind, because the callback objects never change; each
        // click reads the current mListener and model.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivPhotoReply.setOnClickListener(mCallback238);
            this.ivSettings.setOnClickListener(mCallback239);
            this.mboundView1.setOnClickListener(mCallback237);
            this.mboundView5.setOnClickListener(mCallback240);
            this.mboundView8.setOnClickListener(mCallback241);
            this.mboundView9.setOnClickListener(mCallback242);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs when the reply or its user changes; replyGetUser may be null if either is null.
            BindingPhotoHelper.setUserThumb(this.ivPhotoReply, replyGetUser);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView0.setVisibility(replyVisibility);
            this.mboundView10.setVisibility(replyLikeCountVisibility);
            // Receives the whole reply, which may be null, rather than a derived value, so the
            // helper decides how to show the count.
            BindingAdapterHelper.setCommentLikeCount(this.mboundView11, reply);
            BindingAdapterHelper.setCreatedAt(this.mboundView6, reply);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, replyBody);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, replyIsLikedDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // mboundView1 and mboundView2 always take opposite visibilities.
            this.mboundView1.setVisibility(commentChildTotalVisibility);
            this.mboundView2.setVisibility(commentChildTotalGoneVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Sets the name to null when the reply or its user is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, replyUserFullName);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 mboundView1, 2 ivPhotoReply, 3 ivSettings, 4
        // mboundView5, 5 mboundView8 and 6 mboundView9, as set in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // comment
                com.ralsalin.android.dto.Comment comment = mComment;
                // listener
                com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerNonNull = (listener) != (null);
                if (listenerNonNull) {
                    // Passes the comment even when it is null; only the listener is checked. The
                    // false here and the true in case 6 tell the two entry points apart.
                    listener.onOpenReplyItem(comment, false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // reply
                com.ralsalin.android.dto.Comment reply = mReply;
                // listener
                com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
                // listener != null && reply != null
                boolean listenerNonNullReplyNonNull = (listener) != (null) && (reply) != (null);
                if (listenerNonNullReplyNonNull) {
                    listener.onUserClicked(reply.getUser());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // reply
                com.ralsalin.android.dto.Comment reply = mReply;
                // listener
                com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerNonNull = (listener) != (null);
                if (listenerNonNull) {
                    // Passes the reply unchecked, so the listener can receive null.
                    listener.onActionComment(reply);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // reply
                com.ralsalin.android.dto.Comment reply = mReply;
                // listener
                com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
                // listener != null && reply != null
                boolean listenerNonNullReplyNonNull = (listener) != (null) && (reply) != (null);
                if (listenerNonNullReplyNonNull) {
                    listener.onUserClicked(reply.getUser());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // reply
                com.ralsalin.android.dto.Comment reply = mReply;
                // listener
                com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerNonNull = (listener) != (null);
                if (listenerNonNull) {
                    // Receives the reply as it is now, which may be null; the like drawable is
                    // refreshed only when a rebind follows a change to the reply.
                    listener.onItemLike(reply);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // comment
                com.ralsalin.android.dto.Comment comment = mComment;
                // listener
                com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerNonNull = (listener) != (null);
                if (listenerNonNull) {
                    // Same action as case 1 but with true, fired from mboundView9.
                    listener.onOpenReplyItem(comment, true);
                }
                break;
            }
        }
    }
    @NonNull
    public static IncludeMessageRepliesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessageRepliesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate include_message_replies and build the binding, attaching it
        // to root only when attachToRoot is true.
        return DataBindingUtil.<IncludeMessageRepliesBinding>inflate(inflater, com.ralsalin.android.R.layout.include_message_replies, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeMessageRepliesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessageRepliesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.include_message_replies, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeMessageRepliesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessageRepliesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag. Any other view, or one with no tag,
        // throws before the constructor reads its bindings array.
        if (!"layout/include_message_replies_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMessageRepliesBinding(bindingComponent, view);
    }
}
