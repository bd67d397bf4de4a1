/*
 * Binds a user row to a Message, a ChatRoom and an ActionListener, drawing a thumbnail, a name
 * text and a group-visibility frame. Three observed slots are kept: the message in slot 0, the
 * chat room's user in slot 1 and the chat room in slot 2. Each setter marks its bit and requests a
 * rebind. executeBindings then reads chatroom.getUser() and re-registers that user in slot 1, so
 * edits to the user also come back through onFieldChange. A click on the inner RelativeLayout goes
 * through mCallback26 to _internalCallbackOnClick, which passes the chat room's user to
 * onItemClicked. The fl_avatar frame is found by id and exposed as the public flAvatar.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemSettingUserBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // fl_avatar has no binding tag, so it is located by id and placed at index 5 of the
        // bindings array, after the five tagged views 0 to 4.
        sViewsWithIds.put(com.ralsalin.android.R.id.fl_avatar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout flAvatar;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.joooonho.SelectableRoundedImageView mboundView2;
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalFrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.ChatRoom mChatroom;
    @Nullable
    private com.ralsalin.android.dto.Message mMessage;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback26;

    public ItemSettingUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three observed-field slots: message, chat room user and chat room.
        super(bindingComponent, root, 3);
        // Six entries are requested: the five tagged views plus the id-only avatar frame.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Unlike the tagged views, flAvatar keeps its tag, because it was found by id rather than
        // by tag.
        this.flAvatar = (android.widget.FrameLayout) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.joooonho.SelectableRoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralsalin.android.widget.SquareHorizontalFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate bit, and it appears in every mask executeBindings tests
            // (0x17, 0x16, 0x15, 0x10), so this single bit refreshes all views.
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
        // 48: listener, 50: message, 16: chatroom
        boolean variableSet = true;
        // Ids map 48 to the listener, 50 to the message and 16 to the chat room; any other id
        // returns false.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener) variable);
        }
        else if (50 == variableId) {
            setMessage((com.ralsalin.android.dto.Message) variable);
        }
        else if (16 == variableId) {
            setChatroom((com.ralsalin.android.dto.ChatRoom) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No mask in executeBindings contains 0x8, so a listener change updates no view; the
            // click handler reads mListener at the moment of the click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener getListener() {
        return mListener;
    }

    public void setMessage(@Nullable com.ralsalin.android.dto.Message Message) {
        // Moves slot 0's observer to the new message so its whole-object changes arrive with
        // localFieldId 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public com.ralsalin.android.dto.Message getMessage() {
        return mMessage;
    }

    public void setChatroom(@Nullable com.ralsalin.android.dto.ChatRoom Chatroom) {
        // Observes the chat room in slot 2. The user in slot 1 is only re-registered during
        // executeBindings, so until that pass runs the previous room's user is still observed.
        updateRegistration(2, Chatroom);
        this.mChatroom = Chatroom;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.ralsalin.android.dto.ChatRoom getChatroom() {
        return mChatroom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((com.ralsalin.android.dto.Message) object, fieldId);
            case 1:
                // Slot 1 holds the user object most recently read from chatroom.getUser().
                return onChangeChatroomGetUser((com.ralsalin.android.dto.User) object, fieldId);
            case 2:
                return onChangeChatroom((com.ralsalin.android.dto.ChatRoom) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(com.ralsalin.android.dto.Message Message, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatroomGetUser(com.ralsalin.android.dto.User ChatroomGetUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A whole-object change of the user sets 0x2, which matches the 0x16 mask and
                // redraws the thumbnail and name.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatroom(com.ralsalin.android.dto.ChatRoom Chatroom, int fieldId) {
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
        // field/method values
        com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.Message message = mMessage;
        com.ralsalin.android.dto.ChatRoom chatroom = mChatroom;
        com.ralsalin.android.dto.User chatroomGetUser = null;

        // 0x17 is the union of the message (0x1), user (0x2), chat room (0x4) and invalidate
        // (0x10) bits.
        if ((dirtyFlags & 0x17L) != 0) {
            // A message-only pass skips the user lookup. For example, with dirty 0x1, 0x1 & 0x16 =
            // 0, so the lookup is skipped, while 0x1 & 0x15 = 0x1, so only the group visibility
            // runs. The helpers that need the user are skipped too, so its null default is never
            // shown.
            if ((dirtyFlags & 0x16L) != 0) {
                if (chatroom != null) {
                    // read chatroom.getUser()
                    chatroomGetUser = chatroom.getUser();
                }
                // Re-registers slot 1 with the user just read. A null chat room registers null
                // here and stops observing the old user.
                updateRegistration(1, chatroomGetUser);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full invalidation, through bit 0x10.
            this.mboundView1.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Both user helpers receive null when the chat room or its user is null.
            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.mboundView2, chatroomGetUser);
            com.ralsalin.android.binding.BindingAdapterHelper.setTextUserSearch(this.mboundView4, chatroomGetUser);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // 0x15 means the message, the chat room or a full invalidation. A user-only change
            // (0x2) does not recompute visibility, since this helper takes the message and the
            // room, not the user.
            com.ralsalin.android.binding.BindingAdapterHelper.setChatGroupVisible(this.mboundView3, message, chatroom);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // chatroom
        com.ralsalin.android.dto.ChatRoom chatroom = mChatroom;
        // listener != null
        boolean listenerNotNull = false;
        // listener
        com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.User chatroomGetUser = null;
        // chatroom != null
        boolean chatroomNotNull = false;
        // listener != null && chatroom != null
        boolean listenerAndChatroomNotNull = false;



        // Fields are read once into locals. The click is ignored unless both the listener and the
        // chat room are set.
        listenerNotNull = (listener) != (null);
        chatroomNotNull = (chatroom) != (null);
        listenerAndChatroomNotNull = (listenerNotNull) && (chatroomNotNull);
        if (listenerAndChatroomNotNull) {





                // getUser() may itself return null, and that null is passed to onItemClicked
                // unchanged.
                if (chatroom != null) {
                    // read chatroom.getUser()
                    chatroomGetUser = chatroom.getUser();
                }

            listener.onItemClicked(chatroomGetUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): chatroom.getUser()
        flag 2 (0x4L): chatroom
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static ItemSettingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSettingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach flag and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<ItemSettingUserBinding>inflate(inflater, com.ralsalin.android.R.layout.item_setting_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSettingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSettingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag check applies.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_setting_user, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSettingUserBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSettingUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that includes the tag found.
        if (!"layout/item_setting_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingUserBinding(bindingComponent, view);
    }

}
