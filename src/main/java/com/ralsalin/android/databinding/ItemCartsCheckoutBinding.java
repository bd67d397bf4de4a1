/*
 * Binds one checkout row for a CartItem. Product, add-ons, note, price, fees, taxes, subtotal and
 * total each go through an adapter helper, and delivery panels are shown or hidden by
 * cart.isShowDelivery(). A cart set or changed sets bit 0x1, and a full invalidate sets bit 0x4.
 * executeBindings refreshes every cart-bound view when either bit is set, and attaches the three
 * click wrappers only on 0x4. Clicks on the tax-fee row, the pickup panel and the delivery time
 * arrive in _internalCallbackOnClick with ids 1, 2 and 3. That method passes the current cart to
 * the matching ActionListener method.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ItemCartsCheckoutBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tax-fee text view is the only view found by resource id, stored at index 18. This is
        // why mapBindings allocates 19 slots and why tvTaxFee is the one view whose tag is not
        // cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_tax_fee, 18);
    }
    // views
    @NonNull
    public final com.ralsalin.android.widget.AddOnsLayout aol;
    @NonNull
    public final android.widget.EditText etNote;
    @NonNull
    public final com.ralsalin.android.widget.SquareHorizontalImageView ivCart;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.RelativeLayout rlPickup;
    @NonNull
    private final android.widget.RelativeLayout rlDelivery;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvQuantity;
    @NonNull
    private final android.widget.TextView tvDelivery;
    @NonNull
    private final android.widget.TextView tvDeliveryTime;
    @NonNull
    private final android.view.View vDivider;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.LinearLayout llDeliveryDetails;
    @NonNull
    private final android.widget.LinearLayout llTaxFee;
    @NonNull
    public final android.widget.TextView tvTaxFee;
    @NonNull
    private final android.widget.TextView tvSubtotal;
    @NonNull
    public final android.widget.TextView tvTotal;
    @NonNull
    private final android.widget.TextView tvTaxes;
    // variables
    @Nullable
    private com.ralsalin.android.dto.CartItem mCart;
    @Nullable
    private com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener mListener;
    /**
     * Each wrapper carries a fixed source id: 2 for delivery, 3 for set-time and 1 for tax fee.
     * The click handler's switch relies on these ids, so they must stay in step with it.
     */
    private final android.view.View.OnClickListener mCallbackDelivery;
    private final android.view.View.OnClickListener mCallbackSetTime;
    private final android.view.View.OnClickListener mCallbackTaxFee;

    /**
     * The 1 passed to super reserves observable slot 0 for the cart. Views 0 to 17 are located by
     * binding tag, and their tags are cleared after lookup. Index 18 comes from the id table. The
     * three callbacks are created before invalidateAll so that the first pass can attach them.
     */
    public ItemCartsCheckoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.aol = (com.ralsalin.android.widget.AddOnsLayout) bindings[6];
        this.aol.setTag(null);
        this.etNote = (android.widget.EditText) bindings[16];
        this.etNote.setTag(null);
        this.ivCart = (com.ralsalin.android.widget.SquareHorizontalImageView) bindings[1];
        this.ivCart.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlPickup = (android.widget.RelativeLayout) bindings[13];
        this.rlPickup.setTag(null);
        this.rlDelivery = (android.widget.RelativeLayout) bindings[12];
        this.rlDelivery.setTag(null);
        this.tvFee = (android.widget.TextView) bindings[8];
        this.tvFee.setTag(null);
        this.tvQuantity = (android.widget.TextView) bindings[4];
        this.tvQuantity.setTag(null);
        this.tvDelivery = (android.widget.TextView) bindings[14];
        this.tvDelivery.setTag(null);
        this.tvDeliveryTime = (android.widget.TextView) bindings[15];
        this.tvDeliveryTime.setTag(null);
        this.vDivider = (android.view.View) bindings[17];
        this.vDivider.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.llDeliveryDetails = (android.widget.LinearLayout) bindings[7];
        this.llDeliveryDetails.setTag(null);
        this.llTaxFee = (android.widget.LinearLayout) bindings[9];
        this.llTaxFee.setTag(null);
        this.tvTaxFee = (android.widget.TextView) bindings[18];
        this.tvSubtotal = (android.widget.TextView) bindings[11];
        this.tvSubtotal.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[5];
        this.tvTotal.setTag(null);
        this.tvTaxes = (android.widget.TextView) bindings[10];
        this.tvTaxes.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackDelivery = new OnClickListener(this, 2);
        mCallbackSetTime = new OnClickListener(this, 3);
        mCallbackTaxFee = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4. It lies inside the 0x5 mask that rebinds all cart views and is the bit
     * that attaches click listeners, so one pass fills every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 13 goes to setCart and id 48 goes to setListener. Any other id returns false and nothing
     * changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setCart((com.ralsalin.android.dto.CartItem) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the cart in slot 0 lets its property changes reach onChangeCart. Bit 0x1 then
     * makes the next pass refresh every cart-bound view.
     */
    public void setCart(@Nullable com.ralsalin.android.dto.CartItem Cart) {
        updateRegistration(0, Cart);
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.CartItem getCart() {
        return mCart;
    }

    /**
     * Bit 0x2 is not checked by executeBindings, so this causes a pass that updates no views. The
     * click handler reads mListener when a click happens, so the new listener is used from then
     * on.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener getListener() {
        return mListener;
    }

    /**
     * Only slot 0, the cart, is observed. Changes from any other slot return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCart((com.ralsalin.android.dto.CartItem) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the cart dirty and returns true so that the runtime schedules a rebind.
     * Other field ids are ignored.
     */
    private boolean onChangeCart(com.ralsalin.android.dto.CartItem Cart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared in one locked step so that changes arriving mid-update
     * are not lost. The showDelivery flag defaults to false, so a null cart leaves both delivery
     * panels hidden.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.CartItem cart = mCart;
        boolean androidDatabindingViewDataBindingSafeUnboxCartShowDelivery = false;
        int cartShowDeliveryViewVisibleViewGone = 0;
        com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener = mListener;
        int vDividerAndroidColorWhite = 0;

        // Runs when the cart changed (0x1) or after invalidateAll (0x4), because 0x5 covers both.
        // Example: flags 0x4 & 0x5 give 0x4, which is non-zero, so values are computed even when
        // no cart has been set.
        if ((dirtyFlags & 0x5L) != 0) {



                // The cart is read only when it is non-null. Otherwise showDelivery stays false
                // and the delivery views get GONE.
                if (cart != null) {
                    // read cart.showDelivery
                    androidDatabindingViewDataBindingSafeUnboxCartShowDelivery = cart.isShowDelivery();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxCartShowDelivery) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // delivery views are hidden when the cart doesn't show delivery
                cartShowDeliveryViewVisibleViewGone = ((androidDatabindingViewDataBindingSafeUnboxCartShowDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The divider color is resolved from the white color resource on every cart pass,
                // and the result is converted to a drawable below.
                vDividerAndroidColorWhite = getColorFromResource(this.vDivider, com.ralsalin.android.R.color.white);
        }
        // Every cart-bound helper receives the same cart reference, which may be null. The
        // delivery panel and the delivery-details block both receive the single visibility value
        // computed above. Example: isShowDelivery() returning true makes both VISIBLE, and
        // returning false makes both GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.onAddOnsLayoutProcc(this.aol, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartHintNote(this.etNote, cart);
            com.ralsalin.android.binding.BindingPhotoHelper.setCartThumb(this.ivCart, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartDeliveryCheckoutTaxes(this.tvTaxes, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartSubtotalCheckout(this.tvSubtotal, cart);
            this.rlDelivery.setVisibility(cartShowDeliveryViewVisibleViewGone);
            com.ralsalin.android.binding.BindingAdapterHelper.setMyCartDelivery(this.tvDelivery, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setMyCartDeliveryTime(this.tvDeliveryTime, cart);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.vDivider, android.databinding.adapters.Converters.convertColorToDrawable(vDividerAndroidColorWhite));
            com.ralsalin.android.binding.BindingAdapterHelper.setCartName(this.tvName, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartPrice(this.tvPrice, cart);
            this.llDeliveryDetails.setVisibility(cartShowDeliveryViewVisibleViewGone);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartDeliveryCheckout(this.tvFee, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartCheckoutQuantity(this.tvQuantity, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartTotalPrice(this.tvTotal, cart);
        }
        // Listeners are attached only on a full invalidate. Because the wrapper objects are fixed,
        // later cart or listener changes do not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDeliveryTime.setOnClickListener(mCallbackSetTime);
            this.llTaxFee.setOnClickListener(mCallbackTaxFee);
            this.rlPickup.setOnClickListener(mCallbackDelivery);
        }
    }
    /**
     * Listener and cart are each copied from the fields at click time. The handler therefore uses
     * whatever values are set when the user taps, not those from the last executeBindings.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener = mListener;
        // listener
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener1 = mListener;
        // listener
        boolean listenerJavaLangObjectNull1 = false;
        // listener
        com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener2 = mListener;
        // listener
        boolean listenerJavaLangObjectNull2 = false;
        // cart
        com.ralsalin.android.dto.CartItem cart = mCart;


        // Each case checks its listener copy for null, so a click before setListener is ignored.
        // The cart copy is passed as is and may be null.
        switch(sourceId) {
            // Source id 1 comes from the tax-fee row wrapper.
            case 1: {
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onOpenTaxFeeClicked(cart);
                }
                break;
            }
            // Source id 2 comes from the pickup panel wrapper.
            case 2: {
                // listener
                listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {


                    listener1.onOpenDeliveryClicked(cart);
                }
                break;
            }
            // Source id 3 comes from the delivery-time text wrapper.
            case 3: {
                // listener
                listenerJavaLangObjectNull2 = (listener2) != (null);
                if (listenerJavaLangObjectNull2) {


                    listener2.onOpenSetTimeDeliveryClicked(cart);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemCartsCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCartsCheckoutBinding>inflate(inflater, R.layout.item_carts_checkout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCartsCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_carts_checkout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCartsCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the root view's tag matches this layout's tag. This keeps
     * the constructor's casts from running on a different layout.
     */
    @NonNull
    public static ItemCartsCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_carts_checkout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartsCheckoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cart
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): cart.showDelivery ? [] : []
        flag 4 (0x10L): cart.showDelivery ? [] : []
        flag 5 (0x20L): cart.showDelivery ? [] : []
        flag 6 (0x40L): cart.showDelivery ? [] : []
    flag mapping end*/
}
