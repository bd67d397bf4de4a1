/*
 * Connects a shipping address row to one ShippingAddress and a
 * SelectShippingAddressAdapter.ActionListener. setShippingAddress and setListener, or setVariable
 * with ids 70 and 48, store the value, set a dirty bit and ask for a rebind. When the address
 * changed or a full rebind is pending, executeBindings passes the address to three
 * BindingAdapterHelper calls for the name, address and city. It wires three click callbacks on the
 * full rebind only. Each tap reads mListener and mShippingAddress at that moment and sends the
 * address to the listener as a pick, an edit or a delete.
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
 * Binds one shipping address row: the name, the address and the city. A tap picks the address; the
 * edit and delete labels hand it to the listener.
 */
public class ItemSelectShippingAddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the five text views take slots 1 to 5, so mapBindings is asked
        // for 6 slots. tvEdit and tvDelete get no data, only click callbacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_full_name, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvFullName;
    // variables
    @Nullable
    private com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressAdapter.ActionListener mListener;
    /**
     * Both executeBindings and each click callback read this. Setting it rewrites the texts and
     * changes what later taps send.
     */
    @Nullable
    private com.ralsalin.android.dto.ShippingAddress mShippingAddress;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public ItemSelectShippingAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the slot 0 view that bind() checked.
        this.mboundView0.setTag(null);
        this.tvFullName = (android.widget.TextView) bindings[1];
        this.tvAddress = (android.widget.TextView) bindings[2];
        this.tvCity = (android.widget.TextView) bindings[3];
        this.tvEdit = (android.widget.TextView) bindings[4];
        this.tvDelete = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on:
        // the row root, the edit label and the delete label.
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces the all-ones start value. It passes both the 0x6 test and the
                // 0x4 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits waits for a pass. The read takes the setters' lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. Ids 48 and 70 match the ids the setters pass to
        // notifyPropertyChanged.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressAdapter.ActionListener) variable);
        }
        else if (70 == variableId) {
            setShippingAddress((com.ralsalin.android.dto.ShippingAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings, so a listener swap only changes what later taps
     * call.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressAdapter.ActionListener getListener() {
        return mListener;
    }

    /**
     * Bit 0x2 reruns the three text helpers on the next pass. A null address is passed to them as
     * given.
     */
    public void setShippingAddress(@Nullable com.ralsalin.android.dto.ShippingAddress shippingAddress) {
        this.mShippingAddress = shippingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.ShippingAddress getShippingAddress() {
        return mShippingAddress;
    }

    /**
     * ShippingAddress is not observed, so edits inside an address already set show only after
     * setShippingAddress or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during the pass
        // schedules its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.ShippingAddress shippingAddress = mShippingAddress;
        // Example: the first pass after setShippingAddress holds 0x4|0x2 = 0x6 and runs both
        // blocks. A later setListener alone leaves 0x1, and both 0x1 & 0x6 and 0x1 & 0x4 are 0, so
        // no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each helper gets the whole address, possibly null, and picks its own field to show.
            com.ralsalin.android.binding.BindingAdapterHelper.onSetCartCheckoutFullName(this.tvFullName, shippingAddress);
            com.ralsalin.android.binding.BindingAdapterHelper.onSetCartCheckoutAddress(this.tvAddress, shippingAddress);
            com.ralsalin.android.binding.BindingAdapterHelper.onSetCartCheckoutCity(this.tvCity, shippingAddress);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.tvEdit.setOnClickListener(mCallback2);
            this.tvDelete.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Root tap: the address goes to onItemClicked. With no listener set, the tap is
            // dropped.
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressAdapter.ActionListener listener = mListener;
                com.ralsalin.android.dto.ShippingAddress shippingAddress = mShippingAddress;
                if (listener != null) {
                    listener.onItemClicked(shippingAddress);
                }
                break;
            }
            // An edit label tap sends the same address to onEditShippingAddress, even when it is
            // null.
            case 2: {
                // localize variables for thread safety
                com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressAdapter.ActionListener listener = mListener;
                com.ralsalin.android.dto.ShippingAddress shippingAddress = mShippingAddress;
                if (listener != null) {
                    listener.onEditShippingAddress(shippingAddress);
                }
                break;
            }
            // A delete label tap sends the address to onDeleteShippingAddress on the same terms.
            case 3: {
                // localize variables for thread safety
                com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressAdapter.ActionListener listener = mListener;
                com.ralsalin.android.dto.ShippingAddress shippingAddress = mShippingAddress;
                if (listener != null) {
                    listener.onDeleteShippingAddress(shippingAddress);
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
    public static ItemSelectShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and returns its binding, attaching it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemSelectShippingAddressBinding>inflate(inflater, R.layout.item_select_shipping_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_select_shipping_address, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectShippingAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectShippingAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout makes this throw instead of binding
        // the wrong views.
        if (!"layout/item_select_shipping_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectShippingAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): shippingAddress
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
