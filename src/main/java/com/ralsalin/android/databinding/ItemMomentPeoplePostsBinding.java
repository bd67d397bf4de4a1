/*
 * Binds one list item that shows a post thumbnail and reports taps on its root view to an
 * ActionListener as onPostClicked(post, user). Setters and change notifications from the
 * registered User and Post OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, and updates only the views whose bits are set. Of
 * the stored variables, only the post reaches a view; the listener and user are read when a click
 * happens. Instances come from the static inflate or bind methods.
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
 * Implementing OnClickListener.Listener lets the shared mCallback route clicks back into
 * _internalCallbackOnClick.
 */
public class ItemMomentPeoplePostsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_play_video, 2);
    }
    // views
    @NonNull
    public final com.santalu.aspectratioimageview.AspectRatioImageView ivPlayVideo;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivPost;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    // variables
    @Nullable
    private com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.User mUser;
    /**
     * A primitive int, so it starts at 0 and can never hold null, whatever the annotation says.
     */
    @Nullable
    private int mWidth;
    @Nullable
    private com.ralsalin.android.dto.Post mPost;
    /**
     * Bit set of pending work, mapped in the flag table at the end of the class; -1L marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback;

    public ItemMomentPeoplePostsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching local ids 0 (user) and 1 (post) used
        // with updateRegistration.
        super(bindingComponent, root, 2);
        // Fills 3 slots: tagged views by their tag index, and iv_play_video through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivPlayVideo = (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2];
        this.ivPost = (com.joooonho.SelectableRoundedImageView) bindings[1];
        // The layout tags only served to locate these views during mapBindings, so they are
        // cleared afterwards.
        this.ivPost.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, because the rebind it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, and both view updates in executeBindings test 0x10, so
                // the next pass rewrites the thumbnail and attaches the click listener whatever
                // else was pending.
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
                setListener((com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleAdapter.ActionListener) variable);
            }
            else if (84 == variableId) {
                setUser((com.ralsalin.android.dto.User) variable);
            }
            else if (87 == variableId) {
                setWidth((Integer) variable);
            }
            else if (62 == variableId) {
                setPost((com.ralsalin.android.dto.Post) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view update tests bit 0x4; the new listener simply takes effect on the next
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setUser(@Nullable com.ralsalin.android.dto.User User) {
        // Registers the user as observable slot 0 so its change notifications reach onFieldChange;
        // a new object replaces the earlier registration.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.User getUser() {
        return mUser;
    }
    /**
     * Only stores the value; unlike the other setters it sets no dirty bit and requests no rebind.
     */
    public void setWidth(int Width) {
        this.mWidth = Width;
    }
    public int getWidth() {
        return mWidth;
    }
    public void setPost(@Nullable com.ralsalin.android.dto.Post Post) {
        updateRegistration(1, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Post getPost() {
        return mPost;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for user, 1 for post; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.ralsalin.android.dto.User) object, fieldId);
            case 1 :
                return onChangePost((com.ralsalin.android.dto.Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.ralsalin.android.dto.User User, int fieldId) {
        // fieldId 0 means the whole object changed; a change to a single property returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(com.ralsalin.android.dto.Post Post, int fieldId) {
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
        // Copying and clearing happen in one locked step, so changes that arrive during the rest
        // of this pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.User user = mUser;
        com.ralsalin.android.dto.Post post = mPost;

        // 0x12 is the post bit 0x2 plus the initial bit 0x10; after setPost, 0x2 & 0x12 = 0x2, so
        // the thumbnail reloads, while after setUser, 0x1 & 0x12 = 0, so nothing is redrawn.
        if ((dirtyFlags & 0x12L) != 0) {
            com.ralsalin.android.binding.BindingPhotoHelper.setPostThumb(this.ivPost, post);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootView.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleAdapter.ActionListener listener = mListener;
        // user
        com.ralsalin.android.dto.User user = mUser;
        // post
        com.ralsalin.android.dto.Post post = mPost;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The fields were copied to locals so the null check and the call see the same listener
        // even if a setter runs meanwhile; without a listener the click is dropped, while post and
        // user are passed on even when null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onPostClicked(post, user);
        }
    }
    @NonNull
    public static ItemMomentPeoplePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentPeoplePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_moment_people_posts, attaching it to root only if
        // attachToRoot is true, and returns the binding it creates.
        return (ItemMomentPeoplePostsBinding)DataBindingUtil.<ItemMomentPeoplePostsBinding>inflate(inflater, R.layout.item_moment_people_posts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMomentPeoplePostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentPeoplePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check applies.
        return bind(inflater.inflate(R.layout.item_moment_people_posts, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMomentPeoplePostsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentPeoplePostsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, such as a view from another layout, is
        // rejected with a RuntimeException that names the tag found.
        if (!"layout/item_moment_people_posts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMomentPeoplePostsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): post
        flag 2 (0x4L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
