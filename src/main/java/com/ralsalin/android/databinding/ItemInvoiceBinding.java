/*
 * Keeps an invoice row in step with an order and an action listener. Its number, status and total
 * views are filled by three helpers from the same order object. Each setter sets a bit in
 * mDirtyFlags and schedules a rebind, and executeBindings takes and clears the bits under the lock
 * to decide which views to refresh. A tap anywhere on the row goes through one callback to
 * _internalCallbackOnClick, which passes the current order to the listener. The static inflate and
 * bind methods create an instance after the layout tag check.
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
 * Binds one invoice row of the invoice list: its number, status and total. A tap hands the invoice
 * to the listener.
 */
public class ItemInvoiceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the number, status and total views; slot 0 is the root layout, which
        // is also the tap target.
        sViewsWithIds.put(R.id.tv_invoice, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvInvoice;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTotal;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Order mInvoice;
    /**
     * Only taps read this; bit 0x2 is in no mask of executeBindings, so a new listener changes no
     * view.
     */
    @Nullable
    private com.ralsalin.android.ui.invoices.invoicelist.InvoicesListAdapter.ActionListener mListener;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three text views; a view of another type would make a cast
        // below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvoice = (android.widget.TextView) bindings[1];
        this.tvStatus = (android.widget.TextView) bindings[2];
        this.tvTotal = (android.widget.TextView) bindings[3];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, so the texts are set even if setInvoice is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 stands for a full rebind and both masks
                // in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids this layout declares map to the invoice and the listener; any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (36 == variableId) {
            setInvoice((com.ralsalin.android.dto.Order) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.invoices.invoicelist.InvoicesListAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoice(@Nullable com.ralsalin.android.dto.Order invoice) {
        this.mInvoice = invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the invoice's id and schedules a pass; repeated calls before the pass only
        // OR in the same bit.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Order getInvoice() {
        return mInvoice;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.invoices.invoicelist.InvoicesListAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.invoices.invoicelist.InvoicesListAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during the pass set its
            // bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.Order invoice = mInvoice;
        // 0x5 covers the invoice bit and the full-rebind bit; the order is passed to all three
        // helpers whether or not it is null. For example, after setListener alone the flags are
        // 0x2, and 0x2 & 0x5 is zero, so no text changes.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralsalin.android.binding.BindingAdapterHelper.setOrderNumber(this.tvInvoice, invoice);
            com.ralsalin.android.binding.BindingAdapterHelper.setInvoicesStatus(this.tvStatus, invoice);
            com.ralsalin.android.binding.BindingAdapterHelper.setInvoicesTotalPrice(this.tvTotal, invoice);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the whole row layout, not on one text view.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the row tap. The order may be null and is passed on as it is; with no
            // listener the tap does nothing.
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.dto.Order invoice = mInvoice;
                com.ralsalin.android.ui.invoices.invoicelist.InvoicesListAdapter.ActionListener listener = mListener;
                if (listener != null) {
                    listener.onItemClicked(invoice);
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
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_invoice into root when attachToRoot is true and returns
        // its binding.
        return DataBindingUtil.<ItemInvoiceBinding>inflate(inflater, R.layout.item_invoice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout attributes that need a parent are not applied, then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_invoice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this exact layout tag; any other tag, or none, throws.
        if (!"layout/item_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvoiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
