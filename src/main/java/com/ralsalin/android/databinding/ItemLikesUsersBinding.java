/*
 * Binds one liked-users list row. A User drives an avatar image and a text label, and a click on
 * the root RelativeLayout passes that user to an ActionListener. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. The User is also
 * registered as observed slot 0, so a change it reports marks the same bit that setUser does.
 * Static inflate and bind methods build the instance from the item_likes_users layout, checking
 * the root view's tag first.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

/**
 * Acts as the Listener for the single shared OnClickListener, which calls back into
 * _internalCallbackOnClick with source id 1.
 */
@SuppressWarnings("unchecked")
public class ItemLikesUsersBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * No included layouts and no extra id-to-index map are passed to mapBindings, so only the
     * tagged views are collected.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.joooonho.SelectableRoundedImageView ivAvatar;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @android.support.annotation.Nullable
    private com.ralsalin.android.ui.user.likedusers.LikedUsersAdapter.ActionListener mListener;
    @android.support.annotation.Nullable
    private com.ralsalin.android.dto.User mUser;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemLikesUsersBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings gathers the three bound views into an array indexed 0 to 2, and the casts
        // below depend on those positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivAvatar = (com.joooonho.SelectableRoundedImageView) bindings[1];
        // The lookup tags are cleared as each view is taken from the array, and the root gets its
        // own tag through setRootTag.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ending the constructor this way schedules a first pass in which every view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. With flags equal to 0x4, the 0x5 test and the 0x4 test
                // in executeBindings both pass, so the avatar, the text and the click listener are
                // all set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that exists before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids set nothing and return false, which tells the caller that this binding has
        // no such variable.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.user.likedusers.LikedUsersAdapter.ActionListener) variable);
        }
        else if (84 == variableId) {
            setUser((com.ralsalin.android.dto.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@android.support.annotation.Nullable com.ralsalin.android.ui.user.likedusers.LikedUsersAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. The listener is read only when a click
            // happens, so a new listener takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.ralsalin.android.ui.user.likedusers.LikedUsersAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setUser(@android.support.annotation.Nullable com.ralsalin.android.dto.User User) {
        // Registration comes before the field is stored, so the new user's change notifications
        // reach onFieldChange through slot 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.ralsalin.android.dto.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.ralsalin.android.dto.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.ralsalin.android.dto.User User, int fieldId) {
        // Only field id 0 marks the user bit. Any other id returns false and leaves the flags
        // unchanged.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.user.likedusers.LikedUsersAdapter.ActionListener listener = mListener;
        // user
        com.ralsalin.android.dto.User user = mUser;


        // 0x5 is the user bit plus the invalidate-all bit. For example, after setUser alone the
        // flags are 0x1, so this block runs but the 0x4 block does not.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.ivAvatar, user);
            com.ralsalin.android.binding.BindingAdapterHelper.setTextUserSearch(this.mboundView2, user);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidate. It reads mListener and mUser at
            // click time, so later changes need no reattachment.
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.user.likedusers.LikedUsersAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // user
        com.ralsalin.android.dto.User user = mUser;



        // A null listener makes the click do nothing. A null user is passed on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        // listener != null
        if (listenerJavaLangObjectNull) {




            listener.onItemSelected(user);
        }
    }

    @NonNull
    public static ItemLikesUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLikesUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLikesUsersBinding>inflate(inflater, R.layout.item_likes_users, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLikesUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLikesUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_likes_users, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLikesUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLikesUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or an untagged one, throws a
        // RuntimeException.
        if (!"layout/item_likes_users_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLikesUsersBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
