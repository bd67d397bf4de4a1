/*
 * Holds typed references to the pick-media dialog's views: the close icon, the title row and its
 * text, and the camera and video buttons, each found by id. The layout has no variables, observed
 * objects or included layouts. The dirty flag therefore only records invalidate-all, and
 * executeBindings just clears it. The static inflate methods go through bind, which checks the
 * root's layout tag before the constructor maps the views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.widget.SquareHorizontalImageView;

public class DialogPickMediaBinding extends ViewDataBinding {

    /**
     * With no included layouts, mapBindings receives null and fills only the id-mapped slots and
     * the root.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 hold the id-mapped views and slot 0 is the root, which gives the 6 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_camera, 4);
        sViewsWithIds.put(R.id.btn_video, 5);
    }

    @NonNull
    public final ImageView btnCamera;
    @NonNull
    public final ImageView btnVideo;
    @NonNull
    public final SquareHorizontalImageView ivClose;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1;

    public DialogPickMediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCamera = ((ImageView) bindings[4]);
        this.btnVideo = ((ImageView) bindings[5]);
        this.ivClose = ((SquareHorizontalImageView) bindings[1]);
        this.llTitle = ((LinearLayout) bindings[2]);
        this.rootView = ((RelativeLayout) bindings[0]);
        // Clears the tag used to locate the root during mapping.
        this.rootView.setTag(null);
        this.tvTitle = ((TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it means everything is invalid.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id, even though nothing is stored, so a caller setting any
        // variable here gets true and no view changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only clears the flag, because no view depends on data; afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static DialogPickMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPickMediaBinding>inflate(inflater, R.layout.dialog_pick_media, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPickMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.dialog_pick_media, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPickMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickMediaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from another layout, or one with no tag, fails here with a
        // RuntimeException.
        if (!"layout/dialog_pick_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPickMediaBinding(bindingComponent, view);
    }
}
