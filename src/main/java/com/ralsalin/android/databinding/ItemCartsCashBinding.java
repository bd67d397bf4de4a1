/*
 * Binds one cart row of a checkout-style list: it pushes a CartItem into its views through helper
 * adapters and shows or hides the delivery views, with no click handling and no listener. setCart,
 * or setVariable with id 13, stores the item, observes it as local field 0 and sets dirty bit 0x1;
 * invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears the bits under the
 * object's lock. Every test uses mask 0x3, so any pending change rewrites all bound views.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemCartsCashBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_note is the only view found by resource id rather than by layout tag; it fills slot
        // 14 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_note, 14);
    }
    // views
    @NonNull
    public final com.ralsalin.android.widget.AddOnsLayout aol;
    @NonNull
    public final android.widget.EditText etNote;
    @NonNull
    public final com.ralsalin.android.widget.SquareHorizontalImageView ivCart;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvNote;
    @NonNull
    public final android.widget.TextView tvQuantity;
    @NonNull
    public final android.widget.TextView tvTotal;
    // variables
    @Nullable
    private com.ralsalin.android.dto.CartItem mCart;
    /**
     * Bit 0x1 is the cart and 0x2 a full refresh; the all-ones start value is overwritten with 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCartsCashBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills slots 0 to 14; each is taken by a field below, and slot 14 comes from the id table
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.aol = (com.ralsalin.android.widget.AddOnsLayout) bindings[6];
        this.aol.setTag(null);
        this.etNote = (android.widget.EditText) bindings[12];
        this.etNote.setTag(null);
        this.ivCart = (com.ralsalin.android.widget.SquareHorizontalImageView) bindings[1];
        this.ivCart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFee = (android.widget.TextView) bindings[8];
        this.tvFee.setTag(null);
        // tvNote is found by id, not by a binding tag, so its tag is left as it is and
        // executeBindings never writes to it.
        this.tvNote = (android.widget.TextView) bindings[14];
        this.tvQuantity = (android.widget.TextView) bindings[4];
        this.tvQuantity.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[5];
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set by a cart notification, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13, the cart, is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (13 == variableId) {
            setCart((com.ralsalin.android.dto.CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCart(@Nullable com.ralsalin.android.dto.CartItem Cart) {
        // Observes the cart as local field 0, the single observable field given to the superclass
        // constructor.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the cart is observed, so any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCart((com.ralsalin.android.dto.CartItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCart(com.ralsalin.android.dto.CartItem Cart, int fieldId) {
        // Only a notification with property id 0 marks the cart dirty; other property ids return
        // false and schedule nothing.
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
        // Taking and clearing the flags under the lock lets a change made during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cartShowDelivery = false;
        com.ralsalin.android.dto.CartItem cart = mCart;
        int cartShowDeliveryViewVISIBLEViewGONE = 0;
        int viewColorWhite = 0;

        // A null cart leaves showDelivery false, so both delivery views become GONE; showDelivery
        // true makes them VISIBLE. The view in slot 13 gets a white background either way.
        if ((dirtyFlags & 0x3L) != 0) {


                if (cart != null) {
                    // read cart.showDelivery
                    cartShowDelivery = cart.isShowDelivery();
                }

            // These extra bits go only into the local copy, and nothing below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(cartShowDelivery) {
                        dirtyFlags |= 0x8L| 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L| 0x10L;
                }
            }
                // read cart.showDelivery ? (View.VISIBLE) : (View.GONE)
                cartShowDeliveryViewVISIBLEViewGONE = ((cartShowDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @color/white
                viewColorWhite = getColorFromResource(mboundView13, com.ralsalin.android.R.color.white);
        }

        // Same 0x3 mask as above, so the visibility values and every cart helper run together on
        // either bit.
        if ((dirtyFlags & 0x3L) != 0) {

                com.ralsalin.android.binding.BindingAdapterHelper.onAddOnsLayoutProcc(this.aol, cart);
                // etNote is filled by the note helper and mboundView10 by the subtotal helper.
                com.ralsalin.android.binding.BindingAdapterHelper.setCartHintNote(this.etNote, cart);
                com.ralsalin.android.binding.BindingPhotoHelper.setCartThumb(this.ivCart, cart);
                com.ralsalin.android.binding.BindingAdapterHelper.setCartSubtotalCheckout(this.mboundView10, cart);
                // Views 11 and 7 share one visibility value, so they always appear or hide
                // together.
                this.mboundView11.setVisibility(cartShowDeliveryViewVISIBLEViewGONE);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, android.databinding.adapters.Converters.convertColorToDrawable(viewColorWhite));
                com.ralsalin.android.binding.BindingAdapterHelper.setCartName(this.mboundView2, cart);
                com.ralsalin.android.binding.BindingAdapterHelper.setCartPrice(this.mboundView3, cart);
                this.mboundView7.setVisibility(cartShowDeliveryViewVISIBLEViewGONE);
                com.ralsalin.android.binding.BindingAdapterHelper.setCartDeliveryCheckoutTaxes(this.mboundView9, cart);
                com.ralsalin.android.binding.BindingAdapterHelper.setCartDeliveryCheckout(this.tvFee, cart);
                com.ralsalin.android.binding.BindingAdapterHelper.setCartCheckoutQuantity(this.tvQuantity, cart);
                com.ralsalin.android.binding.BindingAdapterHelper.setCartTotalPrice(this.tvTotal, cart);
        }
    }
    @NonNull
    public static ItemCartsCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_carts_cash through DataBindingUtil, which returns the binding for the
        // inflated layout.
        return android.databinding.DataBindingUtil.<ItemCartsCashBinding>inflate(inflater, com.ralsalin.android.R.layout.item_carts_cash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCartsCashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_carts_cash, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCartsCashBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsCashBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_carts_cash layout tag; any other tag, or none, throws
        // RuntimeException before a binding is built.
        if (!"layout/item_carts_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartsCashBinding(bindingComponent, view);
    }
}
