/*
 * Holds a related post's heart icon and like-count text, and keeps a listener and a post that
 * callers set through setListener, setPost or setVariable. Each setter records a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, refreshes the count from the post when the post bit or the full-rebind bit is set,
 * and attaches the shared click callback on a full rebind. A tap on the heart reaches
 * _internalCallbackOnClick, which passes the current post to the current listener.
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

import com.ralsalin.android.R;

/**
 * Binds the like row of a related post: its like count. A tap on the heart hands the post to the
 * listener.
 */
public class IncludeLikePostDetailsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: the heart icon to slot 1 and the
        // count text to slot 2, while the constructor reads the root layout from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_like, 1);
        sViewsWithIds.put(R.id.tv_like_count, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvLikeCount;
    // variables
    @Nullable
    private com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.Post mPost;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public IncludeLikePostDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are asked for, matching the three views read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, the string that bind checks, before setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[1];
        this.tvLikeCount = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit 0x4 set, so the first pass both sets the count and
        // attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending listener or post bits; the 0x6
                // test in executeBindings still refreshes the post because 0x4 lies inside that
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 routes to setListener and 62 to setPost; any other id returns false and stores
        // nothing. A value of the wrong type throws ClassCastException at the cast, while null
        // passes through.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener) variable);
        }
        else if (62 == variableId) {
            setPost((com.ralsalin.android.dto.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // ORs bit 0x1 onto earlier pending bits, so setPost then setListener leaves 0x3. Bit
            // 0x1 alone updates no view, since the click reads mListener when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener getListener() {
        return mListener;
    }

    public void setPost(@Nullable com.ralsalin.android.dto.Post post) {
        this.mPost = post;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass sets the like count from this
            // post.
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
        // No field ids are handled, so every field change reports false and marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock the setters use, so a setter running during
        // this pass leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.Post post = mPost;
        // After setPost only, flags are 0x2 and 0x2 & 0x6 is nonzero, so the count is set; after
        // setListener only, flags are 0x1 and both tests fail. The post may be null here and is
        // passed on as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ralsalin.android.binding.BindingAdapterHelper.setLiked(this.tvLikeCount, post);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivLike.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.ui.post.postdetail.post.RelatedPostAdapter.ActionListener listener = mListener;
                com.ralsalin.android.dto.Post post = mPost;
                // With no listener the tap does nothing; the post goes to the listener as it
                // stands, null included.
                if (listener != null) {
                    listener.onPostLikeClicked(post);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static IncludeLikePostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLikePostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given parent for layout params and attaches to it only when attachToRoot is
        // true.
        return DataBindingUtil.<IncludeLikePostDetailsBinding>inflate(inflater, R.layout.include_like_post_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeLikePostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLikePostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.include_like_post_details, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeLikePostDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLikePostDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, a null tag included, raises a
        // RuntimeException that shows the tag found.
        if (!"layout/include_like_post_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLikePostDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): post
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
