/*
 * Binds a ShippingAddress to the address form, writing seven of its text properties into edit
 * fields, and hosts an included toolbar binding stored in headerBar. setShippingAddress stores the
 * address, registers for its changes and schedules a rebind. executeBindings copies the fields
 * into the EditTexts and then runs the toolbar's own pending bindings. Invalidation,
 * pending-binding checks and lifecycle owner are all forwarded to headerBar, so the toolbar always
 * follows this parent. The dirty flags are read and cleared under a lock on this binding.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ShippingAddress;

public class ActivityUserAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EditText etAddressLine1;
    public final EditText etAddressLine2;
    public final EditText etCity;
    public final EditText etFullName;
    public final EditText etPhone;
    public final EditText etRegion;
    public final EditText etZip;
    public final FrameLayout flSave;
    @Nullable public final ToolbarLayoutBackBinding headerBar;
    @NonNull private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    public final RelativeLayout rlCountry;
    public final TextView tvCountry;
    public final TextView tvCountryName;
    public final TextView tvNewAddress;
    /**
     * Bit 0x1 marks a new address, 0x2 a whole-object change of the toolbar binding, and 0x4 a
     * full invalidate.
     */
    private long mDirtyFlags = -1l;
    @Nullable
    private ShippingAddress mShippingAddress;

    static {
        // 15 slots in all; index 0's included toolbar_layout_back becomes the child binding at
        // slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_back"}, new int[] {9}, new int[] {R.layout.toolbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions occupy slots 10 to 14 and are exposed as fields only.
        sViewsWithIds.put(R.id.rl_country, 10);
        sViewsWithIds.put(R.id.tv_country_name, 11);
        sViewsWithIds.put(R.id.tv_country, 12);
        sViewsWithIds.put(R.id.fl_save, 13);
        sViewsWithIds.put(R.id.tv_new_address, 14);
    }

    public ActivityUserAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the shipping address and 1 for the included toolbar binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etAddressLine1 = (EditText) bindings[3];
        // Clears the binding tag that let mapBindings locate this field, leaving the tag free for
        // app code.
        this.etAddressLine1.setTag(null);
        this.etAddressLine2 = (EditText) bindings[4];
        this.etAddressLine2.setTag(null);
        this.etCity = (EditText) bindings[5];
        this.etCity.setTag(null);
        this.etFullName = (EditText) bindings[2];
        this.etFullName.setTag(null);
        this.etPhone = (EditText) bindings[8];
        this.etPhone.setTag(null);
        this.etRegion = (EditText) bindings[6];
        this.etRegion.setTag(null);
        this.etZip = (EditText) bindings[7];
        this.etZip.setTag(null);
        this.flSave = (FrameLayout) bindings[13];
        this.headerBar = (ToolbarLayoutBackBinding) bindings[9];
        // Registers headerBar as a child, which puts its change notifications in observable slot 1
        // and routes them to onChangeHeaderBar.
        setContainedBinding(this.headerBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCountry = (RelativeLayout) bindings[10];
        this.tvCountry = (TextView) bindings[12];
        this.tvCountryName = (TextView) bindings[11];
        this.tvNewAddress = (TextView) bindings[14];
        // Attaching the binding to the root lets the binding be looked up later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here because the toolbar is refreshed through its own
                // invalidateAll on the next line.
                mDirtyFlags = 0x4L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending if either this binding or the toolbar has unconsumed changes.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {


        boolean variableSet = true;
        // 70 is the id of the "shippingAddress" variable
        if (70 == variableId) {
            // The caller must pass a ShippingAddress or null for id 70; any other type fails this
            // cast.
            setShippingAddress((ShippingAddress) variable);
        }
        else {
            variableSet = false;
        }
            // False for every id except 70.
            return variableSet;
    }

    public void setShippingAddress(@Nullable ShippingAddress shippingAddress) {
        // Moves the change listener from the previous address to this one, so only the current
        // object can mark the form dirty.
        updateRegistration(0, shippingAddress);
        this.mShippingAddress = shippingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public ShippingAddress getShippingAddress() {
        return mShippingAddress;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the toolbar bound to the same lifecycle as the form.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShippingAddress((ShippingAddress) object, fieldId);
            case 1 :
                // Slot 1 comes from setContainedBinding on the toolbar, not from a variable.
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShippingAddress(ShippingAddress shippingAddress, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one property of the address returns false and does not refresh the form;
        // only a whole-object change does.
        return false;
    }
    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding headerBar, int fieldId) {
        // A whole-object change of the toolbar sets 0x2, which the 0x5 mask ignores, so the text
        // fields are not rewritten for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during this pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shippingAddressZip = null;
        java.lang.String shippingAddressState = null;
        java.lang.String shippingAddressAddress = null;
        java.lang.String shippingAddressAddressOption = null;
        java.lang.String shippingAddressFullName = null;
        com.ralsalin.android.dto.ShippingAddress shippingAddress = mShippingAddress;
        java.lang.String shippingAddressCity = null;
        java.lang.String shippingAddressPhoneNumber = null;

        // 0x5 covers a new address or a full invalidate; with a null address every string stays
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (shippingAddress != null) {
                    // read shippingAddress.zip
                    shippingAddressZip = shippingAddress.getZip();
                    // read shippingAddress.state
                    shippingAddressState = shippingAddress.getState();
                    // read shippingAddress.address
                    shippingAddressAddress = shippingAddress.getAddress();
                    // read shippingAddress.addressOption
                    shippingAddressAddressOption = shippingAddress.getAddressOption();
                    // read shippingAddress.fullName
                    shippingAddressFullName = shippingAddress.getFullName();
                    // read shippingAddress.city
                    shippingAddressCity = shippingAddress.getCity();
                    // read shippingAddress.phoneNumber
                    shippingAddressPhoneNumber = shippingAddress.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressLine1, shippingAddressAddress);
            // addressOption fills the second address line, and state fills etRegion.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressLine2, shippingAddressAddressOption);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, shippingAddressCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFullName, shippingAddressFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, shippingAddressPhoneNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRegion, shippingAddressState);
            // All seven fields are written together, so a null address clears every one of them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etZip, shippingAddressZip);
        }
        // Runs after the form fields so the toolbar's pending changes are applied in the same
        // pass.
        executeBindingsOn(headerBar);
    }
    @NonNull
    public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root.
        return DataBindingUtil.<ActivityUserAddressBinding>inflate(inflater,
        R.layout.activity_user_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_user_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAddressBinding bind(@NonNull View view,
          @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag fails with a RuntimeException before any cast.
        if (!"layout/activity_user_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserAddressBinding(bindingComponent, view);
    }
}
