/*
 * Binds one post card in a feed list by writing a Post's title, description, counts, price, like
 * state, favourite tint, sold state and author into the card's views, and sends six click targets
 * to a BasePostsListAdapter.ActionListener. Each setter stores its variable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose bits are set. The Post and its User are watched as
 * observables, so a whole-object change on either marks the card dirty again through
 * onFieldChange. An included like-post binding gets the same post and listener and is bound in the
 * same pass.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;

/**
 * Views come from the item_feeds layout; the class also serves as the Listener for its six click
 * wrappers, which carry ids 1 to 6 into _internalCallbackOnClick.
 */
public class ItemFeedsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Holds 25 binding slots, one per indexed view in the layout; the same count is passed to
     * mapBindings in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(25);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at slot 2 includes include_like_post, whose binding lands at slot 18 and is
        // exposed as the like field.
        sIncludes.setIncludes(2, 
            new String[] {"include_like_post"},
            new int[] {18},
            new int[] {com.ralsalin.android.R.layout.include_like_post});
        // These views are reached only by resource id, each pinned to a slot from 19 to 24; they
        // appear in no expression, so the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.ll_user, 19);
        sViewsWithIds.put(com.ralsalin.android.R.id.iv_play_video, 20);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_post_status, 21);
        sViewsWithIds.put(com.ralsalin.android.R.id.ll_like, 22);
        sViewsWithIds.put(com.ralsalin.android.R.id.ll_viewed, 23);
        sViewsWithIds.put(com.ralsalin.android.R.id.iv_qr_code, 24);
    }
    // views
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final com.ralsalin.android.widget.SquareVerticalImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivPlayVideo;
    @NonNull
    public final android.widget.ImageView ivPost;
    @NonNull
    public final com.ralsalin.android.widget.SquareVerticalImageView ivQrCode;
    /**
     * Included binding, registered as a child in the constructor and reached from invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings so it stays in step with this
     * card.
     */
    @Nullable
    public final com.ralsalin.android.databinding.IncludeLikePostBinding like;
    @NonNull
    public final android.widget.LinearLayout llFollowing;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.LinearLayout llUser;
    @NonNull
    public final android.widget.LinearLayout llViewed;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.ralsalin.android.widget.SquareVerticalImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalRelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView tvLikeCount;
    @NonNull
    public final android.widget.TextView tvPostStatus;
    @NonNull
    public final android.widget.TextView tvPrice;
    // variables
    @Nullable
    private int mHeight;
    /**
     * Read by executeBindings, which hands it to the included binding, and by every click case;
     * with a null listener every click does nothing.
     */
    @Nullable
    private com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener mListener;
    /**
     * Observed at local field id 2 once it is set through setPost; each click case reads it at the
     * moment of the click.
     */
    @Nullable
    private com.ralsalin.android.dto.Post mPost;
    /**
     * Sets the description's line limit: a value of 1 allows two lines, and any other value allows
     * one.
     */
    @Nullable
    private int mSpancount;
    @Nullable
    private int mWidth;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each click wrapper is built with an id from 1 to 6, and _internalCallbackOnClick switches on
     * that id; wrappers are attached to views only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ItemFeedsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local observable slots, matching ids 0 (like), 1 (post user) and
        // 2 (post) in onFieldChange.
        super(bindingComponent, root, 3);
        // Fills a 25-entry array with the views and the included binding by slot index, so each
        // cast below relies on the layout placing the expected view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.description = (android.widget.TextView) bindings[8];
        // Views found through layout tags have their tag cleared after lookup; views found by id,
        // such as ivPlayVideo, skip this step.
        this.description.setTag(null);
        this.ivLike = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[10];
        this.ivLike.setTag(null);
        this.ivPlayVideo = (android.widget.ImageView) bindings[20];
        this.ivPost = (android.widget.ImageView) bindings[5];
        this.ivPost.setTag(null);
        this.ivQrCode = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[24];
        this.like = (com.ralsalin.android.databinding.IncludeLikePostBinding) bindings[18];
        // Registers the included binding at local id 0 so that its changes reach onChangeLike.
        setContainedBinding(this.like);
        this.llFollowing = (android.widget.LinearLayout) bindings[14];
        this.llFollowing.setTag(null);
        this.llLike = (android.widget.LinearLayout) bindings[22];
        this.llShare = (android.widget.LinearLayout) bindings[12];
        this.llShare.setTag(null);
        this.llUser = (android.widget.LinearLayout) bindings[19];
        this.llViewed = (android.widget.LinearLayout) bindings[23];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.ralsalin.android.widget.SquareHorizontalRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[11];
        this.tvLikeCount.setTag(null);
        this.tvPostStatus = (android.widget.TextView) bindings[21];
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.tvPrice.setTag(null);
        // Marks the root view with this binding so that later lookups on the same view return this
        // object.
        setRootTag(root);
        // listeners
        mCallback67 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // The order of these lines does not matter; only the id given to each wrapper decides
        // which listener method it reaches.
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback64 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback66 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must come last so that the first executeBindings sees the invalidate-all bit and binds
        // every group, click listeners included.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 alone rather than OR-ing it in, because that bit already
     * meets every mask executeBindings tests: 0x90, 0x86, 0x84, 0x88 and 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        like.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is set here or the included binding still has work, which tells
     * callers whether executeBindings must still run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (like.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the matching typed setter; each id is the one that
     * setter passes to notifyPropertyChanged. Unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener) variable);
        }
        else if (74 == variableId) {
            setSpancount((Integer) variable);
        }
        else if (32 == variableId) {
            setHeight((Integer) variable);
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

    /**
     * Bit 0x8 refreshes only the included binding's listener; the click wrappers read mListener at
     * click time, so they need no rebind.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener getListener() {
        return mListener;
    }
    /**
     * Bit 0x10 falls inside mask 0x90, so only the description's line limit is recomputed; post
     * fields are not reread.
     */
    public void setSpancount(int spancount) {
        this.mSpancount = spancount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public int getSpancount() {
        return mSpancount;
    }
    public void setHeight(int height) {
        this.mHeight = height;
    }
    public int getHeight() {
        return mHeight;
    }
    public void setWidth(int width) {
        this.mWidth = width;
    }
    public int getWidth() {
        return mWidth;
    }
    /**
     * Moves the local id 2 observer to the new post before storing it, so a later whole-object
     * change on that post reaches onChangePost.
     */
    public void setPost(@Nullable com.ralsalin.android.dto.Post post) {
        updateRegistration(2, post);
        this.mPost = post;
        synchronized(this) {
            // Bit 0x4 drives both the post-content group (mask 0x84) and the author group (mask
            // 0x86).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Post getPost() {
        return mPost;
    }

    /**
     * Forwards the owner to the included binding so that both bindings observe against the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.like.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; the local id picks the handler, and a
     * true result makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLike((com.ralsalin.android.databinding.IncludeLikePostBinding) object, fieldId);
            case 1 :
                return onChangePostGetUser((com.ralsalin.android.dto.User) object, fieldId);
            case 2 :
                return onChangePost((com.ralsalin.android.dto.Post) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object notification, sets a bit; a change to a single property
     * returns false and triggers nothing.
     */
    private boolean onChangeLike(com.ralsalin.android.databinding.IncludeLikePostBinding Like, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the author avatar and name through mask 0x86, without rereading the
     * post's own fields.
     */
    private boolean onChangePostGetUser(com.ralsalin.android.dto.User PostGetUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit as setPost, so a whole-post notification rereads every post field and the
     * author.
     */
    private boolean onChangePost(com.ralsalin.android.dto.Post Post, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Evaluates each expression only when its inputs are dirty, writes the results to the views,
     * and finishes with the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter called during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean postIsLiked = false;
        android.graphics.drawable.Drawable ivLikeAndroidDrawableIcLikeIvLikeAndroidDrawableIcLiked = null;
        int spancountInt2Int1 = 0;
        java.lang.String postTitle = null;
        int postView = 0;
        int postIsFavoriteAndroidColorPrimaryPostIsFavoriteAndroidColorBlack = 0;
        java.lang.String postGetUserFullName = null;
        com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
        boolean postIsFavorite = false;
        boolean spancountIntOne = false;
        com.ralsalin.android.dto.User postGetUser = null;
        int postIsSoldViewGONEViewVISIBLE = 0;
        java.lang.String postShortDescription = null;
        int postShareCount = 0;
        int spancount = mSpancount;
        boolean postIsSold = false;
        com.ralsalin.android.dto.Post post = mPost;

        // Mask 0x90 means spancount or invalidate-all; for example, spancount 1 makes
        // spancountIntOne true, and maxLines becomes 2.
        if ((dirtyFlags & 0x90L) != 0) {
                // read spancount == 1
                spancountIntOne = (spancount) == (1);
            if((dirtyFlags & 0x90L) != 0) {
                if(spancountIntOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read spancount == 1 ? 2 : 1
                spancountInt2Int1 = ((spancountIntOne) ? (2) : (1));
        }
        // Mask 0x86 covers post, post user and invalidate-all, but post fields are reread only
        // under the narrower 0x84 test, so a change to the user alone skips them.
        if ((dirtyFlags & 0x86L) != 0) {


            if ((dirtyFlags & 0x84L) != 0) {

                    // With a null post every value keeps its default. The result is a null title,
                    // zero counts, the ic_like drawable, a black tint and a VISIBLE sold layout.
                    if (post != null) {
                        // read post.getShortDescription()
                        postShortDescription = post.getShortDescription();
                        // read post.getShareCount()
                        postShareCount = post.getShareCount();
                        // read post.getView()
                        postView = post.getView();
                        // read post.getTitle()
                        postTitle = post.getTitle();
                        // read post.isLiked()
                        postIsLiked = post.isLiked();
                        // read post.isFavorite()
                        postIsFavorite = post.isFavorite();
                        // read post.isSold()
                        postIsSold = post.isSold();
                    }
                // These record which side of each condition was taken in the local flag copy; for
                // example, a liked, unsold post that is not a favourite adds 0x200, 0x4000 and
                // 0x1000.
                if((dirtyFlags & 0x84L) != 0) {
                    if(postIsLiked) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(postIsFavorite) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(postIsSold) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read postIsLiked ? @drawable/ic_liked : @drawable/ic_like
                    ivLikeAndroidDrawableIcLikeIvLikeAndroidDrawableIcLiked = getDrawableFromResource(postIsLiked ? this.ivLike : this.ivLike, postIsLiked ? R.drawable.ic_liked : R.drawable.ic_like);
                    // read postIsFavorite ? @color/primary : @color/black
                    postIsFavoriteAndroidColorPrimaryPostIsFavoriteAndroidColorBlack = ((postIsFavorite) ? (getColorFromResource(this.mboundView15, R.color.primary)) : (getColorFromResource(this.mboundView15, R.color.black)));
                    // read postIsSold ? View.GONE : View.VISIBLE
                    postIsSoldViewGONEViewVISIBLE = ((postIsSold) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The user is read whenever the author group is dirty, even when only the user
                // changed, so the registration below tracks the post's current user.
                if (post != null) {
                    // read post.getUser()
                    postGetUser = post.getUser();
                }
                // Moves the local id 1 observer to the user just read, so that a later
                // whole-object change on that user reaches onChangePostGetUser.
                updateRegistration(1, postGetUser);


                // A null user leaves the name null, and the avatar helper still receives the null
                // user.
                if (postGetUser != null) {
                    // read post.getUser().getFullName()
                    postGetUserFullName = postGetUser.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {

            // For example, spancount 3 makes spancountIntOne false and gives maxLines 1.
            this.description.setMaxLines(spancountInt2Int1);
        }
        // All post-driven views are written together; helpers that take the whole post, such as
        // setPrice, setLiked and setFavoritesCount, get null when no post is set.
        if ((dirtyFlags & 0x84L) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.description, postTitle);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeAndroidDrawableIcLikeIvLikeAndroidDrawableIcLiked);
            com.ralsalin.android.binding.BindingPhotoHelper.setPostLarge(this.ivPost, post);
            // Hands the post to the included binding; its views are updated when executeBindingsOn
            // runs at the end of this method.
            this.like.setPost(post);
            com.ralsalin.android.binding.BindingAdapterHelper.setCount(this.mboundView13, postShareCount);
            com.ralsalin.android.binding.BindingAdapterHelper.setFavoritesCount(this.mboundView16, post);
            com.ralsalin.android.binding.BindingAdapterHelper.setCount(this.mboundView17, postView);
            this.mboundView7.setVisibility(postIsSoldViewGONEViewVISIBLE);
            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.mboundView9, postShortDescription);
            com.ralsalin.android.binding.BindingAdapterHelper.setLiked(this.tvLikeCount, post);
            com.ralsalin.android.binding.BindingAdapterHelper.setPrice(this.tvPrice, post);
            // ImageView.setImageTintList exists only from API 21, so on older devices the computed
            // primary or black colour is not applied to the favourite icon.
            if (getBuildSdkInt() >= 21) {
                this.mboundView15.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(postIsFavoriteAndroidColorPrimaryPostIsFavoriteAndroidColorBlack));
            }
        }
        // Click wrappers are attached only on a full invalidation, such as the one the constructor
        // requests; they read mPost and mListener when clicked, so later setter calls need not
        // reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivLike.setOnClickListener(mCallback65);
            this.llFollowing.setOnClickListener(mCallback67);
            this.llShare.setOnClickListener(mCallback66);
            this.mboundView1.setOnClickListener(mCallback62);
            this.mboundView3.setOnClickListener(mCallback63);
            this.mboundView4.setOnClickListener(mCallback64);
        }
        // Only the included binding uses the listener here; bit 0x8 from setListener falls inside
        // this mask.
        if ((dirtyFlags & 0x88L) != 0) {

            this.like.setListener(listener);
        }
        // Avatar and name are updated when the post, its user or everything is invalidated.
        if ((dirtyFlags & 0x86L) != 0) {

            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.mboundView3, postGetUser);
            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.mboundView4, postGetUserFullName);
        }
        // Runs the included binding's pending work now, after it got the post and listener above,
        // so both bindings reach their views in one pass.
        executeBindingsOn(like);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives every click with its wrapper's id: 1 is the card body mboundView1, 2 the avatar
        // mboundView3, 3 the name mboundView4, 4 ivLike, 5 llShare and 6 llFollowing. Each case
        // reads the current post and listener at click time, not the values from the last bind.
        boolean androidDatabindingViewDataBindingSafeUnboxpostJavaLangObjectNull = false;
        com.ralsalin.android.dto.Post post = null;
        com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = null;
        boolean listenerJavaLangObjectNull = false;

        switch(sourceId) {
            // Calls onItemClicked even when no post is set, so the listener may receive null.
            case 1: {
                // localize variables for thread safety
                // post
                post = mPost;
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                if (listenerJavaLangObjectNull) {


                    listener.onItemClicked(post);
                }
                break;
            }
            // Avatar clicks here and name clicks in case 3 both go to onUserClicked; nothing is
            // sent without a post, but the post's user passed on may still be null.
            case 2: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // post
                post = mPost;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // post != null
                androidDatabindingViewDataBindingSafeUnboxpostJavaLangObjectNull = (post) != (null);



                if (listenerJavaLangObjectNull) {
                    if((androidDatabindingViewDataBindingSafeUnboxpostJavaLangObjectNull)) {
                        listener.onUserClicked(((post != null) ? (post.getUser()) : (com.ralsalin.android.dto.User)null));
                    }
                }
                break;
            }
            // Follows the same rule as case 2, for clicks on the author name.
            case 3: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // post
                post = mPost;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // post != null
                androidDatabindingViewDataBindingSafeUnboxpostJavaLangObjectNull = (post) != (null);



                if (listenerJavaLangObjectNull) {
                    if((androidDatabindingViewDataBindingSafeUnboxpostJavaLangObjectNull)) {
                        listener.onUserClicked(((post != null) ? (post.getUser()) : (com.ralsalin.android.dto.User)null));
                    }
                }
                break;
            }
            // The like, share and bookmark cases check only the listener, so each may pass a null
            // post.
            case 4: {
                // localize variables for thread safety
                // post
                post = mPost;
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                if (listenerJavaLangObjectNull) {


                    listener.onLikeClicked(post);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // post
                post = mPost;
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                if (listenerJavaLangObjectNull) {


                    listener.onSharePost(post);
                }
                break;
            }
            // Clicks on llFollowing are delivered as onBookmarkPost.
            case 6: {
                // localize variables for thread safety
                // post
                post = mPost;
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                if (listenerJavaLangObjectNull) {


                    listener.onBookmarkPost(post);
                }
                break;
            }
        }
    }
    /**
     * Inflates item_feeds through DataBindingUtil with the default component, attaching the result
     * to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFeedsBinding>inflate(inflater, com.ralsalin.android.R.layout.item_feeds, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the layout params of the layout's root element are not applied,
     * then checks the tag through bind.
     */
    @NonNull
    public static ItemFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_feeds, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFeedsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root view that carries the item_feeds layout tag; any other view, including
     * one with no tag, throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ItemFeedsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_feeds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): like
        flag 1 (0x2L): post.getUser()
        flag 2 (0x4L): post
        flag 3 (0x8L): listener
        flag 4 (0x10L): spancount
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): post.isLiked() false
        flag 9 (0x200L): post.isLiked() true
        flag 10 (0x400L): spancount == 1 false
        flag 11 (0x800L): spancount == 1 true
        flag 12 (0x1000L): post.isFavorite() false
        flag 13 (0x2000L): post.isFavorite() true
        flag 14 (0x4000L): post.isSold() false
        flag 15 (0x8000L): post.isSold() true
    flag mapping end*/
}
