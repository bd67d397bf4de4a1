/*
 * Wraps an inflated fragment_my_orders view tree and exposes its buying and sales labels, state
 * tabs, state container, empty-state panel and continue-shopping button as typed fields. The
 * static factories either inflate the layout or accept an existing root and hand it to the
 * constructor. The constructor resolves every id'd view into one array by slot index and casts
 * each slot to its field. With no bound expressions, the dirty-flag cycle only sets one pending
 * bit at construction and clears it when the binding pass runs.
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
 * Holds view references for the fragment_my_orders layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class FragmentMyOrdersBinding extends ViewDataBinding {

    /**
     * No included layouts appear in this layout, so mapBindings receives null for the include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so ids
        // start at 1, and the highest slot, 7, fixes the array length of 8 used in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_buying, 1);
        sViewsWithIds.put(R.id.tv_sales, 2);
        sViewsWithIds.put(R.id.tab_layout_state, 3);
        sViewsWithIds.put(R.id.fl_container_state, 4);
        sViewsWithIds.put(R.id.fl_empty, 5);
        sViewsWithIds.put(R.id.tv_orders_empty, 6);
        sViewsWithIds.put(R.id.btn_continue_shopping, 7);
    }
    // views
    @NonNull
    public final android.widget.Button btnContinueShopping;
    @NonNull
    public final android.widget.FrameLayout flContainerState;
    @NonNull
    public final android.widget.LinearLayout flEmpty;
    /**
     * Root LinearLayout from slot 0; it has no public field, and callers reach it through
     * getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayoutState;
    @NonNull
    public final android.widget.TextView tvBuying;
    @NonNull
    public final android.widget.TextView tvOrdersEmpty;
    @NonNull
    public final android.widget.TextView tvSales;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMyOrdersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed fields, zero here, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Walks the tree once and fills 8 slots, one per sViewsWithIds entry plus the root; the
        // size and the casts below must change together with the layout ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root, and setRootTag then attaches this binding to
        // it, so a second bind() on the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.tvBuying = (android.widget.TextView) bindings[1];
        this.tvSales = (android.widget.TextView) bindings[2];
        this.tabLayoutState = (android.support.design.widget.TabLayout) bindings[3];
        this.flContainerState = (android.widget.FrameLayout) bindings[4];
        this.flEmpty = (android.widget.LinearLayout) bindings[5];
        this.tvOrdersEmpty = (android.widget.TextView) bindings[6];
        this.btnContinueShopping = (android.widget.Button) bindings[7];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the single pending bit under the lock that hasPendingBindings and executeBindings
        // also take, then schedules a pass that runs executeBindings later.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means pending; after construction the value is 0x1 until executeBindings
        // resets it to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object without storing either.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, so every change reports false, meaning nothing was marked dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags in one locked step; no view is updated, and the only visible
        // effect is that hasPendingBindings becomes false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the process-wide default DataBindingComponent and lets the caller choose a parent and
     * whether to attach to it.
     */
    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.fragment_my_orders into root, attaching it only if
     * attachToRoot is true, and builds this binding from the result.
     */
    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyOrdersBinding>inflate(inflater, R.layout.fragment_my_orders, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout params a container would supply are not applied; the
     * result goes through the tag check in bind().
     */
    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_orders, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated root with the default component.
     */
    @NonNull
    public static FragmentMyOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyOrdersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker string, including a null tag, gets a
        // RuntimeException naming the tag it carried.
        if (!"layout/fragment_my_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyOrdersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
