/*
 * Keeps one large feed-item card in sync with a Post, the post's User, a click listener and a span
 * count. The listener, span count and post setters store their value, set a bit in mDirtyFlags and
 * request a rebind. Observable changes on the post or its user set bits through onFieldChange.
 * executeBindings takes and clears those bits under the lock, derives display values, and writes
 * only the view groups whose bits are set. Clicks go through seven numbered callbacks that read
 * the current post and listener at click time and forward to the matching listener method;
 * instances come from the static inflate and bind methods.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.widget.SquareHorizontalRelativeLayout;
import com.ralsalin.android.widget.SquareVerticalImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the callback Listener so each of the seven OnClickListener objects built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ItemFeedsBigBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get fixed slots 19 to 23 in the bindings
        // array, after slots 0 to 18, which hold the views with bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user, 19);
        sViewsWithIds.put(R.id.iv_play_video, 20);
        sViewsWithIds.put(R.id.tv_post_status, 21);
        sViewsWithIds.put(R.id.ll_like, 22);
        sViewsWithIds.put(R.id.ll_viewed, 23);
    }
    @NonNull
    public final TextView description;
    @NonNull
    public final SquareVerticalImageView ivLike;
    @NonNull
    public final ImageView ivPlayVideo;
    @NonNull
    public final ImageView ivPost;
    @NonNull
    public final SquareVerticalImageView ivQrCode;
    @NonNull
    public final LinearLayout llFollowing;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final LinearLayout llViewed;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final SquareVerticalImageView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final CircleImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final SquareHorizontalRelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView timeStamp;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvPostStatus;
    @NonNull
    public final TextView tvPrice;
    /**
     * Bit meanings: 0x1 the post's user changed, 0x2 the post changed, 0x4 listener set, 0x8 span
     * count set, 0x40 full rebind. It starts with every bit set until the constructor's
     * invalidateAll replaces it with 0x40, and it is only read or written inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    @Nullable
    private BasePostsListAdapter.ActionListener mListener;
    /**
     * Only the value 1 changes the output: it gives the description two lines instead of one.
     */
    @Nullable
    private int mSpancount;
    @Nullable
    private Post mPost;
    /**
     * Height and width are only stored; no binding step reads them.
     */
    @Nullable
    private int mHeight;
    @Nullable
    private int mWidth;
    /**
     * Callback fields map to source ids as built in the constructor: mCallback6 to 1, mCallback7
     * to 2, up through mCallback12 to 7.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;

    public ItemFeedsBigBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: slot 0 holds the post's user, slot 1 holds
        // the post, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills 24 slots: 0 to 18 are views found through their layout tags, 19 to 23 are views
        // found by the ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.description = ((TextView) bindings[8]);
        // Clears the binding tag mapBindings used to find this view; views in slots 19 to 23 were
        // found by id and their tags are left as they are.
        this.description.setTag(null);
        this.ivLike = ((SquareVerticalImageView) bindings[10]);
        this.ivLike.setTag(null);
        this.ivPlayVideo = ((ImageView) bindings[20]);
        this.ivPost = ((ImageView) bindings[5]);
        this.ivPost.setTag(null);
        this.ivQrCode = ((SquareVerticalImageView) bindings[18]);
        this.ivQrCode.setTag(null);
        this.llFollowing = ((LinearLayout) bindings[14]);
        this.llFollowing.setTag(null);
        this.llLike = ((LinearLayout) bindings[22]);
        this.llShare = ((LinearLayout) bindings[12]);
        this.llShare.setTag(null);
        this.llUser = ((LinearLayout) bindings[19]);
        this.llViewed = ((LinearLayout) bindings[23]);
        this.mboundView0 = ((CardView) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView13 = ((TextView) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView15 = ((SquareVerticalImageView) bindings[15]);
        this.mboundView15.setTag(null);
        this.mboundView16 = ((TextView) bindings[16]);
        this.mboundView16.setTag(null);
        this.mboundView17 = ((TextView) bindings[17]);
        this.mboundView17.setTag(null);
        this.mboundView2 = ((CircleImageView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView7 = ((SquareHorizontalRelativeLayout) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView9 = ((TextView) bindings[9]);
        this.mboundView9.setTag(null);
        this.timeStamp = ((TextView) bindings[4]);
        this.timeStamp.setTag(null);
        this.tvLikeCount = ((TextView) bindings[11]);
        this.tvLikeCount.setTag(null);
        this.tvPostStatus = ((TextView) bindings[21]);
        this.tvPrice = ((TextView) bindings[6]);
        this.tvPrice.setTag(null);
        // Ties the root view to this binding so DataBindingUtil lookups on the root return this
        // object.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The source id decides the action: 1 row container, 2 avatar, 3 name, 4 like icon, 5
        // share row, 6 following row, 7 QR code icon, as wired in executeBindings.
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Schedules the first full bind, which also attaches all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing because 0x40 alone already falls inside every mask
                // executeBindings tests, so any older pending bits are covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the listener-only bit 0x4, even though no write
            // step in executeBindings tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by numeric variable id to the matching setter; an id not handled here leaves the
        // binding unchanged and returns false so the caller knows this layout has no such
        // variable.
        if (48 == variableId) {
            setListener((BasePostsListAdapter.ActionListener) variable);
        }
        else if (74 == variableId) {
            setSpancount((int) variable);
        }
        else if (32 == variableId) {
            setHeight((int) variable);
        }
        else if (87 == variableId) {
            setWidth((int) variable);
        }
        else if (62 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, but executeBindings has no step keyed on it; the callbacks read mListener when
     * a click happens, so a new listener takes effect without touching any view.
     */
    public void setListener(@Nullable BasePostsListAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public BasePostsListAdapter.ActionListener getListener() {
        return mListener;
    }
    /**
     * Bit 0x8 joins 0x40 in the 0x48 mask, so a new span count only reruns the description
     * max-lines step.
     */
    public void setSpancount(int Spancount) {
        this.mSpancount = Spancount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public int getSpancount() {
        return mSpancount;
    }
    /**
     * Only stores the value: no dirty bit and no rebind request, unlike the listener, span count
     * and post setters.
     */
    public void setHeight(int Height) {
        this.mHeight = Height;
    }
    public int getHeight() {
        return mHeight;
    }
    public void setWidth(int Width) {
        this.mWidth = Width;
    }
    public int getWidth() {
        return mWidth;
    }
    public void setPost(@Nullable Post Post) {
        // Moves the observer in slot 1 to the new post before storing it, so a later change
        // notification from that post reaches onChangePost.
        updateRegistration(1, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public Post getPost() {
        return mPost;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration calls: 0 from executeBindings for the user, 1
        // from setPost. Returning true tells the base class to schedule a rebind; false means the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePostGetUser((User) object, fieldId);
            case 1 :
                return onChangePost((Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostGetUser(User PostGetUser, int fieldId) {
        // Only field id 0 marks the card dirty; a notification for any other single property id
        // returns false and causes no rebind. Bit 0x1 reruns only the 0x43 user steps, not the
        // post text and icons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(Post Post, int fieldId) {
        // Sets the same bit 0x2 as setPost, so every post-derived value is re-read, not just the
        // changed property.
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
        // Copying and clearing the flags under the lock means a setter or change arriving mid-bind
        // sets fresh bits and requests another pass rather than being wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PostGetUserFullName = null;
        java.lang.String PostShortDescription = null;
        com.ralsalin.android.dto.User PostGetUser = null;
        com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
        boolean IS_SINGLE = false;
        int spancount = mSpancount;
        com.ralsalin.android.dto.Post Post = mPost;
        int Post_ShareCount = 0;
        int Post_View = 0;
        android.graphics.drawable.Drawable tvLikePostIsLikedTvLikePostIsLikedDrawableIcLikedTvLikePostIsLikedDrawableIcLike = null;
        int tvFavoritePostIsFavoriteTvFavoritePostIsFavoriteColorPrimaryTvFavoritePostIsFavoriteColorBlack = 0;
        boolean Post_IsSold = false;
        int PostIsSoldViewVISIBLEViewGONE = 0;
        java.lang.String PostTitle = null;
        boolean Post_IsLiked = false;
        boolean Post_IsFavorite = false;
        int INT_1 = 0;

        // Runs on a span count change or full rebind. Example: spancount 1 gives IS_SINGLE true
        // and INT_1 2; spancount 3 gives INT_1 1.
        if ((dirtyFlags & 0x48L) != 0) {
                // read spancount == 1
                IS_SINGLE = (spancount) == (1);
                if((dirtyFlags & 0x48L) != 0) {
                    if(IS_SINGLE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read IS_SINGLE ? 2 : 1
                    INT_1 = ((IS_SINGLE) ? (2) : (1));
        }

        // Mask 0x43 covers user change, post change and full rebind; the inner 0x42 step runs only
        // for post change or full rebind.
        if ((dirtyFlags & 0x43L) != 0) {


                if ((dirtyFlags & 0x42L) != 0) {

                        // With no post, every value keeps its default: strings null, counts 0,
                        // flags false, so the card shows the ic_like drawable, black favorite tint
                        // and a hidden sold overlay.
                        if (Post != null) {
                            // read Post.shortDescription
                            PostShortDescription = Post.getShortDescription();
                            // read Post.shareCount
                            Post_ShareCount = Post.getShareCount();
                            // read Post.view
                            Post_View = Post.getView();
                            // read Post.title
                            PostTitle = Post.getTitle();
                            // read Post.isLiked
                            Post_IsLiked = Post.isLiked();
                            // read Post.isFavorite
                            Post_IsFavorite = Post.isFavorite();
                            // read Post.isSold
                            Post_IsSold = Post.isSold();
                        }
                    if((dirtyFlags & 0x42L) != 0) {
                        if(Post_IsLiked) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x42L) != 0) {
                        if(Post_IsFavorite) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x42L) != 0) {
                        if(Post_IsSold) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read Post.isLiked ? @drawable/ic_liked : @drawable/ic_like
                        tvLikePostIsLikedTvLikePostIsLikedDrawableIcLikedTvLikePostIsLikedDrawableIcLike = ((Post_IsLiked) ? (getDrawableFromResource(ivLike, R.drawable.ic_liked)) : (getDrawableFromResource(ivLike, R.drawable.ic_like)));
                        // read Post.isFavorite ? @color/primary : @color/black
                        tvFavoritePostIsFavoriteTvFavoritePostIsFavoriteColorPrimaryTvFavoritePostIsFavoriteColorBlack = ((Post_IsFavorite) ? (getColorFromResource(mboundView15, R.color.primary)) : (getColorFromResource(mboundView15, R.color.black)));
                        // read Post.isSold ? View.VISIBLE : View.GONE
                        PostIsSoldViewVISIBLEViewGONE = ((Post_IsSold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // The user is re-read from the current post on every 0x43 pass, so a user-only
                // change (0x1) still picks up the user the post holds now.
                if (Post != null) {
                    // read Post.getUser()
                    PostGetUser = Post.getUser();
                }
            // Re-registering on each pass keeps slot 0 observing whichever user the current post
            // holds; it gets null when there is no post or the post has no user.
            updateRegistration(0, PostGetUser);


                // A null user leaves the full name null, which is then handed to the name view as
                // is.
                if (PostGetUser != null) {
                    // read Post.getUser().getFullName()
                    PostGetUserFullName = PostGetUser.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            // Sets the description's line cap from INT_1: two lines in single-column mode, one
            // otherwise.
            this.description.setMaxLines(INT_1);
        }
        // Writes every post-derived view in one batch; it runs only when the post changed or a
        // full rebind is pending.
        if ((dirtyFlags & 0x42L) != 0) {

            // The title goes to the view kept in the description field, while the short
            // description goes to mboundView9 below.
            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.description, PostTitle);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, tvLikePostIsLikedTvLikePostIsLikedDrawableIcLikedTvLikePostIsLikedDrawableIcLike);
            // Several helpers receive the whole Post, which may be null when no post is set.
            com.ralsalin.android.binding.BindingPhotoHelper.setPostLarge(this.ivPost, Post);
            com.ralsalin.android.binding.BindingAdapterHelper.setCount(this.mboundView13, Post_ShareCount);
            com.ralsalin.android.binding.BindingAdapterHelper.setFavoritesCount(this.mboundView16, Post);
            com.ralsalin.android.binding.BindingAdapterHelper.setCount(this.mboundView17, Post_View);
            this.mboundView7.setVisibility(PostIsSoldViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, PostShortDescription);
            com.ralsalin.android.binding.BindingAdapterHelper.setCreatedAt(this.timeStamp, Post);
            com.ralsalin.android.binding.BindingAdapterHelper.setLiked(this.tvLikeCount, Post);
            com.ralsalin.android.binding.BindingAdapterHelper.setPrice(this.tvPrice, Post);
            // setImageTintList needs API 21, so on older devices the favorite icon keeps its
            // default tint whatever the favorite state.
            if (getBuildSdkInt() >= 21) {

                this.mboundView15.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(tvFavoritePostIsFavoriteTvFavoritePostIsFavoriteColorPrimaryTvFavoritePostIsFavoriteColorBlack));
            }
        }
        // Click listeners are attached only on a full rebind: the callbacks are final and look up
        // the post and listener when clicked, so data changes never need them re-attached.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivLike.setOnClickListener(mCallback9);
            this.ivQrCode.setOnClickListener(mCallback12);
            this.llFollowing.setOnClickListener(mCallback11);
            this.llShare.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
        }
        // Avatar and full name are rewritten whenever the post, its user or everything is dirty,
        // using the values read in the 0x43 block.
        if ((dirtyFlags & 0x43L) != 0) {

            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.mboundView2, PostGetUser);
            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.mboundView3, PostGetUserFullName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The local copies of mPost and mListener taken in each case keep one click from seeing
        // two different values if a setter runs on another thread.
        switch(sourceId) {
            // Row click: only the listener is checked, so onItemClicked can receive a null post.
            case 1: {
                        // localize variables for thread safety
                        // Post
                            com.ralsalin.android.dto.Post Post = mPost;
                        // listener
                            com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                        // listener != null
                            boolean listenerJavaLangObjectNull = false;
                        // listener != null
                            listenerJavaLangObjectNull = (listener) != (null);



                        if (listenerJavaLangObjectNull) {


                            listener.onItemClicked(Post);
                        }
                        break;
            }
            // Avatar click: both the listener and the post must be non-null, because the post's
            // user is read before the call; the user passed on may still be null.
            case 2: {
                        // localize variables for thread safety
                        // listener != null
                            boolean listenerJavaLangObjectNull = false;
                        // Post != null
                            boolean PostJavaLangObjectNull = false;
                        // Post
                            com.ralsalin.android.dto.Post Post = mPost;
                        // listener != null && Post != null
                            boolean listenerJavaLangObjectNullPostJavaLangObjectNull = false;
                        // listener
                            com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;



                        // listener != null
                        listenerJavaLangObjectNull = (listener) != (null);
                        // Post != null
                        PostJavaLangObjectNull = (Post) != (null);
                        // listener != null && Post != null
                        listenerJavaLangObjectNullPostJavaLangObjectNull = (listenerJavaLangObjectNull) && (PostJavaLangObjectNull);
                    if((listenerJavaLangObjectNullPostJavaLangObjectNull)) {
                        {

                            listener.onUserClicked(Post.getUser());
                        }
                    }
                    break;
            }
            // Name click: same checks and same onUserClicked call as the avatar, so both views
            // open the same user.
            case 3: {
                        // localize variables for thread safety
                        // listener != null
                            boolean listenerJavaLangObjectNull = false;
                        // Post != null
                            boolean PostJavaLangObjectNull = false;
                        // Post
                            com.ralsalin.android.dto.Post Post = mPost;
                        // listener != null && Post != null
                            boolean listenerJavaLangObjectNullPostJavaLangObjectNull = false;
                        // listener
                            com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;



                        // listener != null
                        listenerJavaLangObjectNull = (listener) != (null);
                        // Post != null
                        PostJavaLangObjectNull = (Post) != (null);
                        // listener != null && Post != null
                        listenerJavaLangObjectNullPostJavaLangObjectNull = (listenerJavaLangObjectNull) && (PostJavaLangObjectNull);
                    if((listenerJavaLangObjectNullPostJavaLangObjectNull)) {
                        {

                            listener.onUserClicked(Post.getUser());
                        }
                    }
                    break;
            }
            // Like icon click: forwards the post, possibly null, to onLikeClicked; the icon itself
            // changes only after the post reports isLiked through a rebind.
            case 4: {
                        // localize variables for thread safety
                        // Post
                            com.ralsalin.android.dto.Post Post = mPost;
                        // listener
                            com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                        // listener != null
                            boolean listenerJavaLangObjectNull = false;
                        // listener != null
                            listenerJavaLangObjectNull = (listener) != (null);



                        if (listenerJavaLangObjectNull) {


                            listener.onLikeClicked(Post);
                        }
                        break;
            }
            // Share row click: forwards the current post, possibly null, to onSharePost when a
            // listener is set.
            case 5: {
                        // localize variables for thread safety
                        // listener != null
                            boolean listenerJavaLangObjectNull = false;
                        // listener
                            com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                        // listener != null
                            listenerJavaLangObjectNull = (listener) != (null);
                        // Post
                            com.ralsalin.android.dto.Post Post = mPost;



                        if (listenerJavaLangObjectNull) {


                            listener.onSharePost(Post);
                        }
                        break;
            }
            // Following row click: forwards to onBookmarkPost, and the favorite tint on
            // mboundView15 updates only through a later post change.
            case 6: {
                        // localize variables for thread safety
                        // Post
                            com.ralsalin.android.dto.Post Post = mPost;
                        // listener
                            com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                        // listener != null
                            boolean listenerJavaLangObjectNull = false;
                        // listener != null
                            listenerJavaLangObjectNull = (listener) != (null);



                        if (listenerJavaLangObjectNull) {


                            listener.onBookmarkPost(Post);
                        }
                        break;
            }
            // QR code icon click: forwards the current post to onQRCodeView when a listener is
            // set.
            case 7: {
                        // localize variables for thread safety
                        // Post
                            com.ralsalin.android.dto.Post Post = mPost;
                        // listener
                            com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                        // listener != null
                            boolean listenerJavaLangObjectNull = false;
                        // listener != null
                            listenerJavaLangObjectNull = (listener) != (null);



                        if (listenerJavaLangObjectNull) {


                            listener.onQRCodeView(Post);
                        }
                        break;
            }
        }
    }
    @NonNull
    public static ItemFeedsBigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedsBigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_feeds_big and returns its binding, which this method casts
        // to this type.
        return (ItemFeedsBigBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_feeds_big, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFeedsBigBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedsBigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.item_feeds_big, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFeedsBigBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedsBigBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of an item_feeds_big layout carries this tag; any other view is rejected
        // with a RuntimeException naming the tag it found.
        if (!"layout/item_feeds_big_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedsBigBinding(bindingComponent, view);
    }
}
