/*
 * Binds the activity_carts_list layout: one pass maps the root RelativeLayout, the included
 * back-toolbar binding and the main FrameLayout, and a dirty-bit field records whether a rebind is
 * pending. The static factories inflate or take a view, check its layout tag and call the
 * constructor, which ends with invalidateAll, so every new instance requests a rebind.
 * Invalidation, pending checks, lifecycle owner and execution are each passed on to the header
 * binding, keeping the toolbar in step with this layout.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;

public class ActivityCartsListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    @NonNull
    public final FrameLayout mainView;
    /**
     * Bit value 1 means the header reported a change and 2 means a full invalidation; zero means
     * nothing is waiting to rebind.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootView;

    static {
        // Three binding slots in total: the include list belongs to slot 0, the root, and puts the
        // toolbar_layout_back include in slot 1, while main_view below is found by id for slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_back"}, new int[]{1}, new int[]{R.layout.toolbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 2);
    }

    public ActivityCartsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Every bit starts set, but invalidateAll at the end replaces this with 2, so a fresh
        // binding reports pending work until executeBindings runs.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headerBar = (ToolbarLayoutBackBinding) bindings[1];
        // Registers the header as a child, so its rebind requests are routed through this binding.
        setContainedBinding(this.headerBar);
        this.mainView = (FrameLayout) bindings[2];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a pending header-change bit 1 is replaced by 2, which still
            // counts as pending.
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
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding HeaderBar, int fieldId) {
        // Only field id 0 sets bit 1 and reports a change; for example, fieldId 3 returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset under the lock, so a change reported while bindings
            // execute sets fresh bits for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerBar);
    }

    @NonNull
    public static ActivityCartsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCartsListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_carts_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCartsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind validate the tag.
        return bind(inflater.inflate(R.layout.activity_carts_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCartsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other or untagged view ends in
        // the RuntimeException, whose message includes the tag it saw.
        if ("layout/activity_carts_list_0".equals(view.getTag())) {
            return new ActivityCartsListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
