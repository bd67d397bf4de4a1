/*
 * Keeps the three text views of an invitation row in step with two variables, the invitation and
 * the action listener. Each setter sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. On a full rebind the confirm and delete views get fixed click callbacks, and
 * each click reaches _internalCallbackOnClick, which reads the variables as they are at click
 * time. The static inflate and bind methods create an instance; bind first checks the root view's
 * layout tag.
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
 * Binds one chat invitation row: who invites to what. The confirm and delete labels hand the
 * invitation to the listener.
 */
public class ItemInvitationsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root
        // layout, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Invitation mInvitation;
    /**
     * Only clicks read this; bit 0x2 is in neither mask of executeBindings, so changing the
     * listener alone changes no view.
     */
    @Nullable
    private com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsAdapter.ActionListener mListener;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ItemInvitationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root plus three views with ids gives four slots; if the layout's views had other
        // types, the casts below would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvConfirm = (android.widget.TextView) bindings[2];
        this.tvDelete = (android.widget.TextView) bindings[3];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Both callbacks route back to this binding; the number is the source id, 1 for confirm
        // and 2 for delete, matching the cases in _internalCallbackOnClick.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone stands for everything: both masks
                // in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a pass is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false; a value of the wrong type for a known id
        // fails the cast with ClassCastException.
        if (35 == variableId) {
            setInvitation((com.ralsalin.android.dto.Invitation) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvitation(@Nullable com.ralsalin.android.dto.Invitation invitation) {
        this.mInvitation = invitation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable maps to the invitation, then schedules a
        // pass; several calls before that pass only OR in the same bit, so they cost one update.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Invitation getInvitation() {
        return mInvitation;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit on the zeroed field and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.Invitation invitation = mInvitation;
        // 0x5 covers the invitation bit and the full-rebind bit. For example, setInvitation after
        // the first pass leaves flags at 0x1; 0x1 & 0x5 is nonzero, so the name is rebound, while
        // 0x1 & 0x4 is zero, so the listeners stay as they are. With a null invitation the call is
        // skipped and the name keeps its earlier text.
        if ((dirtyFlags & 0x5L) != 0 && invitation != null) {
            com.ralsalin.android.binding.BindingAdapterHelper.bindInvitationsText(this.tvName, invitation);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvConfirm.setOnClickListener(mCallback1);
            this.tvDelete.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the confirm view. The invitation may be null and is passed on as it
            // is; with no listener the click does nothing.
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.dto.Invitation invitation = mInvitation;
                com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsAdapter.ActionListener listener = mListener;
                if (listener != null) {
                    listener.onConfirmClicked(invitation);
                }
                break;
            }
            // Source id 2 is the delete view, handled the same way but sent to onDeleteClicked.
            case 2: {
                // localize variables for thread safety
                com.ralsalin.android.dto.Invitation invitation = mInvitation;
                com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsAdapter.ActionListener listener = mListener;
                if (listener != null) {
                    listener.onDeleteClicked(invitation);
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
    public static ItemInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_invitations into root when attachToRoot is true and
        // returns its binding.
        return DataBindingUtil.<ItemInvitationsBinding>inflate(inflater, R.layout.item_invitations, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout attributes that need a parent are not applied, then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_invitations, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInvitationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvitationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this exact layout tag; any other tag, or none, throws.
        if (!"layout/item_invitations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvitationsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): invitation
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
