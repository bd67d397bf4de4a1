/*
 * Binds one commented-post row: a Comment, an optional reply Comment and a
 * RelatedPostAdapter.ActionListener feed the author avatar and name, body, like icon and counts,
 * time, and an included replies layout. Dirty bits in mDirtyFlags record what changed, from the
 * setters or from observed objects (reply, comment, and the comment's user). executeBindings reads
 * the current fields and refreshes only the matching views. It also forwards reply, comment and
 * listener into the included binding mboundView12 and then runs that child's bindings. Five click
 * callbacks share one dispatcher that chooses a listener method from the source id.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter;

public class ItemCommentedPostBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen view slots are used; the include sits inside the root (index 0) and takes slot
        // 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_message_replies_post"},
            new int[] {12},
            new int[] {com.ralsalin.android.R.layout.include_message_replies_post});
        // rl_content is mapped only by its id into slot 13 and has no bound value, which is why
        // its tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.rl_content, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivSettings;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivUser;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ralsalin.android.databinding.IncludeMessageRepliesPostBinding mboundView12;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.ralsalin.android.widget.SquareVerticalImageView mboundView6;
    @NonNull
    private final com.ralsalin.android.widget.SquareVerticalImageView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.TextView tvTimeComment;
    @NonNull
    public final android.widget.TextView tvUsernameComment;
    // variables
    @Nullable
    private Comment mComment;
    @Nullable
    private RelatedPostAdapter.ActionListener mListener;
    @Nullable
    private Comment mReply;
        /**
         * Bits: 0x1 reply, 0x2 the comment's user, 0x4 comment, 0x8 listener, 0x10 full rebind.
         */
        private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ItemCommentedPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed-object slots: 0 for reply, 1 for comment.user and 2 for comment.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivSettings = (android.widget.ImageView) bindings[2];
        this.ivSettings.setTag(null);
        this.ivUser = (com.joooonho.SelectableRoundedImageView) bindings[1];
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.ralsalin.android.databinding.IncludeMessageRepliesPostBinding) bindings[12];
        // Registers the included binding as a child of this one so the two rebind together.
        setContainedBinding(this.mboundView12);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[13];
        this.tvTimeComment = (android.widget.TextView) bindings[4];
        this.tvTimeComment.setTag(null);
        this.tvUsernameComment = (android.widget.TextView) bindings[3];
        this.tvUsernameComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 4);
        mCallback27 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so replacing the bits
                // still makes the next pass refresh every view.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, because its own flags are separate from
        // these.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings waiting in the child count as pending for this row too.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unrecognised ids return false so the caller knows this layout did not take the variable.
        boolean variableSet = true;
        // 48: listener, 66: reply, 19: comment
        if (48 == variableId) {
            setListener((RelatedPostAdapter.ActionListener) variable);
        }
        else if (66 == variableId) {
            setReply((Comment) variable);
        }
        else if (19 == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable RelatedPostAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 only forwards the listener into mboundView12; clicks in this row read
            // mListener directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public RelatedPostAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setReply(@Nullable Comment Reply) {
        // Slot 0 now observes the new reply, and the previous one is no longer observed.
        updateRegistration(0, Reply);
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public Comment getReply() {
        return mReply;
    }
    public void setComment(@Nullable Comment Comment) {
        // The comment's user is not registered here; executeBindings re-points slot 1 after it
        // reads comment.user.
        updateRegistration(2, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public Comment getComment() {
        return mComment;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so it behaves like this row.
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReply((Comment) object, fieldId);
            case 1 :
                // A change on the comment's user sets 0x2, which reruns only the avatar and name
                // part.
                return onChangeCommentUser((User) object, fieldId);
            case 2 :
                return onChangeComment((Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReply(Comment Reply, int fieldId) {
        // 0: any property of the object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentUser(User CommentUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(Comment Comment, int fieldId) {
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
        // Taking and clearing the mask under the lock leaves changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;
        boolean commentIsLiked = false;
        java.lang.String commentBody = null;
        com.ralsalin.android.dto.Comment reply = mReply;
        com.ralsalin.android.dto.Comment comment = mComment;
        android.graphics.drawable.Drawable commentIsLikedDrawable = null;
        java.lang.String commentUserFullName = null;
        com.ralsalin.android.dto.User commentUser = null;

        // 0x16 is full rebind, comment or comment.user. Example: a name change on the user gives
        // 0x2, which skips the 0x14 branch (body, like icon), re-reads comment.user and updates
        // only ivUser and tvUsernameComment.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // A null comment leaves body null and isLiked false, so the icon below becomes
                // ic_like.
                if (comment != null) {
                    // read comment.body
                    commentBody = comment.getBody();
                    // read comment.isLiked
                    commentIsLiked = comment.isLiked();
                }
                if(commentIsLiked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read comment.isLiked ? @drawable/ic_liked : @drawable/ic_like
                commentIsLikedDrawable = commentIsLiked ? getDrawableFromResource(mboundView6, R.drawable.ic_liked) : getDrawableFromResource(mboundView6, R.drawable.ic_like);
            }

                if (comment != null) {
                    // read comment.user
                    commentUser = comment.getUser();
                }
                // Runs even when commentUser is null, which drops observation of the previous
                // comment's user.
                updateRegistration(1, commentUser);

                if (commentUser != null) {
                    // read comment.user.fullName
                    commentUserFullName = commentUser.getFullName();
                }
        }
        // The five click listeners are attached only on a full rebind; each one reads the current
        // fields when it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivSettings.setOnClickListener(mCallback26);
            this.ivUser.setOnClickListener(mCallback27);
            this.mboundView11.setOnClickListener(mCallback31);
            this.mboundView6.setOnClickListener(mCallback28);
            this.mboundView7.setOnClickListener(mCallback30);
        }
        // commentUser and its full name are valid here because this mask is the same as the one
        // that computed them.
        if ((dirtyFlags & 0x16L) != 0) {

            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.ivUser, commentUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameComment, commentUserFullName);
        }
        // Reply reaches the child only when reply changed (0x1) or on a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView12.setReply(reply);
        }
        // comment is passed to the helpers even when null, as it stands.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView12.setComment(comment);
            com.ralsalin.android.binding.BindingAdapterHelper.setCommentDot(this.mboundView10, comment);
            com.ralsalin.android.binding.BindingAdapterHelper.setCommentReplyCount(this.mboundView11, comment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentBody);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, commentIsLikedDrawable);
            com.ralsalin.android.binding.BindingAdapterHelper.setCommentLineHigh(this.mboundView8, comment);
            com.ralsalin.android.binding.BindingAdapterHelper.setCommentLikeCount(this.mboundView9, comment);
            com.ralsalin.android.binding.BindingAdapterHelper.setCreatedAt(this.tvTimeComment, comment);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView12.setListener(listener);
        }
        // Runs the child's bindings now, after its reply, comment and listener are set, so it
        // draws in the same pass.
        executeBindingsOn(mboundView12);
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // comment
        com.ralsalin.android.dto.Comment comment = mComment;
        // listener
        com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);

        switch(sourceId) {
            case 1: {
                // comment != null
                boolean commentJavaLangObjectNull = (comment) != (null);
                // Only the avatar click needs a non-null comment, because it reads
                // comment.getUser(); the other cases pass comment even when it is null.
                if (listenerJavaLangObjectNull && commentJavaLangObjectNull) {
                    listener.onUserRelatedClicked(comment.getUser());
                }
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {
                    listener.onActionCommentClicked(comment);
                }
                break;
            }
            case 3: {
                if (listenerJavaLangObjectNull) {
                    listener.onLikeCommentClicked(comment);
                }
                break;
            }
            // The mboundView7 click and the reply-count click (case 5) both call
            // onRepliesCommentClicked.
            case 4: {
                if (listenerJavaLangObjectNull) {
                    listener.onRepliesCommentClicked(comment);
                }
                break;
            }
            case 5: {
                if (listenerJavaLangObjectNull) {
                    listener.onRepliesCommentClicked(comment);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemCommentedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommentedPostBinding>inflate(inflater, com.ralsalin.android.R.layout.item_commented_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentedPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in bind.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_commented_post, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentedPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentedPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_commented_post carries this tag, so any other view is rejected
        // before its children are cast.
        if (!"layout/item_commented_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentedPostBinding(bindingComponent, view);
    }
}
