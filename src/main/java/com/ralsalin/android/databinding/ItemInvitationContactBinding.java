/*
 * Binds one contact row to a User and an InvitationContactAdapter.ActionListener. The constructor
 * collects the row's views, and each setter records its change as a bit in mDirtyFlags and asks
 * for a rebind: 0x1 is the user, 0x2 the listener and 0x4 a full invalidate. executeBindings later
 * reads and clears those bits, then pushes the name, the avatar, the following state and four
 * visibilities onto the views. Clicks on the invite button and on the following text reach
 * _internalCallbackOnClick through callback ids 2 and 1, and are forwarded to the listener
 * together with the current user.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;

public class ItemInvitationContactBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression but still need a field are found by id; rl_invite is
     * stored in binding slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_invite, 7);
    }
    // views
    @NonNull
    public final TextView btnInvite;
    @NonNull
    public final SelectableRoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivOk;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvFullName;
    @NonNull
    private final TextView tvFollowing;
    @NonNull
    public final FrameLayout rlCheck;
    @NonNull
    public final RelativeLayout rlInvite;
    // variables
    @Nullable
    private com.ralsalin.android.ui.setting.invitationcontact.InvitationContactAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.User mUser;
    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll replaces the flags with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed objects, here only the user as local field
     * 0; mapBindings fills 8 slots, one per bound view.
     */
    public ItemInvitationContactBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnInvite = (TextView) bindings[5];
        // Clearing the binding tag leaves the view's tag free for other code once mapping is done.
        this.btnInvite.setTag(null);
        this.ivAvatar = (SelectableRoundedImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivOk = (ImageView) bindings[6];
        this.ivOk.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFullName = (TextView) bindings[2];
        this.tvFullName.setTag(null);
        this.tvFollowing = (TextView) bindings[3];
        this.tvFollowing.setTag(null);
        this.rlCheck = (FrameLayout) bindings[4];
        this.rlCheck.setTag(null);
        // rlInvite was found by id rather than by tag, so its tag is left as it is.
        this.rlInvite = (RelativeLayout) bindings[7];
        setRootTag(root);
        // listeners
        mFollowClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        mInviteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than adding to them; 0x4 alone makes executeBindings attach the
     * click listeners and, through its 0x5 mask, also rebind every user-derived value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set; no child bindings are checked.
     */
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
     * Variable id 48 is the listener and 84 the user; any other id returns false and changes
     * nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.setting.invitationcontact.InvitationContactAdapter.ActionListener) variable);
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
     * Sets bit 0x2, but executeBindings never tests that bit, because clicks read mListener when
     * they happen; the rebind this causes only clears the bit.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.setting.invitationcontact.InvitationContactAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.setting.invitationcontact.InvitationContactAdapter.ActionListener getListener() {
        return mListener;
    }
    /**
     * updateRegistration moves observation from the previous user to this one under local field 0,
     * so later change notifications from the user reach onFieldChange.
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

    /**
     * Local field 0 is the only observed object; notifications for any other id are ignored and
     * cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the user dirty and returns true; notifications for a single property
     * id return false and do not trigger a rebind.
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
     * Takes a snapshot of the flags and clears them under the lock, so a setter that runs during
     * binding sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFullName = null;
        boolean userSelected = false;
        boolean userIdEmpty = false;
        boolean userNotSelected = false;
        boolean userIdNotEmpty = false;
        com.ralsalin.android.ui.setting.invitationcontact.InvitationContactAdapter.ActionListener listener = mListener;
        int btnInviteVisibility = 0;
        int ivOkVisibility = 0;
        int tvFollowingVisibility = 0;
        com.ralsalin.android.dto.User user = mUser;
        java.lang.String userId = null;
        int rlCheckVisibility = 0;

        // Runs when the user changed (0x1) or on a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null user the name and id stay null and selected stays false, so the row
                // shows the invite button, hides the check mark and the following text, and shows
                // rlCheck.
                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.id
                    userId = user.getId();
                    // read user.selected
                    userSelected = user.isSelected();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(userSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read user.id is empty
                userIdEmpty = TextUtils.isEmpty(userId);
            // read !user.selected
            userNotSelected = !userSelected;
            // read user.selected ? View.INVISIBLE : View.VISIBLE
            btnInviteVisibility = userSelected ? View.INVISIBLE : View.VISIBLE;

                // TextUtils.isEmpty treats both null and a zero-length id as empty. For example, a
                // user with an id gets tvFollowing VISIBLE and rlCheck INVISIBLE, and a user
                // without one gets the reverse.
                if((dirtyFlags & 0x5L) != 0) {
                    if(userIdEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Selected and not selected use different hiding modes: the invite button becomes
                // INVISIBLE and keeps its space, while ivOk becomes GONE when the user is not
                // selected.
                if((dirtyFlags & 0x5L) != 0) {
                    if(userNotSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


            // read !user.id is empty
            userIdNotEmpty = !userIdEmpty;
                // read user.id is empty ? View.INVISIBLE : View.VISIBLE
                tvFollowingVisibility = userIdEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read !user.selected ? View.GONE : View.VISIBLE
            ivOkVisibility = userNotSelected ? android.view.View.GONE : android.view.View.VISIBLE;


                if((dirtyFlags & 0x5L) != 0) {
                    if(userIdNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

            // read !user.id is empty ? View.INVISIBLE : View.VISIBLE
            rlCheckVisibility = userIdNotEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // The click listeners are final and never change, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnInvite.setOnClickListener(mInviteClickListener);
            this.tvFollowing.setOnClickListener(mFollowClickListener);
        }
        // The photo and following helpers receive the whole user, which may be null, rather than
        // single fields.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnInvite.setVisibility(btnInviteVisibility);
            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.ivAvatar, user);
            this.ivOk.setVisibility(ivOkVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, userFullName);
            com.ralsalin.android.binding.BindingAdapterHelper.setFollowing(this.tvFollowing, user);
            this.tvFollowing.setVisibility(tvFollowingVisibility);
            this.rlCheck.setVisibility(rlCheckVisibility);
        }
    }
    /**
     * mUser and mListener are read at click time, so a click sees the newest values even before a
     * rebind has run. A null listener makes the click do nothing, and a null user is passed on as
     * it is.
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
                com.ralsalin.android.ui.setting.invitationcontact.InvitationContactAdapter.ActionListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached from tvFollowing through callback id 1.
                    listener.onFollowSelected(user);
                }
                break;
            }
            case 2: {
                // user
                com.ralsalin.android.dto.User user = mUser;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.ralsalin.android.ui.setting.invitationcontact.InvitationContactAdapter.ActionListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached from btnInvite through callback id 2.
                    listener.onItemSelected(user);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mFollowClickListener;
    private final android.view.View.OnClickListener mInviteClickListener;
    @NonNull
    public static ItemInvitationContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates item_invitation_contact and creates the binding for it from the
     * layout id.
     */
    @NonNull
    public static ItemInvitationContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemInvitationContactBinding)android.databinding.DataBindingUtil.<ItemInvitationContactBinding>inflate(inflater, R.layout.item_invitation_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInvitationContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then goes through bind, so the root's tag check still applies.
     */
    @NonNull
    public static ItemInvitationContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_invitation_contact, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInvitationContactBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the layout's tag with index 0. The constructor clears that tag, so
     * binding the same view a second time finds a null tag and throws.
     */
    @NonNull
    public static ItemInvitationContactBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_invitation_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvitationContactBinding(bindingComponent, view);
    }
}
