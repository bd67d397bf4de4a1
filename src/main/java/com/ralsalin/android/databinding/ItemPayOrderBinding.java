/*
 * Binds one pay-order cart row. A CartItem fills a thumbnail and the name, price, quantity,
 * subtotal, fee and total text views, and a tap on the row passes the item's order to a
 * PayOrderAdapter.ActionListener. Setters mark bits in mDirtyFlags (0x1 cart, 0x2 listener, 0x4
 * full invalidation) and request a rebind. executeBindings takes and clears the bits, refreshing
 * the views for 0x1 or 0x4 and attaching the single click callback only for 0x4. The listener is
 * read at click time rather than bound to a view.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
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
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.ui.myorder.payorder.PayOrderAdapter;
import com.ralsalin.android.widget.SquareHorizontalImageView;

public class ItemPayOrderBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final SquareHorizontalImageView ivCart;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvPrice;
    @NonNull
    private final TextView tvSubtotal;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvTotal;
    @Nullable
    private CartItem mCart;
    @Nullable
    private PayOrderAdapter.ActionListener mListener;
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * -1 is replaced by 0x4 in the constructor's invalidateAll before any bind.
     */
    private long mDirtyFlags = -1;

    public ItemPayOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, slot 0, which setCart fills with the cart.
        super(bindingComponent, root, 1);
        // Eight views indexed 0 to 7, with index 0 the root, subtotal at 7 and fee at 6; the casts
        // rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivCart = (SquareHorizontalImageView) bindings[1];
        this.ivCart.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvSubtotal = (TextView) bindings[7];
        this.tvSubtotal.setTag(null);
        this.tvFee = (TextView) bindings[6];
        this.tvFee.setTag(null);
        this.tvQuantity = (TextView) bindings[4];
        this.tvQuantity.setTag(null);
        this.tvTotal = (TextView) bindings[5];
        this.tvTotal.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces rather than merges the bits; 0x4 meets both tests in
            // executeBindings.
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
        // 13 goes to setCart and 48 to setListener, matching the ids each setter notifies; other
        // ids return false.
        if (13 == variableId) {
            setCart((CartItem) variable);
        }
        else if (48 == variableId) {
            setListener((PayOrderAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCart(@Nullable CartItem Cart) {
        // Points observation slot 0 at the new cart so its later changes are delivered to
        // onFieldChange.
        updateRegistration(0, Cart);
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public CartItem getCart() {
        return mCart;
    }
    public void setListener(@Nullable PayOrderAdapter.ActionListener Listener) {
        // Example: after only this call the flags are 0x2. Since 0x2 & 0x5 and 0x2 & 0x4 are both
        // 0, the next executeBindings touches no view, and the new listener takes effect on the
        // next tap.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public PayOrderAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCart((CartItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCart(CartItem Cart, int fieldId) {
        // Only field id 0 counts as a cart change; other field ids return false.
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
        // Taking and clearing the flags under the lock keeps bits set during binding for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.CartItem cart = mCart;
        com.ralsalin.android.ui.myorder.payorder.PayOrderAdapter.ActionListener listener = mListener;


        // Runs for a cart change or a full invalidation; each helper gets the cart even when it is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingPhotoHelper.setCartThumb(this.ivCart, cart);
            BindingAdapterHelper.setCartName(this.tvName, cart);
            BindingAdapterHelper.setCartPrice(this.tvPrice, cart);
            BindingAdapterHelper.setOrderSubtotalCheckout(this.tvSubtotal, cart);
            BindingAdapterHelper.setOrderDeliveryCheckout(this.tvFee, cart);
            BindingAdapterHelper.setCartCheckoutQuantity(this.tvQuantity, cart);
            BindingAdapterHelper.setCartTotalPrice(this.tvTotal, cart);
        }
        // Runs only on a full invalidation, which the constructor schedules, so the root gets its
        // click listener on the first bind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.ralsalin.android.dto.CartItem cart = mCart;
        com.ralsalin.android.ui.myorder.payorder.PayOrderAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // cart != null
        boolean cartJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        cartJavaLangObjectNull = (cart) != (null);
        // Taps are dropped unless both listener and cart are set; the listener receives the cart's
        // order, not the cart.
        if (listenerJavaLangObjectNull) {
            if (cartJavaLangObjectNull) {




                listener.onItemClicked(cart.getOrder());
            }
        }
    }
    @NonNull
    public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPayOrderBinding)DataBindingUtil.<ItemPayOrderBinding>inflate(inflater, R.layout.item_pay_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_pay_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged as this layout makes binding fail with RuntimeException.
        if (!"layout/item_pay_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayOrderBinding(bindingComponent, view);
    }
}
