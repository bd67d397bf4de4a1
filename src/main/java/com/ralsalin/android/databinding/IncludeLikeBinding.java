/*
 * Binds the include_like layout to one observable Post, showing a like icon and a like count.
 * setPost registers the post in observable slot 0 and sets dirty bit 0x1, and a property change on
 * the post can set the same bit through onFieldChange. invalidateAll sets bit 0x2. executeBindings
 * runs when either bit is set and refreshes both views together. Bits 0x4 and 0x8 record which
 * branch of the liked choice was taken, and they apply only to the local copy of the flags.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.ralsalin.android.widget.SquareVerticalImageView;

public class IncludeLikeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final SquareVerticalImageView ivLike;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvLikeCount;
    // variables
    @Nullable
    private Post mPost;

    private long mDirtyFlags = -1L;
    public IncludeLikeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, which setPost fills through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Slot 0 is the root linear layout, slot 1 the like image and slot 2 the count text; no id
        // table is passed, so views come only from their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivLike = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[1];
        this.ivLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[2];
        this.tvLikeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and it is kept apart from the post bit 0x1.
                mDirtyFlags = 0x2L;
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
        // 62 is the variable id this binding treats as the post; any other id returns false and
        // changes nothing, and a value that is not a Post throws ClassCastException from the cast.
        if (62 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPost(@Nullable Post Post) {
        // Moves the change listener from the old post to the new one before the field is replaced,
        // so later property changes reach onFieldChange through slot 0.
        updateRegistration(0, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 62 that setVariable uses.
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
                // Slot 0 is the only registered observable, so every other slot returns false and
                // triggers no rebind.
                return onChangePost((Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangePost(Post Post, int fieldId) {
        // Only property id 0 marks the post dirty; a change reported for any other property id
        // returns false and does not rebind.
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
            // Takes a snapshot of the flags and clears them under the lock, then works on the
            // snapshot without holding it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean postLiked = false;
        android.graphics.drawable.Drawable ivLikeDrawable = null;
        // Reads the post field once, so this whole pass uses the same object even if setPost runs
        // meanwhile.
        com.ralsalin.android.dto.Post post = mPost;

        // 0x3 covers both the post bit and the invalidate-all bit, so the very first bind also
        // takes this path.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null post leaves postLiked false, so the unliked icon is shown.
                if (post != null) {
                    // read post.liked
                    postLiked = post.isLiked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(postLiked) {
                        // For example, after setPost with a liked post the flags are 0x1, so this
                        // branch adds 0x8 and the icon becomes ic_liked; an unliked post adds 0x4
                        // and the icon becomes ic_like.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read post.liked ? @drawable/ic_liked : @drawable/ic_like
                ivLikeDrawable = postLiked ? getDrawableFromResource(ivLike, R.drawable.ic_liked) : getDrawableFromResource(ivLike, R.drawable.ic_like);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeDrawable);
            // Passes the post itself, which may be null, and leaves the count text to the helper.
            com.ralsalin.android.binding.BindingAdapterHelper.setLiked(this.tvLikeCount, post);
        }
    }
    @NonNull
    public static IncludeLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeLikeBinding)DataBindingUtil.<IncludeLikeBinding>inflate(inflater, R.layout.include_like, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static IncludeLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_like, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_like_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLikeBinding(bindingComponent, view);
    }
}
