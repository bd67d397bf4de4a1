/*
 * Binds one small feed item layout to a Post and an action listener. inflate or bind create an
 * instance, setters record values and set dirty bits, and executeBindings later copies the post's
 * title, like state, sold overlay, thumbnail, price and cart state onto the views. Four click
 * callbacks pass through _internalCallbackOnClick, which uses each callback's source id to pick a
 * listener method and reads the current post and listener at click time. The views and
 * executeBindings share state through mDirtyFlags, which is guarded by synchronized blocks;
 * executeBindings takes a copy and clears it, so each change is applied once per rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;

/**
 * Implements the callback interface so that each OnClickListener built in the constructor can call
 * back into this instance with its own source id.
 */
public class ItemFeedsMinimodSmallBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_play_video, 10);
        sViewsWithIds.put(R.id.tv_post_status, 11);
        sViewsWithIds.put(R.id.rb_user, 12);
        sViewsWithIds.put(R.id.ll_like, 13);
    }
    // views
    @NonNull
    public final com.ralsalin.android.widget.SquareVerticalImageView ivAddCard;
    @NonNull
    public final com.ralsalin.android.widget.SquareVerticalImageView ivLike;
    @NonNull
    public final com.santalu.aspectratioimageview.AspectRatioImageView ivPlayVideo;
    @NonNull
    public final ImageView ivPost;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalRelativeLayout mboundView3;
    @NonNull
    private final com.ralsalin.android.widget.SquareVerticalImageView mboundView8;
    @NonNull
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar rbUser;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvPostStatus;
    @NonNull
    public final TextView tvPrice;
    // variables
    @Nullable
    private BasePostsListAdapter.ActionListener mListener;
    /**
     * Spancount, height and width are only stored by their setters: they set no dirty bit, request
     * no rebind, and executeBindings never reads them.
     */
    @Nullable
    private int mSpancount;
    @Nullable
    private int mHeight;
    @Nullable
    private int mWidth;
    @Nullable
    private Post mPost;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    /**
     * Bit 0x1 marks the post as dirty, 0x2 the listener and 0x20 a full rebind. The field starts
     * with every bit set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFeedsMinimodSmallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed fields; slot 0 is the post, which setPost
        // registers.
        super(bindingComponent, root, 1);
        // Walks the inflated tree and fills 14 slots, one for each view that has an id or a
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivAddCard = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[9];
        this.ivAddCard.setTag(null);
        this.ivLike = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[6];
        this.ivLike.setTag(null);
        this.ivPlayVideo = (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[10];
        this.ivPost = (ImageView) bindings[2];
        this.ivPost.setTag(null);
        this.llLike = (LinearLayout) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.ralsalin.android.widget.SquareHorizontalRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbUser = (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[12];
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        this.tvLikeCount = (TextView) bindings[7];
        this.tvLikeCount.setTag(null);
        this.tvPostStatus = (TextView) bindings[11];
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 2);
        mCallback177 = new OnClickListener(this, 3);
        mCallback175 = new OnClickListener(this, 1);
        mCallback178 = new OnClickListener(this, 4);
        // Schedules the first full bind so the views show the initial post state and get their
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it, because in executeBindings the 0x20 bit
                // alone covers both the post-driven views and the click listeners.
                mDirtyFlags = 0x20L;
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
        // Unknown ids leave variableSet false, which tells the caller this layout has no such
        // variable.
        if (48 == variableId) {
            setListener((BasePostsListAdapter.ActionListener) variable);
        }
        else if (74 == variableId) {
            // Casts straight to int, so a null value here throws NullPointerException when it is
            // unboxed.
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

    public void setListener(@Nullable BasePostsListAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // No block in executeBindings tests the listener bit. Clicks read mListener when they
            // happen, so a new listener takes effect right away.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public BasePostsListAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setSpancount(int spancount) {
        this.mSpancount = spancount;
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
    public void setPost(@Nullable Post post) {
        // Moves observation from the previous post to this one in field slot 0, so later property
        // changes on the post arrive in onFieldChange.
        updateRegistration(0, post);
        this.mPost = post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Only slot 0 is registered, so any other local field id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePost((Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangePost(Post Post, int fieldId) {
        // Field id 0 marks the whole post as dirty; notices for other field ids return false and
        // are ignored.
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
            // Copying and clearing the flags under the lock means that setters running during this
            // bind set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean postLiked = false;
        android.graphics.drawable.Drawable ivLikePostLikedDrawable = null;
        java.lang.String postTitle = null;
        boolean postSold = false;
        int postSoldVisible = 0;
        com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
        Post post = mPost;

        // Runs when the post changed or on a full rebind. With a null post, title stays null and
        // liked and sold stay false, so the views show the unliked icon and hide the sold overlay.
        if ((dirtyFlags & 0x21L) != 0) {

                if (post != null) {
                    // read post.title
                    postTitle = post.getTitle();
                    // read post.liked
                    postLiked = post.isLiked();
                    // read post.sold
                    postSold = post.isSold();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(postLiked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(postSold) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read post.liked ? @drawable/ic_liked : @drawable/ic_like
                ivLikePostLikedDrawable = postLiked ? getDrawableFromResource(ivLike, R.drawable.ic_liked) : getDrawableFromResource(ivLike, R.drawable.ic_like);
                // read post.sold ? android.view.View.VISIBLE : android.view.View.GONE
                postSoldVisible = postSold ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Attaches click listeners only on a full rebind, since the callback objects never change;
        // they look up the post and listener when tapped.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivAddCard.setOnClickListener(mCallback178);
            this.ivLike.setOnClickListener(mCallback176);
            this.mboundView1.setOnClickListener(mCallback175);
            this.mboundView8.setOnClickListener(mCallback177);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // These helpers receive the whole post, which may be null, to set cart state, like
            // count, thumbnail and price.
            com.ralsalin.android.binding.BindingAdapterHelper.onEnableCart(this.ivAddCard, post);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikePostLikedDrawable);
            com.ralsalin.android.binding.BindingPhotoHelper.setPostThumb(this.ivPost, post);
            this.mboundView3.setVisibility(postSoldVisible);
            com.ralsalin.android.binding.BindingAdapterHelper.setText(this.title, postTitle);
            com.ralsalin.android.binding.BindingAdapterHelper.setLiked(this.tvLikeCount, post);
            com.ralsalin.android.binding.BindingAdapterHelper.setPrice(this.tvPrice, post);
        }
    }

    /**
     * Chooses the action from the source id given to each OnClickListener: 1 is the item container
     * mboundView1 and calls onItemClicked, 2 is ivLike and calls onLikeClicked, 3 is mboundView8
     * and calls onSharePost, and 4 is ivAddCard and calls onAddCart.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // post
        Post post = mPost;
        // listener
        BasePostsListAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // is listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onLikeClicked(post);
                }
                break;
            }
            case 3: {
                // is listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSharePost(post);
                }
                break;
            }
            case 1: {
                // is listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onItemClicked(post);
                }
                break;
            }
            case 4: {
                // is listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onAddCart(post);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemFeedsMinimodSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedsMinimodSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFeedsMinimodSmallBinding)DataBindingUtil.<ItemFeedsMinimodSmallBinding>inflate(inflater, com.ralsalin.android.R.layout.item_feeds_minimod_small, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFeedsMinimodSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedsMinimodSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind, which
        // checks the layout tag.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_feeds_minimod_small, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFeedsMinimodSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedsMinimodSmallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; any other tag, including null, ends in a
        // RuntimeException that shows the tag found.
        if (!"layout/item_feeds_minimod_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedsMinimodSmallBinding(bindingComponent, view);
    }
}
