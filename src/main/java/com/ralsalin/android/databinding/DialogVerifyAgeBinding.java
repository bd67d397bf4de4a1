/*
 * Binds the dialog_verify_age layout to typed fields for a close icon, a paging view, a
 * description text and yes and no buttons. It has no variables, includes or observed fields. Every
 * factory path reaches bind, which checks the root's tag before the constructor maps the tree,
 * fills the fields and tags the root with this binding. invalidateAll, hasPendingBindings and
 * executeBindings share the dirty word under the object's lock, and a binding pass writes nothing
 * to the views.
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

public class DialogVerifyAgeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order below, from iv_close at 1 to btn_no at 5, with slot 0 left for
     * the root. These slots are the indexes the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);

        sViewsWithIds.put(R.id.view_pager, 2);

        sViewsWithIds.put(R.id.tv_verify_description, 3);

        sViewsWithIds.put(R.id.btn_yes, 4);

        sViewsWithIds.put(R.id.btn_no, 5);

    }

    // views
    @NonNull
    public final android.widget.Button btnNo;
    @NonNull
    public final android.widget.Button btnYes;
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Only bit 0x1 is used. The initial -1 keeps the binding pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvVerifyDescription;
    @NonNull
    public final com.ralsalin.android.widget.viewpager.CustomViewPager viewPager;

    public DialogVerifyAgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five views with ids, so the size exceeds the highest
        // slot, 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fields are filled by slot number, not by field order, so btnNo takes slot 5 and btnYes
        // slot 4.
        this.btnNo = (android.widget.Button) bindings[5];
        this.btnYes = (android.widget.Button) bindings[4];
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag that bind checked; setRootTag below attaches this binding
        // under its own key.
        this.rootView.setTag(null);
        this.tvVerifyDescription = (android.widget.TextView) bindings[3];
        this.viewPager = (com.ralsalin.android.widget.viewpager.CustomViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // With no variables, every id is reported as set and the value is dropped.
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
            // Read and reset in one locked step, so hasPendingBindings returns false once a pass
            // has taken the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogVerifyAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVerifyAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns it wrapped in this type.
        return DataBindingUtil.<DialogVerifyAgeBinding>inflate(inflater, com.ralsalin.android.R.layout.dialog_verify_age, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogVerifyAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVerifyAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the same tag check applies.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.dialog_verify_age, null, false), bindingComponent);
    }
    @NonNull
    public static DialogVerifyAgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVerifyAgeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string, null included, is rejected with its tag
        // in the message.
        if (!"layout/dialog_verify_age_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogVerifyAgeBinding(bindingComponent, view);
    }

}
