/*
 * Binds a cart header row without click handling: the seller's avatar and full name come from a
 * CartItem, and the root layout and tvAddMore are exposed for callers to use. The cart (observed
 * slot 0) and its seller User (slot 1) are both registered, so their change notifications set bit
 * 0x1 or 0x2 and schedule a rebind; 0x8 marks full invalidation. executeBindings moves slot 1 to
 * the current seller before pushing avatar and name, so observation follows seller replacement.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class ItemStickyCartCheckoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_add_more is the one view found by id and sits at index 3 of the mapped array.
        sViewsWithIds.put(R.id.tv_add_more, 3);
    }

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvAddMore;
    @NonNull
    public final SelectableRoundedImageView ivAvatar;
    @NonNull
    private final TextView tvSellerName;
    private long mDirtyFlags = -1;
    @Nullable
    private CartItem mCart;
    private boolean mHideShopMore;

    public ItemStickyCartCheckoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: cart at 0 and cart.seller at 1.
        super(bindingComponent, root, 2);
        // Mapped entries are 1 avatar, 2 seller name, 0 root layout and 3 tvAddMore.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAvatar = (SelectableRoundedImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvSellerName = (TextView) bindings[2];
        this.tvSellerName.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvAddMore = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xb mask, so the next pass rereads the seller and rewrites both
            // views.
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
        // Id 13 goes to setCart and id 34 to setHideShopMore; the Boolean is unboxed on the call,
        // so a null for id 34 throws NullPointerException.
        if (13 == variableId) {
            setCart((CartItem) variable);
        } else if (34 == variableId) {
            setHideShopMore((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCart(@Nullable CartItem Cart) {
        // Registers the new cart as slot 0 before storing it, so notifications from it arrive at
        // onChangeCart.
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

    public void setHideShopMore(boolean HideShopMore) {
        // Only the field is written; no dirty bit is set and no rebind is requested.
        this.mHideShopMore = HideShopMore;
    }

    public boolean getHideShopMore() {
        return mHideShopMore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration: 0 for the cart, 1 for its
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
        // Only field id 0 counts; true makes the base class schedule a rebind, and any other id
        // returns false with no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCartSeller(User CartSeller, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is inside mask 0xb, so a seller notification refreshes name and avatar.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the setters' lock, so a bit set during this pass stays
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CartItem cart = mCart;

        java.lang.String cartSellerFullName = null;
        User cartSeller = null;

        // Mask 0xb is 0x1 | 0x2 | 0x8: cart, seller or full invalidation; for example flags 0x2
        // give 0x2 & 0xb = 0x2 and the block runs.
        if ((dirtyFlags & 0xbL) != 0) {
            if (cart != null) {
                // read cart.seller
                cartSeller = cart.getSeller();
            }
            // Slot 1 is moved to the current seller, or left without a target when the cart or its
            // seller is null.
            updateRegistration(1, cartSeller);
            // read cart.seller.fullName
            cartSellerFullName = cartSeller != null ? cartSeller.getFullName() : null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null cart or seller the name is set to null and setUserThumb receives null.
            BindingPhotoHelper.setUserThumb(this.ivAvatar, cartSeller);
            TextViewBindingAdapter.setText(this.tvSellerName, cartSellerFullName);
        }
    }

    @NonNull
    public static ItemStickyCartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickyCartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_sticky_cart_checkout and returns its binding,
        // cast to this class.
        return (ItemStickyCartCheckoutBinding) DataBindingUtil.<ItemStickyCartCheckoutBinding>inflate(inflater, R.layout.item_sticky_cart_checkout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStickyCartCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickyCartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_sticky_cart_checkout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStickyCartCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickyCartCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_sticky_cart_checkout_0"; any other view throws
        // a RuntimeException.
        if (!"layout/item_sticky_cart_checkout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStickyCartCheckoutBinding(bindingComponent, view);
    }
}
