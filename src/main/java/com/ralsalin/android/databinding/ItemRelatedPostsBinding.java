/*
 * Binds one related-post card to a Post, an action listener and a width, keeping the card's views
 * in step with the post. Setters and change callbacks from observed objects set bits in a shared
 * dirty mask and request a rebind. executeBindings later takes and clears that mask under the
 * object lock and refreshes only the views whose bits are set. Three click listeners route by id
 * through _internalCallbackOnClick to the listener. A nested like-details binding receives the
 * post, the listener, the lifecycle owner and invalidation, and is executed at the end of each
 * pass.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;

public class ItemRelatedPostsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all; slot 2, the RelativeLayout, hosts the like-details include, whose
        // binding lands in slot 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"include_like_post_details"},
            new int[] {10},
            new int[] {R.layout.include_like_post_details});
        // Views that have ids but no bound expressions take slots 11 to 14, so they are looked up
        // by id and their tags are never cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user, 11);
        sViewsWithIds.put(R.id.fl_post, 12);
        sViewsWithIds.put(R.id.iv_play_video, 13);
        sViewsWithIds.put(R.id.tv_post_status, 14);
    }
    // views
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final com.ralsalin.android.widget.SquareHorizontalRelativeLayout flPost;
    @NonNull
    public final com.santalu.aspectratioimageview.AspectRatioImageView ivPlayVideo;
    @NonNull
    public final android.widget.ImageView ivPost;
    @Nullable
    public final com.ralsalin.android.databinding.IncludeLikePostDetailsBinding like;
    @NonNull
    public final android.widget.LinearLayout llUser;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.joooonho.SelectableRoundedImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalRelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView tvPostStatus;
    @NonNull
    public final android.widget.TextView tvPrice;
    // variables
    @Nullable
    private com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener mListener;
    @Nullable
    private int mWidth;
    @Nullable
    private com.ralsalin.android.dto.Post mPost;
    /**
     * Bits used here: 0x1 like changed, 0x2 the post's user changed, 0x4 post changed, 0x8
     * listener changed, 0x20 full refresh; 0x40 and 0x80 are set on the local copy in
     * executeBindings for the isSold branch.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public ItemRelatedPostsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.description = (android.widget.TextView) bindings[8];
        // Clearing the tag removes the marker mapBindings used to find this view, so the view's
        // tag is free again after binding.
        this.description.setTag(null);
        this.flPost = (com.ralsalin.android.widget.SquareHorizontalRelativeLayout) bindings[12];
        this.ivPlayVideo = (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[13];
        this.ivPost = (android.widget.ImageView) bindings[5];
        this.ivPost.setTag(null);
        this.like = (com.ralsalin.android.databinding.IncludeLikePostDetailsBinding) bindings[10];
        setContainedBinding(this.like);
        this.llUser = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.joooonho.SelectableRoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.ralsalin.android.widget.SquareHorizontalRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPostStatus = (android.widget.TextView) bindings[14];
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.tvPrice.setTag(null);
        // Tags the root with this binding so DataBindingUtil can later find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback74 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback76 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback75 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes every mask test in
                // executeBindings, so any pending bits are covered anyway.
                mDirtyFlags = 0x20L;
        }
        like.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding's mask is non-zero or the included
            // like binding still has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (like.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 = listener, 87 = width, 62 = post
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener) variable);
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
            // Unknown variable ids yield false, so a caller setting variables by id can tell the
            // layout does not use that variable.
            return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 only drives like.setListener in executeBindings; the click callbacks read
            // mListener at click time and need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setWidth(int width) {
        this.mWidth = width;
    }
    public int getWidth() {
        return mWidth;
    }
    public void setPost(@Nullable com.ralsalin.android.dto.Post Post) {
        // Moves observer slot 2 from the old post to this one, so later changes on the post arrive
        // through onFieldChange as local field 2; passing null just drops the observation.
        updateRegistration(2, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Post getPost() {
        return mPost;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        like.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot used in updateRegistration: 0 is the included like
        // binding, 1 the post's user and 2 the post; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLike((com.ralsalin.android.databinding.IncludeLikePostDetailsBinding) object, fieldId);
            case 1 :
                return onChangePostGetUser((com.ralsalin.android.dto.User) object, fieldId);
            case 2 :
                return onChangePost((com.ralsalin.android.dto.Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLike(com.ralsalin.android.databinding.IncludeLikePostDetailsBinding Like, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty; a change to one
        // specific property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostGetUser(com.ralsalin.android.dto.User PostGetUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(com.ralsalin.android.dto.Post Post, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes that arrive while this pass runs set
        // fresh bits and trigger the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postShortDescription = null;
        java.lang.String userFullName = null;
        boolean postIsSold = false;
        com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.Post post = mPost;
        java.lang.String postTitle = null;
        int ivPostPostIsSoldIvPostPostIsSoldViewVISIBLEIvPostPostIsSoldViewGONE = 0;
        com.ralsalin.android.dto.User postGetUser = null;

        // 0x26 is full refresh, post changed or user changed; the inner 0x24 test skips the post
        // reads when only the user changed.
        if ((dirtyFlags & 0x26L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {

                    if (post != null) {
                        // read Post.shortDescription
                        postShortDescription = post.getShortDescription();
                        // read Post.title
                        postTitle = post.getTitle();
                        // read Post.isSold()
                        postIsSold = post.isSold();
                    }
                if (postIsSold) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                    // A sold post shows the overlay layout; a null post leaves postIsSold false,
                    // so the overlay is GONE.
                    ivPostPostIsSoldIvPostPostIsSoldViewVISIBLEIvPostPostIsSoldViewGONE = ((postIsSold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The user is read again whenever the post or its user changed, and updateRegistration(1)
        // moves observation to the current user, so a later user change sets only 0x2. For
        // example, a mask of 0x2 fails the 0x24 test and skips title, photo and price, yet still
        // refreshes avatar and name at the end.
        if ((dirtyFlags & 0x26L) != 0) {



                    if (post != null) {
                        // read Post.user
                        postGetUser = post.getUser();
                    }
                    updateRegistration(1, postGetUser);


                    if (postGetUser != null) {
                        // read Post.user.fullName
                        userFullName = postGetUser.getFullName();
                    }
        }
        // With a null post, title and short description are passed as null and the helpers receive
        // the null post itself.
        if ((dirtyFlags & 0x24L) != 0) {
            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.description, postTitle);
            com.ralsalin.android.binding.BindingPhotoHelper.setPostLarge(this.ivPost, post);
            this.like.setPost(post);
            this.mboundView7.setVisibility(ivPostPostIsSoldIvPostPostIsSoldViewVISIBLEIvPostPostIsSoldViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, postShortDescription);
            com.ralsalin.android.binding.BindingAdapterHelper.setPrice(this.tvPrice, post);
        }
        // 0x28 covers full refresh or a new listener; the listener is handed down to the
        // like-details binding.
        if ((dirtyFlags & 0x28L) != 0) {
            this.like.setListener(listener);
        }
        // The three callbacks are final objects created once, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback74);
            this.mboundView3.setOnClickListener(mCallback75);
            this.mboundView4.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.mboundView3, postGetUser);
            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.mboundView4, userFullName);
        }
        // Runs the included binding now, so the post and listener just given to it are shown in
        // this same pass.
        executeBindingsOn(like);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // post
        com.ralsalin.android.dto.Post post = mPost;



        // mListener and mPost are read at click time, so a click uses the latest values even
        // before a rebind has run.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // The post is passed as is, possibly null; only the listener is checked.
                    listener.onPostClicked(post);
                }
                break;
            }
            case 2: {
                // Avatar and name clicks lead to the same action, the post's user; nothing is sent
                // if either the listener or the post is null.
                if((listener) != (null)) {



                    if ((post) != (null)) {
                        // read Post.user
                        listener.onUserRelatedClicked(post.getUser());
                    }
                }
                break;
            }
            case 3: {
                if((listener) != (null)) {



                    if ((post) != (null)) {
                        // read Post.user
                        listener.onUserRelatedClicked(post.getUser());
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemRelatedPostsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelatedPostsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and builds the matching
        // binding class.
        return android.databinding.DataBindingUtil.<ItemRelatedPostsBinding>inflate(inflater, R.layout.item_related_posts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRelatedPostsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelatedPostsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no parent layout params are applied to the root view.
        return bind(inflater.inflate(R.layout.item_related_posts, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRelatedPostsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelatedPostsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag set by the binding build; a view from any other
        // layout, or one with no tag, throws here.
        if (!"layout/item_related_posts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRelatedPostsBinding(bindingComponent, view);
    }
}
