/*
 * Binds one row of a comment-users list by holding a User and a CommentUsersAdapter.ActionListener
 * and drawing the user's small photo in the avatar. The setters, and change notices from the
 * observed User, OR bits into mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears that mask under the lock and updates only the views whose bits are set. Clicks on the
 * root row go through mCallback3 into _internalCallbackOnClick, which reads mListener and mUser at
 * click time, so values set after binding still take effect.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.post.postdetail.post.CommentUsersAdapter;

public class ItemCommentUsersBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.joooonho.SelectableRoundedImageView imgAvatarListLike;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private CommentUsersAdapter.ActionListener mListener;
    @Nullable
    private User mUser;
        /**
         * Bit 0x1 marks the user as changed, 0x2 the listener, and 0x4 a full rebind from
         * invalidateAll. The initial -1 has every bit set until the constructor's invalidateAll
         * replaces it.
         */
        private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemCommentUsersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed-object slot, which setUser uses as local field
        // id 0.
        super(bindingComponent, root, 1);
        // Two views are mapped: index 0 is the root RelativeLayout and index 1 is the avatar
        // image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imgAvatarListLike = (com.joooonho.SelectableRoundedImageView) bindings[1];
        this.imgAvatarListLike.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 is in both masks tested by executeBindings
                // (0x5 and 0x4), so the next pass redraws the avatar and re-attaches the click
                // listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        // 48: listener, 84: user
        if (48 == variableId) {
            setListener((CommentUsersAdapter.ActionListener) variable);
        }
        else if (84 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable CommentUsersAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings tests no mask containing 0x2, so a new listener redraws nothing;
            // clicks pick it up because _internalCallbackOnClick reads mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public CommentUsersAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setUser(@Nullable User User) {
        // Moves observation slot 0 to the new user, so later property changes on it reach
        // onFieldChange, and changes on the old user stop doing so.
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
    private boolean onChangeUser(User User, int fieldId) {
        // 0: any property of the object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.post.postdetail.post.CommentUsersAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.User user = mUser;
        // 0x5 covers a user change (0x1) or a full rebind (0x4). A null user is passed through to
        // setUserSmall as is.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralsalin.android.binding.BindingPhotoHelper.setUserSmall(this.imgAvatarListLike, user);
        }
        // The click listener is attached only on a full rebind, since the same mCallback3 instance
        // serves every later listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.post.postdetail.post.CommentUsersAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // user
        com.ralsalin.android.dto.User user = mUser;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is ignored. The user is passed even when it is null.
        if (listenerJavaLangObjectNull) {




            listener.onUserCommentClicked(user);
        }
    }
    @NonNull
    public static ItemCommentUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommentUsersBinding>inflate(inflater, com.ralsalin.android.R.layout.item_comment_users, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in bind.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_comment_users, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_comment_users carries this tag, so any other view is rejected before
        // the constructor casts its children.
        if (!"layout/item_comment_users_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentUsersBinding(bindingComponent, view);
    }
}
