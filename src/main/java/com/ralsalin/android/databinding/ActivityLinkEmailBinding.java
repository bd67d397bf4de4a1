/*
 * Binds the link-email screen layout: a root RelativeLayout with an included back toolbar, a logo,
 * a top container, an XEditText for the email and a link button. The constructor maps six slots
 * into fields, registers the toolbar include as the only child and marks everything dirty.
 * Invalidation, pending checks, lifecycle owner and execution all forward to that toolbar binding,
 * and mDirtyFlags is cleared before the toolbar executes. inflate and bind create instances and
 * reject a root without the expected tag.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.xw.repo.XEditText;

public class ActivityLinkEmailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLinkEmail;
    @NonNull
    public final LinearLayout containerTop;
    @NonNull
    public final XEditText etEmail;
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 1 marks a headerBar change and bit 2 a full invalidation; zero means clean.
     */
    private long mDirtyFlags;
    /**
     * Slot 0, the root, includes the back toolbar at slot 1; the size 6 must equal the count
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain views by id: logo 2, top container 3, email field 4, link button 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_back"}, new int[]{1}, new int[]{R.layout.toolbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.container_top, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.btn_link_email, 5);
    }

    public ActivityLinkEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable field, the toolbar, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Every bit set until invalidateAll swaps in 2 at the end of the constructor.
        this.mDirtyFlags = -1;
        // The casts below read the slots named in the static block; a mismatch fails with
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnLinkEmail = (TextView) bindings[5];
        this.containerTop = (LinearLayout) bindings[3];
        this.etEmail = (XEditText) bindings[4];
        this.headerBar = (ToolbarLayoutBackBinding) bindings[1];
        // Makes the toolbar a child so its lifecycle and rebinds follow this binding.
        setContainedBinding(this.headerBar);
        this.ivLogo = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag was needed only for bind's check and mapping, so it is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found from it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending change bit with the all-dirty bit 2.
            this.mDirtyFlags = 2;
        }
        this.headerBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (this.headerBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only localFieldId 0, the toolbar, is known; others report no change.
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding HeaderBar, int fieldId) {
        // Only fieldId 0 marks bit 1; other property ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Read and zero under the lock so later changes land in the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerBar);
    }

    @NonNull
    public static ActivityLinkEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLinkEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so root and attachToRoot take effect.
        return (ActivityLinkEmailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_link_email, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLinkEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLinkEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, leaves the view unattached and binds it.
        return bind(inflater.inflate(R.layout.activity_link_email, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLinkEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLinkEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this string; null or anything else throws.
        if ("layout/activity_link_email_0".equals(view.getTag())) {
            return new ActivityLinkEmailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Stores nothing and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
