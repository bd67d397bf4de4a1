/*
 * Binds one reply-comment row. It holds the row's views, fills them from a Comment and its User,
 * and turns clicks into ActionListener calls. setComment and setListener store a variable, set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. The Comment and its User are registered as observed
 * objects, so their change notices come back through onFieldChange, set more bits and lead to the
 * same pass; clicks reach _internalCallbackOnClick with a source id fixed in the constructor.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

/**
 * Implementing the callback Listener lets the five OnClickListener objects built in the
 * constructor send every click, tagged with an id from 1 to 5, back into _internalCallbackOnClick.
 */
public class ItemRepliesCommentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_content is registered, at binding index 12; it has an id but no bound
        // expression, so the constructor reads it from the array without clearing its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 12);
    }
    // views
    @NonNull
    public final com.joooonho.SelectableRoundedImageView imgAvatarComment;
    @NonNull
    public final android.widget.ImageView ivSettings;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the comment dot, set by setCommentDot from the whole comment.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the reply count, via setCommentReplyCount.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Like icon; its drawable follows comment.liked and a click on it calls onItemLike.
     */
    @NonNull
    private final com.ralsalin.android.widget.SquareVerticalImageView mboundView6;
    /**
     * A click here opens the reply item, passing true as the second argument.
     */
    @NonNull
    private final com.ralsalin.android.widget.SquareVerticalImageView mboundView7;
    /**
     * Plain View whose line height is set by setCommentLineHigh.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Shows the like count, via setCommentLikeCount.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.TextView tvDetailComment;
    @NonNull
    public final android.widget.TextView tvTimeComment;
    @NonNull
    public final android.widget.TextView tvUsernameComment;
    // variables
    @Nullable
    private com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener mListener;
    /**
     * Observed through slot 2, so its change notices mark flag 0x4.
     */
    @Nullable
    private com.ralsalin.android.dto.Comment mComment;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback carries the id given in the constructor (20→1, 21→2, 22→3, 23→4, 24→5), and
     * that id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // end OnClickListener
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 and 1 both watch the
        // comment's user, 2 watches the comment itself; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentGetUser((com.ralsalin.android.dto.User) object, fieldId);
            case 1 :
                return onChangeCommentUser((com.ralsalin.android.dto.User) object, fieldId);
            case 2 :
                return onChangeComment((com.ralsalin.android.dto.Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentGetUser(com.ralsalin.android.dto.User CommentGetUser, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the notice that the whole object changed, marks the flag; notices
            // for single properties return false and schedule nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentUser(com.ralsalin.android.dto.User CommentUser, int fieldId) {
        // Same rule as above, but for slot 1, which drives the username text through mask 0x16.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComment(com.ralsalin.android.dto.Comment Comment, int fieldId) {
        // Sets the same bit as setComment, so a change notice from the comment redraws everything
        // that depends on it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public ItemRepliesCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2.
        super(bindingComponent, root, 3);
        // Views are collected into 13 slots, indexes 0 to 12, by their position in the layout or
        // by the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgAvatarComment = (com.joooonho.SelectableRoundedImageView) bindings[1];
        // Clearing the tag on each bound view leaves the layout tag only on the root, which
        // setRootTag then marks as owned by this binding.
        this.imgAvatarComment.setTag(null);
        this.ivSettings = (android.widget.ImageView) bindings[2];
        this.ivSettings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[12];
        this.tvDetailComment = (android.widget.TextView) bindings[5];
        this.tvDetailComment.setTag(null);
        this.tvTimeComment = (android.widget.TextView) bindings[4];
        this.tvTimeComment.setTag(null);
        this.tvUsernameComment = (android.widget.TextView) bindings[3];
        this.tvUsernameComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The first pass therefore runs with only flag 0x10, which every mask in executeBindings
        // includes, so all views and click listeners get bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because 0x10 is part of every mask, any bits it
                // replaces would be covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener bit 0x8 that no view mask uses, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 selects the listener and 19 the comment; any other id is refused with false so the
        // caller can tell the variable does not exist here.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener) variable);
        }
        else if (19 == variableId) {
            setComment((com.ralsalin.android.dto.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 matches none of the masks 0x10, 0x14, 0x15 or 0x16, so a new listener
            // changes no view; the click handler reads mListener when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setComment(@Nullable com.ralsalin.android.dto.Comment Comment) {
        // Registering before storing moves observation from the old comment to the new one;
        // passing null drops it.
        updateRegistration(2, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Comment getComment() {
        return mComment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change arriving during the pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentUserFullName = null;
        android.graphics.drawable.Drawable imgLikeComment = null;
        boolean commentLiked = false;
        java.lang.String commentBody = null;
        com.ralsalin.android.dto.User commentUser = null;
        com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.Comment comment = mComment;
        com.ralsalin.android.dto.User commentGetUser = null;

        // Mask 0x14 is the comment bit plus the full-refresh bit. For example, after setComment
        // the flags are 0x4: 0x4 & 0x14 is non-zero, so body and liked are reread, and 0x15 and
        // 0x16 also match, so the user is reread too, while 0x10 does not match and the click
        // listeners stay as they are.
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null comment, body stays null and liked stays false, so the text is
                // cleared and the unliked icon is shown.
                if (comment != null) {
                    // read comment.body
                    commentBody = comment.getBody();
                    // read comment.liked
                    commentLiked = comment.isLiked();
                }
            // The liked bits go only into the local copy and affect nothing after the drawable
            // choice.
            if((dirtyFlags & 0x14L) != 0) {
                if(commentLiked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read comment.liked ? @drawable/ic_liked : @drawable/ic_like
                imgLikeComment = commentLiked ? getDrawableFromResource(mboundView6, R.drawable.ic_liked) : getDrawableFromResource(mboundView6, R.drawable.ic_like);
        }
        // Mask 0x15 adds slot 0's bit, so a whole-object notice from the user rebinds the avatar
        // without touching the comment texts.
        if ((dirtyFlags & 0x15L) != 0) {

                if (comment != null) {
                    // read comment.getUser()
                    commentGetUser = comment.getUser();
                }
                // Observes the current user, or removes the observer when it is null, so replacing
                // the comment also moves observation to its user.
                updateRegistration(0, commentGetUser);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (comment != null) {
                    // read comment.User
                    commentUser = comment.getUser();
                }
                // Slot 1 watches the same user as slot 0, but its bit is what refreshes the full
                // name.
                updateRegistration(1, commentUser);

                // A null user leaves the full name null, which clears the username text.
                if (commentUser != null) {
                    // read comment.User.FullName
                    commentUserFullName = commentUser.getFullName();
                }
        }
        // Listeners are attached only on a full refresh, since the callback objects never change
        // after the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgAvatarComment.setOnClickListener(mCallback20);
            this.ivSettings.setOnClickListener(mCallback21);
            this.mboundView6.setOnClickListener(mCallback23);
            this.mboundView7.setOnClickListener(mCallback24);
            this.tvUsernameComment.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // setUserThumb receives the user even when it is null.
            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.imgAvatarComment, commentGetUser);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // These helpers receive the whole comment, possibly null, and derive their own values
            // from it.
            com.ralsalin.android.binding.BindingAdapterHelper.setCommentDot(this.mboundView10, comment);
            com.ralsalin.android.binding.BindingAdapterHelper.setCommentReplyCount(this.mboundView11, comment);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, imgLikeComment);
            com.ralsalin.android.binding.BindingAdapterHelper.setCommentLineHigh(this.mboundView8, comment);
            com.ralsalin.android.binding.BindingAdapterHelper.setCommentLikeCount(this.mboundView9, comment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailComment, commentBody);
            com.ralsalin.android.binding.BindingAdapterHelper.setCreatedAt(this.tvTimeComment, comment);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs for mask 0x16, so a change notice from the user updates the name text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameComment, commentUserFullName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.Comment comment = mComment;
        // listener.onOpenReplyItem(comment,true)
        boolean listenerOnOpenReplyItemBoolean1 = false;
        // listener
        com.ralsalin.android.ui.comment.replies.RepliesCommentAdapter.ActionListener listener3 = null;
        // comment
        com.ralsalin.android.dto.Comment comment2 = null;
        // comment != null
        boolean commentJavaLangObjectNull2 = false;
        // listener != null && comment != null
        boolean listenerJavaLangObjectNullCommentJavaLangObjectNull1 = false;



        // Each case rereads mListener and mComment at click time, so a click always uses the
        // latest variables even if no rebind has run.
        switch(sourceId) {
            // Like icon: needs only a listener, so onItemLike may receive a null comment.
            case 4: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // comment
                comment = mComment;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;


                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {


                    listener3 = mListener;
                    comment2 = mComment;

                    listener3.onItemLike(comment2);
                }
                break;
            }
            // Reply opener: needs only a listener, so the comment may be null; the flag passed is
            // always true.
            case 5: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // comment
                comment = mComment;
                // listener.onOpenReplyItem(comment,true)
                listenerOnOpenReplyItemBoolean1 = (true);
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;


                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {


                    listener.onOpenReplyItem(comment, listenerOnOpenReplyItemBoolean1);
                }
                break;
            }
            // Settings icon: needs only a listener, and calls onActionComment with the current
            // comment.
            case 2: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // comment
                comment = mComment;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;


                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {


                    listener3 = mListener;
                    comment2 = mComment;

                    listener3.onActionComment(comment2);
                }
                break;
            }
            // Avatar click: needs both listener and comment, because it reads the comment's user;
            // that user may still be null.
            case 1: {
                // localize variables for thread safety
                // comment
                comment = mComment;
                // listener
                listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;

                // comment.getUser()
                com.ralsalin.android.dto.User commentGetUser = null;

                listenerJavaLangObjectNull1 = (listener) != (null);
                commentJavaLangObjectNull2 = (comment) != (null);
                listenerJavaLangObjectNullCommentJavaLangObjectNull1 = (listenerJavaLangObjectNull1) && (commentJavaLangObjectNull2);
                if (listenerJavaLangObjectNullCommentJavaLangObjectNull1) {


                    commentGetUser = comment.getUser();

                    listener.onUserClicked(commentGetUser);
                }
                break;
            }
            // Username click: the same check and call as the avatar case, so both views act alike.
            case 3: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // comment
                comment = mComment;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;

                // comment.getUser()
                com.ralsalin.android.dto.User commentGetUser = null;

                listenerJavaLangObjectNull1 = (listener) != (null);
                commentJavaLangObjectNull2 = (comment) != (null);
                listenerJavaLangObjectNullCommentJavaLangObjectNull1 = (listenerJavaLangObjectNull1) && (commentJavaLangObjectNull2);
                if (listenerJavaLangObjectNullCommentJavaLangObjectNull1) {


                    commentGetUser = comment.getUser();

                    listener.onUserClicked(commentGetUser);
                }
            }
        }
    }

    @NonNull
    public static ItemRepliesCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the layout is inflated into root and attached
        // only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRepliesCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRepliesCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_replies_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRepliesCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRepliesCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds the result, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.item_replies_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRepliesCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRepliesCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_replies_comment carries this root tag; any other view,
        // including one with no tag, throws a RuntimeException instead of being bound.
        if (!"layout/item_replies_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepliesCommentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): comment.getUser()
        flag 1 (0x2L): comment.User
        flag 2 (0x4L): comment
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): comment.liked ? @drawable/ic_liked : @drawable/ic_like (false)
        flag 6 (0x40L): comment.liked ? @drawable/ic_liked : @drawable/ic_like (true)
    flag mapping end*/
}
