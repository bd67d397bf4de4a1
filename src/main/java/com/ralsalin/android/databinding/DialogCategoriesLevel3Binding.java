/*
 * Binds the dialog_categories_level_3 layout: a root LinearLayout holding an included
 * toolbar_layout_back binding and a RecyclerView, which callers reach through public fields. Every
 * inflate and bind factory ends in the constructor. The constructor maps the views into a
 * three-slot array, links the toolbar as a child binding and schedules the first rebind. Dirty
 * state lives in mDirtyFlags under this object's lock: bit 1 records a reported toolbar change and
 * bit 2 forces a full rebind. Invalidation, pending checks, the lifecycle owner and each execute
 * pass are all passed on to the toolbar binding.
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
import android.widget.LinearLayout;

import com.ralsalin.android.R;

public class DialogCategoriesLevel3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvCategories;

    static {
        // There are three slots: 0 is the root, 1 is the toolbar included directly under slot 0,
        // and 2 is the RecyclerView, found by its id through sViewsWithIds.
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout_back"}, new int[]{1}, new int[]{R.layout.toolbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_categories, 2);
    }

    public DialogCategoriesLevel3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one observed local field, id 0, which onFieldChange maps to the
        // toolbar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        ToolbarLayoutBackBinding toolbarLayoutBackBinding = (ToolbarLayoutBackBinding) (ToolbarLayoutBackBinding) bindings[1];
        this.headerBar = toolbarLayoutBackBinding;
        // Registers the toolbar as a child of this binding, so its rebinds are driven from here.
        setContainedBinding(toolbarLayoutBackBinding);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootView = linearLayout;
        // Clears the layout tag that mapBindings used to find the root, before setRootTag stores
        // this binding on the view.
        linearLayout.setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        this.rvCategories = recyclerView;
        setRootTag(root);
        // Starts the binding dirty so that the first pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the bit just above the toolbar's bit 1, so a full invalidation can be told
            // apart from a toolbar change; any non-zero value reports pending work.
            this.mDirtyFlags = 2;
        }
        this.headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so toolbar work counts as pending even when this
        // binding's own flags are clear.
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, exists; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding headerBar, int fieldId) {
        // A field id of 0 is taken as a change to the whole toolbar binding: it sets bit 1 and
        // returns true, which asks for a rebind, while other field ids leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // during the pass dirties the binding again rather than being lost.
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // No view of this layout is set in this pass; the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(this.headerBar);
    }

    @NonNull
    public static DialogCategoriesLevel3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCategoriesLevel3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil finds the binding class from the layout id and attaches the view to root
        // only when attachToRoot is true.
        return (DialogCategoriesLevel3Binding) DataBindingUtil.inflate(inflater, R.layout.dialog_categories_level_3, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCategoriesLevel3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCategoriesLevel3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.dialog_categories_level_3, null, false), component);
    }

    @NonNull
    public static DialogCategoriesLevel3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCategoriesLevel3Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root tagged for this layout is accepted; any other view, untagged ones included,
        // throws a RuntimeException that shows the tag it found.
        if ("layout/dialog_categories_level_3_0".equals(view.getTag())) {
            return new DialogCategoriesLevel3Binding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this binding has no variable fields.
        return true;
    }
}
