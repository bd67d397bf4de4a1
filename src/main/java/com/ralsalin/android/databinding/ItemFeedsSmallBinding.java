/*
 * Binds one small feed card to a Post and sends its clicks to an ActionListener. Each setter
 * stores a variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads the post's fields once, and writes text,
 * drawables, tint and visibility to the views. The post is also observed through registration slot
 * 0, so its own change notices set the same bit. Five click callbacks, attached when the 0x20 bit
 * is present, pass the current post to the listener on each tap.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;

/**
 * Implements the callback Listener so that each click callback created in the constructor calls
 * back into _internalCallbackOnClick with its own source ID.
 */
public class ItemFeedsSmallBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to fixed binding-array indices 16 to 20. These views carry no bound
        // expressions, so the constructor only casts them from those slots and does not clear
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_photo, 16);
        sViewsWithIds.put(R.id.iv_play_video, 17);
        sViewsWithIds.put(R.id.tv_post_status, 18);
        sViewsWithIds.put(R.id.ll_like, 19);
        sViewsWithIds.put(R.id.ll_viewed, 20);
    }
    // views
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final com.ralsalin.android.widget.SquareVerticalImageView ivLike;
    @NonNull
    public final com.santalu.aspectratioimageview.AspectRatioImageView ivPlayVideo;
    @NonNull
    public final android.widget.ImageView ivPost;
    @NonNull
    public final com.ralsalin.android.widget.SquareVerticalImageView ivQrCode;
    @NonNull
    public final android.widget.LinearLayout llFollowing;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.widget.RelativeLayout llPhoto;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.LinearLayout llViewed;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.ralsalin.android.widget.SquareVerticalImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalRelativeLayout mboundView3;
    @NonNull
    public final android.widget.TextView timeStamp;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvLikeCount;
    @NonNull
    public final android.widget.TextView tvPostStatus;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Post mPost;
    @Nullable
    private com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener mListener;
    @Nullable
    private int mWidth;
    @Nullable
    private int mSpancount;
    @Nullable
    private int mHeight;
    /**
     * Bit 0x1 marks the post, 0x2 the listener and 0x20 a full invalidate. The field starts as -1L
     * (every bit set), but the constructor's invalidateAll replaces that with 0x20. Reads and
     * writes happen inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemFeedsSmallBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which setPost uses as local field ID 0.
        super(bindingComponent, root, 1);
        // Fills a 21-entry array: views found by their layout tags land at indices 0 to 15, and
        // the five views from sViewsWithIds land at 16 to 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.description = (android.widget.TextView) bindings[6];
        // Clears the tag that mapBindings used to locate the view; views that are only looked up
        // by ID skip this step.
        this.description.setTag(null);
        this.ivLike = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[7];
        this.ivLike.setTag(null);
        this.ivPlayVideo = (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[17];
        this.ivPost = (android.widget.ImageView) bindings[2];
        this.ivPost.setTag(null);
        this.ivQrCode = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[15];
        this.ivQrCode.setTag(null);
        this.llFollowing = (android.widget.LinearLayout) bindings[11];
        this.llFollowing.setTag(null);
        this.llLike = (android.widget.LinearLayout) bindings[19];
        this.llPhoto = (android.widget.RelativeLayout) bindings[16];
        this.llShare = (android.widget.LinearLayout) bindings[9];
        this.llShare.setTag(null);
        this.llViewed = (android.widget.LinearLayout) bindings[20];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.ralsalin.android.widget.SquareHorizontalRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.timeStamp = (android.widget.TextView) bindings[5];
        this.timeStamp.setTag(null);
        this.title = (android.widget.TextView) bindings[4];
        this.title.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[8];
        this.tvLikeCount.setTag(null);
        this.tvPostStatus = (android.widget.TextView) bindings[18];
        // Records this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // listeners
        mCallback136 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback134 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback135 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback132 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback133 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x20 is enough, because both masks in executeBindings (0x21 and 0x20)
            // include it. The next pass therefore rebinds every post-driven view and also attaches
            // the click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 from setListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable ID to its typed setter and returns false for IDs this layout
        // does not declare. This lets a caller tell that the variable was not applied.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener) variable);
        }
        else if (74 == variableId) {
            // The (int) cast unboxes the Object, so the int variables need a non-null Integer.
            setSpancount((int) variable);
        }
        else if (32 == variableId) {
            setHeight((int) variable);
        }
        else if (87 == variableId) {
            setWidth((int) variable);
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
     * The click callbacks read mListener at tap time, so a new listener is used from the next
     * click on.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener getListener() {
        return mListener;
    }
    /**
     * setSpancount, setHeight and setWidth only store their value; they set no dirty bit and
     * request no rebind.
     */
    public void setSpancount(int Spancount) {
        this.mSpancount = Spancount;
    }
    public int getSpancount() {
        return mSpancount;
    }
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
    public void setPost(@Nullable com.ralsalin.android.dto.Post Post) {
        // Swaps the observed object in slot 0 before storing the field, so change notices from the
        // new post reach onFieldChange and the old post's notices stop.
        updateRegistration(0, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other localFieldId returns false
                // and schedules nothing.
                return onChangePost((com.ralsalin.android.dto.Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangePost(com.ralsalin.android.dto.Post Post, int fieldId) {
        // Only fieldId 0 marks the post dirty and reports the change as handled. Notices for any
        // other field ID return false and set no bit.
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
            // Copies and clears the flags under the lock. A setter called while binding is running
            // sets fresh bits, and those bits trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.Post post = mPost;
        android.graphics.drawable.Drawable postLikeDrawableIvLikeAndroidDrawableIcLiked = null;
        java.lang.String postDescription = null;
        boolean postIsFavorite = false;
        java.lang.String postTitle = null;
        int postShareCount = 0;
        int postIsFavoriteMboundView12AndroidColorPrimaryMboundView12AndroidColorBlackMboundView12AndroidColorBlack = 0;
        int postView = 0;
        boolean postIsSold = false;
        int postIsSoldMboundView0VisibleMboundView0Gone = 0;
        boolean descriptionEmpty = false;
        int postLikeDescriptionVisibleDescriptionGone = 0;
        boolean postLiked = false;

        // Either the post bit 0x1 or the invalidate bit 0x20 recomputes all post-derived values.
        // For example, setPost gives 0x1, and 0x1 & 0x21 is nonzero.
        if ((dirtyFlags & 0x21L) != 0) {

                // With a null post every value keeps its default: null strings, zero counts and
                // false flags. That yields a gone description, the ic_like drawable, a black tint
                // and a hidden sold overlay.
                if (post != null) {
                    // read post.shortDescription
                    postDescription = post.getShortDescription();
                    // read post.shareCount
                    postShareCount = post.getShareCount();
                    // read post.view
                    postView = post.getView();
                    // read post.title
                    postTitle = post.getTitle();
                    // read post.isLiked
                    postLiked = post.isLiked();
                    // read post.isFavorite
                    postIsFavorite = post.isFavorite();
                    // read post.isSold
                    postIsSold = post.isSold();
                }
            // Bits 0x400 to 0x2000 and 0x40/0x80 mark which branch of each ternary was taken. They
            // are set only on the local copy, not on mDirtyFlags.
            if((dirtyFlags & 0x21L) != 0) {
                if(postLiked) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(postIsFavorite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(postIsSold) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read TextUtils.isEmpty(post.shortDescription)
                descriptionEmpty = android.text.TextUtils.isEmpty(postDescription);
            // read post.isLiked ? @drawable/ic_liked : @drawable/ic_like
            postLikeDrawableIvLikeAndroidDrawableIcLiked = postLiked ? getDrawableFromResource(ivLike, R.drawable.ic_liked) : getDrawableFromResource(ivLike, R.drawable.ic_like);
            // read post.isFavorite ? @color/primary : @color/black
            postIsFavoriteMboundView12AndroidColorPrimaryMboundView12AndroidColorBlackMboundView12AndroidColorBlack = postIsFavorite ? getColorFromResource(mboundView12, R.color.primary) : getColorFromResource(mboundView12, R.color.black);
            // read post.isSold ? View.VISIBLE : View.GONE
            postIsSoldMboundView0VisibleMboundView0Gone = postIsSold ? android.view.View.VISIBLE : android.view.View.GONE;
            // from here on this holds !TextUtils.isEmpty(post.shortDescription)
            descriptionEmpty = !descriptionEmpty;
            // From here descriptionEmpty means "has text". For example, a shortDescription of ""
            // makes isEmpty true, and after inversion it is false, so the description view becomes
            // GONE and bit 0x100 is set.
            if((dirtyFlags & 0x21L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read !TextUtils.isEmpty(post.shortDescription) ? View.VISIBLE : View.GONE
            postLikeDescriptionVisibleDescriptionGone = descriptionEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Writes every post-driven view in one block, using the same 0x21 mask as the computation
        // above, so a view is never written with values left at their defaults.
        if ((dirtyFlags & 0x21L) != 0) {

                // setImageTintList exists only from API 21, so on older platforms the favorite
                // icon keeps its layout tint.
                if (getBuildSdkInt() >= 21) {
                    this.mboundView12.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(postIsFavoriteMboundView12AndroidColorPrimaryMboundView12AndroidColorBlackMboundView12AndroidColorBlack));
                }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, postDescription);
            this.description.setVisibility(postLikeDescriptionVisibleDescriptionGone);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, postLikeDrawableIvLikeAndroidDrawableIcLiked);
            // These helpers receive the whole post, which may be null, and derive the thumbnail,
            // favorites count, time and liked text themselves.
            com.ralsalin.android.binding.BindingPhotoHelper.setPostThumb(this.ivPost, post);
            com.ralsalin.android.binding.BindingAdapterHelper.setCount(this.mboundView10, postShareCount);
            com.ralsalin.android.binding.BindingAdapterHelper.setFavoritesCount(this.mboundView13, post);
            com.ralsalin.android.binding.BindingAdapterHelper.setCount(this.mboundView14, postView);
            // The overlay inside mboundView3 is shown only for sold posts and is removed from
            // layout otherwise.
            this.mboundView3.setVisibility(postIsSoldMboundView0VisibleMboundView0Gone);
            com.ralsalin.android.binding.BindingAdapterHelper.setCreatedAt(this.timeStamp, post);
            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.title, postTitle);
            com.ralsalin.android.binding.BindingAdapterHelper.setLiked(this.tvLikeCount, post);
    }
        // Listeners are attached only on a full invalidate. A later setPost (0x1 alone) leaves
        // them in place, because they read the post at tap time anyway.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivLike.setOnClickListener(mCallback133);
            this.ivQrCode.setOnClickListener(mCallback136);
            this.llFollowing.setOnClickListener(mCallback135);
            this.llShare.setOnClickListener(mCallback134);
            this.mboundView1.setOnClickListener(mCallback132);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPost and mListener into locals first, so a concurrent setter cannot
        // change them between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // post
                com.ralsalin.android.dto.Post post = mPost;
                // listener
                com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // A null listener turns the tap into a no-op. The post is passed as it is and may
                // be null.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onItemClicked(post);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // post
                com.ralsalin.android.dto.Post post = mPost;
                // listener
                com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onLikeClicked(post);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // post
                com.ralsalin.android.dto.Post post = mPost;
                // listener
                com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSharePost(post);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // post
                com.ralsalin.android.dto.Post post = mPost;
                // listener
                com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onBookmarkPost(post);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // post
                com.ralsalin.android.dto.Post post = mPost;
                // listener
                com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onQRCodeView(post);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.databinding.generated.callback.OnClickListener mCallback136;
    /**
     * These callbacks are assigned in the constructor before invalidateAll, so they are non-null
     * by the time executeBindings attaches them.
     */
    private final android.databinding.generated.callback.OnClickListener mCallback134;
    private final android.databinding.generated.callback.OnClickListener mCallback135;
    private final android.databinding.generated.callback.OnClickListener mCallback132;
    private final android.databinding.generated.callback.OnClickListener mCallback133;

    @NonNull
    public static ItemFeedsSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedsSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and create the binding
        // from it.
        return android.databinding.DataBindingUtil.<ItemFeedsSmallBinding>inflate(inflater, R.layout.item_feeds_small, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFeedsSmallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedsSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is not attached, and then validates the result
        // through bind.
        return bind(inflater.inflate(R.layout.item_feeds_small, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFeedsSmallBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedsSmallBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; a view from any other layout is rejected with a
        // RuntimeException.
        if (!"layout/item_feeds_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedsSmallBinding(bindingComponent, view);
    }
}
