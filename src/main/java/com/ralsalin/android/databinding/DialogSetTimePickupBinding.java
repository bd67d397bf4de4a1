/*
 * Exposes the views of the dialog_set_time_pickup layout through public fields: two image buttons,
 * a title, date and time texts and a confirm text inside a root LinearLayout. The static table
 * assigns slots, and the constructor reads them from one mapBindings pass, clears the root's
 * layout tag and schedules a first rebind. The layout binds no variables, so the dirty flag only
 * tracks whether a rebind is pending after invalidateAll.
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

public class DialogSetTimePickupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 6 for the six child ids; slot 0 is the tagged root, so the constructor
     * requests 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivOk;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only bit 0 is used: 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;

    static {
        // A slot number here decides which cast in the constructor receives the view; for example
        // R.id.tv_time at 4 becomes tvTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_ok, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    public DialogSetTimePickupBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull
                                      final View root) {
        // Zero observed-field slots, because nothing in this layout is bound to a model.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Index 0 holds the root LinearLayout found by its layout tag, and indices 1 to 6 come
        // from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, DialogSetTimePickupBinding.sIncludes, DialogSetTimePickupBinding.sViewsWithIds);
        this.ivClose = (ImageView) bindings[1];
        this.ivOk = (ImageView) bindings[5];
        this.rootView = (LinearLayout) bindings[0];
        // Clearing the layout tag makes a later bind on the same view throw, because the tag check
        // there fails.
        this.rootView.setTag((Object) null);
        this.tvConfirm = (TextView) bindings[6];
        this.tvDate = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        // Tags the root with this binding so the library can look the binding up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag and asks for a rebind, so hasPendingBindings stays true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any variable id is accepted and ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field slots exist, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is read and cleared under one lock so a concurrent invalidateAll is either
            // included in this pass or left pending.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogSetTimePickupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSetTimePickupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, using root for layout params and attaching to
        // it when attachToRoot is true.
        return (DialogSetTimePickupBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_set_time_pickup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSetTimePickupBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSetTimePickupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the same tag check as bind before
        // constructing the binding.
        return bind(inflater.inflate(R.layout.dialog_set_time_pickup, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogSetTimePickupBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSetTimePickupBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout's root tag. A view from another layout, a null
        // tag or an already bound view causes a RuntimeException that shows the tag it found.
        if (!"layout/dialog_set_time_pickup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSetTimePickupBinding(bindingComponent, view);
    }
}
