/*
 * Binds one saved shipping-address row: a ShippingAddress's full name, phone number, address,
 * address option, zip and city fill six text views. Three click targets pass the current address
 * to an AddressSettingAdapter.ActionListener: the root calls onItemClicked, mboundView7 calls
 * onEditShippingAddress and mboundView8 calls onDeleteShippingAddress. Setters and observer
 * callbacks only set bits in mDirtyFlags (1 address, 2 listener, 4 full refresh) and request a
 * rebind. executeBindings then writes only the views those bits cover. The constructor must run in
 * order: it maps the views, clears their tags, sets the root tag and creates the callbacks before
 * the first invalidation.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.setting.address.AddressSettingAdapter;

public class ItemAddressSettingBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Located by id rather than by tag, and it receives no data or handlers from this binding.
     */
    @NonNull
    public final LinearLayout llDetails;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Source ids pick the branch in _internalCallbackOnClick: mCallback38 is id 1 (root),
     * mCallback39 is id 2 (mboundView7) and mCallback40 is id 3 (mboundView8).
     */
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback38;
    /**
     * City text view in slot 5; unlike the other text views it is public, and executeBindings
     * writes the address's city into it.
     */
    @NonNull
    public final TextView tvCity;
    /**
     * Pending-work bits guarded by synchronized(this): 1 address changed, 2 listener changed, 4
     * full refresh.
     */
    private long mDirtyFlags;
    @Nullable
    private ShippingAddress mShippingAddress;
    @Nullable
    private AddressSettingAdapter.ActionListener mListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_details is mapped to slot 9, so mapBindings finds it by id. Slots 0 to 8 are found by
        // tag, which is why 10 slots are requested.
        sViewsWithIds.put(R.id.ll_details, 9);
    }

    public ItemAddressSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // No setTag(null) here, because this view was found by its id and carries no binding tag.
        llDetails = (LinearLayout) bindings[9];
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        tvCity = (TextView) bindings[5];
        tvCity.setTag(null);
        setRootTag(root);
        // Each number must match a case in _internalCallbackOnClick, or the tap on that view does
        // nothing.
        mCallback39 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 1);
        // Sets the flags to 4, which both attaches the three click handlers and, through mask 5,
        // fills the six text views on the first bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids other than 48 and 70 return false, so the caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean stateChanged = true;
        // 48: listener, 70: shippingAddress
        if (48 == variableId) {
            setListener((AddressSettingAdapter.ActionListener) variable);
        } else if (70 != variableId) {
            stateChanged = false;
        } else {
            setShippingAddress((ShippingAddress) variable);
        }
        return stateChanged;
    }

    /**
     * Bit 2 is never tested in executeBindings. Each click case reads mListener when tapped, so
     * swapping the listener needs no view update.
     */
    public void setListener(@Nullable AddressSettingAdapter.ActionListener Listener) {
        mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public AddressSettingAdapter.ActionListener getListener() {
        return mListener;
    }

    public void setShippingAddress(@Nullable ShippingAddress ShippingAddress) {
        // Moves observer slot 0 to the new address and drops the old one, so its later
        // whole-object change reports reach onChangeShippingAddress.
        updateRegistration(0, ShippingAddress);
        mShippingAddress = ShippingAddress;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public ShippingAddress getShippingAddress() {
        return mShippingAddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShippingAddress((ShippingAddress) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeShippingAddress(ShippingAddress ShippingAddress, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String phoneNumber;
        String city;
        String zip;
        String address;
        String addressOption;
        String fullName = null;
        // Taking and clearing the bits in one locked step keeps any change made during binding for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressSettingAdapter.ActionListener listener = mListener;
        ShippingAddress shippingAddress1 = mShippingAddress;
        // Mask 5 is address bit 1 or refresh bit 4. setShippingAddress gives flags 1, and 1&5=1,
        // so the text is rewritten; setListener alone gives 2, and 2&5=0, so nothing is rewritten.
        if ((dirtyFlags & 5) != 0) {
            if (shippingAddress1 != null) {
                addressOption = shippingAddress1.getAddressOption();
                fullName = shippingAddress1.getFullName();
                city = shippingAddress1.getCity();
                address = shippingAddress1.getAddress();
                zip = shippingAddress1.getZip();
                phoneNumber = shippingAddress1.getPhoneNumber();
            } else {
                // A null address gives null to all six views. fullName starts as null, and the
                // other five are nulled on both fallback paths so each is assigned before use.
                phoneNumber = null;
                addressOption = null;
                city = null;
                address = null;
                zip = null;
            }
        } else {
            phoneNumber = null;
            addressOption = null;
            city = null;
            address = null;
            zip = null;
        }
        // Handlers are attached only on a full refresh and then reused for every later address.
        // mboundView7 and mboundView8 get taps here but no text.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback38);
            this.mboundView7.setOnClickListener(this.mCallback39);
            this.mboundView8.setOnClickListener(this.mCallback40);
        }
        // The same mask as above, so the values read from the address are written in one pass.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, fullName);
            TextViewBindingAdapter.setText(this.mboundView2, phoneNumber);
            TextViewBindingAdapter.setText(this.mboundView3, address);
            TextViewBindingAdapter.setText(this.mboundView4, addressOption);
            TextViewBindingAdapter.setText(this.mboundView6, zip);
            TextViewBindingAdapter.setText(this.tvCity, city);
        }
    }


    /**
     * Every case reads the address and listener at tap time, so the address passed may be null.
     * With no listener the tap is ignored, and an unknown source id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        ShippingAddress shippingAddress1;
        AddressSettingAdapter.ActionListener listener;
        boolean listenerOnItemClicked = false;
        switch (sourceId) {
            case 1:
                shippingAddress1 = mShippingAddress;
                listener = mListener;
                if (listener != null) {
                    listenerOnItemClicked = true;
                }
                if (listenerOnItemClicked) {
                    listener.onItemClicked(shippingAddress1);
                    return;
                }
                return;
            case 2:
                shippingAddress1 = mShippingAddress;
                listener = mListener;
                if (listener != null) {
                    listenerOnItemClicked = true;
                }
                if (listenerOnItemClicked) {
                    listener.onEditShippingAddress(shippingAddress1);
                    return;
                }
                return;
            case 3:
                shippingAddress1 = mShippingAddress;
                listener = mListener;
                if (listener != null) {
                    listenerOnItemClicked = true;
                }
                if (listenerOnItemClicked) {
                    listener.onDeleteShippingAddress(shippingAddress1);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ItemAddressSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddressSettingBinding) DataBindingUtil.inflate(inflater, R.layout.item_address_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddressSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.item_address_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddressSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_address_setting_0"; otherwise a
        // RuntimeException reports the tag actually found.
        if ("layout/item_address_setting_0".equals(view.getTag())) {
            return new ItemAddressSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
