/*
 * Binds one reply row of a comment thread to its views: a reply Comment supplies the author photo
 * and name, body, creation time, like icon and like count, while a separate parent Comment decides
 * whether the replies link or the separator shows. Setters store a variable, OR a bit into
 * mDirtyFlags and request a rebind, and observable changes on the reply, its user or the comment
 * arrive through onFieldChange and set the same bits. executeBindings then takes the bits, clears
 * them, and touches only the views whose inputs changed. Six click callbacks share one dispatcher,
 * which reads the current listener and data at click time and forwards to the ActionListener.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;

public class IncludeMessageRepliesPostBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null here tells mapBindings that no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rlContentReply is found by view id; its index 12 is the last of the 13 slots
        // mapBindings fills, and the other twelve views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_reply, 12);
    }
    // views
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivPhotoReply;
    @NonNull
    public final android.widget.ImageView ivSettings;
    /**
     * Slot 0, the row's root view; a null reply hides the whole row through it.
     */
    @NonNull
    private final android.widget.LinearLayout llReplyContent;
    @NonNull
    private final android.view.View vSeparator;
    @NonNull
    private final android.widget.TextView tvLikeCount;
    @NonNull
    private final android.widget.TextView tvLikeCountLabel;
    @NonNull
    private final android.widget.TextView tvReplies;
    @NonNull
    private final android.widget.TextView tvUserName;
    @NonNull
    private final android.widget.TextView tvCreatedAt;
    @NonNull
    private final android.widget.TextView tvBody;
    @NonNull
    private final com.ralsalin.android.widget.SquareVerticalImageView ivLike;
    @NonNull
    private final com.ralsalin.android.widget.SquareVerticalImageView ivReplies;
    @NonNull
    public final android.widget.RelativeLayout rlContentReply;
    // variables
    @Nullable
    private com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener mListener;
    /**
     * The reply shown in this row; null hides the row and makes its click handlers pass null or do
     * nothing.
     */
    @Nullable
    private com.ralsalin.android.dto.Comment mReply;
    /**
     * Parent comment; only its commentChildTotal is displayed, and it is what the two replies
     * click handlers pass on.
     */
    @Nullable
    private com.ralsalin.android.dto.Comment mComment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRepliesCommentCallback;
    /**
     * Each callback object carries a fixed source id from the constructor, and
     * _internalCallbackOnClick switches on that id; 2 belongs to the author photo.
     */
    @Nullable
    private final android.view.View.OnClickListener mUserPhotoCallback;
    @Nullable
    private final android.view.View.OnClickListener mLikeCallback;
    @Nullable
    private final android.view.View.OnClickListener mRepliesCallback;
    @Nullable
    private final android.view.View.OnClickListener mActionCallback;
    @Nullable
    private final android.view.View.OnClickListener mUserNameCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public IncludeMessageRepliesPostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observable slots with local ids 0 to 3, used by updateRegistration and
        // onFieldChange for reply's user, reply, reply.user and comment.
        super(bindingComponent, root, 4);
        // The indices read below must match the layout's binding tags, or the casts fail with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivPhotoReply = (com.joooonho.SelectableRoundedImageView) bindings[3];
        // Each tag is cleared once the view has been found, so the view's plain tag is free again;
        // the root instead gets the binding stored by setRootTag.
        this.ivPhotoReply.setTag(null);
        this.ivSettings = (android.widget.ImageView) bindings[4];
        this.ivSettings.setTag(null);
        this.llReplyContent = (android.widget.LinearLayout) bindings[0];
        this.llReplyContent.setTag(null);
        this.vSeparator = (android.view.View) bindings[1];
        this.vSeparator.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[10];
        this.tvLikeCount.setTag(null);
        this.tvLikeCountLabel = (android.widget.TextView) bindings[11];
        this.tvLikeCountLabel.setTag(null);
        this.tvReplies = (android.widget.TextView) bindings[2];
        this.tvReplies.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[5];
        this.tvUserName.setTag(null);
        this.tvCreatedAt = (android.widget.TextView) bindings[6];
        this.tvCreatedAt.setTag(null);
        this.tvBody = (android.widget.TextView) bindings[7];
        this.tvBody.setTag(null);
        this.ivLike = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[8];
        this.ivLike.setTag(null);
        this.ivReplies = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[9];
        this.ivReplies.setTag(null);
        // rlContentReply comes from the id map and carries no binding expression, so its tag is
        // left alone.
        this.rlContentReply = (android.widget.RelativeLayout) bindings[12];
        setRootTag(root);
        // listeners
        mRepliesCommentCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mUserPhotoCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mLikeCallback = new android.databinding.generated.callback.OnClickListener(this, 5);
        mRepliesCallback = new android.databinding.generated.callback.OnClickListener(this, 6);
        mActionCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        mUserNameCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass; the views show layout defaults until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so the next pass recomputes all views; it is also the only bit that
                // attaches the click listeners, so plain assignment here loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at -1L, so this reports pending work until the first executeBindings
     * clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 48, 66 and 19 map to listener, reply and comment; any other id returns false, and a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids: 48 = listener, 66 = reply, 19 = comment
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener) variable);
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

    /**
     * Bit 0x10 is set, but no view block in executeBindings tests it; click handlers read
     * mListener when the click happens, so a new listener takes effect at once and null makes
     * clicks do nothing.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setReply(@Nullable com.ralsalin.android.dto.Comment Reply) {
        // Drops the observer on the previous reply and observes this one under local id 1, so its
        // change notifications reach onChangeReply; null just removes the observer.
        updateRegistration(1, Reply);
        this.mReply = Reply;
        synchronized(this) {
            // 0x2 drives every reply-derived view: visibility, body, like icon and count, created
            // time, photo and name.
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
        // Observes the comment under local id 3; its bit 0x8 only affects the separator and the
        // replies text.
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
        // Routes a notification by the local id given to updateRegistration; returning true tells
        // the library to schedule a rebind. Ids 0 and 2 both watch the reply's user, registered
        // separately for the photo and for the name.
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
        // Only field id 0, which the library sends when all properties of an object change,
        // counts; a notification for one named property returns false and leaves the views as they
        // are.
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
        // Taking and clearing the flags under the lock means a setter that runs while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rplUserFullName = null;
        // Working on local copies keeps one pass consistent even if a setter replaces a field
        // meanwhile.
        com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;
        android.graphics.drawable.Drawable ivLikeAndroidDrawableIcLikedIvLikeAndroidDrawableIcLike = null;
        com.ralsalin.android.dto.Comment reply = mReply;
        com.ralsalin.android.dto.Comment comment = mComment;
        java.lang.String rplBody = null;
        com.ralsalin.android.dto.User rplGetUser = null;
        com.ralsalin.android.dto.User rplUser = null;
        int cmtCommentChildTotal = 0;
        boolean cmtCommentChildTotalInt1 = false;
        int replyJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int cmtCommentChildTotalInt1ViewVISIBLEViewGONE = 0;
        int cmtCommentChildTotalInt1ViewGONEViewVISIBLE = 0;
        int rplLikeCountInt0ViewVISIBLEViewGONE = 0;
        boolean replyJavaLangObjectNull = false;
        boolean rplLikeCountInt0 = false;
        // These defaults are what the views receive when reply or comment is null: no body, zero
        // likes, not liked.
        int rplLikeCount = 0;
        boolean rplIsLiked = false;

        // Mask 0x27 covers every input derived from reply: its user (0x1), reply itself (0x2),
        // reply.user (0x4) and invalidate-all (0x20).
        if ((dirtyFlags & 0x27L) != 0) {


            // Re-registering under id 0 on each pass moves the photo's observer to whatever user
            // the current reply returns, or removes it when there is none.
            if ((dirtyFlags & 0x23L) != 0) {

                if (reply != null) {
                    // read reply.getUser()
                    rplGetUser = reply.getUser();
                }
                updateRegistration(0, rplGetUser);
            }
            // Body, like state and count come straight from reply, so they are re-read only when
            // reply is replaced or reports a change of all properties.
            if ((dirtyFlags & 0x22L) != 0) {

                // With reply null the values keep their defaults, giving null body text, the
                // ic_like drawable and a hidden like count.
                if (reply != null) {
                    // read reply.body
                    rplBody = reply.getBody();
                    // read reply.isLiked()
                    rplIsLiked = reply.isLiked();
                    // read reply.likeCount
                    rplLikeCount = reply.getLikeCount();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(rplIsLiked) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                    // read reply == null
                    replyJavaLangObjectNull = (reply) == (null);
                if((dirtyFlags & 0x22L) != 0) {
                    if(replyJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read reply.isLiked() ? @drawable/ic_liked : @drawable/ic_like
                    ivLikeAndroidDrawableIcLikedIvLikeAndroidDrawableIcLike = rplIsLiked ? getDrawableFromResource(ivLike, R.drawable.ic_liked) : getDrawableFromResource(ivLike, R.drawable.ic_like);
                    // read reply.likeCount > 0
                    rplLikeCountInt0 = (rplLikeCount) > (0);
                    // read reply == null ? View.GONE : View.VISIBLE
                    replyJavaLangObjectNullViewGONEViewVISIBLE = ((replyJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x22L) != 0) {
                    if(rplLikeCountInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read reply.likeCount > 0 ? View.VISIBLE : View.GONE
                    rplLikeCountInt0ViewVISIBLEViewGONE = ((rplLikeCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A change reported under id 2 (0x4) rebinds only the name, while one under id 0 (0x1)
            // rebinds only the photo.
            if ((dirtyFlags & 0x26L) != 0) {

                if (reply != null) {
                    // read reply.user
                    rplUser = reply.getUser();
                }
                updateRegistration(2, rplUser);


                // A reply without a user leaves the name null, so tvUserName gets null text.
                if (rplUser != null) {
                    // read reply.user.fullName
                    rplUserFullName = rplUser.getFullName();
                }
            }
        }
        // Example: commentChildTotal 2 gives 2 > 1, so tvReplies is VISIBLE and vSeparator GONE;
        // 1, 0 or a null comment gives the reverse.
        if ((dirtyFlags & 0x28L) != 0) {



                if (comment != null) {
                    // read comment.commentChildTotal
                    cmtCommentChildTotal = comment.getCommentChildTotal();
                }


                // read comment.commentChildTotal > 1
                cmtCommentChildTotalInt1 = (cmtCommentChildTotal) > (1);
            if((dirtyFlags & 0x28L) != 0) {
                if(cmtCommentChildTotalInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(cmtCommentChildTotalInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read comment.commentChildTotal > 1 ? View.VISIBLE : View.GONE
                cmtCommentChildTotalInt1ViewVISIBLEViewGONE = ((cmtCommentChildTotalInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read comment.commentChildTotal > 1 ? View.GONE : View.VISIBLE
                cmtCommentChildTotalInt1ViewGONEViewVISIBLE = ((cmtCommentChildTotalInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The callback objects never change, so they are attached only on an invalidate-all
            // pass and left in place after that.
            this.ivPhotoReply.setOnClickListener(mUserPhotoCallback);
            this.ivSettings.setOnClickListener(mActionCallback);
            this.tvReplies.setOnClickListener(mRepliesCommentCallback);
            this.tvUserName.setOnClickListener(mUserNameCallback);
            this.ivLike.setOnClickListener(mLikeCallback);
            this.ivReplies.setOnClickListener(mRepliesCallback);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null reply hides llReplyContent, which is the root of this row.
            this.llReplyContent.setVisibility(replyJavaLangObjectNullViewGONEViewVISIBLE);
            // Example: likeCount 3 gives 3 > 0 and VISIBLE; 0 or less gives GONE, while
            // tvLikeCountLabel is left to setCommentLikeCount.
            this.tvLikeCount.setVisibility(rplLikeCountInt0ViewVISIBLEViewGONE);
            // Both helpers receive the reply itself, which may be null here, and do their own
            // formatting.
            com.ralsalin.android.binding.BindingAdapterHelper.setCommentLikeCount(this.tvLikeCountLabel, reply);
            com.ralsalin.android.binding.BindingAdapterHelper.setCreatedAt(this.tvCreatedAt, reply);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, rplBody);
            // The drawable was chosen above from isLiked: ic_liked when true, ic_like otherwise or
            // when reply is null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeAndroidDrawableIcLikedIvLikeAndroidDrawableIcLike);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The user passed is reply.getUser(), null when reply or its user is missing.
            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.ivPhotoReply, rplGetUser);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, rplUserFullName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The two views always get opposite states, so exactly one of them is shown.
            this.vSeparator.setVisibility(cmtCommentChildTotalInt1ViewGONEViewVISIBLE);
            this.tvReplies.setVisibility(cmtCommentChildTotalInt1ViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Replies text: forwards the parent comment, which may be null; only the listener is
            // checked.
            case 1: {
                // localize variables for thread safety
                // listener
                com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // comment
                com.ralsalin.android.dto.Comment comment = mComment;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRepliesCommentClicked(comment);
                }
                break;
            }
            // Author photo: runs only when both a listener and a reply exist, and then passes
            // reply.getUser(), which may itself be null.
            case 2: {
                // localize variables for thread safety
                // reply
                com.ralsalin.android.dto.Comment reply = mReply;
                // listener
                com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;



                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // listener != null && reply != null
                boolean listenerJavaLangObjectNullReplyJavaLangObjectNull = false;
                // reply != null
                boolean replyJavaLangObjectNull = (reply) != (null);
                // reply.getUser()
                com.ralsalin.android.dto.User replyGetUser = null;


                listenerJavaLangObjectNullReplyJavaLangObjectNull = (listenerJavaLangObjectNull) && (replyJavaLangObjectNull);
                if (listenerJavaLangObjectNullReplyJavaLangObjectNull) {


                    // reply != null
                    replyJavaLangObjectNull = (reply) != (null);
                    if (replyJavaLangObjectNull) {

                        // read reply.getUser()
                        replyGetUser = reply.getUser();
                    }
                    listener.onUserRelatedClicked(replyGetUser);
                }
                break;
            }
            // Settings icon: forwards the reply, which may be null.
            case 3: {
                // localize variables for thread safety
                // reply
                com.ralsalin.android.dto.Comment reply = mReply;
                // listener
                com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onActionCommentClicked(reply);
                }
                break;
            }
            // User name: same steps as the photo, so both views reach onUserRelatedClicked with
            // the same user.
            case 4: {
                // localize variables for thread safety
                // reply
                com.ralsalin.android.dto.Comment reply = mReply;
                // listener
                com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;



                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // listener != null && reply != null
                boolean listenerJavaLangObjectNullReplyJavaLangObjectNull = false;
                // reply != null
                boolean replyJavaLangObjectNull = (reply) != (null);
                // reply.getUser()
                com.ralsalin.android.dto.User replyGetUser = null;


                listenerJavaLangObjectNullReplyJavaLangObjectNull = (listenerJavaLangObjectNull) && (replyJavaLangObjectNull);
                if (listenerJavaLangObjectNullReplyJavaLangObjectNull) {


                    // reply != null
                    replyJavaLangObjectNull = (reply) != (null);
                    if (replyJavaLangObjectNull) {

                        // read reply.getUser()
                        replyGetUser = reply.getUser();
                    }
                    listener.onUserRelatedClicked(replyGetUser);
                }
                break;
            }
            // Like icon: forwards the reply; the icon and count refresh only when the reply
            // reports a change or setReply is called again.
            case 5: {
                // localize variables for thread safety
                // reply
                com.ralsalin.android.dto.Comment reply = mReply;
                // listener
                com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onLikeCommentClicked(reply);
                }
                break;
            }
            // Replies icon: same as case 1, so icon and text trigger the same handler with the
            // parent comment.
            case 6: {
                // localize variables for thread safety
                // listener
                com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // comment
                com.ralsalin.android.dto.Comment comment = mComment;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRepliesCommentClicked(comment);
                }
                break;
            }
        }
    }
    @NonNull
    public static IncludeMessageRepliesPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload below lets DataBindingUtil inflate
        // the layout and build this binding from it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessageRepliesPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeMessageRepliesPostBinding)android.databinding.DataBindingUtil.<IncludeMessageRepliesPostBinding>inflate(inflater, com.ralsalin.android.R.layout.include_message_replies_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeMessageRepliesPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessageRepliesPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root; with no parent, the
        // root's layout_ params from the XML are not applied.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.include_message_replies_post, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeMessageRepliesPostBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessageRepliesPostBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one whose tag was changed,
        // throws a RuntimeException naming the tag it found.
        if (!"layout/include_message_replies_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMessageRepliesPostBinding(bindingComponent, view);
    }
}
