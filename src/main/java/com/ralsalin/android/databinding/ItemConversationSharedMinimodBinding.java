/*
 * Binds a chat conversation row that shows a shared category item. A LastMessage supplies the
 * row's text, timestamp, read and processing visibility, alignment and sender avatar, plus the
 * category's thumbnail, title and map address, and one view's click hands the message's category
 * to an ActionListener. Setters and observable change callbacks OR bits into mDirtyFlags under a
 * lock and request a rebind; executeBindings later takes and clears those bits and refreshes only
 * the views whose inputs changed. The message, its category and its sender are each observed in
 * their own slot (1, 0 and 2), so a change to any of them re-marks the matching bit. Instances
 * come from inflate or bind, which check the root view's layout tag.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;

/**
 * Implements the click-callback listener so the single OnClickListener built in the constructor
 * routes back into _internalCallbackOnClick.
 */
public class ItemConversationSharedMinimodBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by marker tag; ll_body has no bound expression and sits at
     * index 11 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_body, 11);
    }
    // views
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView ivParticipant;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivPost;
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView ivUserPost;
    @NonNull
    public final android.widget.LinearLayout llBody;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the category title, set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The view whose click opens the shared category through mCallback150.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.RelativeLayout rlBody;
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
    /**
     * Also observed in slot 1, so a whole-object change notification from it sets bit 0x2.
     */
    @Nullable
    private com.ralsalin.android.dto.LastMessage mMessage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 12 views of the layout from root in one pass and keeps typed references; the 3
     * passed to super is the number of observable slots (category, message, sender) used by
     * updateRegistration.
     */
    public ItemConversationSharedMinimodBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivParticipant = (com.mikhaellopez.circularimageview.CircularImageView) bindings[9];
        // Clears the marker tag that mapBindings used to find this view; llBody, found by id,
        // keeps its tag.
        this.ivParticipant.setTag(null);
        this.ivPost = (com.joooonho.SelectableRoundedImageView) bindings[6];
        this.ivPost.setTag(null);
        this.ivUserPost = (com.mikhaellopez.circularimageview.CircularImageView) bindings[3];
        this.ivUserPost.setTag(null);
        this.llBody = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlBody = (android.widget.RelativeLayout) bindings[2];
        this.rlBody.setTag(null);
        this.tvQuantity = (android.widget.TextView) bindings[7];
        this.tvQuantity.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[10];
        this.tvStatus.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view, including
        // attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is in every mask executeBindings tests, so
                // it forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 50 are the ids of the listener and message variables; any other id returns false
        // so the caller knows this layout has no such variable.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.chat.conversation.ConversationAdapter.ActionListener) variable);
        }
        else if (50 == variableId) {
            setMessage((com.ralsalin.android.dto.LastMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.chat.conversation.ConversationAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 is tested by no mask in executeBindings: the click callback reads mListener at
            // click time, so no view needs updating.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.chat.conversation.ConversationAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setMessage(@Nullable com.ralsalin.android.dto.LastMessage Message) {
        // Moves the slot 1 observer from the old message to the new one before storing it, so
        // later change notifications from the new message set 0x2.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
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
        // localFieldId is the slot given to updateRegistration: 0 category, 1 message, 2 sender;
        // an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageMinimod((com.ralsalin.android.dto.Category) object, fieldId);
            case 1 :
                return onChangeMessage((com.ralsalin.android.dto.LastMessage) object, fieldId);
            case 2 :
                return onChangeMessageGetSender((com.ralsalin.android.dto.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageMinimod(com.ralsalin.android.dto.Category MessageMinimod, int fieldId) {
        // Only field id 0 marks the category dirty; any other id returns false and leaves the
        // binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x13, so just the thumbnail, title and address are
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.ralsalin.android.dto.LastMessage Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in every message-derived mask, so a whole-message change
                    // refreshes text, visibility, avatars and category views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageGetSender(com.ralsalin.android.dto.User MessageGetSender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x16, which updates the two avatars.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 category, 0x2 message, 0x4 sender, 0x8 listener, 0x10 full refresh; 0x20/0x40,
     * 0x80/0x100 and 0x800/0x1000 record the false/true branch of processing, showTail and
     * readTime for this pass only.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageIsMine = false;
        java.lang.String messageMinimodTitle = null;
        com.ralsalin.android.ui.chat.conversation.ConversationAdapter.ActionListener listener = mListener;
        boolean messageShowTail = false;
        java.lang.String messageMinimodMapAddress = null;
        int messageIsReadTimeViewVISIBLEViewGONE = 0;
        java.lang.String messageTimeStamp = null;
        com.ralsalin.android.dto.LastMessage message = mMessage;
        int messageIsProcessingViewVISIBLEViewGONE = 0;
        com.ralsalin.android.dto.Category messageMinimod = null;
        java.lang.String messageContent = null;
        com.ralsalin.android.dto.User messageGetSender = null;
        boolean messageIsReadTime = false;
        boolean messageIsProcessing = false;

        // 0x17 gathers every bit whose views depend on the message; a listener-only change skips
        // all of this.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x12L) != 0) {
                        // With a null message the defaults stay: false flags and null strings, so
                        // texts are cleared, status and time views become GONE and the participant
                        // avatar INVISIBLE.
                        if (message != null) {
                            // read message.showTail
                            messageShowTail = message.isShowTail();
                            // read message.isMine
                            messageIsMine = message.isMine();
                            // read message.isReadTime
                            messageIsReadTime = message.isReadTime();
                            // read message.isProcessing
                            messageIsProcessing = message.isProcessing();
                            // read message.timeStamp
                            messageTimeStamp = message.getTimeStamp();
                            // read message.content
                            messageContent = message.getContent();
                        }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(messageShowTail) {
                                // 0x100 marks showTail true; it later gates computing !isMine.
                                dirtyFlags |= 0x100L;
                        } else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(messageIsReadTime) {
                                dirtyFlags |= 0x1000L;
                        } else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(messageIsProcessing) {
                                dirtyFlags |= 0x40L;
                        } else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read message.isReadTime ? View.VISIBLE : View.GONE
                        messageIsReadTimeViewVISIBLEViewGONE = ((messageIsReadTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read message.isProcessing ? View.VISIBLE : View.GONE
                        messageIsProcessingViewVISIBLEViewGONE = ((messageIsProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // 0x13: the category is re-read when it, the message, or everything changed.
            if ((dirtyFlags & 0x13L) != 0) {
                        if (message != null) {
                            // read message.minimod
                            messageMinimod = message.getMinimod();
                        }

                    // Moves the slot 0 observer to the current category, or drops it when null, so
                    // a later category change sets 0x1.
                    updateRegistration(0, messageMinimod);


                        if (messageMinimod != null) {
                            // read message.minimod.MapAddress
                            messageMinimodMapAddress = messageMinimod.getMapAddress();
                            // read message.minimod.title
                            messageMinimodTitle = messageMinimod.getTitle();
                        }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                        if (message != null) {
                            // read message.getSender()
                            messageGetSender = message.getSender();
                        }

                    // Slot 2 follows the current sender, so its later change sets 0x4.
                    updateRegistration(2, messageGetSender);
            }
        }
        boolean messageIsMineNot = false;
        int messageShowTailIvParticipantVisibility = 0;

        // !isMine is needed only when showTail is true; otherwise the avatar visibility below is
        // INVISIBLE either way.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read !message.isMine()
                    messageIsMineNot = !messageIsMine;
        }
        // Example: showTail true and isMine false gives VISIBLE; isMine true, or showTail false,
        // gives INVISIBLE, which hides the avatar but keeps its space.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read message.showTail && !message.isMine() ? View.VISIBLE : View.INVISIBLE
                    messageShowTailIvParticipantVisibility = ((messageShowTail) ? (((messageIsMineNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE))) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivParticipant.setVisibility(messageShowTailIvParticipantVisibility);
            // Aligns the row body by whether the message is the user's own, through the app's
            // helper.
            com.ralsalin.android.binding.BindingAdapterHelper.setGravity(this.rlBody, messageIsMine);
            this.tvStatus.setVisibility(messageIsProcessingViewVISIBLEViewGONE);
            this.tvTime.setVisibility(messageIsReadTimeViewVISIBLEViewGONE);
            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.tvTime, messageTimeStamp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageContent);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Both avatars show the same sender; a null sender is passed on to the helper as is.
            com.ralsalin.android.binding.BindingPhotoHelper.setUserSmall(this.ivParticipant, messageGetSender);
            com.ralsalin.android.binding.BindingPhotoHelper.setUserSmall(this.ivUserPost, messageGetSender);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null category passes null to the thumbnail helper and both text adapters.
            com.ralsalin.android.binding.BindingPhotoHelper.setCategoryThumb(this.ivPost, messageMinimod);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageMinimodTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, messageMinimodMapAddress);
        }
        // Only a full refresh attaches the click listener; it never changes afterwards, so later
        // passes skip it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView8.setOnClickListener(mCallback150);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.chat.conversation.ConversationAdapter.ActionListener listener = mListener;
        // message
        com.ralsalin.android.dto.LastMessage message = mMessage;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // message != null
        boolean messageJavaLangObjectNull = false;



        // Both fields were copied into locals above, so a setter running meanwhile cannot swap
        // them between the null check and the call.
        listenerJavaLangObjectNull = (listener) != (null);
        messageJavaLangObjectNull = (message) != (null);
        if (listenerJavaLangObjectNull) {
            if (messageJavaLangObjectNull) {



                // getMinimod is not null-checked, so the listener may receive null when the
                // message has no category.
                listener.onOpenMinimod(message.getMinimod());
            }
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ItemConversationSharedMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConversationSharedMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, optionally attaches, and builds the binding from
        // the layout's marker tag.
        return android.databinding.DataBindingUtil.<ItemConversationSharedMinimodBinding>inflate(inflater, R.layout.item_conversation_shared_minimod, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConversationSharedMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConversationSharedMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the tag and binds the new view.
        return bind(inflater.inflate(R.layout.item_conversation_shared_minimod, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConversationSharedMinimodBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConversationSharedMinimodBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker; any other tag, including null, throws.
        if (!"layout/item_conversation_shared_minimod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConversationSharedMinimodBinding(bindingComponent, view);
    }
}
