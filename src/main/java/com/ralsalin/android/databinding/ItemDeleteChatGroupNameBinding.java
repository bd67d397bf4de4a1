/*
 * Binds a row with one text view that, when clicked, hands the row's Message to
 * SettingGroupChatAdapter.ActionListener.onDeleteGroupNameClicked. The Message is observed through
 * updateRegistration slot 0, so its change notices arrive in onFieldChange and mark the binding
 * dirty; the listener is a plain field. executeBindings only attaches the click callback on a full
 * refresh. The click handler reads both the Message and the listener at click time, so neither
 * value is ever copied into a view.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatAdapter;

public class ItemDeleteChatGroupNameBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Pending-change bits: 1 for the Message (from setMessage or a change notice), 2 for the
     * listener and 4 for a full refresh. Only bit 4 is tested in executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private SettingGroupChatAdapter.ActionListener mListener;
    @Nullable
    private Message mMessage;
    @Nullable
    private final View.OnClickListener mCallback27;

    public ItemDeleteChatGroupNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed-field slot, the slot setMessage fills at index
        // 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // There are two bound views: slot 0 is the RelativeLayout root and slot 1 is the TextView.
        // With sViewsWithIds null, no view is looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        (this.mboundView1 = (TextView)bindings[1]).setTag((Object)null);
        this.setRootTag(root);
        // The id 1 given here comes back as sourceId in _internalCallbackOnClick, which ignores it
        // because this layout has one click source.
        this.mCallback27 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-refresh bit, the only bit executeBindings
            // acts on.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 48 goes to setListener and id 50 to setMessage. Other ids return false so the caller
        // can tell the variable does not belong to this layout; a wrong type fails the cast.
        if (48 == variableId) {
            this.setListener((SettingGroupChatAdapter.ActionListener) variable);
        } else {
            if (50 != variableId) {
                return false;
            }
            this.setMessage((Message) variable);
        }
        return true;
    }

    public void setListener(@Nullable SettingGroupChatAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public SettingGroupChatAdapter.ActionListener getListener() {
        return this.mListener;
    }

    public void setMessage(@Nullable Message Message) {
        // Registration comes before storing, so slot 0 stops tracking any earlier Message and
        // follows the new one. With null, nothing new is observed.
        this.updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public Message getMessage() {
        return this.mMessage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local field id is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeMessage((Message) object, fieldId);
    }

    private boolean onChangeMessage(Message Message, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the bits as
        // they are. Even a true result sets bit 1, which executeBindings does not test, so the
        // views stay the same and the new Message is simply read at the next click.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a setter that runs afterwards leaves
            // its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingGroupChatAdapter.ActionListener Listener = this.mListener;
        Message Message = this.mMessage;
        // Example: right after construction the bits are 4, so the callback is attached. A later
        // setMessage leaves 1, and 1 & 4 is 0, so the text view keeps the listener it already has.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback27);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Both fields are read when the click happens, so the latest Message goes out even without
        // a rebind. With no listener set the click does nothing, and a null Message is passed as
        // null.
        SettingGroupChatAdapter.ActionListener Listener = this.mListener;
        Message Message = this.mMessage;
        boolean listenerNotNull = Listener != null;
        if (listenerNotNull) {
            Listener.onDeleteGroupNameClicked(Message);
        }
    }

    @NonNull
    public static ItemDeleteChatGroupNameBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeleteChatGroupNameBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDeleteChatGroupNameBinding>inflate(inflater, R.layout.item_delete_chat_group_name,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDeleteChatGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeleteChatGroupNameBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_delete_chat_group_name, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeleteChatGroupNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeleteChatGroupNameBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker raises a RuntimeException naming the tag
        // found, before any view is cast.
        if (!"layout/item_delete_chat_group_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeleteChatGroupNameBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
