/*
 * Binds one conversation row to a title string, a LastMessage, a Message and a listener, using a
 * bit mask of dirty flags to link setters to view updates. Each setter stores its value, sets its
 * own bit under the lock and requests a rebind. executeBindings takes and clears the mask, then
 * rewrites only the views whose inputs changed: the title from the title string, and the
 * last-message text and time from both the LastMessage and the Message's unread count. The delete
 * view, not the whole row, gets the click callback. On a click, the listener receives the Message
 * current at that moment.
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
 * Binds one conversation row of the message list: its title, the last message (selected while
 * unread) and when it came; the row swipes open to reveal the delete action, which hands the
 * conversation to the listener.
 */
public class ItemMessageConversationBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the root in slot 0. Because swipe is the root, it is taken from slot
        // 0, and the inner row view root_view sits at slot 2.
        sViewsWithIds.put(R.id.tv_delete, 1);
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_last_message, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final com.chauthai.swipereveallayout.SwipeRevealLayout swipe;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvLastMessage;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private String mToolbarTitle;
    @Nullable
    private com.ralsalin.android.dto.LastMessage mLastMessage;
    @Nullable
    private com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.Message mMessage;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemMessageConversationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 covers the root plus the five mapped views, so it must cover every slot used
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.swipe = (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0];
        this.swipe.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[1];
        this.rootView = (android.widget.RelativeLayout) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvLastMessage = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so this one bit
                // rewrites every view and attaches the delete click handler.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type for its id throws ClassCastException at the cast. An unknown id changes nothing and
        // returns false.
        if (15 == variableId) {
            setToolbarTitle((String) variable);
        }
        else if (46 == variableId) {
            setLastMessage((com.ralsalin.android.dto.LastMessage) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListAdapter.ActionListener) variable);
        }
        else if (50 == variableId) {
            setMessage((com.ralsalin.android.dto.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x1, which appears only in the 0x11 mask, so a new title rewrites tvTitle alone.
     */
    public void setToolbarTitle(@Nullable String toolbarTitle) {
        this.mToolbarTitle = toolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    /**
     * Raises bit 0x2, which falls in the 0x1a mask, so the last-message text and the time are both
     * rewritten.
     */
    public void setLastMessage(@Nullable com.ralsalin.android.dto.LastMessage lastMessage) {
        this.mLastMessage = lastMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.LastMessage getLastMessage() {
        return mLastMessage;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListAdapter.ActionListener getListener() {
        return mListener;
    }

    /**
     * Raises bit 0x8, which also falls in the 0x1a mask. The unread count and the last message are
     * bound together, so a new Message rewrites the message text and the time as well.
     */
    public void setMessage(@Nullable com.ralsalin.android.dto.Message message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Message getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false and never triggers a
        // rebind by itself.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lastMessageContent = null;
        String lastMessageCreatedAt = null;
        int messageUnreadCount = 0;
        // Both inputs are read once into locals, so the null checks and the getters below see the
        // same objects even if a setter runs meanwhile.
        com.ralsalin.android.dto.LastMessage lastMessage = mLastMessage;
        com.ralsalin.android.dto.Message message = mMessage;
        // 0x11 is the title bit 0x1 plus the full-rebind bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mToolbarTitle);
        }
        // 0x1a is the lastMessage bit 0x2, the message bit 0x8 and the full-rebind bit 0x10. For
        // example, after setMessage alone the mask is 0x8, and 0x8 & 0x1a = 0x8, so this block
        // runs while the 0x11 title test fails.
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null LastMessage leaves both the content and the time null.
            if (lastMessage != null) {
                lastMessageContent = lastMessage.getContent();
                lastMessageCreatedAt = lastMessage.getCreatedAt();
            }
            // A null Message leaves the unread count at 0.
            if (message != null) {
                messageUnreadCount = message.getUnreadCount();
            }
            // The unread count and the content go to BindingAdapterHelper together, and that
            // helper decides how they are shown.
            com.ralsalin.android.binding.BindingAdapterHelper.setContentMessage(this.tvLastMessage, messageUnreadCount, lastMessageContent);
            // A null time clears tvTime directly, so setMessageTime is only ever called with a
            // non-null string.
            if (lastMessageCreatedAt != null) {
                com.ralsalin.android.binding.BindingAdapterHelper.setMessageTime(this.tvTime, lastMessageCreatedAt);
            } else {
                this.tvTime.setText(null);
            }
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the delete view gets the callback, so a tap elsewhere on the row does not reach
            // onDeleteClicked.
            this.tvDelete.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListAdapter.ActionListener listener = mListener;
                com.ralsalin.android.dto.Message message = mMessage;
                if (listener != null) {
                    // Only the listener is checked, so a null Message is still passed on.
                    listener.onDeleteClicked(message);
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
    public static ItemMessageConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMessageConversationBinding>inflate(inflater, R.layout.item_message_conversation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMessageConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_message_conversation, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMessageConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view is refused here before its
        // children are looked up.
        if (!"layout/item_message_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageConversationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarTitle
        flag 1 (0x2L): lastMessage
        flag 2 (0x4L): listener
        flag 3 (0x8L): message
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
