/*
 * Wraps the fragment_order_date view tree and exposes its root LinearLayout, a date TabLayout and
 * an orders ViewPager as public fields. Inflation or bind() produces the root, and the constructor
 * resolves the three views into a three-slot array and casts each slot. The binding cycle holds no
 * expressions: construction sets one pending bit and the next pass clears it.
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
 * Holds view references for the fragment_order_date layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class FragmentOrderDateBinding extends ViewDataBinding {

    /**
     * No includes here, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the tab layout and pager take slots 1 and 2, which gives the
        // array length of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_date_order, 1);
        sViewsWithIds.put(R.id.vp_orders, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.design.widget.TabLayout tlDateOrder;
    @NonNull
    public final android.support.v4.view.ViewPager vpOrders;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOrderDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, consistent with the caseless onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Unlike a root without an id, this root is kept in a public field, taken from slot 0.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root before setRootTag attaches the binding, so the
        // root no longer passes bind()'s tag check afterwards.
        this.rootView.setTag(null);
        this.tlDateOrder = (android.support.design.widget.TabLayout) bindings[1];
        this.vpOrders = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the only pending bit under the shared lock and then schedules a binding pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending is true whenever any bit is set; from construction until the first pass that is
        // 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Atomically reads and resets the flags; no view is changed, so the pass only ends the
        // pending state.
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
     * Chooses the default DataBindingComponent and forwards the parent and attach flag.
     */
    @NonNull
    public static FragmentOrderDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.fragment_order_date and returns the binding built for its
     * root.
     */
    @NonNull
    public static FragmentOrderDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOrderDateBinding>inflate(inflater, R.layout.fragment_order_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflation drops any container layout params before bind() checks the tag.
     */
    @NonNull
    public static FragmentOrderDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_order_date, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    @NonNull
    public static FragmentOrderDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view lacking this layout's marker tag, a null tag included, with a
        // RuntimeException that shows the tag found.
        if (!"layout/fragment_order_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderDateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
