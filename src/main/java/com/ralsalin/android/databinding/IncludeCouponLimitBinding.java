/*
 * Binds a Coupon and a NewCouponContract.Presenter to the coupon-limit layout: a minimum-price
 * EditText, a one-time-use RadioButton and a LinearLayout with id ll_price_percent. setCoupon and
 * setPresenter store their value, set a dirty bit and request a rebind. setCoupon also registers
 * for the coupon's property changes, which come back through onFieldChange as more dirty bits.
 * executeBindings copies the coupon's minimum and one-time-use state into the views and, on a full
 * invalidation, attaches the click listener. A click on the radio button is routed to
 * _internalCallbackOnClick, which forwards it to the current presenter.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.ui.coupons.newupdate.NewCouponContract;

public class IncludeCouponLimitBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_price_percent is found by id. The EditText and the RadioButton are found by
        // their binding tags in slots 1 and 2.
        sViewsWithIds.put(R.id.ll_price_percent, 3);
    }
    @NonNull
    public final EditText etPriceMinimum;
    @NonNull
    public final LinearLayout llPricePercent;
    @Nullable
    private NewCouponContract.Presenter mPresenter;
    @Nullable
    private Coupon mCoupon;
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    private final RadioButton rbOneTimeUse;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;

    public IncludeCouponLimitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field, local id 0, which setCoupon uses for the coupon.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etPriceMinimum = (EditText) bindings[2];
        this.etPriceMinimum.setTag(null);
        this.llPricePercent = (LinearLayout) bindings[3];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rbOneTimeUse = (RadioButton) bindings[1];
        this.rbOneTimeUse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full invalidation. executeBindings writes the coupon values and
            // attaches the listener only when this bit or the coupon bit is set.
            mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 63 to setPresenter and id 23 to setCoupon. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (63 == variableId) {
            setPresenter((NewCouponContract.Presenter) variable);
        }
        else if (23 == variableId) {
            setCoupon((Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable NewCouponContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit 0x2 is not tested in executeBindings. The presenter is read only
            // when a click arrives, so calling setPresenter alone writes nothing to the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public NewCouponContract.Presenter getPresenter() {
        return mPresenter;
    }
    public void setCoupon(@Nullable Coupon Coupon) {
        // Moves the observer for local id 0 to the new coupon before storing it, so change
        // notifications from the previous coupon no longer mark this binding dirty.
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public Coupon getCoupon() {
        return mCoupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoupon((Coupon) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupon(Coupon Coupon, int fieldId) {
        // Only a notification with field id 0 marks the coupon dirty and returns true.
        // Notifications carrying any other field id return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int coupon_minimum = 0;
        boolean coupon_oneTimeUse = false;
        NewCouponContract.Presenter presenter = mPresenter;
        Coupon coupon = mCoupon;

        // Mask 0x5 combines the coupon bit 0x1 with the full-invalidation bit 0x4. For example,
        // flags 0x2 from setPresenter alone give 0x2 & 0x5 = 0, so the coupon is not read.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null coupon, minimum stays 0 and oneTimeUse stays false, and those
                // defaults are still written to the views below.
                if (coupon != null) {
                    // read coupon.minimum
                    coupon_minimum = coupon.getMinimum();
                    // read coupon.oneTimeUse
                    coupon_oneTimeUse = coupon.isOneTimeUse();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterHelper.setCount(this.etPriceMinimum, coupon_minimum);
            CompoundButtonBindingAdapter.setChecked(this.rbOneTimeUse, coupon_oneTimeUse);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation. The constructor calls invalidateAll, so the
            // listener is in place after the first pass.
            this.rbOneTimeUse.setOnClickListener(mCallback223);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        NewCouponContract.Presenter presenter = mPresenter;

        // The presenter is copied into a local before the check, so one value is used for both the
        // test and the call. A click with no presenter set is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onCheckedOneTimeUse();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static IncludeCouponLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCouponLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeCouponLimitBinding)DataBindingUtil.<IncludeCouponLimitBinding>inflate(inflater, com.ralsalin.android.R.layout.include_coupon_limit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeCouponLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCouponLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralsalin.android.R.layout.include_coupon_limit, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeCouponLimitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCouponLimitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_coupon_limit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCouponLimitBinding(bindingComponent, view);
    }
}
