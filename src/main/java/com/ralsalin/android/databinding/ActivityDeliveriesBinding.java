/*
 * Binds the deliveries screen's layout. Its fields expose a RecyclerView, an included
 * back-and-confirm toolbar, and an included progress bar held privately. The static inflate and
 * bind methods create or wrap a view, and bind checks the root tag. The constructor fills five
 * slots through the static tables, links both includes, then calls invalidateAll. mDirtyFlags,
 * read and written only while synchronized on this, records toolbar changes and full
 * invalidations. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * through to both includes, though only the toolbar is observed for changes.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ActivityDeliveriesBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is an inner LinearLayout, 2 is the toolbar include, 3 is
        // the progress-bar include, and 4 is the list.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The toolbar include is nested in slot 1, so its tag toolbar_layout_back_confirm is
        // looked up there and fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout_back_confirm"},
            new int[] {2},
            new int[] {com.ralsalin.android.R.layout.toolbar_layout_back_confirm});
        // The progress-bar include sits directly under the root and fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_progress_bar"},
            new int[] {3},
            new int[] {com.ralsalin.android.R.layout.include_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, as slot 4.
        sViewsWithIds.put(R.id.rl_deliveries, 4);
    }
    /**
     * Holds the included progress bar's binding; it is private, so callers reach only headerBar
     * and rlDeliveries.
     */
    @Nullable
    private final com.ralsalin.android.databinding.IncludeProgressBarBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView rlDeliveries;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final com.ralsalin.android.databinding.ToolbarLayoutBackConfirmBinding headerBar;

    public ActivityDeliveriesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, which onFieldChange gives to headerBar as localFieldId 0; the
        // progress bar has none.
        super(bindingComponent, root, 1);
        // Builds a 5-entry array whose positions match the slots above, with includes as binding
        // objects.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.headerBar = (com.ralsalin.android.databinding.ToolbarLayoutBackConfirmBinding) bindings[2];
        // Both includes are tied to this binding so their rebinds run through it.
        setContainedBinding(this.headerBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tags on the two bound containers once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlDeliveries = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the whole-layout bit, and replaces any pending 0x1 from the
                // toolbar.
                mDirtyFlags = 0x2L;
        }
        headerBar.invalidateAll();
        // Both includes are invalidated, so a full rebind also refreshes the observed toolbar and
        // the unobserved progress bar.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then the toolbar, then the progress bar;
            // the first one pending gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is routed; any other localFieldId returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((com.ralsalin.android.databinding.ToolbarLayoutBackConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(com.ralsalin.android.databinding.ToolbarLayoutBackConfirmBinding HeaderBar, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true, which requests a rebind; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since there are no variable fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so bits set during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both includes are flushed, toolbar before progress bar.
        executeBindingsOn(headerBar);
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static ActivityDeliveriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliveriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding from R.layout.activity_deliveries; attachToRoot
        // decides whether the view joins root.
        return (ActivityDeliveriesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_deliveries, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliveriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then validates the view through bind.
        return bind(inflater.inflate(R.layout.activity_deliveries, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeliveriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliveriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in a RuntimeException.
        if (!"layout/activity_deliveries_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeliveriesBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): null
    flag mapping end*/
}
