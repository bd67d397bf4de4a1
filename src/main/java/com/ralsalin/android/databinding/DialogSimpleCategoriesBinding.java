/*
 * Binds the dialog_simple_categories layout: a list view plus three included layouts (a back
 * toolbar, a search view and a progress bar), each held as its own child binding. The constructor
 * maps the tree once, registers each child with setContainedBinding and then invalidates
 * everything. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan
 * out to all three children, so the parent and its includes stay in step. Changes in the search
 * view and toolbar bindings come back through onFieldChange and are recorded as bits in the shared
 * dirty word, guarded by the lock on this object.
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

import com.ralsalin.android.R;

public class DialogSimpleCategoriesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three includes hang off slot 0 and land at slots 1, 2 and 3, in the same order as
        // their names and layout ids. mapBindings puts a binding object, not a view, in each of
        // those slots.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back", "include_search_view", "include_progress_bar"},
            new int[] {1, 2, 3},
            new int[] {com.ralsalin.android.R.layout.toolbar_layout_back, com.ralsalin.android.R.layout.include_search_view, com.ralsalin.android.R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // rv_countries takes slot 4, after the includes, so the array needs 5 entries.
        sViewsWithIds.put(R.id.rv_countries, 4);
    }

    // views
    @Nullable
    public final com.ralsalin.android.databinding.ToolbarLayoutBackBinding headerBar;
    /**
     * Binding of the included progress bar layout; unlike the other two includes it is private.
     */
    @Nullable
    private final com.ralsalin.android.databinding.IncludeProgressBarBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCountries;
    @Nullable
    public final com.ralsalin.android.databinding.IncludeSearchViewBinding searchView;

    /**
     * Bits: 0x1 means the search view changed, 0x2 the header bar changed, and 0x4 the whole
     * binding is invalid. The initial -1 sets them all until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public DialogSimpleCategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local field ids are observed, 0 for the search view and 1 for the header bar,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.headerBar = (com.ralsalin.android.databinding.ToolbarLayoutBackBinding) bindings[1];
        // Registers the child as part of this binding; searchView and mboundView0 get the same
        // treatment below.
        setContainedBinding(this.headerBar);
        this.mboundView0 = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvCountries = (android.support.v7.widget.RecyclerView) bindings[4];
        this.searchView = (com.ralsalin.android.databinding.IncludeSearchViewBinding) bindings[2];
        setContainedBinding(this.searchView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending change bits with the single 0x4 bit. Each child is then
            // invalidated as well before one rebind is requested.
            mDirtyFlags = 0x4L;
        }
        headerBar.invalidateAll();
        searchView.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked in turn after the binding's own flags, and the first true wins,
        // so a dirty progress bar alone still makes the whole binding pending.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so whatever lifecycle-aware data they observe follows
        // one lifecycle.
        headerBar.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // mboundView0 has no local field id, so no change from it arrives here; any id other than
        // 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchView((com.ralsalin.android.databinding.IncludeSearchViewBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBar((com.ralsalin.android.databinding.ToolbarLayoutBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchView(com.ralsalin.android.databinding.IncludeSearchViewBinding ViewModel, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized (this) {
                    // ORs the bit in so a pending 0x2 or 0x4 is kept; returning true tells the
                    // caller a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBar(com.ralsalin.android.databinding.ToolbarLayoutBackBinding ViewModel, int fieldId) {
        // Same rule as onChangeSearchView but with bit 0x2; for example, a fieldId of 0 on top of
        // a pending 0x1 leaves the flags at 0x3.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared together under the lock, so a change arriving mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's own pending bindings in place, in the order toolbar, search view,
        // progress bar.
        executeBindingsOn(headerBar);
        executeBindingsOn(searchView);
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static DialogSimpleCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSimpleCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSimpleCategoriesBinding>inflate(inflater, com.ralsalin.android.R.layout.dialog_simple_categories, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSimpleCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSimpleCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralsalin.android.R.layout.dialog_simple_categories, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSimpleCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSimpleCategoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails too, since equals on the literal is false for null; the message then
        // ends in "null".
        if (!"layout/dialog_simple_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSimpleCategoriesBinding(bindingComponent, view);
    }

}
