/*
 * Binds one order row. A CartItem fills an add-ons layout, a thumbnail, and the name, price,
 * quantity, subtotal, fee and total views, and its delivery flag picks the background color. A tap
 * on the row passes the item's order to an OrderListAdapter.ActionListener. Setters and observed
 * cart changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views tied to the bits that were set. Bit 0x1 is the
 * cart, 0x2 the listener, and 0x4 a full invalidation that also attaches the click callback.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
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
import com.ralsalin.android.ui.myorder.orderlist.OrderListAdapter;
import com.ralsalin.android.widget.AddOnsLayout;
import com.ralsalin.android.widget.SquareHorizontalImageView;

public class ItemOrderBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AddOnsLayout aol;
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
    private final View backgroundView;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvTotal;
    @Nullable
    private CartItem mCart;
    @Nullable
    private OrderListAdapter.ActionListener mListener;
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x4 before
     * any bind runs.
     */
    private long mDirtyFlags = -1;

    public ItemOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed slots: one, slot 0, which setCart fills
        // with the cart.
        super(bindingComponent, root, 1);
        // Finds the layout's 10 views, indexed 0 to 9, with index 0 the root LinearLayout; the
        // casts below rely on this order matching the inflated layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.aol = (AddOnsLayout) bindings[6];
        // Each view's tag is cleared once the view has been located.
        this.aol.setTag(null);
        this.ivCart = (SquareHorizontalImageView) bindings[1];
        this.ivCart.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvSubtotal = (TextView) bindings[8];
        this.tvSubtotal.setTag(null);
        this.backgroundView = (View) bindings[9];
        this.backgroundView.setTag(null);
        this.tvFee = (TextView) bindings[7];
        this.tvFee.setTag(null);
        this.tvQuantity = (TextView) bindings[4];
        this.tvQuantity.setTag(null);
        this.tvTotal = (TextView) bindings[5];
        this.tvTotal.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Schedules the first full bind so the views are filled and the click listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x4 alone passes both the 0x5 cart test and the 0x4 test
            // in executeBindings, so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, between a setter or invalidation and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 routes to setCart and 48 to setListener, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false and leaves the binding untouched, and
        // a value of the wrong type throws ClassCastException.
        if (13 == variableId) {
            setCart((CartItem) variable);
        }
        else if (48 == variableId) {
            setListener((OrderListAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCart(@Nullable CartItem Cart) {
        // Moves slot 0's observation onto the new cart (null allowed), so changes the cart later
        // reports reach onFieldChange.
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
    public void setListener(@Nullable OrderListAdapter.ActionListener Listener) {
        // Setting only the listener rebinds no view: bit 0x2 is tested by neither branch of
        // executeBindings. The click handler reads mListener at tap time, so the new listener is
        // used from the next tap.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public OrderListAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the cart registered in setCart; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCart((CartItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCart(CartItem Cart, int fieldId) {
        // Only field id 0 marks the cart dirty and returns true; other field ids return false and
        // cause no rebind.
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewBackgroundViewColor = 0;
        com.ralsalin.android.dto.CartItem cart = mCart;
        boolean cartIsShowDelivery = false;
        com.ralsalin.android.ui.myorder.orderlist.OrderListAdapter.ActionListener listener = mListener;


        if ((dirtyFlags & 0x5L) != 0) {


                // A null cart leaves cartIsShowDelivery false, so the background falls back to
                // white.
                if (cart != null) {
                    // read Cart.showDelivery
                    cartIsShowDelivery = cart.isShowDelivery();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(cartIsShowDelivery) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (Cart.showDelivery) ? @color/elevation : @color/white
                viewBackgroundViewColor = ((cartIsShowDelivery) ? (getColorFromResource(backgroundView, R.color.elevation)) : (getColorFromResource(backgroundView, R.color.white)));
            }
        // Runs for a cart change (0x1) or a full invalidation (0x4); every helper receives the
        // cart even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterHelper.onAddOnsLayout(this.aol, cart);
            BindingPhotoHelper.setCartThumb(this.ivCart, cart);
            BindingAdapterHelper.setCartName(this.tvName, cart);
            BindingAdapterHelper.setCartPrice(this.tvPrice, cart);
            BindingAdapterHelper.setOrderSubtotalCheckout(this.tvSubtotal, cart);
            ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(viewBackgroundViewColor));
            BindingAdapterHelper.setOrderDeliveryCheckout(this.tvFee, cart);
            BindingAdapterHelper.setCartCheckoutQuantity(this.tvQuantity, cart);
            BindingAdapterHelper.setCartTotalPrice(this.tvTotal, cart);
        }
        // Only a full invalidation attaches the click callback; the callback is final, so later
        // cart or listener changes need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.ralsalin.android.ui.myorder.orderlist.OrderListAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.CartItem cart = mCart;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // cart != null
        boolean cartJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        cartJavaLangObjectNull = (cart) != (null);
        // A tap does nothing unless both listener and cart are set; then the cart's order, not the
        // cart, is passed on.
        if (listenerJavaLangObjectNull) {
            if (cartJavaLangObjectNull) {




                listener.onItemClicked(cart.getOrder());
            }
        }
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true.
        return (ItemOrderBinding)DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout; any other view, including one with no tag,
        // throws RuntimeException.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBinding(bindingComponent, view);
    }
}
