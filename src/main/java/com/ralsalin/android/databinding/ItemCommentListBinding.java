/*
 * Binds one comment row: the comment supplies the avatar, name, time, body, like icon and counts,
 * and the reply, comment and listener are also forwarded to an included replies layout held in
 * mboundView01. Setters and observer callbacks set bits in mDirtyFlags. executeBindings snapshots
 * those bits, reads the comment's fields and its user under matching masks, and re-registers
 * observers on that user. It then updates views and the included binding before running that
 * binding's pending work. Seven click wrappers share _internalCallbackOnClick, which chooses a
 * listener call by source id and reads the listener and comment at click time.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.comment.CommentAdapter;
import com.ralsalin.android.widget.SquareVerticalImageView;

public class ItemCommentListBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for the 14 binding slots; slot 0, the root, contains include_message_replies, which
    // lands in slot 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"include_message_replies"},
        new int[] {12},
        new int[] {R.layout.include_message_replies});
    sViewsWithIds = new SparseIntArray();
    // rl_content is found by view id into slot 13, so its tag is never cleared below.
    sViewsWithIds.put(R.id.rl_content, 13);
  }

  @Nullable
  private Comment mComment;

  @Nullable
  private CommentAdapter.ActionListener mListener;

  @Nullable
  private Comment mReply;

  @NonNull
  public final SelectableRoundedImageView imgAvatarComment;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final IncludeMessageRepliesBinding mboundView01;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final SquareVerticalImageView mboundView6;

  @NonNull
  private final SquareVerticalImageView mboundView7;

  @NonNull
  private final View mboundView8;

  @NonNull
  private final TextView mboundView9;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDetailComment;

  @NonNull
  public final TextView tvTimeComment;

  @NonNull
  public final TextView tvUsernameComment;

  @Nullable
  private final android.view.View.OnClickListener mCallback112;

  @Nullable
  private final android.view.View.OnClickListener mCallback108;

  @Nullable
  private final android.view.View.OnClickListener mCallback109;

  @Nullable
  private final android.view.View.OnClickListener mCallback106;

  @Nullable
  private final android.view.View.OnClickListener mCallback110;

  @Nullable
  private final android.view.View.OnClickListener mCallback107;

  @Nullable
  private final android.view.View.OnClickListener mCallback111;

  /**
   * Bits: 0x1 user seen through observable slot 0, 0x2 reply, 0x4 user seen through slot 2, 0x8
   * comment, 0x10 listener, 0x20 full refresh. The field starts at -1 until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public ItemCommentListBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are four observable slots: 0 the comment's user for the avatar, 1 reply, 2 the
    // comment's user for the name, 3 comment.
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.imgAvatarComment = (SelectableRoundedImageView) bindings[1];
    this.imgAvatarComment.setTag(null);
    this.ivSettings = (ImageView) bindings[2];
    this.ivSettings.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (IncludeMessageRepliesBinding) bindings[12];
    // The included binding has no tag to clear; linking it as a contained binding ties it to this
    // one as its child.
    setContainedBinding(this.mboundView01);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView6 = (SquareVerticalImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (SquareVerticalImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (View) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.rlContent = (RelativeLayout) bindings[13];
    this.tvDetailComment = (TextView) bindings[5];
    this.tvDetailComment.setTag(null);
    this.tvTimeComment = (TextView) bindings[4];
    this.tvTimeComment.setTag(null);
    this.tvUsernameComment = (TextView) bindings[3];
    this.tvUsernameComment.setTag(null);
    setRootTag(root);
    // listeners
    mCallback112 = new OnClickListener(this, 7);
    mCallback108 = new OnClickListener(this, 3);
    mCallback109 = new OnClickListener(this, 4);
    mCallback106 = new OnClickListener(this, 1);
    mCallback110 = new OnClickListener(this, 5);
    mCallback107 = new OnClickListener(this, 2);
    mCallback111 = new OnClickListener(this, 6);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    // The included layout is invalidated too; otherwise its views would keep old values after a
    // full refresh.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts as pending for this row.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 48, 66 and 19 map to the three setters; any other id returns false.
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

  public void setListener(@Nullable CommentAdapter.ActionListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Nullable
  public CommentAdapter.ActionListener getListener() {
    return mListener;
  }

  public void setReply(@Nullable Comment Reply) {
    // Slot 1 follows the reply object, so its changes mark 0x2 through onChangeReply.
    updateRegistration(1, Reply);
    this.mReply = Reply;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Nullable
  public Comment getReply() {
    return mReply;
  }

  public void setComment(@Nullable Comment Comment) {
    // Only 0x8 is set here. Because 0x8 is in masks 0x29 and 0x2c, the next pass re-reads the user
    // and re-registers slots 0 and 2.
    updateRegistration(3, Comment);
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
    // Forwarded so the included binding uses the same lifecycle owner as this row.
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 each map to one handler. Every handler reacts only to field id 0, sets its own
    // bit and returns true; other field ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeCommentGetUser((User) object, fieldId);
      case 1 :
        return onChangeReply((Comment) object, fieldId);
      case 2 :
        return onChangeCommentUser((User) object, fieldId);
      case 3 :
        return onChangeComment((Comment) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommentGetUser(User CommentGetUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReply(Comment Reply, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommentUser(User CommentUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeComment(Comment Comment, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String commentUserFullName = null;
    com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
    java.lang.String commentBody = null;
    com.ralsalin.android.dto.Comment reply = mReply;
    com.ralsalin.android.dto.User commentGetUser = null;
    com.ralsalin.android.dto.Comment comment = mComment;
    com.ralsalin.android.dto.User commentUser = null;
    boolean commentIsLiked = false;
    Drawable commentLikedDrawable = null;

    // 0x2d is full refresh, comment, slot-2 user and slot-0 user. When only the reply or the
    // listener changed, the comment is not read at all.
    if ((dirtyFlags & 0x2dL) != 0) {
      if ((dirtyFlags & 0x28L) != 0) {
        // With a null comment, the body stays null and commentIsLiked stays false, so the unliked
        // icon is chosen.
        if (comment != null) {
          // read Comment.getBody()
          commentBody = comment.getBody();
          // read Comment.isLiked()
          commentIsLiked = comment.isLiked();
        }
        if ((dirtyFlags & 0x28L) != 0) {
          // The 0x80 and 0x40 bits go only into the local copy; mDirtyFlags is not touched.
          if (commentIsLiked) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }
        // liked comments show the filled like icon
        commentLikedDrawable = ((commentIsLiked) ? (getDrawableFromResource(mboundView6, R.drawable.ic_liked)) : (getDrawableFromResource(mboundView6, R.drawable.ic_like)));
      }
      // Example: a change notified on the avatar's user calls onChangeCommentGetUser, which sets
      // 0x1. 0x1 & 0x29 is nonzero, so the user is re-read here and the avatar rebinds at the 0x29
      // test below.
      if ((dirtyFlags & 0x29L) != 0) {
        if (comment != null) {
          // read Comment.getUser()
          commentGetUser = comment.getUser();
        }
        // Pointing slot 0 at the current user on each pass keeps the avatar observer on the
        // comment's present user after the comment is replaced.
        updateRegistration(0, commentGetUser);
      }
      if ((dirtyFlags & 0x2cL) != 0) {
        if (comment != null) {
          // read Comment.getUser()
          commentUser = comment.getUser();
        }
        // Slot 2 is fed from the same getUser call path, but it drives only the name text.
        updateRegistration(2, commentUser);

        // A null user leaves the name null, so the username text is set to null.
        if (commentUser != null) {
          // read Comment.getUser().fullName
          commentUserFullName = commentUser.getFullName();
        }
      }
    }
    // Only a full refresh attaches the seven click wrappers, so later passes leave them in place.
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView6.setOnClickListener(mCallback110);
      this.mboundView7.setOnClickListener(mCallback111);
      this.imgAvatarComment.setOnClickListener(mCallback106);
      this.ivSettings.setOnClickListener(mCallback107);
      this.mboundView11.setOnClickListener(mCallback112);
      this.tvDetailComment.setOnClickListener(mCallback109);
      this.tvUsernameComment.setOnClickListener(mCallback108);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      BindingPhotoHelper.setUserThumb(this.imgAvatarComment, commentGetUser);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // The reply goes only to the included layout; no view in this row shows it.
      this.mboundView01.setReply(reply);
    }
    // Every view driven by the comment shares mask 0x28, so replacing the comment refreshes all of
    // them together. The helpers receive the comment even when it is null.
    if ((dirtyFlags & 0x28L) != 0) {
      this.mboundView01.setComment(comment);
      BindingAdapterHelper.setCommentDot(this.mboundView10, comment);
      BindingAdapterHelper.setCommentReplyCount(this.mboundView11, comment);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView6, commentLikedDrawable);
      BindingAdapterHelper.setCommentLineHigh(this.mboundView8, comment);
      BindingAdapterHelper.setCommentLikeCount(this.mboundView9, comment);
      TextViewBindingAdapter.setText(this.tvDetailComment, commentBody);
      BindingAdapterHelper.setCreatedAt(this.tvTimeComment, comment);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // The listener goes to the included layout; this row's click handlers read mListener
      // directly.
      this.mboundView01.setListener(listener);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      TextViewBindingAdapter.setText(this.tvUsernameComment, commentUserFullName);
    }
    // This runs after the included binding's setters above, so it applies the new values in this
    // same pass instead of in a later one.
    executeBindingsOn(mboundView01);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Every case copies the fields into locals first and checks that the listener is not null; a
    // missing listener makes every click a no-op.
    switch(sourceId) {
      case 7: {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
        // comment
        com.ralsalin.android.dto.Comment comment = mComment;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          // Reply-count clicks open replies with true, the same as source 6.
          listener.onOpenReplyItem(comment, true);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // comment.user
        com.ralsalin.android.dto.User commentUser = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
        // comment != null
        boolean commentJavaLangObjectNull = false;
        // comment
        com.ralsalin.android.dto.Comment comment = mComment;

        commentJavaLangObjectNull = (comment) != (null);
        listenerJavaLangObjectNull = (listener) != (null);
        // Sources 1 and 3 also require a non-null comment, because getUser is called on it; the
        // other sources pass the comment even when it is null.
        if ((listenerJavaLangObjectNull&&commentJavaLangObjectNull)) {

          commentUser = comment.getUser();

          listener.onUserClicked(commentUser);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // comment
        com.ralsalin.android.dto.Comment comment = mComment;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          // Body-text clicks are the only ones that open replies with false.
          listener.onOpenReplyItem(comment, false);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // comment.user
        com.ralsalin.android.dto.User commentUser = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // comment != null
        boolean commentJavaLangObjectNull = false;
        // comment
        com.ralsalin.android.dto.Comment comment = mComment;
        // listener
        com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        commentJavaLangObjectNull = (comment) != (null);
        if ((listenerJavaLangObjectNull&&commentJavaLangObjectNull)) {

          commentUser = comment.getUser();

          listener.onUserClicked(commentUser);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
        // comment
        com.ralsalin.android.dto.Comment comment = mComment;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          // The like icon hands over the comment as it stands; the new icon appears only after the
          // comment notifies a change or is set again.
          listener.onItemLike(comment);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
        // comment
        com.ralsalin.android.dto.Comment comment = mComment;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          // The settings icon passes the whole comment for the listener to act on.
          listener.onActionComment(comment);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.comment.CommentAdapter.ActionListener listener = mListener;
        // comment
        com.ralsalin.android.dto.Comment comment = mComment;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onOpenReplyItem(comment, true);
        }
        break;
      }
    }
  }
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects this binding class when it is inflated under the given parent.
    return (ItemCommentListBinding)DataBindingUtil.<ItemCommentListBinding>inflate(inflater, R.layout.item_comment_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, then checked and wrapped by bind.
    return bind(inflater.inflate(R.layout.item_comment_list, null, false), bindingComponent);
  }
  @NonNull
  public static ItemCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCommentListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only a root carrying this exact tag is accepted; anything else fails with a RuntimeException
    // that shows the tag found.
    if (!"layout/item_comment_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCommentListBinding(bindingComponent, view);
  }
}
