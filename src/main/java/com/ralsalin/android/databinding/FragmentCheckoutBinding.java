/*
 * Binds the fragment_checkout layout and exposes its RecyclerView plus two included layouts, a
 * back toolbar and a bottom cart, as nested bindings. The factories inflate the layout or verify
 * the root tag, then the constructor maps four slots and registers each include as a contained
 * binding. Invalidation, pending-binding checks, the lifecycle owner and each binding pass are
 * forwarded to both includes, which keeps parent and children in step. A change reported by an
 * include sets that include's own dirty bit, and executeBindings clears the parent flags and then
 * runs the children's pending bindings.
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
 * Holds view references for the fragment_checkout layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class FragmentCheckoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The three arrays are paired by position: under the root at slot 0, toolbar_layout_back
        // takes slot 1 and include_bottom_cart takes slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back", "include_bottom_cart"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_layout_back, R.layout.include_bottom_cart});
        sViewsWithIds = new SparseIntArray();
        // rv_checkout takes slot 3, after the two include slots, for four slots in all.
        sViewsWithIds.put(R.id.rv_checkout, 3);
    }
    // views
    @Nullable
    public final IncludeBottomCartBinding bottomCart;
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCheckout;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCheckoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: id 0 is headerBar and id 1 is bottomCart, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.headerBar = (ToolbarLayoutBackBinding) bindings[1];
        // Registers the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.headerBar);
        this.bottomCart = (IncludeBottomCartBinding) bindings[2];
        setContainedBinding(this.bottomCart);
        this.rvCheckout = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4, the all-dirty bit, is set here; 0x1 and 0x2 are set only by
                // onChangeHeaderBar and onChangeBottomCart.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind so that the coming pass refreshes them
        // as well.
        headerBar.invalidateAll();
        bottomCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with clean flags still reports pending work while either include has some.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (bottomCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted without storing anything, as this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties both includes to the same lifecycle as the parent.
        headerBar.setLifecycleOwner(lifecycleOwner);
        bottomCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is headerBar and 1 is bottomCart; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
            case 1 :
                return onChangeBottomCart((IncludeBottomCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding headerBar, int fieldId) {
        // Only field id 0 marks the include dirty; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomCart(IncludeBottomCartBinding bottomCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock; the copy is not read, because the only work is
            // running the includes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // headerBar runs before bottomCart; each executes only what it has pending.
        executeBindingsOn(headerBar);
        executeBindingsOn(bottomCart);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_checkout and returns the binding for its root.
        return DataBindingUtil.<FragmentCheckoutBinding>inflate(inflater, R.layout.fragment_checkout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_checkout, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for variant 0 of fragment_checkout is accepted; any other tag,
        // including null, throws.
        if (!"layout/fragment_checkout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCheckoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): bottomCart
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
