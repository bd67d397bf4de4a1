/*
 * Binds the address row of a pay-order screen, where an Order supplies the shipping-method and
 * note text views through BindingAdapterHelper. setOrder registers the order in observed slot 0,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits and
 * refreshes both text views when bit 0x1 or the full-invalidation bit 0x4 is set. The listener is
 * only stored and read back; no view uses it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.ui.myorder.payorder.PayOrderAdapter;

public class ItemPayOrderAddressBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvShippingMethod;
    @NonNull
    private final TextView tvNote;
    @Nullable
    private PayOrderAdapter.ActionListener mListener;
    @Nullable
    private Order mOrder;
    /**
     * -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemPayOrderAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three views: index 0 the root LinearLayout, 1 the shipping method, 2 the note; the casts
        // rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShippingMethod = (TextView) bindings[1];
        this.tvShippingMethod.setTag(null);
        this.tvNote = (TextView) bindings[2];
        this.tvNote.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so both text views are filled even before an order is set,
        // with a null order passed to the helpers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x5 test in executeBindings, so the next pass refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 routes to setListener and 56 to setOrder; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (48 == variableId) {
            setListener((PayOrderAdapter.ActionListener) variable);
        }
        else if (56 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable PayOrderAdapter.ActionListener Listener) {
        // Stores only: no dirty bit, notification or rebind follows, and executeBindings never
        // reads this field.
        this.mListener = Listener;
    }
    @Nullable
    public PayOrderAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setOrder(@Nullable Order Order) {
        // Moves observation slot 0 onto the new order (null allowed) so its change notifications
        // reach onFieldChange.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((Order) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(Order Order, int fieldId) {
        // Only field id 0 marks the order dirty; any other field change returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock, so updates arriving mid-bind are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.Order order = mOrder;

        // 0x5 covers an order change (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterHelper.setOrderShippingMethod(this.tvShippingMethod, order);
            BindingAdapterHelper.setCartNote(this.tvNote, order);
        }
    }
    @NonNull
    public static ItemPayOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPayOrderAddressBinding)DataBindingUtil.<ItemPayOrderAddressBinding>inflate(inflater, R.layout.item_pay_order_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPayOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so bind checks the root tag before wrapping it.
        return bind(inflater.inflate(R.layout.item_pay_order_address, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPayOrderAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root is not tagged as this layout, naming the tag that
        // was found.
        if (!"layout/item_pay_order_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayOrderAddressBinding(bindingComponent, view);
    }
}
