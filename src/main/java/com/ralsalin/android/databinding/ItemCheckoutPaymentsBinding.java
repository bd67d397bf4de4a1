/*
 * Ties a payment-method row to a Payment and a CheckoutAdapter.ActionListener. It shows the
 * payment's name, marks the row selected when the payment says so, and sends taps to the listener.
 * Each setter ORs a bit into mDirtyFlags and requests a rebind, and executeBindings later clears
 * the flags and updates only what the set bits cover. The constructor maps the views, creates one
 * click callback with source id 1, and calls invalidateAll so the first pass attaches it. The bit
 * order differs from the card row: here the listener is 0x1 and the payment is 0x2.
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
 * Binds one payment method of the payment choice: its name, selected when chosen. A tap picks the
 * method.
 */
public class ItemCheckoutPaymentsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Has no included layouts, so only the root and tv_payment are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_payment takes slot 1, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_payment, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final android.widget.TextView tvPayment;
    // variables
    @Nullable
    private com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener mListener;
    /**
     * Read both by executeBindings and at click time.
     */
    @Nullable
    private com.ralsalin.android.dto.Payment mPayment;
    /**
     * Holds the value set for id 25, and mVariable87 holds the value for id 87. They set dirty
     * bits 0x4 and 0x8.
     */
    @Nullable
    private Object mVariable25;
    @Nullable
    private Object mVariable87;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemCheckoutPaymentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and tv_payment. The casts below depend on that layout shape.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag links this binding to the
        // root.
        this.rlRoot.setTag(null);
        this.tvPayment = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x10 in place of their all-ones start, so the first pass sets the text
        // and selection and attaches the callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which matches both masks in executeBindings, so
                // nothing is skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48 and 58 reach the typed setters, and a wrongly typed value throws
        // ClassCastException. Any unlisted id returns false.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener) variable);
        }
        else if (58 == variableId) {
            setPayment((com.ralsalin.android.dto.Payment) variable);
        }
        else if (25 == variableId) {
            this.mVariable25 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        else if (87 == variableId) {
            this.mVariable87 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(87);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches neither mask in executeBindings, so changing the listener refreshes no view.
     * Clicks read mListener directly.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener getListener() {
        return mListener;
    }

    /**
     * Bit 0x2 is part of mask 0x12, so a new payment updates the name and selection on the next
     * pass.
     */
    public void setPayment(@Nullable com.ralsalin.android.dto.Payment payment) {
        this.mPayment = payment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Payment getPayment() {
        return mPayment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock. A setter running mid-pass leaves a bit
            // that causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String paymentName = null;
        boolean paymentSelected = false;
        com.ralsalin.android.dto.Payment payment = mPayment;
        // Mask 0x12 covers a new payment (0x2) or a full invalidate (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null payment the defaults stay: the text is set to null and the row is
            // deselected. The row is never left showing a stale payment.
            if (payment != null) {
                paymentName = payment.getName();
                paymentSelected = payment.isSelected();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayment, paymentName);
            // The selected state lets the row's drawables and state lists show which payment is
            // chosen.
            this.rlRoot.setSelected(paymentSelected);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rlRoot.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener = mListener;
                com.ralsalin.android.dto.Payment payment = mPayment;
                // With no listener the tap does nothing. A null payment is passed through.
                if (listener != null) {
                    listener.onPaymentClicked(payment);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCheckoutPaymentsBinding>inflate(inflater, R.layout.item_checkout_payments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_checkout_payments, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCheckoutPaymentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckoutPaymentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view came from item_checkout_payments, so the constructor's casts
        // match the layout.
        if (!"layout/item_checkout_payments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCheckoutPaymentsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): payment
        flag 2 (0x4L): variable 25
        flag 3 (0x8L): variable 87
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
