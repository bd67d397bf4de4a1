/*
 * Binds one checkout row to a credit card, a click listener and a width. It pushes the card's
 * brand, selection state and edit data into the row's views and relays two clicks back to the
 * listener. Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose mask overlaps them. The
 * credit card is observed, so a whole-object change it reports marks it dirty through
 * onFieldChange. Instances come from the static inflate and bind methods, which require the root
 * view to carry this layout's tag.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter;

/**
 * Implements OnClickListener.Listener so that both click callbacks arrive in
 * _internalCallbackOnClick, told apart by the source id each was built with.
 */
public class ItemCartsCheckoutTotalBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rlCard;

    @NonNull
    public final RecyclerView rvPayment;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Click callbacks are created once in the constructor. The number passed there, 2 for this one
     * and 1 for mCallback187, is the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback188;
    @Nullable
    private final View.OnClickListener mCallback187;

    @Nullable
    private CartItem mCart;

    @Nullable
    private CheckoutAdapter.ActionListener mListener;

    @Nullable
    private CreditCard mCreditCard;

    /**
     * Width handed to BindingAdapterHelper.setLayoutWidth for rlCard. It is a primitive, so it
     * stays 0 until setWidth is called.
     */
    @Nullable
    private int mWidth;
    /**
     * Pending-change bits: 1 cart, 2 credit card, 4 listener, 8 width, 16 full rebind. It starts
     * as all ones, but the constructor replaces that with 16 through invalidateAll. Every read and
     * write is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Puts the payment list's id at slot 5 of the bindings array, so mapBindings finds that
        // RecyclerView by id; slots 0 to 4 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_payment, 5);
    }

    public ItemCartsCheckoutTotalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for the cart and slot 1 for the credit
        // card, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects 6 views into an array indexed 0 to 5. The casts below depend on those indices
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        rlCard = (RelativeLayout) bindings[2];
        rlCard.setTag(null);
        // rvPayment is located by id through sViewsWithIds, and unlike the views above its tag is
        // not cleared.
        rvPayment = (RecyclerView) bindings[5];
        setRootTag(root);
        this.mCallback188 = new OnClickListener(this, 2);
        this.mCallback187 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass attaches the click listeners
        // and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 16 alone selects every block in executeBindings,
            // since each mask there includes 16.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        {
            // Routes a variable id to its setter and returns true. An unknown id returns false so
            // the caller can tell it was not taken. A null passed for id 87 throws
            // NullPointerException when unboxed to int.
            if (13 == variableId) {
                setCart((CartItem) variable);
            } else if (48 == variableId) {
                setListener((CheckoutAdapter.ActionListener) variable);
            } else if (25 == variableId) {
                setCreditCard((CreditCard) variable);
            }
            else if (87 == variableId) {
                setWidth((Integer) variable);
            }
            else {
                return false;
            }
            return true;
        }
    }

    public void setCart(@Nullable CartItem Cart) {
        this.mCart = Cart;
    }

    @Nullable
    public CartItem getCart() {
        return this.mCart;
    }

    /**
     * Bit 4 is in no mask in executeBindings, so no view is redrawn. Both clicks read mListener
     * when they fire, so the new listener still takes effect.
     */
    public void setListener(@Nullable CheckoutAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public CheckoutAdapter.ActionListener getListener() {
        return this.mListener;
    }

    public void setCreditCard(@Nullable CreditCard CreditCard) {
        // Moves the observation in slot 1 to the new card, so changes reported by the old card no
        // longer mark this binding dirty.
        updateRegistration(1, CreditCard);
        this.mCreditCard = CreditCard;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public CreditCard getCreditCard() {
        return this.mCreditCard;
    }

    /**
     * Bit 8 falls within mask 24 in executeBindings, so only the width of rlCard is reapplied.
     */
    public void setWidth(@Nullable int width) {
        this.mWidth = width;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public int getWidth() {
        return this.mWidth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCart((CartItem) object, fieldId);
            case 1:
                return onChangeCreditCard((CreditCard) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCart(CartItem Cart, int fieldId) {
        // Only field id 0, the id for a change to the whole object, sets the dirty bit;
        // single-property changes return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreditCard(CreditCard CreditCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step. A setter running during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckoutAdapter.ActionListener listener = mListener;
        String creditCardBrand = null;
        CreditCard creditCard = mCreditCard;
        boolean creditCardIsSelected = false;
        int width = mWidth;
        int androidxDatabindingViewDataBindingSafeUnboxMCreditCardIsSelectedBgcolor0Bgcolor1ViewGoneViewVisible = 0;
        // Mask 18 is bits 2 and 16: the card changed or a full rebind is pending. After only
        // setCreditCard the flags are 2, and 2 & 18 = 2 runs this block, while 2 & 16 and 2 & 24
        // are 0, which leaves the listeners and width alone. A null card leaves the brand null and
        // selection false.
        if ((dirtyFlags & 18) != 0) {
            if (creditCard != null) {
                creditCardBrand = creditCard.getBrand();
                creditCardIsSelected = creditCard.isSelected();
            }
            if ((dirtyFlags & 18) != 0) {
                if (creditCardIsSelected) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxMCreditCardIsSelectedBgcolor0Bgcolor1ViewGoneViewVisible = creditCardIsSelected ? View.VISIBLE : View.GONE;
        }
        // Click listeners are attached only on a full rebind, because the callbacks read mListener
        // and mCreditCard at click time.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView1.setOnClickListener(mCallback187);
            this.rlCard.setOnClickListener(mCallback188);
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, creditCardBrand);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMCreditCardIsSelectedBgcolor0Bgcolor1ViewGoneViewVisible);
            // Runs after the visibility call and passes the card itself, possibly null, to the
            // helper for the same view.
            BindingAdapterHelper.onSetCreditCardEding(this.mboundView4, creditCard);
        }
        // Mask 24 is bits 8 and 16: a new width or a full rebind resizes rlCard.
        if ((dirtyFlags & 24) != 0) {
            BindingAdapterHelper.setLayoutWidth(this.rlCard, width);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                CheckoutAdapter.ActionListener listener = mListener;
                CreditCard creditCard = mCreditCard;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardEditClicked(creditCard);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                CheckoutAdapter.ActionListener listener = mListener;
                CreditCard creditCard = mCreditCard;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardClicked(creditCard);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemCartsCheckoutTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartsCheckoutTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCartsCheckoutTotalBinding) android.databinding.DataBindingUtil.<ItemCartsCheckoutTotalBinding>inflate(inflater, R.layout.item_carts_checkout_total, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCartsCheckoutTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartsCheckoutTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.item_carts_checkout_total, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCartsCheckoutTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartsCheckoutTotalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, gets a
        // RuntimeException naming the tag that was found.
        if (!"layout/item_carts_checkout_total_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartsCheckoutTotalBinding(bindingComponent, view);
    }
}
