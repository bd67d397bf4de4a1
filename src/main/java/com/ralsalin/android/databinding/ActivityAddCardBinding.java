/*
 * Data-binding class for the add-card layout. It maps the inflated view tree into typed fields,
 * holds one observable ShippingAddress variable, and copies eight of its text properties into text
 * views. Replacing or mutating the address sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates the texts only when the address or
 * full-invalidation bits are set. The toolbar header and progress-bar includes are child bindings;
 * invalidation, pending state, lifecycle owner and execution are all forwarded to them.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.widget.SquareHorizontalImageView;
import com.stripe.android.view.CardInputWidget;

public class ActivityAddCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the shipping address changed, 2 means the header binding changed, 4
     * means full invalidation. Starting at -1 sets every bit until the constructor's invalidateAll
     * narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CardInputWidget cardInputWidget;
    @NonNull
    public final TextView etAddressLine1;
    @NonNull
    public final TextView etAddressLine2;
    @NonNull
    public final TextView etCity;
    @NonNull
    public final TextView etFullName;
    @NonNull
    public final TextView etPhone;
    @NonNull
    public final TextView etRegion;
    @NonNull
    public final TextView etZip;
    @Nullable
    public final ToolbarLayoutBackConfirmBinding headerBar;
    @NonNull
    public final SquareHorizontalImageView imgAddAddress;
    @NonNull
    public final LinearLayout llAddCard;
    @NonNull
    public final RelativeLayout llChooseCreditCard;
    @NonNull
    public final LinearLayout llSelectCard;
    @Nullable
    private ShippingAddress mShippingAddress;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final IncludeProgressBarBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final NestedScrollView nsvNewCredit;
    @NonNull
    public final RelativeLayout rlCountry;
    @NonNull
    public final RecyclerView rvCreditCard;
    @NonNull
    public final SwitchCompat swSaveCard;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvCountryName;

    static {
        // There are 22 binding slots. Slot 1, the add-card LinearLayout, hosts the toolbar include
        // in slot 11, and the root in slot 0 hosts the progress-bar include in slot 12.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"toolbar_layout_back_confirm"}, new int[]{11}, new int[]{R.layout.toolbar_layout_back_confirm});
        sIncludes.setIncludes(0, new String[]{"include_progress_bar"}, new int[]{12}, new int[]{R.layout.include_progress_bar});
        // Views found only by id go into slots 13 to 21. Slots 0 to 10 are filled by mapBindings
        // from the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_card, 13);
        sViewsWithIds.put(R.id.rv_credit_card, 14);
        sViewsWithIds.put(R.id.ll_choose_credit_card, 15);
        sViewsWithIds.put(R.id.nsv_new_credit, 16);
        sViewsWithIds.put(R.id.card_input_widget, 17);
        sViewsWithIds.put(R.id.sw_save_card, 18);
        sViewsWithIds.put(R.id.img_add_address, 19);
        sViewsWithIds.put(R.id.rl_country, 20);
        sViewsWithIds.put(R.id.tv_country_name, 21);
    }

    public ActivityAddCardBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: index 0 for the shipping address and index
        // 1 for the header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Each cast below relies on the layout putting that view type at that slot. A layout
        // change that shifts slots fails here with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.cardInputWidget = (CardInputWidget) bindings[17];
        this.etAddressLine1 = (TextView) bindings[4];
        // Clearing the tag removes the binding marker from views that receive bound values,
        // leaving their tag empty for other use.
        this.etAddressLine1.setTag(null);
        this.etAddressLine2 = (TextView) bindings[5];
        this.etAddressLine2.setTag(null);
        this.etCity = (TextView) bindings[6];
        this.etCity.setTag(null);
        this.etFullName = (TextView) bindings[3];
        this.etFullName.setTag(null);
        this.etPhone = (TextView) bindings[9];
        this.etPhone.setTag(null);
        this.etRegion = (TextView) bindings[7];
        this.etRegion.setTag(null);
        this.etZip = (TextView) bindings[8];
        this.etZip.setTag(null);
        this.headerBar = (ToolbarLayoutBackConfirmBinding) bindings[11];
        setContainedBinding(this.headerBar);
        this.imgAddAddress = (SquareHorizontalImageView) bindings[19];
        this.llAddCard = (LinearLayout) bindings[1];
        this.llAddCard.setTag(null);
        this.llChooseCreditCard = (RelativeLayout) bindings[15];
        this.llSelectCard = (LinearLayout) bindings[13];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeProgressBarBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nsvNewCredit = (NestedScrollView) bindings[16];
        this.rlCountry = (RelativeLayout) bindings[20];
        this.rvCreditCard = (RecyclerView) bindings[14];
        this.swSaveCard = (SwitchCompat) bindings[18];
        this.tvCountry = (TextView) bindings[10];
        this.tvCountry.setTag(null);
        this.tvCountryName = (TextView) bindings[21];
        setRootTag(root);
        // Schedules the first pass. If no address has been set by then, that pass clears all eight
        // text views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 4 alone still passes the (dirtyFlags & 5) test in executeBindings, so a
            // full invalidation refreshes every address text.
            this.mDirtyFlags = 4;
        }
        this.headerBar.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any own dirty bit counts as pending, even the header bit 2, before the children are
            // asked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 70 is the only one accepted. Any other id leaves state untouched and returns
        // false.
        if (70 == variableId) {
            setShippingAddress((ShippingAddress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShippingAddress(@Nullable ShippingAddress ShippingAddress) {
        // Moves the observer from the previous address to the new one at local field 0, so later
        // notifications from that object reach onChangeShippingAddress. A null address just drops
        // the observation.
        updateRegistration(0, ShippingAddress);
        this.mShippingAddress = ShippingAddress;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells this binding's own observers that property 70 changed, then schedules
        // executeBindings instead of updating views at once.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public ShippingAddress getShippingAddress() {
        return this.mShippingAddress;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShippingAddress((ShippingAddress) object, fieldId);
            case 1:
                return onChangeHeaderBar((ToolbarLayoutBackConfirmBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeShippingAddress(ShippingAddress ShippingAddress, int fieldId) {
        // Only a notification with field id 0 marks the address dirty. Any other field id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackConfirmBinding headerBar, int fieldId) {
        // Same rule as for the address, but sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock. Changes that arrive while views are
            // updating therefore set fresh bits and get another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String shippingAddressAddress = null;
        String shippingAddressZip = null;
        String shippingAddressCountryName = null;
        String shippingAddressState = null;
        String shippingAddressFullName = null;
        String shippingAddressPhoneNumber = null;
        String shippingAddressAddressOption = null;
        String shippingAddressCity = null;
        ShippingAddress shippingAddress = this.mShippingAddress;
        // Mask 5 covers bits 1 and 4: the address was replaced or mutated, or everything was
        // invalidated. With a null address the locals stay null and the text views are cleared.
        // Example: flags of 2 (header only) give 2 & 5 = 0, so no text is touched.
        if (((dirtyFlags & 5) != 0) && shippingAddress != null) {
            shippingAddressAddress = shippingAddress.getAddress();
            shippingAddressZip = shippingAddress.getZip();
            shippingAddressCountryName = shippingAddress.getCountryName();
            shippingAddressState = shippingAddress.getState();
            shippingAddressFullName = shippingAddress.getFullName();
            shippingAddressPhoneNumber = shippingAddress.getPhoneNumber();
            shippingAddressAddressOption = shippingAddress.getAddressOption();
            shippingAddressCity = shippingAddress.getCity();
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.etAddressLine1, shippingAddressAddress);
            // AddressOption feeds the second address line, State feeds the region field, and
            // CountryName feeds tvCountry, not tvCountryName.
            TextViewBindingAdapter.setText(this.etAddressLine2, shippingAddressAddressOption);
            TextViewBindingAdapter.setText(this.etCity, shippingAddressCity);
            TextViewBindingAdapter.setText(this.etFullName, shippingAddressFullName);
            TextViewBindingAdapter.setText(this.etPhone, shippingAddressPhoneNumber);
            TextViewBindingAdapter.setText(this.etRegion, shippingAddressState);
            TextViewBindingAdapter.setText(this.etZip, shippingAddressZip);
            TextViewBindingAdapter.setText(this.tvCountry, shippingAddressCountryName);
        }
        // Both children run after this binding's own views on every pass, whatever the dirty bits
        // were.
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.mboundView01);
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        // With a parent, DataBindingUtil inflates and builds the binding; z decides whether the
        // result is attached to root.
        return (ActivityAddCardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_card, root, z, dataBindingComponent);
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against one, then
        // hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_add_card, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityAddCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks which layout was inflated. A view from any other layout, or with no
        // tag, is rejected with a RuntimeException.
        if ("layout/activity_add_card_0".equals(view.getTag())) {
            return new ActivityAddCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
