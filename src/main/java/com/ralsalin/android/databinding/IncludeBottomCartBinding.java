/*
 * Holds the views of the include_bottom_cart layout: the root llCart and five children found by
 * id. It declares no data variables. The inflate and bind factories build or check the view tree
 * and call the constructor, which maps the views and schedules one bind pass. That pass only
 * clears mDirtyFlags and writes nothing to the views. Any text, image or visibility on these
 * public fields is left to the code that holds the binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class IncludeBottomCartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the five child ids a fixed slot from 1 to 5 in the array from mapBindings;
     * slot 0 is the root llCart, so the size passed is 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_total_title, 1);
        sViewsWithIds.put(R.id.tv_total, 2);
        sViewsWithIds.put(R.id.btn_payment, 3);
        sViewsWithIds.put(R.id.tv_payment, 4);
        sViewsWithIds.put(R.id.view_payment_mask, 5);
    }
    // views
    @NonNull
    public final ImageView btnPayment;
    @NonNull
    public final LinearLayout llCart;
    @NonNull
    public final TextView tvPayment;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalTitle;
    @NonNull
    public final View viewPaymentMask;

    /**
     * Only bit 0x1, a full rebind request, is ever set; invalidateAll in the constructor
     * overwrites this all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public IncludeBottomCartBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Zero observable slots, since this layout binds no variables.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnPayment = (ImageView) bindings[3];
        this.llCart = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, so a second bind on the same view fails the check in
        // bind and throws.
        this.llCart.setTag(null);
        this.tvPayment = (TextView) bindings[4];
        this.tvTotal = (TextView) bindings[2];
        this.tvTotalTitle = (TextView) bindings[1];
        this.viewPaymentMask = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns true for every variable id without storing anything, since no variable exists to
        // receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the only effect of a pass; hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static IncludeBottomCartBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBottomCartBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeBottomCartBinding>inflate(inflater, R.layout.include_bottom_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeBottomCartBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBottomCartBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null parent and false attach inflate the layout on its own, and bind then checks its
        // root tag before building the binding.
        return bind(inflater.inflate(R.layout.include_bottom_cart, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeBottomCartBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBottomCartBinding bind(@NonNull android.view.View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/include_bottom_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new IncludeBottomCartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
