/*
 * Gives the photo-editing screen typed access to its crop view, two rotate buttons and cancel and
 * done texts by mapping the inflated layout's views once at construction. Callers obtain an
 * instance through inflate, which delegates to the data binding utility or inflates and then calls
 * bind, and bind accepts only a view whose root tag names this layout. Nothing is bound from data:
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings merely clears it
 * again.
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
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.isseiaoki.simplecropview.CropImageView;
import com.ralsalin.android.R;

public class ActivityEditPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins fully set so the binding is dirty from creation; invalidateAll in the constructor
     * reduces it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageButton btnRotateLeft;
    @NonNull
    public final ImageButton btnRotateRight;
    @NonNull
    public final CropImageView ivPhoto;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDone;

    public ActivityEditPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects six slots: 0 is the root layout and 1 to 5 are the id-bearing views listed in
        // the static block; sIncludes is null because nothing is included.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnRotateLeft = (ImageButton) bindings[3];
        this.btnRotateRight = (ImageButton) bindings[4];
        // Slot 1 must be the cropping view from the simplecropview library; a different view type
        // there fails this cast with ClassCastException.
        this.ivPhoto = (CropImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout compiler's marker tag from the root; setRootTag then attaches this
        // binding to it.
        this.mboundView0.setTag (null);
        this.tvCancel = (TextView) bindings[2];
        this.tvDone = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, even though that pass has nothing to bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value, including the initial all-ones value, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset under the lock so a concurrent invalidateAll is not
            // lost; the copy itself is unused since no expressions exist.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever causes a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id while storing nothing.
        return true;
    }

    @NonNull
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and then binding means the tag check in bind validates the
        // new view.
        return bind(inflater.inflate(R.layout.activity_edit_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag written for this layout's root passes; any other tag, or none, throws with
        // the tag in the message.
        if ("layout/activity_edit_photo_0".equals(view.getTag())) {
            return new ActivityEditPhotoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot the constructor casts; changing a number here without
        // changing the cast breaks the mapping.
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.btn_rotate_left, 3);
        sViewsWithIds.put(R.id.btn_rotate_right, 4);
        sViewsWithIds.put(R.id.tv_done, 5);
    }
}
