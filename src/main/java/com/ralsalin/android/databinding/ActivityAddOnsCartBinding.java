/*
 * Data-binding class for the add-ons cart layout, which has no bound variables of its own. It maps
 * the root, a RecyclerView and two included layouts into fields, and forwards binding work to
 * those includes. Dirty bit 1 marks a header change and bit 2 a full invalidation. executeBindings
 * only clears the bits and then runs the toolbar and progress-bar child bindings.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;

public class ActivityAddOnsCartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final ToolbarLayoutBackConfirmBinding headerBar;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final IncludeProgressBarBinding mboundView01;
    @NonNull
    public final RecyclerView rvAddOns;

    static {
        // Four slots: the root in slot 0 hosts both includes, the toolbar at 1 and the progress
        // bar at 2. The RecyclerView is found by id into slot 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_back_confirm", "include_progress_bar"}, new int[]{1, 2}, new int[]{R.layout.toolbar_layout_back_confirm, R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_add_ons, 3);
    }

    public ActivityAddOnsCartBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, index 0, which is the header binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headerBar = (ToolbarLayoutBackConfirmBinding) bindings[1];
        setContainedBinding(this.headerBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeProgressBarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.rvAddOns = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks full invalidation. Since no view here reads the bits, it only keeps
            // hasPendingBindings true until the next pass.
            this.mDirtyFlags = 2;
        }
        this.headerBar.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first, then each include, so a pending change in either
            // child also counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, yet every id is reported as set, so callers get true
        // even for ids that change nothing.
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBar((ToolbarLayoutBackConfirmBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackConfirmBinding headerBar, int fieldId) {
        // Only field id 0 marks the header dirty, using bit 1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // Resetting the flags under the lock is what lets hasPendingBindings report false after
        // this pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both includes are executed on every pass, whichever bits were set.
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.mboundView01);
    }

    @NonNull
    public static ActivityAddOnsCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddOnsCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityAddOnsCartBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_ons_cart, root, z, dataBindingComponent);
    }

    @NonNull
    public static ActivityAddOnsCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddOnsCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Without a parent the layout is inflated detached and passed to bind, which checks its
        // root tag.
        return bind(inflater.inflate(R.layout.activity_add_ons_cart, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityAddOnsCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddOnsCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one with
        // no tag, throws a RuntimeException.
        if ("layout/activity_add_ons_cart_0".equals(view.getTag())) {
            return new ActivityAddOnsCartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
