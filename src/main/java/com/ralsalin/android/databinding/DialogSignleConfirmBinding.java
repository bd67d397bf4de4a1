/*
 * Binds the dialog_signle_confirm layout to typed view fields for a close icon, a title text and
 * an ok icon. It has no variables and no observed fields. Callers get an instance from an inflate
 * overload or from bind, and every path ends in the constructor. The constructor maps the view
 * tree once, fills the final fields, tags the root with this binding and marks the whole binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings read and reset the dirty word under
 * the object's lock, and a binding pass writes nothing to the views.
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

import com.ralsalin.android.R;

public class DialogSignleConfirmBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view with an id to its slot in the array that mapBindings returns: iv_close to 1,
     * tv_title to 2 and iv_ok to 3. Slot 0 holds the root, so the array needs 4 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);

        sViewsWithIds.put(R.id.tv_title, 2);

        sViewsWithIds.put(R.id.iv_ok, 3);

    }

    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivOk;

    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 0x1, the single
     * bit this binding uses, so it reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvTitle;

    public DialogSignleConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids, since no observable is watched.
        super(bindingComponent, root, 0);
        // Walks root once and returns the views at the slots above; the size passed must exceed
        // the highest slot, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.ivOk = (android.widget.ImageView) bindings[3];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag that bind checked; setRootTag below attaches this binding
        // under its own key.
        this.rootView.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since one bit stands for the whole binding.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change made during the pass sets
            // a bit that the next pass sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogSignleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSignleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only if attachToRoot is true, and the inflated layout comes back
        // wrapped in this binding.
        return DataBindingUtil.<DialogSignleConfirmBinding>inflate(inflater, com.ralsalin.android.R.layout.dialog_signle_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSignleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSignleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout parameters are not resolved against a
        // container, then runs the same tag check as bind.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.dialog_signle_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSignleConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSignleConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or any other string fails here, and the message shows the tag
        // found, for example "view tag isn't correct on view:null".
        if (!"layout/dialog_signle_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSignleConfirmBinding(bindingComponent, view);
    }

}
