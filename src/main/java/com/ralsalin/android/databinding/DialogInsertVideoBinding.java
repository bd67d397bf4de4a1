/*
 * Holds the cancel image and the two text views of the insert-video dialog as fields, and binds no
 * data. inflate and bind check the root's layout tag, then the constructor fills four slots and
 * calls invalidateAll. executeBindings only clears the resulting dirty bit.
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
import android.widget.TextView;

import com.ralsalin.android.R;

public class DialogInsertVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final ImageView tvCancel;
    @NonNull
    public final TextView tvEmbLink;
    @NonNull
    public final TextView tvUpload;
    /**
     * The -1 start is replaced by 1 in the constructor's invalidateAll and cleared to 0 by
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogInsertVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are cancel, embed link and upload, as
        // set in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared after capture.
        this.llRoot.setTag((Object) null);
        this.tvCancel = (ImageView) bindings[1];
        this.tvEmbLink = (TextView) bindings[2];
        this.tvUpload = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, since this binding holds no variables.
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check reads the flags under the same lock that executeBindings uses to clear
            // them.
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Resetting the flag finishes the pass; no view is updated here.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogInsertVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInsertVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogInsertVideoBinding>inflate(inflater, R.layout.dialog_insert_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogInsertVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInsertVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.dialog_insert_video, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogInsertVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInsertVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match the dialog_insert_video layout, with a
        // RuntimeException that shows the tag it found.
        if (!"layout/dialog_insert_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogInsertVideoBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields, so every change notice returns false.
            default:
                return false;
        }
    }

    static {
        // These ids give the slot numbers that the constructor casts from, with 0 kept for the
        // root.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_emb_link, 2);
        sViewsWithIds.put(R.id.tv_upload, 3);
    }
}
