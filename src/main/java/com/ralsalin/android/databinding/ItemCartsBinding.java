/*
 * Binds one shopping-cart row: it holds the row's views, pushes a CartItem into them and sends
 * seven click targets to a MyCartsAdapter.ActionListener. Callers set the cart and the listener
 * through setCart, setListener or setVariable. Each setter records a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views tied to them: 0x1 is the cart, 0x2 the listener and 0x4 a full refresh.
 * The cart is also observed, so a matching change notification from it sets 0x1 again, while
 * clicks reach _internalCallbackOnClick.
 */
package com.ralsalin.android.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemCartsBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.ralsalin.android.widget.AddOnsLayout aol;
    @NonNull
    public final com.ralsalin.android.widget.SquareHorizontalImageView ivCart;
    @NonNull
    public final android.widget.ImageView ivStart;
    @NonNull
    public final android.widget.ImageView ivTrash;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    /**
     * Views without a layout id are kept private under their slot index in the bindings array; for
     * example mboundView12 is slot 12, the delivery row whose click id is 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvQuantity;
    // variables
    @Nullable
    private com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsAdapter.ActionListener mListener;
    /**
     * Current row data, read both by executeBindings and by the click handler; setCart registers
     * it as observed local field 0.
     */
    @Nullable
    private com.ralsalin.android.dto.CartItem mCart;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    /**
     * Each callback carries a source id from 1 to 7 that _internalCallbackOnClick switches on; the
     * number in the field name is not that id, e.g. mCallback198 has id 1 and mCallback204 has id
     * 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    /**
     * Pending-change bits: 0x1 cart, 0x2 listener, 0x4 full refresh. Bits 0x8 to 0x40 only ever
     * appear in the local copy inside executeBindings. The all-ones start value is replaced by 0x4
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCartsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; only the cart, at local id 0, is ever
        // registered.
        super(bindingComponent, root, 1);
        // Collects 15 views into slots 0 to 14, found by their layout tags since sViewsWithIds is
        // null; each field below takes its slot and has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.aol = (com.ralsalin.android.widget.AddOnsLayout) bindings[11];
        this.aol.setTag(null);
        this.ivCart = (com.ralsalin.android.widget.SquareHorizontalImageView) bindings[1];
        this.ivCart.setTag(null);
        this.ivStart = (android.widget.ImageView) bindings[5];
        this.ivStart.setTag(null);
        this.ivTrash = (android.widget.ImageView) bindings[6];
        this.ivTrash.setTag(null);
        this.llInfo = (android.widget.LinearLayout) bindings[2];
        this.llInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[10];
        this.tvPrice.setTag(null);
        this.tvQuantity = (android.widget.TextView) bindings[8];
        this.tvQuantity.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback203 = new OnClickListener(this, 6);
        mCallback198 = new OnClickListener(this, 1);
        mCallback204 = new OnClickListener(this, 7);
        mCallback199 = new OnClickListener(this, 2);
        mCallback201 = new OnClickListener(this, 4);
        mCallback202 = new OnClickListener(this, 5);
        mCallback200 = new OnClickListener(this, 3);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone passes the 0x7, 0x5 and 0x4 tests in
                // executeBindings, so the other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set by a cart notification, has not yet been taken
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 48 are the cart and listener, the same ids sent to notifyPropertyChanged; a
        // value of the wrong type fails the cast with ClassCastException, and any other id returns
        // false with no side effect.
        if (13 == variableId) {
            setCart((com.ralsalin.android.dto.CartItem) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCart(@Nullable com.ralsalin.android.dto.CartItem Cart) {
        // Registers the new cart as observed local field 0 so its change notifications arrive
        // through onFieldChange.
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
    public void setListener(@Nullable com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsAdapter.ActionListener Listener) {
        // The listener is not observed, so only this setter marks 0x2; with that bit alone
        // executeBindings reruns just the add-ons binding, since only the 0x7 test includes 0x2.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the cart, is observed; any other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCart((com.ralsalin.android.dto.CartItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCart(com.ralsalin.android.dto.CartItem Cart, int fieldId) {
        // Only a notification with property id 0 marks the cart dirty and returns true; a change
        // reported under any other property id is ignored.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cartShowDelivery = false;
        com.ralsalin.android.dto.CartItem cart = mCart;
        com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsAdapter.ActionListener listener = mListener;
        boolean cartHideDelivery = false;
        int mboundView12Visibility = 0;
        int mboundView14Color = 0;

        // Because 0x5 lies within 0x7, this block runs when the cart bit or the full-refresh bit
        // is set. A null cart leaves cartShowDelivery false, so the delivery row is GONE and the
        // view in slot 14 gets the elevation colour; showDelivery true gives VISIBLE and white.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) {


                if (cart != null) {
                    // read cart.showDelivery
                    cartShowDelivery = cart.isShowDelivery();
                }
            // These extra bits go only into the local copy, and no later test in this method reads
            // them.
            if((dirtyFlags & 0x5L) != 0) {
                if(cartShowDelivery) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !(cart.showDelivery)
                cartHideDelivery = !(cartShowDelivery);
                // read !(cart.showDelivery) ? View.GONE : View.VISIBLE
                mboundView12Visibility = ((cartHideDelivery) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x5L) != 0) {
                    if(cartHideDelivery) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read !(cart.showDelivery) ? @color/elevation : @color/white
                mboundView14Color = ((cartHideDelivery) ? (getColorFromResource(mboundView14, com.ralsalin.android.R.color.elevation)) : (getColorFromResource(mboundView14, com.ralsalin.android.R.color.white)));
        }

        // Runs for any of the three bits, so a listener-only change (0x2) still passes both the
        // cart and the listener to the add-ons layout.
        if ((dirtyFlags & 0x7L) != 0) {

                com.ralsalin.android.binding.BindingAdapterHelper.onAddOnsLayout(this.aol, cart, listener);
        }
        // Listeners are attached only on a full refresh; they read mCart and mListener at click
        // time, so a new cart or listener needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCart.setOnClickListener(mCallback198);
            this.ivStart.setOnClickListener(mCallback200);
            this.ivTrash.setOnClickListener(mCallback201);
            this.llInfo.setOnClickListener(mCallback199);
            this.mboundView12.setOnClickListener(mCallback204);
            this.mboundView7.setOnClickListener(mCallback202);
            this.mboundView9.setOnClickListener(mCallback203);
        }
        // Cart-derived views update on 0x1 or 0x4 but not on 0x2; e.g. dirtyFlags 0x2 skips this
        // block and the delivery block above.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralsalin.android.binding.BindingPhotoHelper.setCartThumb(this.ivCart, cart);
            this.mboundView12.setVisibility(mboundView12Visibility);
            com.ralsalin.android.binding.BindingAdapterHelper.setMyCartDelivery(this.mboundView13, cart);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, android.databinding.adapters.Converters.convertColorToDrawable(mboundView14Color));
            com.ralsalin.android.binding.BindingAdapterHelper.setCartName(this.mboundView3, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartDescription(this.mboundView4, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartPrice(this.tvPrice, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartQuantity(this.tvQuantity, cart);
        }
    }
    /**
     * Reads both fields once so a click uses one consistent pair. Ids 1 and 2 (image and info
     * area) call onOpenPost, 3 and 4 (ivStart and ivTrash) both call onDeleteClicked, 5 is view 7
     * calling onSubClicked, 6 is view 9 calling onAddClicked and 7 is the delivery row. A null
     * listener makes every click do nothing, while a null cart is passed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsalin.android.dto.CartItem cart = mCart;
        com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsAdapter.ActionListener listener = mListener;

        switch(sourceId) {
            case 1: {
                if ((listener) != (null)) {
                    listener.onOpenPost(cart);
                }
                break;
            }
            case 2: {
                if ((listener) != (null)) {
                    listener.onOpenPost(cart);
                }
                break;
            }
            case 3: {
                if ((listener) != (null)) {
                    listener.onDeleteClicked(cart);
                }
                break;
            }
            case 4: {
                if ((listener) != (null)) {
                    listener.onDeleteClicked(cart);
                }
                break;
            }
            case 5: {
                if ((listener) != (null)) {
                    listener.onSubClicked(cart);
                }
                break;
            }
            case 6: {
                if ((listener) != (null)) {
                    listener.onAddClicked(cart);
                }
                break;
            }
            case 7: {
                if ((listener) != (null)) {
                    listener.onOpenDeliveryClicked(cart);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemCartsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_carts through DataBindingUtil, which returns the binding for the inflated
        // layout.
        return android.databinding.DataBindingUtil.<ItemCartsBinding>inflate(inflater, com.ralsalin.android.R.layout.item_carts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCartsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_carts, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCartsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_carts layout tag; a view from another layout, or one with
        // no tag, throws RuntimeException before any binding is built.
        if (!"layout/item_carts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartsBinding(bindingComponent, view);
    }
}
