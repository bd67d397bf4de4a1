/*
 * Binds a row layout of a LinearLayout root and one TextView to a Message and an ActionListener.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The Message is observed in slot 0, so a whole-object change reported through
 * onFieldChange marks it dirty again. A click on the TextView goes through mCallback14 to
 * _internalCallbackOnClick, which hands the current message to the listener's
 * onEditGroupNameClicked.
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

public class ItemSettingChatGroupNameBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.Message mMessage;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback14;

    public ItemSettingChatGroupNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot, which setMessage fills with the Message as slot 0.
        super(bindingComponent, root, 1);
        // Walks the inflated tree and returns two tagged views indexed by tag: the root at 0 and
        // the TextView at 1. No included layouts and no id-only views are requested, since both
        // tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Must run after mCallback14 is assigned, because the first binding pass attaches that
        // callback to the TextView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4 alone, which is enough to refresh everything. Each mask
            // in executeBindings includes 0x4; for example, 0x4 & 0x5 = 0x4, which is nonzero, so
            // the title is redrawn even though the message bit 0x1 is clear.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 48: listener, 50: message
        boolean variableSet = true;
        // Variable ids map 48 to the listener and 50 to the message. Any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type fails in
        // the cast.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener) variable);
        } else if (50 == variableId) {
            setMessage((com.ralsalin.android.dto.Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No view update tests bit 0x2, because the click handler reads mListener at click
            // time. A new listener therefore takes effect on the next click without a view change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener getListener() {
        return mListener;
    }

    public void setMessage(@Nullable com.ralsalin.android.dto.Message Message) {
        // Moves slot 0's observer from the previous message to this one, so only the current
        // message's change notices reach onFieldChange; a null message simply leaves the slot
        // unobserved.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and only slot 0 is used here.
        switch (localFieldId) {
            case 0:
                return onChangeMessage((com.ralsalin.android.dto.Message) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(com.ralsalin.android.dto.Message Message, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind. Notices for a single property
            // (fieldId other than 0) return false and cause no refresh here.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter racing with this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.Message message = mMessage;
        java.lang.String messageTitle = null;

        // 0x5 covers the message bit 0x1 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {




                // With a null message the title stays null, and both helpers below still receive
                // the nulls.
                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bit 0x4 is set only by invalidateAll, so the click callback is attached on full
            // rebinds and not on every message change.
            this.mboundView1.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralsalin.android.binding.BindingAdapterHelper.setUpdateChatGroupEnable(this.mboundView1, message);
            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.mboundView1, messageTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener != null
        boolean listenerNotNull = false;
        // message
        com.ralsalin.android.dto.Message message = mMessage;
        // listener
        com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener listener = mListener;



        // Reads the listener once into a local; with no listener the click does nothing, and a
        // null message is forwarded as is.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            listener.onEditGroupNameClicked(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ItemSettingChatGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSettingChatGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach flag and returns the binding attached to the
        // new view.
        return android.databinding.DataBindingUtil.<ItemSettingChatGroupNameBinding>inflate(inflater, com.ralsalin.android.R.layout.item_setting_chat_group_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSettingChatGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSettingChatGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and builds the binding through bind.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_setting_chat_group_name, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSettingChatGroupNameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSettingChatGroupNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other tag, including null,
        // throws a RuntimeException naming it.
        if (!"layout/item_setting_chat_group_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingChatGroupNameBinding(bindingComponent, view);
    }

}
