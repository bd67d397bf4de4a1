/*
 * Binds one selected-user chip to a User and an
 * InvitationUsersSelectedAdapter.UsersSelectedActionListener. Setters set dirty bits and request a
 * rebind: 0x1 is the user, 0x2 the listener and 0x4 a full invalidate. executeBindings consumes
 * the bits to load the avatar and to attach the click listeners. Clicks on the whole frame and on
 * the unselect icon come through callback ids 1 and 2 and are forwarded to the listener with the
 * current user.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.widget.SquareHorizontalFrameLayout;

public class ItemInvitationSelectdUserBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all three views carry binding tags, so none have to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CircularImageView ivAvatar;
    @NonNull
    private final SquareHorizontalFrameLayout frameSelected;
    @NonNull
    private final ImageView ivUnselect;
    // variables
    @Nullable
    private com.ralsalin.android.ui.chat.invitegroup.InvitationUsersSelectedAdapter.UsersSelectedActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.User mUser;
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows the flags to 0x4 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ItemInvitationSelectdUserBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills 3 slots: slot 0 is the root frame, 1 the avatar and 2 the unselect icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivAvatar = (CircularImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.frameSelected = (SquareHorizontalFrameLayout) bindings[0];
        this.frameSelected.setTag(null);
        this.ivUnselect = (ImageView) bindings[2];
        this.ivUnselect.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        mUnselectClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Setting exactly 0x4 makes the next bind both reload the avatar, through the 0x5 mask, and
     * attach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Variable ids 48 and 84 are the listener and the user; an unknown id returns false, and a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.chat.invitegroup.InvitationUsersSelectedAdapter.UsersSelectedActionListener) variable);
        }
        else if (84 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is not tested in executeBindings, because the listener is read only when a click
     * happens.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.chat.invitegroup.InvitationUsersSelectedAdapter.UsersSelectedActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.chat.invitegroup.InvitationUsersSelectedAdapter.UsersSelectedActionListener getListener() {
        return mListener;
    }
    /**
     * Moves change observation to the new user under local field 0 before storing it, so
     * notifications from the old user stop marking this row dirty.
     */
    public void setUser(@Nullable User User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; single-property notifications return false, since the
     * avatar is the only thing bound here.
     */
    private boolean onChangeUser(User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes made while binding schedule another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.chat.invitegroup.InvitationUsersSelectedAdapter.UsersSelectedActionListener listener = mListener;
        com.ralsalin.android.dto.User user = mUser;

        // A null user is still passed to setUserThumb, which decides what the avatar shows.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.ivAvatar, user);
        }
        // The listeners never change, so only a full invalidate attaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.frameSelected.setOnClickListener(mItemClickListener);
            this.ivUnselect.setOnClickListener(mUnselectClickListener);
        }
    }
    /**
     * Reads mUser and mListener when the click happens; with no listener the click is dropped, and
     * a null user is passed through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // user
                com.ralsalin.android.dto.User user = mUser;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.ralsalin.android.ui.chat.invitegroup.InvitationUsersSelectedAdapter.UsersSelectedActionListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached by tapping anywhere on frameSelected through callback id 1.
                    listener.onItemSelectedClicked(user);
                }
                break;
            }
            case 2: {
                // user
                com.ralsalin.android.dto.User user = mUser;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.ralsalin.android.ui.chat.invitegroup.InvitationUsersSelectedAdapter.UsersSelectedActionListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached from ivUnselect through callback id 2.
                    listener.onUnselectItem(user);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mItemClickListener;
    private final android.view.View.OnClickListener mUnselectClickListener;
    @NonNull
    public static ItemInvitationSelectdUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvitationSelectdUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemInvitationSelectdUserBinding)android.databinding.DataBindingUtil.<ItemInvitationSelectdUserBinding>inflate(inflater, R.layout.item_invitation_selectd_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInvitationSelectdUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then calls bind, so the tag check below applies to the new root.
     */
    @NonNull
    public static ItemInvitationSelectdUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_invitation_selectd_user, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInvitationSelectdUserBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the root's tag is this layout's index-0 tag; the constructor clears that tag,
     * so a view that was already bound is rejected.
     */
    @NonNull
    public static ItemInvitationSelectdUserBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_invitation_selectd_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvitationSelectdUserBinding(bindingComponent, view);
    }
}
