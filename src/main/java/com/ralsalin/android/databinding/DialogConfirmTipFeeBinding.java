/*
 * Binds the dialog_confirm_tip_fee layout: a root LinearLayout with a close ImageView and title,
 * content and confirm TextViews, which callers reach through public fields to set text and
 * listeners. There are no included layouts and no observed fields, so mDirtyFlags only records
 * whether the first rebind, or one forced by invalidateAll, is still due. Each factory reaches the
 * constructor through DataBindingUtil or through bind's tag check.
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

public class DialogConfirmTipFeeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    static {
        // Slots 1 to 4 are found by view id and slot 0 is the tagged root, which makes the five
        // slots passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public DialogConfirmTipFeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields, so onFieldChange never has a change to record.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        ImageView imageView = (ImageView) bindings[1];
        this.ivClose = imageView;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootView = linearLayout;
        // Clears the layout tag used to find the root, before setRootTag stores this binding on
        // it.
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.tvConfirm = textView;
        TextView textView2 = (TextView) bindings[3];
        this.tvContent = textView2;
        TextView textView3 = (TextView) bindings[2];
        this.tvTitle = textView3;
        setRootTag(root);
        // Starts the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used; any non-zero value counts as a pending rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, the result depends only on this binding's own flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observed fields exist to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state; no view of the layout is set during the
            // pass.
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogConfirmTipFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmTipFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil finds the binding class from the layout id and attaches the view to root
        // only when attachToRoot is true.
        return (DialogConfirmTipFeeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_tip_fee, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmTipFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmTipFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then lets bind check the tag of the new root.
        return bind(inflater.inflate(R.layout.dialog_confirm_tip_fee, null, false), component);
    }

    @NonNull
    public static DialogConfirmTipFeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmTipFeeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any root not tagged for this layout throws a RuntimeException that shows the tag found.
        if ("layout/dialog_confirm_tip_fee_0".equals(view.getTag())) {
            return new DialogConfirmTipFeeBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this binding has no variable fields.
        return true;
    }
}
