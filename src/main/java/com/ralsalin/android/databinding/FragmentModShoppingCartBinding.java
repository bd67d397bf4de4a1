/*
 * Binds the shopping-cart settings layout to a MiniModReservation and a presenter: eight EditText
 * fields, four RadioButtons and a divider are filled from the reservation, and taps on the radio
 * buttons go back to the presenter. Setters record what changed as bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the lock, refreshes only
 * the views tied to them, and then rebinds the included save-mod layout. Clicks arrive through
 * four OnClickListener objects whose source ids pick a branch in _internalCallbackOnClick, which
 * reads the presenter and reservation current at tap time.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implementing Listener lets the four shared click-listener objects call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentModShoppingCartBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Eighteen binding slots; the root at slot 0 includes include_save_mod, whose binding is
     * placed in slot 14.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id, mapped to slots 15 to 17; the constructor reads them but no
     * binding writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_save_mod"},
            new int[] {14},
            new int[] {com.ralsalin.android.R.layout.include_save_mod});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.ll_mask_root, 15);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_less_than, 16);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_more_than, 17);
    }
    // views
    @NonNull
    public final android.widget.EditText etFee1;
    @NonNull
    public final android.widget.EditText etFee2;
    @NonNull
    public final android.widget.EditText etPrice1;
    @NonNull
    public final android.widget.EditText etPrice2;
    @NonNull
    public final android.widget.EditText etTax;
    @NonNull
    public final android.widget.EditText etTip1;
    @NonNull
    public final android.widget.EditText etTip2;
    @NonNull
    public final android.widget.EditText etTip3;
    @NonNull
    public final android.widget.LinearLayout llMaskRoot;
    /**
     * Included save-mod binding; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it.
     */
    @Nullable
    private final com.ralsalin.android.databinding.IncludeSaveModBinding includeSaveMod;
    @NonNull
    private final android.widget.RadioButton rbShoppingCart;
    @NonNull
    private final android.view.View viewDetailDivider;
    @NonNull
    private final android.widget.RadioButton rbTax;
    @NonNull
    private final android.widget.RadioButton rbFee;
    @NonNull
    private final android.widget.RadioButton rbTip;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.TextView tvLessThan;
    @NonNull
    public final android.widget.TextView tvMoreThan;
    // variables
    @Nullable
    private com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartContract.Presenter mPresenter;
    @Nullable
    private com.ralsalin.android.dto.MiniModReservation mReservation;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackTip;
    @Nullable
    private final android.view.View.OnClickListener callbackFee;
    @Nullable
    private final android.view.View.OnClickListener callbackShoppingCart;
    @Nullable
    private final android.view.View.OnClickListener callbackTax;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentModShoppingCartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills the 18 slots from the include and id tables; the fixed indices below must match
        // that slot order or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etFee1 = (android.widget.EditText) bindings[5];
        this.etFee1.setTag(null);
        this.etFee2 = (android.widget.EditText) bindings[7];
        this.etFee2.setTag(null);
        this.etPrice1 = (android.widget.EditText) bindings[6];
        this.etPrice1.setTag(null);
        this.etPrice2 = (android.widget.EditText) bindings[8];
        this.etPrice2.setTag(null);
        this.etTax = (android.widget.EditText) bindings[3];
        this.etTax.setTag(null);
        this.etTip1 = (android.widget.EditText) bindings[10];
        this.etTip1.setTag(null);
        this.etTip2 = (android.widget.EditText) bindings[11];
        this.etTip2.setTag(null);
        this.etTip3 = (android.widget.EditText) bindings[12];
        this.etTip3.setTag(null);
        this.llMaskRoot = (android.widget.LinearLayout) bindings[15];
        // setContainedBinding makes this binding the parent of the included one.
        this.includeSaveMod = (com.ralsalin.android.databinding.IncludeSaveModBinding) bindings[14];
        setContainedBinding(this.includeSaveMod);
        this.rbShoppingCart = (android.widget.RadioButton) bindings[1];
        this.rbShoppingCart.setTag(null);
        this.viewDetailDivider = (android.view.View) bindings[13];
        this.viewDetailDivider.setTag(null);
        this.rbTax = (android.widget.RadioButton) bindings[2];
        this.rbTax.setTag(null);
        this.rbFee = (android.widget.RadioButton) bindings[4];
        this.rbFee.setTag(null);
        this.rbTip = (android.widget.RadioButton) bindings[9];
        this.rbTip.setTag(null);
        // Slot 0 is always the layout root.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvLessThan = (android.widget.TextView) bindings[16];
        this.tvMoreThan = (android.widget.TextView) bindings[17];
        // Stores this binding on the root view so DataBindingUtil can look it up again from the
        // view.
        setRootTag(root);
        // listeners
        callbackFee = new android.databinding.generated.callback.OnClickListener(this, 3);
        callbackTip = new android.databinding.generated.callback.OnClickListener(this, 4);
        callbackShoppingCart = new android.databinding.generated.callback.OnClickListener(this, 1);
        callbackTax = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks a full pass so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x4 alone is enough because both masks tested in
                // executeBindings (0x5 and 0x4) contain it.
                mDirtyFlags = 0x4L;
        }
        includeSaveMod.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one still has dirty bits.
        if (includeSaveMod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 63 is presenter, 68 is reservation
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, telling the caller the layout has no such variable.
        boolean variableSet = true;
        if (63 == variableId) {
            setPresenter((com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartContract.Presenter) variable);
        }
        else if (68 == variableId) {
            setReservation((com.ralsalin.android.dto.MiniModReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartContract.Presenter Presenter) {
        // The presenter is only stored and flagged; no view reads it during binding, it is read
        // when a radio button is tapped.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartContract.Presenter getPresenter() {
        return mPresenter;
    }
    public void setReservation(@Nullable com.ralsalin.android.dto.MiniModReservation Reservation) {
        // Registers the reservation as observed local field 0, the one slot the constructor
        // reserved, so its change notifications reach onFieldChange.
        updateRegistration(0, Reservation);
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 68 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.MiniModReservation getReservation() {
        return mReservation;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner.
        includeSaveMod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the reservation, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReservation((com.ralsalin.android.dto.MiniModReservation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservation(com.ralsalin.android.dto.MiniModReservation Reservation, int fieldId) {
        // Only fieldId 0 marks the reservation dirty; a notification for any other property id
        // returns false and triggers no rebind.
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
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reservationTaxString = null;
        // Read once into a local so every view in this pass sees the same reservation even if
        // setReservation runs meanwhile.
        com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
        int reservationEnableShoppingCartViewGONEViewVISIBLE = 0;
        boolean reservationEnableTip = false;
        boolean reservationEnableFee = false;
        boolean reservationEnableShoppingCart = false;
        boolean reservationEnableTax = false;
        // Runs on a reservation change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null reservation the defaults stay: tax text null, all four radios
                // unchecked, divider VISIBLE.
                if (reservation != null) {
                    // read reservation.taxString
                    reservationTaxString = reservation.getTaxString();
                    // read reservation.enableShoppingCart
                    reservationEnableShoppingCart = reservation.isEnableShoppingCart();
                    // read reservation.enableFee
                    reservationEnableFee = reservation.isEnableFee();
                    // read reservation.enableTip
                    reservationEnableTip = reservation.isEnableTip();
                    // read reservation.enableTax
                    reservationEnableTax = reservation.isEnableTax();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(reservationEnableShoppingCart) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read reservation.enableShoppingCart ? View.GONE : View.VISIBLE
                reservationEnableShoppingCartViewGONEViewVISIBLE = ((reservationEnableShoppingCart) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The Fee and Tip binding methods receive the target EditText and the whole
            // reservation, which may be null; the tax field instead gets the string read above.
            com.ralsalin.android.dto.Fee.setFee1(this.etFee1, reservation);
            com.ralsalin.android.dto.Fee.setFee2(this.etFee2, reservation);
            com.ralsalin.android.dto.Fee.setMinPrice1(this.etPrice1, reservation);
            com.ralsalin.android.dto.Fee.setMinPrice2(this.etPrice2, reservation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTax, reservationTaxString);
            com.ralsalin.android.dto.Tip.setTip1(this.etTip1, reservation);
            com.ralsalin.android.dto.Tip.setTip2(this.etTip2, reservation);
            com.ralsalin.android.dto.Tip.setTip3(this.etTip3, reservation);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbShoppingCart, reservationEnableShoppingCart);
            this.viewDetailDivider.setVisibility(reservationEnableShoppingCartViewGONEViewVISIBLE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTax, reservationEnableTax);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFee, reservationEnableFee);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTip, reservationEnableTip);
        }
        // Only on a full pass; later reservation-only passes (bit 0x1) leave the listeners as they
        // are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rbShoppingCart.setOnClickListener(callbackShoppingCart);
            this.rbTax.setOnClickListener(callbackTax);
            this.rbFee.setOnClickListener(callbackFee);
            this.rbTip.setOnClickListener(callbackTip);
        }
        // The include is rebound last on every pass, whatever bits were set.
        executeBindingsOn(includeSaveMod);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping rbTax fires callbackTax, built with id 2, so case 2 calls
        // onCheckedEnableTax.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // reservation
                com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
                // If no presenter has been set the tap is ignored; the reservation is passed on as
                // is, even when null.
                java.lang.Object androidJavaLangObjectNull = null;
                // presenter
                com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterAndroidJavaLangObjectNull = (presenter) != (androidJavaLangObjectNull);



                if (presenterAndroidJavaLangObjectNull) {
                    presenter.onCheckedEnableShoppingCart(reservation);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // reservation
                com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
                java.lang.Object androidJavaLangObjectNull = null;
                // presenter
                com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterAndroidJavaLangObjectNull = (presenter) != (androidJavaLangObjectNull);



                if (presenterAndroidJavaLangObjectNull) {
                    presenter.onCheckedEnableTax(reservation);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // reservation
                com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
                java.lang.Object androidJavaLangObjectNull = null;
                // presenter
                com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterAndroidJavaLangObjectNull = (presenter) != (androidJavaLangObjectNull);



                if (presenterAndroidJavaLangObjectNull) {
                    // Fee
                    presenter.onCheckedEnableFee(reservation);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // reservation
                com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
                java.lang.Object androidJavaLangObjectNull = null;
                // presenter
                com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterAndroidJavaLangObjectNull = (presenter) != (androidJavaLangObjectNull);



                if (presenterAndroidJavaLangObjectNull) {
                    // Tip
                    presenter.onCheckedEnableTip(reservation);
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentModShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the view to root only when attachToRoot is true.
        return (FragmentModShoppingCartBinding)DataBindingUtil.<FragmentModShoppingCartBinding>inflate(inflater, com.ralsalin.android.R.layout.fragment_mod_shopping_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentModShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks and binds the resulting view.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.fragment_mod_shopping_cart, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentModShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModShoppingCartBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException showing the tag it had.
        if (!"layout/fragment_mod_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModShoppingCartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): reservation.enableShoppingCart ? View.GONE : View.VISIBLE
        flag 4 (0x10L): reservation.enableShoppingCart ? View.GONE : View.VISIBLE
    flag mapping end*/
}
