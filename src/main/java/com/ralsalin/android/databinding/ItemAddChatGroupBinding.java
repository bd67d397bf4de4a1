/*
 * Wraps the add-member row and turns a tap on its root into onAddGroupChatClicked with the current
 * message. Variables arrive through setVariable or the typed setters, and each setter stores the
 * value, sets its own dirty bit, notifies observers and queues a pass. The only view work in a
 * pass is attaching mCallback1 to the root on a full rebind. After that, every click reads
 * mListener and mMessage afresh, so changing either needs no rebind.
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
 * Binds the add-member row of the group chat settings. A tap hands the chat to the listener to add
 * people.
 */
public class ItemAddChatGroupBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_name is mapped to slot 1 and exposed, but this binding never writes its text.
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.Message mMessage;
    /**
     * Stores whatever is passed for id 16, untyped.
     */
    @Nullable
    private Object mVariable16;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemAddChatGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit, above the three per-variable bits 0x1, 0x2 and
                // 0x4.
                mDirtyFlags = 0x8L;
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
        // Ids 48 and 50 go through the typed setters, so a value of the wrong type throws
        // ClassCastException at the cast.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener) variable);
        }
        else if (50 == variableId) {
            setMessage((com.ralsalin.android.dto.Message) variable);
        }
        else if (16 == variableId) {
            // Id 16 takes any object, null included, and marks bit 0x4.
            this.mVariable16 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            // Unrecognised ids change nothing and return false so the caller can tell.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new listener takes effect on the next
            // click, not through a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener getListener() {
        return mListener;
    }

    public void setMessage(@Nullable com.ralsalin.android.dto.Message message) {
        // The message is only read at click time, so it may be set before or after the listener.
        this.mMessage = message;
        synchronized(this) {
            // Bit 0x2 likewise triggers a pass that attaches nothing.
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: with flags 0x3 after setListener and setMessage, 0x3 & 0x8 is 0 and the
            // pass does nothing. After invalidateAll the flags are 0x8 and the handler is attached
            // again.
            mDirtyFlags = 0;
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Only source id 1 exists, and other ids do nothing.
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter.ActionListener listener = mListener;
                // Read together with the listener before the null check, and a null message is
                // passed through unchanged.
                com.ralsalin.android.dto.Message message = mMessage;
                // With no listener the tap is dropped, whatever the message holds.
                if (listener != null) {
                    listener.onAddGroupChatClicked(message);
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
    public static ItemAddChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return DataBindingUtil.<ItemAddChatGroupBinding>inflate(inflater, R.layout.item_add_chat_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.item_add_chat_group, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddChatGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddChatGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view that is not this layout's root with its marker tag intact, including
        // a view with a null tag.
        if (!"layout/item_add_chat_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddChatGroupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): message
        flag 2 (0x4L): variable 16
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
