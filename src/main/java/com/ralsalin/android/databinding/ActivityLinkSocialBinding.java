/*
 * Binds the link-social screen layout: a root RelativeLayout with an included back toolbar, a
 * logo, a top container, a content TextView and a link button. The constructor maps six slots into
 * fields, registers the toolbar include as the only child and marks everything dirty.
 * Invalidation, pending checks, lifecycle owner and execution all forward to that toolbar binding,
 * with mDirtyFlags cleared before the toolbar executes. inflate and bind are the entry points and
 * require the layout's tag on the root view.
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

public class ActivityLinkSocialBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLink;
    @NonNull
    public final LinearLayout containerTop;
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
     * Slot 0, the root, includes the back toolbar at slot 1; the size 6 must equal the count given
     * to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain views by id: logo 2, top container 3, content text 4, link button 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvContent;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_back"}, new int[]{1}, new int[]{R.layout.toolbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.container_top, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.btn_link, 5);
    }

    public ActivityLinkSocialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable field, the toolbar, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // All bits set until invalidateAll swaps in 2 once construction ends.
        this.mDirtyFlags = -1;
        // The casts below read the slots named in the static block, so the two must change
        // together.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnLink = (TextView) bindings[5];
        this.containerTop = (LinearLayout) bindings[3];
        this.headerBar = (ToolbarLayoutBackBinding) bindings[1];
        // Registers the toolbar as a child so lifecycle and rebinds reach it.
        setContainedBinding(this.headerBar);
        this.ivLogo = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag served only the bind check and mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[4];
        // Records this binding on the root view so the binding can be found from it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending change bit with the all-dirty bit 2.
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
                // Only localFieldId 0, the toolbar, is known; others return false.
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding HeaderBar, int fieldId) {
        // Only fieldId 0 sets bit 1; any other property id returns false.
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
            // Read and zero under the lock so later changes set bits for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerBar);
    }

    @NonNull
    public static ActivityLinkSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLinkSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so root and attachToRoot take effect.
        return (ActivityLinkSocialBinding) DataBindingUtil.inflate(inflater, R.layout.activity_link_social, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLinkSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLinkSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, leaves the view unattached and binds it.
        return bind(inflater.inflate(R.layout.activity_link_social, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLinkSocialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLinkSocialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different root tag fails here and the method throws.
        if ("layout/activity_link_social_0".equals(view.getTag())) {
            return new ActivityLinkSocialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Stores nothing and reports every variable id as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
