/*
 * Binds the dialog_contact_permission layout: a root LinearLayout with a title TextView and two
 * ImageViews, ivClose and ivOk, which callers reach through public fields to attach listeners.
 * There are no included layouts or observed fields, so mDirtyFlags only tracks whether a first or
 * forced rebind is still due. Each factory reaches the constructor through DataBindingUtil or
 * through bind's tag check.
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

public class DialogContactPermissionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivOk;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;

    static {
        // Slots 1 to 3 come from view ids and slot 0 is the tagged root, which gives the four
        // slots passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_ok, 3);
    }

    public DialogContactPermissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields, so no child or observable can mark this binding dirty.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        ImageView imageView = (ImageView) bindings[2];
        this.ivClose = imageView;
        ImageView imageView2 = (ImageView) bindings[3];
        this.ivOk = imageView2;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootView = linearLayout;
        // Clears the layout tag used to find the root before setRootTag stores this binding on it.
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.tvTitle = textView;
        setRootTag(root);
        // Starts the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit in use; any non-zero value means a rebind is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No children to ask, so only this binding's own flags decide the result.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observed fields exist.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock ends the pending state; no view is set during the
            // pass.
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogContactPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContactPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil finds the binding class from the layout id and attaches the view to root
        // only when attachToRoot is true.
        return (DialogContactPermissionBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_contact_permission, root, attachToRoot, component);
    }

    @NonNull
    public static DialogContactPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContactPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and lets bind check the tag of the new root.
        return bind(inflater.inflate(R.layout.dialog_contact_permission, null, false), component);
    }

    @NonNull
    public static DialogContactPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContactPermissionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any view without this layout's root tag throws a RuntimeException that shows the tag
        // found.
        if ("layout/dialog_contact_permission_0".equals(view.getTag())) {
            return new DialogContactPermissionBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, since this binding has no variable fields.
        return true;
    }
}
