/*
 * Ties a saved-card row's views to a CreditCard and a CheckoutAdapter.ActionListener, and routes
 * taps on the row to that listener. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes the flags and refreshes only the views whose bits
 * were set, handing the card to BindingAdapterHelper for both texts. The constructor maps the
 * views out of the inflated tree, builds one click callback with source id 1, and calls
 * invalidateAll so the first pass also attaches that callback. The static inflate and bind methods
 * create instances from a LayoutInflater or an existing view.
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

import com.ralsalin.android.R;

/**
 * Binds one saved card of the payment choice: the holder's name and the card. A tap picks the
 * card.
 */
public class ItemCheckoutCardsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings finds only the root and the views listed
     * in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
        // tv_name and tv_card land at slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_card, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final android.widget.TextView tvCard;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.ralsalin.android.dto.CreditCard mCreditCard;
    /**
     * Read at click time and not bound to any view. While it is null, taps on the row do nothing.
     */
    @Nullable
    private com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener mListener;
    /**
     * Holds the value set for id 58, and mVariable87 holds the value for id 87. Each of these sets
     * its own dirty bit, 0x4 or 0x8.
     */
    @Nullable
    private Object mVariable58;
    @Nullable
    private Object mVariable87;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemCheckoutCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has three slots: the root plus the two ids in sViewsWithIds. The casts below
        // need a RelativeLayout root and TextViews at those ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked. setRootTag then records this binding on the
        // root view.
        this.rlRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvCard = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x10. The first pass
        // therefore refreshes both texts and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. That is harmless,
                // because 0x10 on its own matches both masks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, which lasts from a setter or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 48 go through the typed setters, so a value of the wrong type fails here with
        // ClassCastException. Any other id returns false.
        if (25 == variableId) {
            setCreditCard((com.ralsalin.android.dto.CreditCard) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener) variable);
        }
        else if (58 == variableId) {
            this.mVariable58 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        }
        else if (87 == variableId) {
            this.mVariable87 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(87);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several calls before the next pass collapse into a single refresh that uses the latest card.
     */
    public void setCreditCard(@Nullable com.ralsalin.android.dto.CreditCard creditCard) {
        this.mCreditCard = creditCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.CreditCard getCreditCard() {
        return mCreditCard;
    }

    /**
     * Bit 0x2 matches neither mask in executeBindings, so a new listener changes no view. The next
     * tap reads it from mListener.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener) {
        this.mListener = listener;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.CreditCard creditCard = mCreditCard;
        // Mask 0x11 covers a new card (0x1) or a full invalidate (0x10). For example, after only
        // setCreditCard the flags are 0x1: both texts refresh and the callback is not reattached.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null card is passed to both helpers as is.
            com.ralsalin.android.binding.BindingAdapterHelper.onSetNameCreditCard(this.tvName, creditCard);
            com.ralsalin.android.binding.BindingAdapterHelper.onSetCreditCard(this.tvCard, creditCard);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rlRoot.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the id given to mCallback1 in the constructor.
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.dto.CreditCard creditCard = mCreditCard;
                com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener = mListener;
                // Without a listener the tap is dropped. The card may still be null, and it is
                // passed on unchanged.
                if (listener != null) {
                    listener.onCardClicked(creditCard);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCheckoutCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument overload takes one supplied by
        // the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckoutCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCheckoutCardsBinding>inflate(inflater, R.layout.item_checkout_cards, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCheckoutCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckoutCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view starts detached. Going through bind keeps the tag
        // check.
        return bind(inflater.inflate(R.layout.item_checkout_cards, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCheckoutCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckoutCardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_checkout_cards, which guards the casts in the
        // constructor.
        if (!"layout/item_checkout_cards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCheckoutCardsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): creditCard
        flag 1 (0x2L): listener
        flag 2 (0x4L): variable 58
        flag 3 (0x8L): variable 87
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
