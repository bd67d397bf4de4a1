/*
 * Connects a quantity text field, two image buttons and the root LinearLayout of the
 * dialog_quantity_shopping layout to public fields. inflate and bind both end in the constructor,
 * which maps the view tree once using the static id table and schedules a first rebind. The
 * binding holds no model variables: setVariable accepts any id, onFieldChange reports no change,
 * and executeBindings only resets the single pending bit that invalidateAll sets.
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

public class DialogQuantityShoppingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slot numbers for the mapped view ids. Slot 0 stays free for the tagged root, so three
     * ids need the four slots the constructor requests.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etQuantity;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivOk;
    @NonNull
    public final LinearLayout rootView;
    /**
     * Only bit 0 is ever set here, by invalidateAll; zero means no rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.et_quantity, 2);
        sViewsWithIds.put(R.id.iv_ok, 3);
    }

    public DialogQuantityShoppingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull
                                         final View root) {
        // Passes zero observed-field slots, because this layout binds no model.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Index 0 is the root itself, matched by its layout tag, and indices 1 to 3 follow
        // sViewsWithIds; for example R.id.et_quantity at slot 2 becomes etQuantity.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, DialogQuantityShoppingBinding.sIncludes, DialogQuantityShoppingBinding.sViewsWithIds);
        this.etQuantity = (EditText) bindings[2];
        this.ivClose = (ImageView) bindings[1];
        this.ivOk = (ImageView) bindings[3];
        this.rootView = (LinearLayout) bindings[0];
        // With the layout tag cleared, a second bind on this same view fails the tag check in
        // bind.
        this.rootView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only flag this class uses; it keeps hasPendingBindings true until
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
        // Returns true for every id and stores nothing, since there are no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so hasPendingBindings returns
            // false right after this returns.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogQuantityShoppingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQuantityShoppingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (DialogQuantityShoppingBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_quantity_shopping, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogQuantityShoppingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQuantityShoppingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Passing no parent means the root's layout params are not resolved against a container
        // before binding.
        return bind(inflater.inflate(R.layout.dialog_quantity_shopping, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogQuantityShoppingBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQuantityShoppingBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root tag, including a null tag and a
        // view that has already been bound.
        if (!"layout/dialog_quantity_shopping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogQuantityShoppingBinding(bindingComponent, view);
    }
}
