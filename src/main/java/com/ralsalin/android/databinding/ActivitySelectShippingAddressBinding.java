/*
 * Wraps the activity_select_shipping_address view tree. The constructor walks the inflated root
 * once and keeps the root LinearLayout, the RecyclerView and the included toolbar_layout_back
 * binding as fields. Its dirty bits track only that included header binding. So invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on headerBar, which
 * keeps the child refreshed in step with this binding. The bind overloads check the root's layout
 * tag before calling the constructor.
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

/**
 * Holds view references for the activity_select_shipping_address layout. It has no variables, so a
 * binding pass leaves these views untouched.
 */
public class ActivitySelectShippingAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the slot count passed to mapBindings. Slot 0, the root LinearLayout,
        // holds the toolbar_layout_back include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout_back});
        // Views without binding expressions are found by resource id, so rv_address is placed in
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_address, 2);
    }
    // views
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAddress;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelectShippingAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, and slot 0 of those is used for headerBar,
        // as onFieldChange shows.
        super(bindingComponent, root, 1);
        // mapBindings fills a 3-slot array from the include table and the id table above, so each
        // cast below depends on those slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.headerBar = (ToolbarLayoutBackBinding) bindings[1];
        // Makes this binding the container of headerBar, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.headerBar);
        this.rvAddress = (android.support.v7.widget.RecyclerView) bindings[2];
        // Attaches this binding to the root view, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and replaces the all-ones start value of mDirtyFlags. It also invalidates
     * the header binding, so both are redone on the rebind that requestRebind schedules.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while a local dirty bit is set or while the header still has work. The lock
     * guards only mDirtyFlags, so the child is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing; the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on so the included header observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is headerBar's slot. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, and a true result asks for a rebind. For
     * example, fieldId 5 leaves the bits alone and returns false.
     */
    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding headerBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes arriving during the pass are kept
     * for the next one. The header's pending bindings then run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySelectShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil picks this binding class for R.layout.activity_select_shipping_address.
     */
    @NonNull
    public static ActivitySelectShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectShippingAddressBinding>inflate(inflater, R.layout.activity_select_shipping_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check below applies.
     */
    @NonNull
    public static ActivitySelectShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_shipping_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectShippingAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/activity_select_shipping_address_0. Any other tag, or no
     * tag at all, throws RuntimeException before the constructor runs.
     */
    @NonNull
    public static ActivitySelectShippingAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_select_shipping_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectShippingAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
