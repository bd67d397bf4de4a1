/*
 * Holds the two edit fields and two image views of the insert-link dialog as fields, and has no
 * data variables to bind. Instances come from inflate or bind; both check the root view's layout
 * tag before the constructor maps the views into a five-slot array. executeBindings only clears
 * the dirty bit that invalidateAll sets.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralsalin.android.R;

public class DialogInsertLinkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText etLink;
    @NonNull
    public final EditText etTitle;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final ImageView tvCancel;
    @NonNull
    public final ImageView tvInsert;
    /**
     * Starts as -1 and is set to 1 by the constructor's invalidateAll. executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogInsertLinkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, and 1 to 4 are the id-mapped views in the order given
        // in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etLink = (EditText) bindings[2];
        this.etTitle = (EditText) bindings[3];
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been captured.
        this.llRoot.setTag((Object) null);
        this.tvCancel = (ImageView) bindings[1];
        this.tvInsert = (ImageView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, although nothing is stored, because this binding has no
        // variables.
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules executeBindings, which here only resets the flag.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // No expressions are evaluated after the flags are cleared, so the views keep whatever
            // the layout or callers gave them.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogInsertLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInsertLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogInsertLinkBinding>inflate(inflater, R.layout.dialog_insert_link, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogInsertLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInsertLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then goes through bind, so the tag check
        // applies to this path too.
        return bind(inflater.inflate(R.layout.dialog_insert_link, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogInsertLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInsertLinkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException, with the tag it found, when the view does not come from the
        // dialog_insert_link layout.
        if (!"layout/dialog_insert_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogInsertLinkBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observed fields, so change notices always return false.
            default:
                return false;
        }
    }

    static {
        // The indices here must match the casts in the constructor. For example, et_link at 2 is
        // cast to EditText.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.et_link, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.tv_insert, 4);
    }
}
