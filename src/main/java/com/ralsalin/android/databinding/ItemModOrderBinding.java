/*
 * Binds one order row to a CartItem and a listener. The constructor takes ten views, creates one
 * click callback and schedules a first bind. setCart observes the cart as local field 0 and marks
 * bit 0x1, setListener marks bit 0x2, and onFieldChange marks 0x1 again when the cart reports a
 * whole-object change. executeBindings takes the pending bits under the lock and, when the cart or
 * a full invalidate is pending, hands the cart to one helper per text and image view and picks the
 * background color from cart.isShowDelivery(). A click on the root passes cart.getOrder() to the
 * listener.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;

/**
 * There is only one click callback, so _internalCallbackOnClick never looks at its source id.
 */
public class ItemModOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no plain-id views, every one of the ten slots is a view that carries a binding tag, and
     * the constructor clears each of those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.ralsalin.android.widget.AddOnsLayout aol;
    @NonNull
    public final com.ralsalin.android.widget.SquareHorizontalImageView ivCart;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvCartName;
    @NonNull
    private final android.widget.TextView tvCartPrice;
    @NonNull
    private final android.widget.TextView tvSubtotal;
    @NonNull
    private final android.view.View llBackground;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvQuantity;
    @NonNull
    public final android.widget.TextView tvTotal;
    // variables
    @Nullable
    private com.ralsalin.android.dto.CartItem mCart;
    /**
     * Not observed; a new listener needs no view update because the click callback reads this
     * field when the click happens.
     */
    @Nullable
    private com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodAdapter.ActionListener mListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackItemClick;

    /**
     * The 1 passed to super is the single observable local field, the cart. Slot 0 is the root
     * LinearLayout and slot 9 the background view.
     */
    public ItemModOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.aol = (com.ralsalin.android.widget.AddOnsLayout) bindings[6];
        this.aol.setTag(null);
        this.ivCart = (com.ralsalin.android.widget.SquareHorizontalImageView) bindings[1];
        this.ivCart.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvCartName = (android.widget.TextView) bindings[2];
        this.tvCartName.setTag(null);
        this.tvCartPrice = (android.widget.TextView) bindings[3];
        this.tvCartPrice.setTag(null);
        this.tvSubtotal = (android.widget.TextView) bindings[8];
        this.tvSubtotal.setTag(null);
        this.llBackground = (android.view.View) bindings[9];
        this.llBackground.setTag(null);
        this.tvFee = (android.widget.TextView) bindings[7];
        this.tvFee.setTag(null);
        this.tvQuantity = (android.widget.TextView) bindings[4];
        this.tvQuantity.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[5];
        this.tvTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackItemClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in the 0x5 mask and in the listener mask, so this one bit refreshes
                // every view and attaches the click listener.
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
        // 13 selects the cart and 48 the listener; any other id changes nothing and returns false.
        if (13 == variableId) {
            setCart((com.ralsalin.android.dto.CartItem) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCart(@Nullable com.ralsalin.android.dto.CartItem Cart) {
        // Moves observation of local field 0 to the new cart so changes on a previous cart stop
        // marking this binding dirty; null stops observation.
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
    public void setListener(@Nullable com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask checked by executeBindings, so setting only the listener
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCart((com.ralsalin.android.dto.CartItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCart(com.ralsalin.android.dto.CartItem Cart, int fieldId) {
        // Field id 0 is the whole-object change notification; only that marks the cart dirty, and
        // changes of single properties return false.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock so a change during the update sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.CartItem cart = mCart;
        int llBackgroundAndroidColorCart3ElevationLlBackgroundAndroidColorWhiteCart = 0;
        boolean cartShowDelivery = false;
        com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodAdapter.ActionListener listener = mListener;

        // Runs when bit 0x1 (cart) or 0x4 (full invalidate) is set. A null cart leaves
        // cartShowDelivery false, so the background gets the white color; a cart with showDelivery
        // true gets the elevation color instead.
        if ((dirtyFlags & 0x5L) != 0) {


                if (cart != null) {
                    // read cart.showDelivery
                    cartShowDelivery = cart.isShowDelivery();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(cartShowDelivery) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read cart.showDelivery ? @color/elevation : @color/white
                llBackgroundAndroidColorCart3ElevationLlBackgroundAndroidColorWhiteCart = ((cartShowDelivery) ? (getColorFromResource(llBackground, R.color.elevation)) : (getColorFromResource(llBackground, R.color.white)));
        }
        // Every helper gets the same cart reference, possibly null, and fills its own view from
        // it; the chosen color int is wrapped in a drawable by Converters before it is set as the
        // background of llBackground.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.onAddOnsLayout(this.aol, cart);
            com.ralsalin.android.binding.BindingPhotoHelper.setCartThumb(this.ivCart, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartName(this.tvCartName, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartPrice(this.tvCartPrice, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setOrderSubtotalCheckout(this.tvSubtotal, cart);
            ViewBindingAdapter.setBackground(this.llBackground, Converters.convertColorToDrawable(llBackgroundAndroidColorCart3ElevationLlBackgroundAndroidColorWhiteCart));
            com.ralsalin.android.binding.BindingAdapterHelper.setOrderDeliveryCheckout(this.tvFee, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartCheckoutQuantity(this.tvQuantity, cart);
            com.ralsalin.android.binding.BindingAdapterHelper.setCartTotalPrice(this.tvTotal, cart);
        }
        // The click listener is attached only on a full invalidate, since the callback object
        // never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llRoot.setOnClickListener(mCallbackItemClick);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cart
        com.ralsalin.android.dto.CartItem cart = mCart;
        // listener
        com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // cart != null
        boolean cartJavaLangObjectNull = false;



        // Listener and cart are read once into locals so the checks and the call see the same
        // values; if either is null the click is dropped silently, and otherwise the listener
        // receives the cart's order, not the cart.
        listenerJavaLangObjectNull = (listener) != (null);
        cartJavaLangObjectNull = (cart) != (null);
        if (listenerJavaLangObjectNull && cartJavaLangObjectNull) {


            listener.onItemClicked(cart.getOrder());
        }
    }

    @NonNull
    public static ItemModOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemModOrderBinding>inflate(inflater, com.ralsalin.android.R.layout.item_mod_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemModOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root's layout params from a parent
        // are not applied.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_mod_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemModOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root tag of item_mod_order, throwing a
        // RuntimeException that shows the found tag, so a view from another layout is never cast
        // into these fields.
        if (!"layout/item_mod_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cart
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): cart.showDelivery ? @color/elevation : @color/white
        flag 4 (0x10L): cart.showDelivery ? @color/elevation : @color/white
    flag mapping end*/
}
