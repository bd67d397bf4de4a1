/*
 * Binds one chat-conversation row that shows a shared post. Setters and change callbacks on the
 * message, its post and its sender OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * then takes those bits, clears them under the object lock and updates only the views those bits
 * cover. The message, post and sender are watched as local fields 1, 0 and 2, and executeBindings
 * moves the watch on post and sender whenever the message changes. A click on the view at index 10
 * hands the current message's post to the listener's onOpenPost.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ralsalin.android.R;

public class ItemConversationSharedPostBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row has no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id; ll_body is put at slot
        // 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_body, 13);
    }
    // views
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView ivParticipant;
    @NonNull
    public final android.widget.ImageView ivPost;
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView ivUserPost;
    @NonNull
    public final android.widget.LinearLayout llBody;
    /**
     * Private views are named by their slot in the bindings array and are only written by
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.RelativeLayout rlBody;
    @NonNull
    public final android.widget.TextView tvAuction;
    @NonNull
    public final android.widget.TextView tvQuantity;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.ralsalin.android.ui.chat.conversation.ConversationAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.LastMessage mMessage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;

    /**
     * Starts with every bit set, so the row counts as dirty even before the constructor's
     * invalidateAll replaces this with the all-bindings bit.
     */
    private long mDirtyFlags = -1L;

    public ItemConversationSharedPostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of watched fields, local ids 0 to 2, which onFieldChange maps to
        // post, message and sender.
        super(bindingComponent, root, 3);
        // Fills 14 slots, indices 0 to 13, from the view tree. Slot 13 comes from sViewsWithIds
        // and the others from tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivParticipant = (com.mikhaellopez.circularimageview.CircularImageView) bindings[11];
        // Each view located by tag has that tag cleared once it is mapped. llBody was found by id
        // and is left as is.
        this.ivParticipant.setTag(null);
        this.ivPost = (android.widget.ImageView) bindings[6];
        this.ivPost.setTag(null);
        this.ivUserPost = (com.mikhaellopez.circularimageview.CircularImageView) bindings[3];
        this.ivUserPost.setTag(null);
        this.llBody = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlBody = (android.widget.RelativeLayout) bindings[2];
        this.rlBody.setTag(null);
        this.tvAuction = (android.widget.TextView) bindings[9];
        this.tvAuction.setTag(null);
        this.tvQuantity = (android.widget.TextView) bindings[7];
        this.tvQuantity.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[12];
        this.tvStatus.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 0x10. Every mask tested in executeBindings (0x17, 0x12,
            // 0x13, 0x16, 0x10) includes 0x10, so the next pass refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.chat.conversation.ConversationAdapter.ActionListener) variable);
        } else if (50 == variableId) {
            setMessage((com.ralsalin.android.dto.LastMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in none of the masks that executeBindings tests, so no view is rewritten. A new
     * listener takes effect because the click handler reads mListener when the click happens.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.chat.conversation.ConversationAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.chat.conversation.ConversationAdapter.ActionListener getListener() {
        return mListener;
    }
    /**
     * updateRegistration(1, …) moves local field 1's observer onto the new message first, so later
     * property changes on it come back through onFieldChange case 1.
     */
    public void setMessage(@Nullable com.ralsalin.android.dto.LastMessage Message) {
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.LastMessage getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessagePost((com.ralsalin.android.dto.Post) object, fieldId);
            case 1 :
                return onChangeMessage((com.ralsalin.android.dto.LastMessage) object, fieldId);
            case 2 :
                return onChangeMessageGetSender((com.ralsalin.android.dto.User) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 (post) and returns true. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeMessagePost(com.ralsalin.android.dto.Post MessagePost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 on the message sets bit 0x2, which redoes every message-derived value, post and
     * sender as well.
     */
    private boolean onChangeMessage(com.ralsalin.android.dto.LastMessage Message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 on the sender sets bit 0x4, which only redraws the two avatar images.
     */
    private boolean onChangeMessageGetSender(com.ralsalin.android.dto.User MessageGetSender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.chat.conversation.ConversationAdapter.ActionListener listener = mListener;
        boolean messageIsShowTail = false;
        java.lang.String messageTimeStamp = null;
        boolean messageIsMine = false;
        com.ralsalin.android.dto.LastMessage message = mMessage;
        boolean messagePostShortDescriptionIsEmpty = false;
        int messageReadTimeViewVISIBLEViewGONE = 0;
        java.lang.String messagePostShortDescription = null;
        java.lang.String messageContent = null;
        boolean messageReadTime = false;
        com.ralsalin.android.dto.Post messagePost = null;
        com.ralsalin.android.dto.User messageGetSender = null;
        boolean messageProcessing = false;
        int messageProcessingViewVISIBLEViewGONE = 0;
        java.lang.String messagePostTitle = null;
        int messagePostShortDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        boolean messageIsShowTailMessageIsMine = false;
        int messageIsShowTailMessageIsMineViewVISIBLEViewINVISIBLE = 0;

        // 0x17 is post, message, sender or all. If none of these is set, no model value is read.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x12 is message or all. With a null message, every flag stays false and the time
            // stamp and content stay null, so tvStatus and tvTime become GONE.
            if ((dirtyFlags & 0x12L) != 0) {
                if (message != null) {
                    // read message.isShowTail()
                    messageIsShowTail = message.isShowTail();
                    // read message.isMine()
                    messageIsMine = message.isMine();
                    // read message.isReadTime()
                    messageReadTime = message.isReadTime();
                    // read message.isProcessing()
                    messageProcessing = message.isProcessing();
                    // read message.getTimeStamp()
                    messageTimeStamp = message.getTimeStamp();
                    // read message.getContent()
                    messageContent = message.getContent();
                }

                if((dirtyFlags & 0x12L) != 0) {
                    // The outcome bits 0x100/0x80 (and those below) go only into the local copy.
                    // 0x100 is read again where the tail condition is computed.
                    if(messageIsShowTail) { dirtyFlags |= 0x100L;} else { dirtyFlags |= 0x80L;}
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(messageReadTime) { dirtyFlags |= 0x4000L;} else { dirtyFlags |= 0x2000L;}
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(messageProcessing) { dirtyFlags |= 0x40L;} else { dirtyFlags |= 0x20L;}
                }

                    // read message.isReadTime() ? View.VISIBLE : View.GONE
                    messageReadTimeViewVISIBLEViewGONE = ((messageReadTime) ? (View.VISIBLE) : (View.GONE));
                    // read message.isProcessing() ? View.VISIBLE : View.GONE
                    messageProcessingViewVISIBLEViewGONE = ((messageProcessing) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads the post again and points field 0 at it, so the observer always follows the
            // message's current post. A null message gives a null post, and the registration is
            // cleared.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read message.getPost()
                    messagePost = (message != null) ? message.getPost() : null;

                	updateRegistration(0, messagePost);

                if (messagePost != null) {
                    // read message.getPost().getTitle()
                    messagePostTitle = messagePost.getTitle();
                    // read message.getPost().getShortDescription()
                    messagePostShortDescription = messagePost.getShortDescription();
                }

                    // isEmpty is true for null or "". So a null post, or a post with an empty
                    // short description, hides tvQuantity (GONE).
                    messagePostShortDescriptionIsEmpty = TextUtils.isEmpty(messagePostShortDescription);

                if((dirtyFlags & 0x13L) != 0) {
                    if(messagePostShortDescriptionIsEmpty) { dirtyFlags |= 0x1000L;} else { dirtyFlags |= 0x800L;}
                }

                    // read TextUtils.isEmpty(shortDescription) ? View.GONE : View.VISIBLE
                    messagePostShortDescriptionIsEmptyViewGONEViewVISIBLE = ((messagePostShortDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x16 is sender, message or all. Registering the sender as field 2 lets changes on it
            // set bit 0x4.
            if ((dirtyFlags & 0x16L) != 0) {
                    // read message.getSender()
                    messageGetSender = (message != null) ? message.getSender() : null;

                	updateRegistration(2, messageGetSender);
            }
        }
        // read !message.isMine(), only needed when message.isShowTail() is true
        messageIsShowTailMessageIsMine = ((dirtyFlags & 0x100L) != 0) && !messageIsMine;
        // Example: showTail true and isMine false gives VISIBLE. showTail true and isMine true, or
        // showTail false, gives INVISIBLE, which keeps the participant avatar's space in the
        // layout.
        if ((dirtyFlags & 0x12L) != 0) {
                // read message.isShowTail() ? !message.isMine() : false
                messageIsShowTailMessageIsMine = ((messageIsShowTail) ? (messageIsShowTailMessageIsMine) : (false));

            if((dirtyFlags & 0x12L) != 0) {
                if(messageIsShowTailMessageIsMine) { dirtyFlags |= 0x400L;} else { dirtyFlags |= 0x200L;}
            }

                messageIsShowTailMessageIsMineViewVISIBLEViewINVISIBLE = ((messageIsShowTailMessageIsMine) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Views fed only by the message's own fields. rlBody gets isMine through the app's
        // setGravity helper.
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivParticipant.setVisibility(messageIsShowTailMessageIsMineViewVISIBLEViewINVISIBLE);
            com.ralsalin.android.binding.BindingAdapterHelper.setGravity(this.rlBody, messageIsMine);
            this.tvStatus.setVisibility(messageProcessingViewVISIBLEViewGONE);
            this.tvTime.setVisibility(messageReadTimeViewVISIBLEViewGONE);
            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.tvTime, messageTimeStamp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageContent);
        }
        // Path: message.getSender()
        if ((dirtyFlags & 0x16L) != 0) {
            // Both avatars get the same sender, which may be null.
            com.ralsalin.android.binding.BindingPhotoHelper.setUserSmall(this.ivParticipant, messageGetSender);
            com.ralsalin.android.binding.BindingPhotoHelper.setUserSmall(this.ivUserPost, messageGetSender);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The post image, price and created-at helpers receive the post object itself, which
            // may be null.
            com.ralsalin.android.binding.BindingPhotoHelper.setPostLarge(this.ivPost, messagePost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messagePostTitle);
            com.ralsalin.android.binding.BindingAdapterHelper.setPrice(this.mboundView8, messagePost);
            com.ralsalin.android.binding.BindingAdapterHelper.setCreatedAt(this.tvAuction, messagePost);
            this.tvQuantity.setVisibility(messagePostShortDescriptionIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, messagePostShortDescription);
        }
        // The click listener is set only on a full pass, because mCallback104 is one fixed object
        // that reads the current variables when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView10.setOnClickListener(mCallback104);
        }
    }
    // Listener Stub Implementations
    @SuppressWarnings("unused")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Variables are read at click time. onOpenPost runs only when both listener and message
        // are non-null, and getPost() is passed on even if it is null.
        final com.ralsalin.android.ui.chat.conversation.ConversationAdapter.ActionListener listener = mListener;
        final com.ralsalin.android.dto.LastMessage message = mMessage;
        final boolean listenerJavaLangObjectNull = (listener) != (null);
        final boolean messageJavaLangObjectNull = (message) != (null);

        boolean listenerJavaLangObjectNullMessageJavaLangObjectNull = false;

        listenerJavaLangObjectNullMessageJavaLangObjectNull = (listenerJavaLangObjectNull) && (messageJavaLangObjectNull);
        if (listenerJavaLangObjectNullMessageJavaLangObjectNull) {



            listener.onOpenPost(message.getPost());
        }
    }
    @NonNull
    public static ItemConversationSharedPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument form inflates through DataBindingUtil with
        // R.layout.item_conversation_shared_post.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConversationSharedPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemConversationSharedPostBinding)android.databinding.DataBindingUtil.<ItemConversationSharedPostBinding>inflate(inflater, R.layout.item_conversation_shared_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConversationSharedPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConversationSharedPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.item_conversation_shared_post, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConversationSharedPostBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConversationSharedPostBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag. Otherwise a RuntimeException reports the
        // tag that was found, and this stops a view from another layout being bound.
        if (!"layout/item_conversation_shared_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConversationSharedPostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message.post
        flag 1 (0x2L): message
        flag 2 (0x4L): message.sender
        flag 3 (0x8L): listener
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): message.processing is false
        flag 6 (0x40L): message.processing is true
        flag 7 (0x80L): message.isShowTail is false
        flag 8 (0x100L): message.isShowTail is true
        flag 9 (0x200L): message.isShowTail && !message.isMine is false
        flag 10 (0x400L): message.isShowTail && !message.isMine is true
        flag 11 (0x800L): message.post.shortDescription is not empty
        flag 12 (0x1000L): message.post.shortDescription is empty
        flag 13 (0x2000L): message.readTime is false
        flag 14 (0x4000L): message.readTime is true
    flag mapping end*/
}
