/*
 * Binds the activity_cash layout: one pass maps the root RelativeLayout, two included bindings (a
 * back toolbar and a bottom cart bar) and the address RecyclerView. Each included binding is a
 * child whose changes set its own dirty bit here, and a third bit marks a full invalidation. The
 * static factories inflate or take a view, check its layout tag and construct the binding, and the
 * constructor ends with invalidateAll, so a rebind is requested at once. Invalidation, pending
 * checks, lifecycle owner and execution are forwarded to both children, header first.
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

public class ActivityCashBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final IncludeBottomCartBinding bottomCart;
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    /**
     * Bit value 1 means the bottom cart reported a change, 2 means the header did, and 4 means a
     * full invalidation; zero means nothing to rebind.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvAddress;

    static {
        sIncludes = new IncludedLayouts(4);
        // Names, slot indices and layout resources are paired by position, so toolbar_layout_back
        // fills slot 1 and include_bottom_cart fills slot 2, both inside slot 0, the root.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_back", "include_bottom_cart"}, new int[]{1, 2}, new int[]{R.layout.toolbar_layout_back, R.layout.include_bottom_cart});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has only an id, so it gets slot 3 through id lookup.
        sViewsWithIds.put(R.id.rv_address, 3);
    }

    public ActivityCashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 is the bottom cart and 1 is the header, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomCart = (IncludeBottomCartBinding) bindings[2];
        // Each include is registered as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.bottomCart);
        this.headerBar = (ToolbarLayoutBackBinding) bindings[1];
        setContainedBinding(this.headerBar);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvAddress = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits; for example, flags of 3 after both children
            // changed become 4, which still counts as pending.
            this.mDirtyFlags = 4;
        }
        this.headerBar.invalidateAll();
        this.bottomCart.invalidateAll();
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
        if (this.bottomCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
        this.bottomCart.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The mapping does not follow slot order: local field 0 is the bottom cart (bit 1) and
            // local field 1 is the header (bit 2); unknown ids return false.
            case 0:
                return onChangeBottomCart((IncludeBottomCartBinding) object, fieldId);
            case 1:
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBottomCart(IncludeBottomCartBinding BottomCart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding HeaderBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change reported during execution
            // lands in a fresh value for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the children's pending bindings run.
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.bottomCart);
    }

    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, then the tag check in bind decides whether
        // construction happens.
        return bind(inflater.inflate(R.layout.activity_cash, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including an untagged one, triggers the
        // RuntimeException naming the tag it saw.
        if ("layout/activity_cash_0".equals(view.getTag())) {
            return new ActivityCashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
