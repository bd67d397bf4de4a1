/*
 * Wraps an inflated activity_report tree: a root LinearLayout, an included back-and-confirm
 * toolbar, a RecyclerView of reasons and a description EditText. The constructor maps the four
 * views, registers the toolbar as a contained binding and marks everything dirty. Dirty checks,
 * the lifecycle owner and binding execution are all forwarded to that one include. A field-0
 * change reported by the toolbar sets this binding's 0x1 bit under the instance lock.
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
 * Holds view references for the activity_report layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class ActivityReportBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4, the same length as the bindings array the constructor maps.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The single include sits under the root, at index 0, and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back_confirm"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout_back_confirm});
        // The reason list and the description field fill slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_reasons, 2);
        sViewsWithIds.put(R.id.et_description, 3);
    }
    // views
    @NonNull
    public final android.widget.EditText etDescription;
    @Nullable
    public final ToolbarLayoutBackConfirmBinding headerBar;
    /**
     * The root is kept private; callers reach it through the root accessor inherited from
     * ViewDataBinding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvReasons;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the toolbar include.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 the toolbar binding, and slots 2 and 3 the id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerBar = (ToolbarLayoutBackConfirmBinding) bindings[1];
        setContainedBinding(this.headerBar);
        this.rvReasons = (android.support.v7.widget.RecyclerView) bindings[2];
        this.etDescription = (android.widget.EditText) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-rebind bit and drops the toolbar bit 0x1; the toolbar is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when the toolbar has unrun bindings, even if this binding's own flags
        // are zero.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar follows the same lifecycle as this binding.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any local id other than 0 returns false.
            case 0 :
                return onChangeHeaderBar((ToolbarLayoutBackConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(ToolbarLayoutBackConfirmBinding headerBar, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change with true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero inside the lock keeps a change made during this pass from
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings immediately, so it is up to date when this pass
        // ends.
        executeBindingsOn(headerBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns this binding type.
        return DataBindingUtil.<ActivityReportBinding>inflate(inflater, R.layout.activity_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root still passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_report, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view that is not tagged as this layout's root, and includes the tag it
        // found in the message.
        if (!"layout/activity_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
