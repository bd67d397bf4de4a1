/*
 * Binds the photo-editor screen layout, giving typed fields for its header bar, back and done
 * buttons, bottom divider and the frame that holds the editing area. A caller creates it through
 * inflate or bind; the constructor collects the seven views in one tree walk, stores them,
 * attaches itself to the root and schedules a pass. The layout declares no variables or observed
 * fields, so the dirty flag is the only state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class ActivityEditorPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Initial value with all bits set keeps the binding dirty until the first executeBindings; the
     * constructor resets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageButton btnDone;
    @NonNull
    public final FrameLayout flEdit;
    @NonNull
    public final RelativeLayout layoutMainBack;
    @NonNull
    public final View lineBottom;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvHeader;

    public ActivityEditorPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns seven slots: 0 is the root LinearLayout and 1 to 6 are the views with ids from
        // sViewsWithIds, all filled in a single traversal.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[2];
        this.btnDone = (ImageButton) bindings[4];
        // The edit frame in slot 6 is kept so the screen can put editor content into it.
        this.flEdit = (FrameLayout) bindings[6];
        this.layoutMainBack = (RelativeLayout) bindings[1];
        // Typed only as View because the divider is used just for its position and visibility, so
        // any view class in the layout satisfies the cast.
        this.lineBottom = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the compiler's marker tag from the root before setRootTag attaches this binding.
        this.mboundView0.setTag (null);
        this.tvHeader = (TextView) bindings[3];
        setRootTag(root);
        // Forces an initial pass so hasPendingBindings is false only after the first
        // executeBindings.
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
            // Nonzero means an invalidate has happened since the last executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reset under the same lock as invalidateAll, so a request made during this pass is
            // not lost; the copied value is unused.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered in the constructor, there is never a field change
        // to react to.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @NonNull
    public static ActivityEditorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditorPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_editor_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a null parent and no attach, followed by bind, returns an unattached root
        // after the tag check.
        return bind(inflater.inflate(R.layout.activity_editor_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditorPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditorPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares the root tag with this layout's marker; a view from another layout or with a
        // null tag throws a RuntimeException that quotes the tag.
        if ("layout/activity_editor_photo_0".equals(view.getTag())) {
            return new ActivityEditorPhotoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Nothing is included in this layout, so there are no child bindings to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot pairs for mapBindings; each slot number must match the cast used in the
        // constructor.
        sViewsWithIds.put(R.id.layout_main_back, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.line_bottom, 5);
        sViewsWithIds.put(R.id.fl_edit, 6);
    }
}
