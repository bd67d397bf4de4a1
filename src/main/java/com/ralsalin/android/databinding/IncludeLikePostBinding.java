/*
 * Binds the include_like_post layout to a Post and an action listener, with an add-to-cart image,
 * a like image and a like count. setPost registers the post in observable slot 0 and sets dirty
 * bit 0x1. setListener sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings refreshes the
 * cart image, the like icon and the count when bit 0x1 or 0x4 is set. It attaches the two click
 * listeners only when bit 0x4 is set. The click listeners come back into _internalCallbackOnClick,
 * which reads the current listener and post at click time and forwards the post to the matching
 * listener method.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.widget.SquareVerticalImageView;

public class IncludeLikePostBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final SquareVerticalImageView ivAddCard;
    @NonNull
    public final SquareVerticalImageView ivLike;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final TextView tvLikeCount;
    // variables
    @Nullable
    private BasePostsListAdapter.ActionListener mListener;
    @Nullable
    private Post mPost;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;

    private long mDirtyFlags = -1L;
    public IncludeLikePostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root llLike, slot 1 the cart image, slot 2 the like image and slot 3 the
        // count text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAddCard = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[1];
        this.ivAddCard.setTag(null);
        this.ivLike = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[2];
        this.ivLike.setTag(null);
        this.llLike = (android.widget.LinearLayout) bindings[0];
        this.llLike.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[3];
        this.tvLikeCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new OnClickListener(this, 1);
        mCallback218 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; it is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 selects the listener and 62 the post; any other id returns false, and a value of the
        // wrong type throws ClassCastException from its cast.
        if (48 == variableId) {
            setListener((BasePostsListAdapter.ActionListener) variable);
        }
        else if (62 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable BasePostsListAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings checks, so setting only the listener
            // updates no view; clicks still see the new listener because the callbacks read
            // mListener when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public BasePostsListAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setPost(@Nullable Post Post) {
        // Moves the change listener from the old post to the new one before the field is replaced,
        // so property changes on the current post reach onChangePost.
        updateRegistration(0, Post);
        this.mPost = Post;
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
        switch (localFieldId) {
            case 0 :
                return onChangePost((Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangePost(Post Post, int fieldId) {
        // Only property id 0 marks the post dirty and rebinds; a change reported for any other
        // property id returns false.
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
            // Snapshot and clear under the lock, so bits set during this pass stay for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
        boolean postLiked = false;
        android.graphics.drawable.Drawable ivLikeDrawable = null;
        com.ralsalin.android.dto.Post post = mPost;

        // 0x5 is the post bit or the invalidate-all bit. For example, after setPost alone the
        // flags are 0x1, so this block runs, but the 0x4 block below is skipped and the click
        // listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null post leaves postLiked false, so the unliked icon is chosen.
                if (post != null) {
                    // read post.liked
                    postLiked = post.isLiked();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(postLiked) {
                        // These bits record the branch taken, 0x10 for liked and 0x8 for unliked,
                        // only in the local copy; the shared flags were already cleared.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read post.liked ? @drawable/ic_liked : @drawable/ic_like
                ivLikeDrawable = postLiked ? getDrawableFromResource(ivLike, R.drawable.ic_liked) : getDrawableFromResource(ivLike, R.drawable.ic_like);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaches the listeners once per full invalidation, which is enough because they hold
            // no post or listener themselves.
            this.ivAddCard.setOnClickListener(mCallback217);
            this.ivLike.setOnClickListener(mCallback218);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The cart image's state comes from the helper using the same post, which may be null.
            com.ralsalin.android.binding.BindingAdapterHelper.onEnableCart(this.ivAddCard, post);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeDrawable);
            com.ralsalin.android.binding.BindingAdapterHelper.setLiked(this.tvLikeCount, post);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                // post
                com.ralsalin.android.dto.Post post = mPost;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click does nothing; the post is still passed on when
                // it is null.
                if (listenerJavaLangObjectNull) {

                    // Cart image clicks go to onAddCart, and like image clicks in case 2 go to
                    // onLikeClicked.
                    listener.onAddCart(post);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter.ActionListener listener = mListener;
                // post
                com.ralsalin.android.dto.Post post = mPost;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onLikeClicked(post);
                }
                break;
            }
        }
    }
    @NonNull
    public static IncludeLikePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLikePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeLikePostBinding)DataBindingUtil.<IncludeLikePostBinding>inflate(inflater, R.layout.include_like_post, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static IncludeLikePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLikePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_like_post, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeLikePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLikePostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws rather than binding views into the wrong
        // slots.
        if (!"layout/include_like_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLikePostBinding(bindingComponent, view);
    }
}
