/*
 * Holds the views of the camera viewer layout as fields so a caller can reach them: a CameraView
 * preview, the shot and back buttons, the move/zoom/rotate images and the save and retake
 * controls. Nothing is bound, because there are no variables, includes or observed fields. A
 * rebind pass only clears the dirty flags. The static inflate and bind methods create an instance,
 * and bind accepts only a view tagged for this layout.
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
import android.widget.TextView;

import com.ralsalin.android.R;
import com.wonderkiln.camerakit.CameraView;

public class ActivityCamereArViewerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final CameraView camera;
    @NonNull
    public final ImageView ivMoveZoomRotate;
    @NonNull
    public final ImageView ivMoveZoomRotateMask;
    @NonNull
    public final ImageView ivShot;
    @NonNull
    public final ImageView ivTakenMedia;
    /**
     * The root of the layout (slot 0) is the only view found by its binding tag; it stays private
     * and its tag is cleared after mapping.
     */
    @NonNull
    private final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlPhoto;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvRetake;
    @NonNull
    public final TextView tvSave;

    static {
        // There are no included layouts; slots 1 to 10 are filled by view id, giving 11 slots in
        // all with the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.iv_shot, 3);
        sViewsWithIds.put(R.id.rl_photo, 4);
        sViewsWithIds.put(R.id.iv_move_zoom_rotate, 5);
        sViewsWithIds.put(R.id.iv_move_zoom_rotate_mask, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.iv_taken_media, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
        sViewsWithIds.put(R.id.tv_retake, 10);
    }

    public ActivityCamereArViewerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 given to the superclass means no local fields are observed, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0);
        // Every bit is set here until invalidateAll at the end of the constructor replaces the
        // value with 1.
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[7];
        this.camera = (CameraView) bindings[1];
        this.ivMoveZoomRotate = (ImageView) bindings[5];
        this.ivMoveZoomRotateMask = (ImageView) bindings[6];
        this.ivShot = (ImageView) bindings[3];
        this.ivTakenMedia = (ImageView) bindings[8];
        this.rlContainer = (RelativeLayout) bindings[0];
        this.rlContainer.setTag(null);
        this.rlPhoto = (RelativeLayout) bindings[4];
        this.rlRoot = (RelativeLayout) bindings[2];
        this.tvRetake = (TextView) bindings[10];
        this.tvSave = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and its only effect is to keep hasPendingBindings true until
            // the first pass runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Without variables, any id is reported as set.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and it ends the pending state.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCamereArViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCamereArViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCamereArViewerBinding) DataBindingUtil.<ActivityCamereArViewerBinding>inflate(inflater, R.layout.activity_camere_ar_viewer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCamereArViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCamereArViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates the layout without a parent and checks the resulting view's tag through
        // bind.
        return bind(inflater.inflate(R.layout.activity_camere_ar_viewer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCamereArViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCamereArViewerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as variant 0 of this layout is accepted; any other tag, including
        // null, throws a RuntimeException.
        if ("layout/activity_camere_ar_viewer_0".equals(view.getTag())) {
            return new ActivityCamereArViewerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
