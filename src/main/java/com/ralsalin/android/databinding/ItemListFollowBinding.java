/*
 * Binds one row of a follow list. The constructor looks up the row's views once, and the binding
 * holds a user, a click listener and two widths to push onto those views. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the views whose inputs changed. The user is
 * observed, so a change it reports marks the same bit as setUser. Clicks on the card and the
 * follow button return through _internalCallbackOnClick, which reads the user and listener current
 * at click time.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.user.followusers.FollowingAdapter;

/**
 * Acts as the listener behind both click callbacks, which report source ids 1 and 2.
 */
public class ItemListFollowBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, which tells mapBindings that this layout has no included layouts and no
     * views looked up by id alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button btnFollowDetail;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    /**
     * Root of the row; its width follows mWidth.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Photo frame whose width follows mWidthPhoto.
     */
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalFrameLayout mboundView2;
    /**
     * Shows the user's picture through BindingPhotoHelper.setUserLager.
     */
    @NonNull
    private final com.joooonho.SelectableRoundedImageView mboundView3;
    /**
     * Shows the user's full name.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private int mWidth;
    @Nullable
    private User mUser;
    @Nullable
    private int mWidthPhoto;
    @Nullable
    private FollowingAdapter.ActionListener mListener;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback235;
    @Nullable
    private final View.OnClickListener mCallback236;

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x10.
     * Bits: 0x1 user, 0x2 listener, 0x4 widthPhoto, 0x8 width, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemListFollowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields, matching the single registration slot 0 that
        // setUser uses.
        super(bindingComponent, root, 1);
        // Collects the 6 views of the layout by position. Each view's tag is then cleared once its
        // reference is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnFollowDetail = (android.widget.Button) bindings[5];
        this.btnFollowDetail.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralsalin.android.widget.SquareHorizontalFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.joooonho.SelectableRoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view back to this binding so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback235 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback236 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first rebind sees every view and callback already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x11, 0x10, 0x18, 0x14),
                // so this single bit refreshes every view, including the click listeners, which
                // are set only on this bit.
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
        if (48 == variableId) {
            setListener((FollowingAdapter.ActionListener) variable);
        }
        else if (84 == variableId) {
            setUser((User) variable);
        }
        else if (88 == variableId) {
            setWidthPhoto((Integer) variable);
        }
        else if (87 == variableId) {
            setWidth((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is tested by no block in executeBindings. A new listener still takes effect because
     * each click reads mListener at the moment it happens.
     */
    public void setListener(@Nullable FollowingAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public FollowingAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setUser(@Nullable User User) {
        // Moves the observer in slot 0 from the old user to the new one, so later changes on the
        // new user arrive in onFieldChange with localFieldId 0.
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
    public void setWidthPhoto(int widthPhoto) {
        this.mWidthPhoto = widthPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public int getWidthPhoto() {
        return mWidthPhoto;
    }
    /**
     * Example: setWidth(300) leaves dirty bits 0x8. On the next pass 0x8 & 0x11 and 0x8 & 0x10 are
     * both zero while 0x8 & 0x18 is not, so only the root width is reapplied.
     */
    public void setWidth(int width) {
        this.mWidth = width;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public int getWidth() {
        return mWidth;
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
        // Only field id 0 marks the user bit; any other field id returns false and leaves the
        // flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass uses the same values.
        FollowingAdapter.ActionListener listener = mListener;
        boolean enableFollow = false;
        boolean userFollowed = false;
        java.lang.String userId = null;
        java.lang.String followButtonTitle = null;
        java.lang.String userFullName = null;
        com.ralsalin.android.dto.User user = mUser;
        int widthPhoto = mWidthPhoto;
        int width = mWidth;

        // If user is null, userId and the name stay null and userFollowed stays false, so the
        // button shows the follow_button title and the name text is set to null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (user != null) {
                userId = user.getId();
                userFullName = user.getFullName();
                userFollowed = user.isFollowed();
            }
            if(userFollowed) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // the follow button is disabled on the signed-in user's own item
            enableFollow = !com.ralsalin.android.helpers.AppUserHelper.getInstance().isSameUser(getRoot().getContext(), userId);
            // For example, a followed user gives the unfollow_button string, and any other user
            // gives follow_button.
            followButtonTitle = ((userFollowed) ? (btnFollowDetail.getResources().getString(R.string.unfollow_button)) : (btnFollowDetail.getResources().getString(R.string.follow_button)));
        }

        // Uses the same mask as the block above, so it runs exactly when those values were
        // computed.
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnFollowDetail.setEnabled(enableFollow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollowDetail, followButtonTitle);
            com.ralsalin.android.binding.BindingPhotoHelper.setUserLager(this.mboundView3, user);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userFullName);
        }
        // The callbacks are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnFollowDetail.setOnClickListener(mCallback236);
            this.cardView.setOnClickListener(mCallback235);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.ralsalin.android.binding.BindingAdapterHelper.setLayoutWidth(this.mboundView0, width);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: setWidthPhoto(120) sets 0x4, and 0x4 & 0x14 is nonzero, so only the photo
            // frame is resized.
            com.ralsalin.android.binding.BindingAdapterHelper.setLayoutWidth(this.mboundView2, widthPhoto);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the card and source id 2 is the follow button. Each case passes the
        // current user, which may be null, and the click is ignored when no listener is set.
        switch(sourceId) {
            case 1: {
                // user
                com.ralsalin.android.dto.User user = mUser;
                // listener
                FollowingAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemClicked(user);
                }
                break;
            }
            case 2: {
                // user
                com.ralsalin.android.dto.User user = mUser;
                // listener
                FollowingAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFollowClicked(user);
                }
                break;
            }
        }
    }
@NonNull
    public static ItemListFollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static ItemListFollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemListFollowBinding)android.databinding.DataBindingUtil.<ItemListFollowBinding>inflate(inflater, com.ralsalin.android.R.layout.item_list_follow, root, attachToRoot, bindingComponent);
    }
@NonNull
    public static ItemListFollowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static ItemListFollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_list_follow, null, false), bindingComponent);
    }
@NonNull
    public static ItemListFollowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static ItemListFollowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view throws RuntimeException, and
        // the message includes the tag that was found.
        if (!"layout/item_list_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListFollowBinding(bindingComponent, view);
    }
}
