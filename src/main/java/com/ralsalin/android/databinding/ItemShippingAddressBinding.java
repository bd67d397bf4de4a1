/*
 * Binds a shipping-address list item, where one ShippingAddress fills six text views and picks the
 * check image's background, while two other layout views are kept only for direct access.
 * setShippingAddress registers the object for change notification, marks it dirty and requests a
 * rebind. executeBindings then reads every field at once and writes all seven bound views in one
 * pass. The static inflate and bind methods produce instances, and bind refuses any view whose tag
 * is not this layout's.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ShippingAddress;

public class ItemShippingAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView ckbPopular;
    public final FrameLayout flCheckbox;
    public final LinearLayout llDetails;
    public final TextView tvCity;
    @Nullable
    private ShippingAddress mShippingAddress;
    /**
     * Bit 0x1 marks the address as changed and 0x2 a full refresh. The constructor's call to
     * invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.ll_details, 8);
        sViewsWithIds.put(R.id.fl_checkbox, 9);
    }

    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView6;

    public ItemShippingAddressBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves the single observed-object slot that setShippingAddress
        // fills with updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Slot layout: 0 is the root, 1 the full name, 2 the phone number, 3 the address, 4 the
        // address option, 5 the city, 6 the zip and 7 the check image. Each bound view has its tag
        // cleared once it is mapped.
        this.ckbPopular = (ImageView) bindings[7];
        this.ckbPopular.setTag(null);
        this.flCheckbox = (FrameLayout) bindings[9];
        this.llDetails = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCity = (TextView) bindings[5];
        this.tvCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 70 is recognised, and any other id returns false. A value that is not a
        // ShippingAddress throws ClassCastException from the cast.
        if (70 == variableId) {
            setShippingAddress((ShippingAddress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShippingAddress(@Nullable ShippingAddress ShippingAddress) {
        // Moves the change registration to the new object before storing it, so notifications from
        // the previous address stop reaching this binding.
        updateRegistration(0, ShippingAddress);
        this.mShippingAddress = ShippingAddress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            case 0: {
                return onChangeShippingAddress((ShippingAddress) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeShippingAddress(ShippingAddress object, int fieldId) {
        // Field id 0 is the whole-object notification, and only that schedules a rebind. A change
        // reported for one named property of the address returns false and leaves the views as
        // they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        java.lang.String shippingAddressAddressOption = null;
        boolean shippingAddressChecked = false;
        com.ralsalin.android.dto.ShippingAddress shippingAddress = mShippingAddress;
        java.lang.String shippingAddressCity = null;
        java.lang.String shippingAddressPhoneNumber = null;
        java.lang.String shippingAddressFullName = null;
        java.lang.String shippingAddressAddress = null;
        Drawable shippingAddressCheckedDrawable = null;
        java.lang.String shippingAddressZip = null;

        // Mask 0x3 is true for a new address or a full refresh, and both cases run the same reads
        // and writes, so any change rewrites all seven views. With a null address every string
        // stays null and checked stays false. The text views are then cleared and the unchecked
        // image is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            if (shippingAddress != null) {
                // read shippingAddress.addressOption
                shippingAddressAddressOption = shippingAddress.getAddressOption();
                // read shippingAddress.fullName
                shippingAddressFullName = shippingAddress.getFullName();
                // read shippingAddress.city
                shippingAddressCity = shippingAddress.getCity();
                // read shippingAddress.address
                shippingAddressAddress = shippingAddress.getAddress();
                // read shippingAddress.zip
                shippingAddressZip = shippingAddress.getZip();
                // read shippingAddress.phoneNumber
                shippingAddressPhoneNumber = shippingAddress.getPhoneNumber();
                // read shippingAddress.checked
                shippingAddressChecked = shippingAddress.isChecked();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (shippingAddressChecked) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read shippingAddress.checked ? @drawable/check_marked : @drawable/check_mark
            shippingAddressCheckedDrawable = shippingAddressChecked ? getDrawableFromResource(this.ckbPopular, R.drawable.check_marked) : getDrawableFromResource(this.ckbPopular, R.drawable.check_mark);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The checked state is shown by swapping the image view's background rather than its
            // source: check_marked when checked, check_mark otherwise.
            ViewBindingAdapter.setBackground(this.ckbPopular, shippingAddressCheckedDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, shippingAddressFullName);
            TextViewBindingAdapter.setText(this.mboundView2, shippingAddressPhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView3, shippingAddressAddress);
            TextViewBindingAdapter.setText(this.mboundView4, shippingAddressAddressOption);
            TextViewBindingAdapter.setText(this.mboundView6, shippingAddressZip);
            TextViewBindingAdapter.setText(this.tvCity, shippingAddressCity);
        }
    }

    public static ItemShippingAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShippingAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil with this layout id, passing root and attachToRoot
        // through unchanged.
        return (ItemShippingAddressBinding) DataBindingUtil.inflate(inflater, R.layout.item_shipping_address, root, attachToRoot, bindingComponent);
    }

    public static ItemShippingAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShippingAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.item_shipping_address, null, false), bindingComponent);
    }

    public static ItemShippingAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShippingAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout's marker, null included, gets a
        // RuntimeException that names the tag.
        if ("layout/item_shipping_address_0".equals(view.getTag())) {
            return new ItemShippingAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
