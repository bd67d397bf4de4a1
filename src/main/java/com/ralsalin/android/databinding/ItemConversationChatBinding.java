/*
 * Binds one chat row to a LastMessage and a ConversationAdapter.ActionListener. Each setter stores
 * its value, sets a dirty bit and requests a rebind; executeBindings later takes a snapshot of
 * those bits to decide which views to update. Bit 1 stands for the message, 2 for its sender, 4
 * for the listener and 8 for a full invalidation. The message and its sender are observed, so
 * their own change notifications come back through onFieldChange into the same bits. The message
 * style makes at most one of the text, media, audio or file areas visible, the tail and mine flags
 * choose which avatar shows, and a click on the file area goes to the listener.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.santalu.aspectratioimageview.AspectRatioImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.ChatStyle;
import com.ralsalin.android.ui.chat.conversation.ConversationAdapter;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

/**
 * Implements OnClickListener.Listener so the click callback it creates calls back into
 * _internalCallbackOnClick on this binding.
 */
public class ItemConversationChatBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ll_body and vumeter view ids to binding slots 17 and 18; these two views are found
     * by id rather than by layout tag and are never updated in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout flFile;
    @NonNull
    public final FrameLayout flImage;
    @NonNull
    public final SelectableRoundedImageView ivChat;
    @NonNull
    public final CircularImageView ivMine;
    @NonNull
    public final CircularImageView ivParticipant;
    @NonNull
    public final AspectRatioImageView ivPlaySound;
    @NonNull
    public final AspectRatioImageView ivPlayVideo;
    @NonNull
    public final LinearLayout llAudio;
    @NonNull
    public final LinearLayout llBody;
    @NonNull
    public final ProgressBar prLoading;
    @NonNull
    public final RelativeLayout rlBody;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeSound;
    @NonNull
    public final VuMeterView vumeter;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The single click callback, with source id 1; it is attached to flFile only on a full
     * invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback97;
    /**
     * mboundView13 and mboundView14 have no public field; they show the file's type and name.
     */
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @Nullable
    private ConversationAdapter.ActionListener mListener;
    @Nullable
    private LastMessage mMessage;
    /**
     * Bitmask of pending changes; every read and write is synchronized on this, because setters
     * and observable callbacks may run apart from the binding pass.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_body, 17);
        sViewsWithIds.put(R.id.vumeter, 18);
    }

    public ItemConversationChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: slot 0 holds the message and slot 1 holds
        // its sender.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Allocates 19 slots, indices 0 to 18, filled from the layout's tags and from the id map
        // above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, (ViewDataBinding.IncludedLayouts) sIncludes, sViewsWithIds);
        this.flFile = (LinearLayout) bindings[12];
        // Clears the layout tag once the view is captured, so the tag no longer marks it as bound.
        this.flFile.setTag((Object) null);
        this.flImage = (FrameLayout) bindings[8];
        this.flImage.setTag((Object) null);
        this.ivChat = (SelectableRoundedImageView) bindings[9];
        this.ivChat.setTag((Object) null);
        this.ivMine = (CircularImageView) bindings[3];
        this.ivMine.setTag((Object) null);
        this.ivParticipant = (CircularImageView) bindings[15];
        this.ivParticipant.setTag((Object) null);
        this.ivPlaySound = (AspectRatioImageView) bindings[6];
        this.ivPlaySound.setTag((Object) null);
        this.ivPlayVideo = (AspectRatioImageView) bindings[10];
        this.ivPlayVideo.setTag((Object) null);
        this.llAudio = (LinearLayout) bindings[5];
        this.llAudio.setTag((Object) null);
        // llBody was found by id rather than by tag, so there is no tag here to clear.
        this.llBody = (LinearLayout) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.prLoading = (ProgressBar) bindings[11];
        this.prLoading.setTag((Object) null);
        this.rlBody = (RelativeLayout) bindings[2];
        this.rlBody.setTag((Object) null);
        this.tvBody = (TextView) bindings[4];
        this.tvBody.setTag((Object) null);
        this.tvStatus = (TextView) bindings[16];
        this.tvStatus.setTag((Object) null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag((Object) null);
        this.tvTimeSound = (TextView) bindings[7];
        this.tvTimeSound.setTag((Object) null);
        this.vumeter = (VuMeterView) bindings[18];
        setRootTag(root);
        // Built after setRootTag so the callback can reach this binding once views start receiving
        // clicks.
        this.mCallback97 = new OnClickListener(this, 1);
        // Replaces the -1 set above with bit 8, so the first pass binds every view and attaches
        // the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any earlier bits; this is harmless because bit 8
            // on its own triggers every update path that a message change would.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 48 and 50 are the variable ids for listener and message, the same values passed to
     * notifyPropertyChanged below. Any other id returns false, meaning this layout does not take
     * that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (48 == variableId) {
            setListener((ConversationAdapter.ActionListener) variable);
        } else if (50 != variableId) {
            return false;
        } else {
            setMessage((LastMessage) variable);
        }
        return true;
    }

    public void setListener(@Nullable ConversationAdapter.ActionListener Listener) {
        // Only bit 4 is set, so no view changes; the click handler reads mListener when the click
        // happens, so a new listener works without rebinding.
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public ConversationAdapter.ActionListener getListener() {
        return this.mListener;
    }

    public void setMessage(@Nullable LastMessage Message) {
        // Moves observation in slot 0 from the previous message to this one, so later changes to
        // the new message set bit 1 through onChangeMessage.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public LastMessage getMessage() {
        return this.mMessage;
    }

    /**
     * Called for observable objects registered in slots 0 and 1; returning true tells the base
     * class a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((LastMessage) object, fieldId);
            case 1:
                return onChangeMessageGetSender((User) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMessage(LastMessage Message, int fieldId) {
        // Only field id 0 marks the message dirty; any other field notification returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageGetSender(User MessageGetSender, int fieldId) {
        // Same rule as for the message, but it sets bit 2, which refreshes only the avatars.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Takes the pending bits and clears them under the lock, so a change that arrives during this
     * pass sets new bits and gets its own rebind.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConversationAdapter.ActionListener listener = this.mListener;
        LastMessage message = this.mMessage;
        boolean messageIsShowTail = false;
        boolean messageIsMine = false;
        String messageFileName = null;
        String messageTimeStamp = null;
        String messageFileNameType = null;
        User messageGetSender = null;
        int linkColor = 0;
        int visibilityTime = 0;
        int visibilityProcessing = 0;
        int visibilityBody = 0;
        int visibilityVideo = 0;
        int visibilityAudio = 0;
        int visibilityFile = 0;
        boolean isChatVideoObject = false;
        boolean isChatImageObject = false;
        // Mask 11 covers message, sender and full invalidation; mask 9 below leaves out the
        // sender, because a sender-only change affects nothing but the avatar images.
        if ((11 & dirtyFlags) != 0) {
            if ((9 & dirtyFlags) != 0) {
                ChatStyle messageStyle = null;
                boolean messageIsReadTime = false;
                boolean messageIsProcessing = false;
                // With a null message every flag stays false and the style stays null, so every
                // content area ends up GONE and the link color falls back to text_link.
                if (message != null) {
                    messageIsShowTail = message.isShowTail();
                    messageIsMine = message.isMine();
                    messageIsReadTime = message.isReadTime();
                    messageFileName = message.getFileName();
                    messageIsProcessing = message.isProcessing();
                    messageTimeStamp = message.getTimeStamp();
                    messageStyle = message.getStyle();
                    messageFileNameType = message.getFileNameType();
                }
                if ((9 & dirtyFlags) != 0) {
                    if (messageIsShowTail) {
                        // Bit 2048 records that the tail is shown; the participant check after
                        // this block reads it back from the local copy.
                        dirtyFlags |= 2048 | 2097152;
                    } else {
                        dirtyFlags |= 1024 | 1048576;
                    }
                }
                if ((9 & dirtyFlags) != 0) {
                    if (messageIsMine) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if ((9 & dirtyFlags) != 0) {
                    if (messageIsReadTime) {
                        dirtyFlags |= 134217728;
                    } else {
                        dirtyFlags |= 67108864;
                    }
                }
                if ((9 & dirtyFlags) != 0) {
                    if (messageIsProcessing) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // Links in own messages use white, presumably because of the own-bubble
                // background; links in other people's messages use text_link.
                if (messageIsMine) {
                    linkColor = getColorFromResource(this.tvBody, R.color.white);
                } else {
                    linkColor = getColorFromResource(this.tvBody, R.color.text_link);
                }
                if (messageIsReadTime) {
                    visibilityTime = 0;
                } else {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the time row takes no space at all
                    // unless isReadTime is true.
                    visibilityTime = 8;
                }
                if (messageIsProcessing) {
                    visibilityProcessing = 0;
                } else {
                    visibilityProcessing = 8;
                }
                // A null style makes all five checks false; an unknown style does the same.
                boolean isChatTextObject = messageStyle == ChatStyle.TEXT;
                isChatVideoObject = messageStyle == ChatStyle.VIDEO;
                boolean isChatAudioObject = messageStyle == ChatStyle.AUDIO;
                boolean isChatFileObject = messageStyle == ChatStyle.FILE;
                isChatImageObject = messageStyle == ChatStyle.IMAGE;
                if ((9 & dirtyFlags) != 0) {
                    if (isChatTextObject) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
                if ((9 & dirtyFlags) != 0) {
                    if (isChatVideoObject) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                if ((9 & dirtyFlags) != 0) {
                    if (isChatAudioObject) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                if ((9 & dirtyFlags) != 0) {
                    if (isChatFileObject) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if ((9 & dirtyFlags) != 0) {
                    if (isChatImageObject) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
                if (isChatTextObject) {
                    visibilityBody = 0;
                } else {
                    visibilityBody = 8;
                }
                if (isChatVideoObject) {
                    visibilityVideo = 0;
                } else {
                    visibilityVideo = 8;
                }
                if (isChatAudioObject) {
                    visibilityAudio = 0;
                } else {
                    visibilityAudio = 8;
                }
                if (isChatFileObject) {
                    visibilityFile = 0;
                } else {
                    visibilityFile = 8;
                }
            }
            // The sender is fetched again whenever the message, the sender or everything is dirty,
            // so observation follows whichever sender object the current message holds.
            if (message != null) {
                messageGetSender = message.getSender();
            }
            // Re-points slot 1 to the current sender; a null sender clears the observation.
            updateRegistration(1, messageGetSender);
        }
        // Works out "tail shown and not mine". Example: isShowTail true and isMine false sets bit
        // 2048 above, so this gives true.
        boolean showParticipant = (dirtyFlags & 2048) != 0 && !messageIsMine;
        int visibilityImage = 0;
        int visibilityMine = 0;
        if ((9 & dirtyFlags) != 0) {
            boolean showMineTail = messageIsShowTail && messageIsMine;
            // the image frame also holds video previews
            boolean isChatMediaObject = isChatVideoObject || isChatImageObject;
            if (showMineTail) {
                dirtyFlags |= 536870912;
            } else {
                dirtyFlags |= 268435456;
            }
            if ((9 & dirtyFlags) != 0) {
                if (isChatMediaObject) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if (isChatMediaObject) {
                visibilityImage = 0;
            } else {
                visibilityImage = 8;
            }
            // the own avatar is shown only when the tail of an own message is shown
            if (showMineTail) {
                visibilityMine = 0;
            } else {
                visibilityMine = 8;
            }
        }
        int visibilityParticipant = 0;
        if ((9 & dirtyFlags) != 0) {
            // Example: tail shown on someone else's message gives true, so visibilityParticipant
            // is 0 and the participant avatar shows; for an own message, or with no tail, it is
            // false.
            showParticipant = messageIsShowTail && showParticipant;
            if (showParticipant) {
                dirtyFlags |= 32768;
            } else {
                dirtyFlags |= 16384;
            }
            if (showParticipant) {
                visibilityParticipant = 0;
            } else {
                // 4 is View.INVISIBLE, so the participant avatar keeps its space, unlike ivMine,
                // which becomes GONE.
                visibilityParticipant = 4;
            }
        }
        // Only a full invalidation attaches the listener; the same callback object stays in place
        // afterwards.
        if ((8 & dirtyFlags) != 0) {
            this.flFile.setOnClickListener(this.mCallback97);
        }
        if ((9 & dirtyFlags) != 0) {
            this.flFile.setVisibility(visibilityFile);
            this.flImage.setVisibility(visibilityImage);
            // The helpers receive the message itself, possibly null, and pick their own fields
            // from it.
            BindingPhotoHelper.bindPhotoChat(this.ivChat, message);
            this.ivMine.setVisibility(visibilityMine);
            this.ivParticipant.setVisibility(visibilityParticipant);
            BindingAdapterHelper.bindAudioPlay(this.ivPlaySound, message);
            this.ivPlayVideo.setVisibility(visibilityVideo);
            this.llAudio.setVisibility(visibilityAudio);
            BindingAdapterHelper.bindAudio(this.llAudio, message);
            TextViewBindingAdapter.setText(this.mboundView13, messageFileNameType);
            TextViewBindingAdapter.setText(this.mboundView14, messageFileName);
            this.prLoading.setVisibility(visibilityProcessing);
            // The mine flag decides the bubble's alignment inside rlBody.
            BindingAdapterHelper.setGravity(this.rlBody, messageIsMine);
            this.tvBody.setLinkTextColor(linkColor);
            this.tvBody.setVisibility(visibilityBody);
            BindingAdapterHelper.bindMessageBody(this.tvBody, message);
            // The status text shares the spinner's visibility, so both appear only while the
            // message is processing.
            this.tvStatus.setVisibility(visibilityProcessing);
            this.tvTime.setVisibility(visibilityTime);
            BindingAdapterHelper.setText(this.tvTime, messageTimeStamp);
            BindingAdapterHelper.bindTextAudio(this.tvTimeSound, message);
        }
        // Both avatars get the same sender's photo; the visibility set above decides which of them
        // can be seen.
        if ((11 & dirtyFlags) != 0) {
            BindingPhotoHelper.setUserSmall(this.ivMine, messageGetSender);
            BindingPhotoHelper.setUserSmall(this.ivParticipant, messageGetSender);
        }
    }

    /**
     * There is only one callback, so every click reaches onOpenFile with the current message,
     * which may be null; with no listener set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ConversationAdapter.ActionListener Listener = this.mListener;
        LastMessage Message = this.mMessage;
        if (Listener != null) {
            Listener.onOpenFile(Message);
        }
    }

    @NonNull
    public static ItemConversationChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemConversationChatBinding) DataBindingUtil.inflate(inflater, R.layout.item_conversation_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemConversationChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root view.
        return bind(inflater.inflate(R.layout.item_conversation_chat, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemConversationChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout, so a view from any other layout fails here with a
        // RuntimeException instead of a wrong cast.
        if ("layout/item_conversation_chat_0".equals(view.getTag())) {
            return new ItemConversationChatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
