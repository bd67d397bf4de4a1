/*
 * Binds a single Post to the include_video_post layout by passing it to
 * BindingPhotoHelper.setVideoPost for ivVideo. The video view and the play icon are looked up by
 * id but get no values here. setPost and the post's own change notifications set dirty bits and
 * request a rebind, and executeBindings applies them in one pass.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.santalu.aspectratioimageview.AspectRatioImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.widget.FullScreenVideoView;

public class IncludeVideoPostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * videoView and ivPlayVideo have ids but no bound values, so they take slots 2 and 3, after
     * the tagged views in slots 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.iv_play_video, 3);
    }
    // views
    @NonNull
    public final AspectRatioImageView ivPlayVideo;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final RelativeLayout rootViewVideo;
    @NonNull
    public final FullScreenVideoView videoView;
    // variables
    @Nullable
    private Post mPost;

    /**
     * There is one observable local id (0, the post) and a four-slot bindings array. Only the root
     * and ivVideo had binding tags, so only their tags are cleared.
     */
    public IncludeVideoPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPlayVideo = (AspectRatioImageView) bindings[3];
        this.ivVideo = (ImageView) bindings[1];
        this.ivVideo.setTag(null);
        this.rootViewVideo = (RelativeLayout) bindings[0];
        this.rootViewVideo.setTag(null);
        this.videoView = (FullScreenVideoView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it falls inside 0x3, the only mask
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only variable id 62 is accepted, and it goes to setPost; any other id returns false.
        if (62 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the listener on local id 0 to the new post, marks 0x1 and schedules a rebind; ivVideo
     * updates only when executeBindings runs.
     */
    public void setPost(@Nullable Post Post) {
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
    /**
     * Only a field id 0 notification dirties the binding; any other field id returns false and
     * leaves ivVideo as it is.
     */
    private boolean onChangePost(Post Post, int fieldId) {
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
        // The mask is snapshotted and cleared under the lock. Either a new or changed post (0x1)
        // or a full invalidation (0x2) calls setVideoPost, which gets null when no post was set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final Post mPost = this.mPost;

        if ((dirtyFlags & 0x3L) != 0) {
            BindingPhotoHelper.setVideoPost(this.ivVideo, mPost);
        }
    }

    @NonNull
    public static IncludeVideoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeVideoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeVideoPostBinding) DataBindingUtil.inflate(inflater, R.layout.include_video_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeVideoPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeVideoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_video_post, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeVideoPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root whose tag isn't this layout's throws a RuntimeException, so no binding is built over
     * another layout.
     */
    @NonNull
    public static IncludeVideoPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_video_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeVideoPostBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}
