/*
 * Gives typed access to the views of the post photos page: a photo frame with an image and
 * progress wheel, and a video frame with the video view and its play and expand icons. A binding
 * comes from one of the inflate overloads, which all finish in bind, or from
 * DataBindingUtil.inflate directly. The constructor fills each field from the slot array that
 * mapBindings builds from the static id table. The dirty flag is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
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
 * Holds view references for the page_post_photos layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class PagePostPhotosBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7 after the root in slot 0, which is why the constructor
        // passes 8 to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_photo, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.progress_wheel, 3);
        sViewsWithIds.put(R.id.fl_video, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.iv_play_video, 6);
        sViewsWithIds.put(R.id.iv_expand_video, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flPhoto;
    @NonNull
    public final android.widget.FrameLayout flVideo;
    @NonNull
    public final android.widget.ImageView ivExpandVideo;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivPlayVideo;
    /**
     * The FrameLayout root stays private; callers reach it through getRoot().
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressWheel;
    @NonNull
    public final com.ralsalin.android.widget.FullScreenVideoView videoView;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PagePostPhotosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so the base class registers no field listeners.
        super(bindingComponent, root, 0);
        // Returns an array indexed by the slot numbers above, with the tagged root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag from the root, so a second call to bind on the same view throws.
        this.mboundView0.setTag(null);
        this.flPhoto = (android.widget.FrameLayout) bindings[1];
        this.ivPhoto = (android.widget.ImageView) bindings[2];
        this.progressWheel = (android.widget.ProgressBar) bindings[3];
        this.flVideo = (android.widget.FrameLayout) bindings[4];
        // The cast must match the widget type declared in the layout, or construction throws
        // ClassCastException.
        this.videoView = (com.ralsalin.android.widget.FullScreenVideoView) bindings[5];
        this.ivPlayVideo = (android.widget.ImageView) bindings[6];
        this.ivExpandVideo = (android.widget.ImageView) bindings[7];
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as the mapping at the end of the class shows;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first runs, because the initial
            // value has every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id gets true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole effect; no view is written and the local copy goes
            // unread.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PagePostPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PagePostPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return DataBindingUtil.<PagePostPhotosBinding>inflate(inflater, R.layout.page_post_photos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PagePostPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PagePostPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the inflated root gets no layout params from a parent.
        return bind(inflater.inflate(R.layout.page_post_photos, null, false), bindingComponent);
    }
    @NonNull
    public static PagePostPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PagePostPhotosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view that is not this layout's root, or whose tag was already cleared by
        // an earlier bind.
        if (!"layout/page_post_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PagePostPhotosBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
