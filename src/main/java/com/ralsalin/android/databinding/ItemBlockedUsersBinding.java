/*
 * Shows a blocked user as a row whose avatar and name come from the Block's blockUser, and sends
 * taps on the row's ImageView to a BlockedUsersAdapter.ActionListener together with the Block. It
 * observes two objects: the Block in slot 1 and, derived from it, the blockUser in slot 0. A
 * change notice from either one sets a dirty bit and requests a rebind. executeBindings takes the
 * bits under the lock, points the slot 0 observation at the current blockUser and refreshes avatar
 * and name; the click listener is attached only on a full refresh.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.dto.Block;
import com.ralsalin.android.dto.User;

public class ItemBlockedUsersBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivAvatar;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    @Nullable
    private com.ralsalin.android.ui.setting.blockedusers.BlockedUsersAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.Block mBlock;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemBlockedUsersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 for block.blockUser and 1 for the Block itself.
        super(bindingComponent, root, 2);
        // Four views: 0 is the root layout, 1 the avatar, 2 the name text and 3 the clickable
        // image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAvatar = (com.joooonho.SelectableRoundedImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it also lies inside the 0xb mask, so a refresh
                // redoes the avatar and name as well as the click listener.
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
            // Only ids 48 and 9 are accepted; any other id returns false.
            if (48 == variableId) {
                setListener((com.ralsalin.android.ui.setting.blockedusers.BlockedUsersAdapter.ActionListener) variable);
            }
            else if (9 == variableId) {
                setBlock((Block) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.setting.blockedusers.BlockedUsersAdapter.ActionListener Listener) {
        // The listener is not observed and bit 0x4 drives no view, so a new listener takes effect
        // only through the click callback, which reads it at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.setting.blockedusers.BlockedUsersAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setBlock(@Nullable Block Block) {
        // Only the Block is watched here; its blockUser is watched from executeBindings once the
        // Block has been read.
        updateRegistration(1, Block);
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public Block getBlock() {
        return mBlock;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the value of block.blockUser, so its object
                // is cast to User.
                return onChangeBlockBlockUser((User) object, fieldId);
            case 1 :
                return onChangeBlock((Block) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlockBlockUser(User BlockUser, int fieldId) {
        // As with the Block, only a whole-object notice (fieldId 0) marks the binding dirty;
        // per-property notices return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlock(Block Block, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing under the lock lets a setter that runs during the pass mark the binding
            // dirty for a later pass.
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.setting.blockedusers.BlockedUsersAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.Block block = mBlock;
        com.ralsalin.android.dto.User blockBlockUser = null;

        // 0xb = 0x1 | 0x2 | 0x8, meaning the user, the Block or a full refresh; a change to the
        // listener alone (0x4) leaves the views alone.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null Block the user stays null, and the helpers below receive null.
                if (block != null) {
                    // read block.blockUser
                    blockBlockUser = block.getBlockUser();
                }
                // Re-registering on each pass moves observation to the current user; with a null
                // user slot 0 observes nothing, so changes to a previous user no longer rebind
                // this row.
                updateRegistration(0, blockBlockUser);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Avatar and name both come from the blocked user, not from the Block itself.
            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.ivAvatar, blockBlockUser);
            com.ralsalin.android.binding.BindingAdapterHelper.setTextUserSearch(this.mboundView2, blockBlockUser);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Clicks are taken by the image view at index 3, not by the whole row; this runs only
            // when 0x8 is set.
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.setting.blockedusers.BlockedUsersAdapter.ActionListener listener = mListener;
        // block
        Block block = mBlock;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Listener and Block are read at click time; with no listener the tap is ignored, and a
        // null Block is passed on unchecked.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemSelected(block);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block.blockUser
        flag 1 (0x2L): block
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static ItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBlockedUsersBinding)DataBindingUtil.<ItemBlockedUsersBinding>inflate(inflater, com.ralsalin.android.R.layout.item_blocked_users, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_blocked_users, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBlockedUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBlockedUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must match this layout's tag; otherwise a RuntimeException reports
        // the tag it found.
        if (!"layout/item_blocked_users_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBlockedUsersBinding(bindingComponent, view);
    }
}
