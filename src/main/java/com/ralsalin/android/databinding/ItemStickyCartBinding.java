/*
 * Binds a cart header row: the seller's avatar and full name come from a CartItem, and a click on
 * the root layout passes the current cart to a MyCartsAdapter.ActionListener. Both the CartItem
 * (observed slot 0) and its seller User (slot 1) are registered with updateRegistration, so their
 * change notifications set dirty bits and schedule a rebind. The bits are 0x1 cart, 0x2 seller,
 * 0x4 listener and 0x8 full invalidation. executeBindings reads the seller, moves slot 1 to it and
 * pushes avatar and name; tvAddMore is exposed but no value is bound to it.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsAdapter;

public class ItemStickyCartBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_add_more is found by its id and lands at index 3 of the mapped array.
        sViewsWithIds.put(R.id.tv_add_more, 3);
    }

    @NonNull
    public final TextView tvAddMore;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final SelectableRoundedImageView ivAvatar;
    @NonNull
    private final TextView tvSellerName;
    @Nullable
    private final View.OnClickListener mOnClickCallback;
    private long mDirtyFlags = -1;
    @Nullable
    private CartItem mCart;
    @Nullable
    private MyCartsAdapter.ActionListener mListener;

    public ItemStickyCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed slots: cart at 0 and cart.seller at 1.
        super(bindingComponent, root, 2);
        // Four views are mapped: 0 root layout, 1 avatar, 2 seller name, 3 tvAddMore.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAvatar = (SelectableRoundedImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSellerName = (TextView) bindings[2];
        this.tvSellerName.setTag(null);
        this.tvAddMore = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mOnClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches the 0xb mask and the click-listener branch, so every binding reruns.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 goes to setCart and id 48 to setListener; other ids return false and leave state
        // unchanged.
        if (13 == variableId) {
            setCart((CartItem) variable);
        } else if (48 == variableId) {
            setListener((MyCartsAdapter.ActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCart(@Nullable CartItem Cart) {
        // Registering before storing points slot 0 at the new cart, so later notifications from it
        // reach onChangeCart.
        updateRegistration(0, Cart);
        this.mCart = Cart;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public CartItem getCart() {
        return mCart;
    }

    public void setListener(@Nullable MyCartsAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x4 is outside the 0xb and 0x8 masks, so no view is rewritten; clicks read
            // mListener when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public MyCartsAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration: 0 for the cart, 1 for its
        // seller.
        switch (localFieldId) {
            case 0:
                return onChangeCart((CartItem) object, fieldId);
            case 1:
                return onChangeCartSeller((User) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCart(CartItem Cart, int fieldId) {
        // Only field id 0 marks the cart dirty; returning true asks the base class to rebind,
        // while any other field id returns false and nothing is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCartSeller(User CartSeller, int fieldId) {
        // The same rule for the seller, setting bit 0x2 so the name and avatar are pushed again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CartItem cart = mCart;
        final MyCartsAdapter.ActionListener listener = mListener;

        java.lang.String cartSellerFullName = null;
        User cartSeller = null;

        // Mask 0xb is 0x1 | 0x2 | 0x8; a change from the cart (0x1), its seller (0x2) or full
        // invalidation (0x8) runs this block, while a listener-only change (0x4) skips it.
        if ((dirtyFlags & 0xbL) != 0) {
            if (cart != null) {
                // read cart.seller
                cartSeller = cart.getSeller();
            }
            // Slot 1 follows whatever seller the cart holds now, so replacing the seller moves
            // observation to the new User; a null seller leaves slot 1 without a target.
            updateRegistration(1, cartSeller);
            // read cart.seller.fullName
            cartSellerFullName = cartSeller != null ? cartSeller.getFullName() : null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingPhotoHelper.setUserThumb(this.ivAvatar, cartSeller);
            TextViewBindingAdapter.setText(this.tvSellerName, cartSellerFullName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click callback is fixed, so it is attached only on full invalidation.
            this.rootLayout.setOnClickListener(mOnClickCallback);
        }
    }
    // Listener Callback_1

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cart
        final CartItem cart = mCart;
        // Listener
        final MyCartsAdapter.ActionListener listener = mListener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;


        // With no listener the click does nothing; the cart read at click time may be null and is
        // passed on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onUserClicked(cart);
        }
    }

    @NonNull
    public static ItemStickyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_sticky_cart and returns the binding, which the
        // cast expects to be this class.
        return (ItemStickyCartBinding) DataBindingUtil.<ItemStickyCartBinding>inflate(inflater, R.layout.item_sticky_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStickyCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_sticky_cart, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStickyCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickyCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_sticky_cart_0" is accepted; any other view throws.
        if (!"layout/item_sticky_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStickyCartBinding(bindingComponent, view);
    }
}
