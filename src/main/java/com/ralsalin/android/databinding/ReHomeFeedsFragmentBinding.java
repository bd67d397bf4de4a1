/*
 * Gives typed access to the views of the home feeds fragment: menu icon, tab list, QR code icon,
 * filter button and the home pager. All the inflate overloads end in DataBindingUtil.inflate or in
 * bind, and both paths reach the constructor. The constructor casts each slot that mapBindings
 * fills, as laid out by the static id table. A single dirty flag is the only state kept:
 * invalidateAll sets it and executeBindings clears it.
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
 * Holds view references for the re_home_feeds_fragment layout. It has no variables, so a binding
 * pass leaves these views untouched.
 */
public class ReHomeFeedsFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root is slot 0 and the five ids take slots 1 to 5, giving the 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_menu, 1);
        sViewsWithIds.put(R.id.rv_tab, 2);
        sViewsWithIds.put(R.id.iv_qr_code, 3);
        sViewsWithIds.put(R.id.btn_filter, 4);
        sViewsWithIds.put(R.id.vp_home, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnFilter;
    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.widget.ImageView ivQrCode;
    /**
     * The LinearLayout root is private and reached through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTab;
    @NonNull
    public final com.ralsalin.android.widget.viewpager.CustomViewPager vpHome;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReHomeFeedsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no fields.
        super(bindingComponent, root, 0);
        // Each view found under root whose id is in the table lands in its slot; the tagged root
        // lands in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the tag cleared, a later bind on this root fails its tag check.
        this.mboundView0.setTag(null);
        this.ivMenu = (android.widget.ImageView) bindings[1];
        // Casts follow the layout's widget types; a type changed only in the XML makes this
        // constructor throw ClassCastException.
        this.rvTab = (android.support.v7.widget.RecyclerView) bindings[2];
        this.ivQrCode = (android.widget.ImageView) bindings[3];
        this.btnFilter = (android.widget.ImageView) bindings[4];
        this.vpHome = (com.ralsalin.android.widget.viewpager.CustomViewPager) bindings[5];
        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings clears the flag, because the field starts with
            // all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so this always reports no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag ends the pending state; the copied value is not used.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ReHomeFeedsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReHomeFeedsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only if attachToRoot is true, and returns the binding for the layout's
        // root.
        return DataBindingUtil.<ReHomeFeedsFragmentBinding>inflate(inflater, R.layout.re_home_feeds_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReHomeFeedsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReHomeFeedsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.re_home_feeds_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ReHomeFeedsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReHomeFeedsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or with a null or already cleared tag, throws here.
        if (!"layout/re_home_feeds_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReHomeFeedsFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
