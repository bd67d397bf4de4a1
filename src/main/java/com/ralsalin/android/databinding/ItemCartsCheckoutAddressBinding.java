/*
 * Binds the checkout address row, in which two clickable panels forward clicks to a
 * CheckoutAdapter.ActionListener and a width value sizes the add-address panel. Setters store
 * variables and set bits in mDirtyFlags. executeBindings turns those bits into view updates: click
 * listeners on a full invalidate, and width on a width change or a full invalidate. Clicks go
 * through two OnClickListener wrappers with ids 1 and 2 into _internalCallbackOnClick. That method
 * reads mListener at click time, so a listener set after binding still receives clicks.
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

public class ItemCartsCheckoutAddressBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view and the details layout are found by resource id and stored at indices
        // 3 and 4. This is why mapBindings is asked for 5 slots while only indices 0 to 2 come
        // from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.rv_address, 3);
        sViewsWithIds.put(com.ralsalin.android.R.id.ll_details, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.RelativeLayout rlEditAddress;
    // variables
    @Nullable
    private com.ralsalin.android.dto.ShippingAddress mAddressSecond;
    @Nullable
    private com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.ShippingAddress mAddressDefault;
    @NonNull
    public final android.widget.LinearLayout llDetails;
    @Nullable
    private int mWidth;
    @NonNull
    public final android.widget.RelativeLayout rlAddAddress;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAddress;
    /**
     * Both wrappers call back into this binding with a fixed source id: 1 for the edit-address
     * panel and 2 for the add-address panel.
     */
    private final android.view.View.OnClickListener mCallbackFirst;
    private final android.view.View.OnClickListener mCallbackSecond;

    /**
     * The 2 passed to super reserves observable slots 0 and 1, which onFieldChange maps to
     * addressSecond and addressDefault. Only tagged views have their tags cleared, and views found
     * by id keep theirs. The callbacks must exist before invalidateAll, because the first
     * executeBindings attaches them.
     */
    public ItemCartsCheckoutAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llDetails = (android.widget.LinearLayout) bindings[4];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlEditAddress = (android.widget.RelativeLayout) bindings[1];
        this.rlEditAddress.setTag(null);
        this.rlAddAddress = (android.widget.RelativeLayout) bindings[2];
        this.rlAddAddress.setTag(null);
        this.rvAddress = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // listeners
        mCallbackFirst = new OnClickListener(this, 1);
        mCallbackSecond = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. This bit satisfies both the 0x10 mask that attaches click listeners and
     * the 0x18 mask that applies the width.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Dispatches on variable id to the matching setter: 6 for addressSecond, 48 for listener, 5
     * for addressDefault and 87 for width. Any other id returns false. Width arrives boxed as an
     * Integer and is unboxed into setWidth's int parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setAddressSecond((com.ralsalin.android.dto.ShippingAddress) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener) variable);
        }
        else if (5 == variableId) {
            setAddressDefault((com.ralsalin.android.dto.ShippingAddress) variable);
        }
        else if (87 == variableId) {
            setWidth((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set, no rebind is requested and no observable slot is
     * registered.
     */
    public void setAddressSecond(@Nullable com.ralsalin.android.dto.ShippingAddress AddressSecond) {
        this.mAddressSecond = AddressSecond;
    }
    @Nullable
    public com.ralsalin.android.dto.ShippingAddress getAddressSecond() {
        return mAddressSecond;
    }

    /**
     * Bit 0x4 is set and a rebind is requested, but executeBindings does not check this bit.
     * Clicks read mListener directly, so the new listener takes effect without a view update.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener getListener() {
        return mListener;
    }

    public void setAddressDefault(@Nullable com.ralsalin.android.dto.ShippingAddress AddressDefault) {
        this.mAddressDefault = AddressDefault;
    }
    @Nullable
    public com.ralsalin.android.dto.ShippingAddress getAddressDefault() {
        return mAddressDefault;
    }

    /**
     * Bit 0x8 falls inside the 0x18 mask, so the next pass resizes the add-address panel. Example:
     * setWidth(320) leaves the flags at 0x8. Since 0x8 & 0x18 is non-zero, setLayoutWidth receives
     * 320, and since 0x8 & 0x10 is zero, the click listeners are not reattached.
     */
    public void setWidth(int Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public int getWidth() {
        return mWidth;
    }

    /**
     * localFieldId is the slot an object was registered under: 0 for addressSecond and 1 for
     * addressDefault. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressSecond((com.ralsalin.android.dto.ShippingAddress) object, fieldId);
            case 1 :
                return onChangeAddressDefault((com.ralsalin.android.dto.ShippingAddress) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1 and returns true. Other ids are ignored.
     */
    private boolean onChangeAddressSecond(com.ralsalin.android.dto.ShippingAddress AddressSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressDefault(com.ralsalin.android.dto.ShippingAddress AddressDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock so that changes made during the update land in a
     * later pass. The listener local is read here but is not passed to any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener = mListener;
        int width = mWidth;
        // Click listeners are attached only when bit 0x10 is set, which happens on invalidateAll.
        // The wrappers are fixed objects, so they never need to be attached again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlEditAddress.setOnClickListener(mCallbackFirst);
            this.rlAddAddress.setOnClickListener(mCallbackSecond);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                com.ralsalin.android.binding.BindingAdapterHelper.setLayoutWidth(this.rlAddAddress, width);
        }
    }
    /**
     * Reads mListener once into a local, so a concurrent setListener cannot swap it between the
     * null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        // A null listener turns either click into a no-op. An unknown source id falls through the
        // switch without doing anything.
        switch(sourceId) {
            case 1: {
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onEditAddressDefaultClicked();
                }
                break;
            }
            case 2: {
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onEditAddressDefaultClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemCartsCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCartsCheckoutAddressBinding>inflate(inflater, R.layout.item_carts_checkout_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCartsCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_carts_checkout_address, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCartsCheckoutAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag differs from this layout's tag causes a RuntimeException, so a mismatched
     * layout is rejected before any cast.
     */
    @NonNull
    public static ItemCartsCheckoutAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_carts_checkout_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartsCheckoutAddressBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressSecond
        flag 1 (0x2L): addressDefault
        flag 2 (0x4L): listener
        flag 3 (0x8L): width
        flag 4 (0x10L): null
    flag mapping end*/
}
