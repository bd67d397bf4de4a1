/*
 * Binds a Coupon and a NewCouponContract.Presenter to the coupon-type layout, which has two radio
 * buttons paired with two EditTexts for price-off and percent-off values. Setting either variable
 * stores it, sets its dirty bit and requests a rebind. setCoupon also observes the coupon so its
 * changes set the coupon bit again. executeBindings derives from couponType which radio button is
 * checked and which EditText is enabled, and passes the coupon to
 * BindingAdapterHelper.setCouponTypeValue for each EditText. Clicks on the radio buttons come back
 * through _internalCallbackOnClick with source ids 1 and 2 and are forwarded to the presenter as
 * type 0 or 1.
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

public class IncludeCouponTypeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_price_percent takes slot 5, after the five tagged views, so the constructor asks
        // mapBindings for 6 entries.
        sViewsWithIds.put(R.id.ll_price_percent, 5);
    }
    @NonNull
    public final EditText etPercentOff;
    @NonNull
    public final EditText etPriceOff;
    @NonNull
    public final LinearLayout llPricePercent;
    @Nullable
    private NewCouponContract.Presenter mPresenter;
    @Nullable
    private Coupon mCoupon;
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    private final RadioButton rbPriceOff;
    @NonNull
    private final RadioButton rbPercentOff;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public IncludeCouponTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed field, local id 0, which setCoupon registers the coupon under.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etPercentOff = (EditText) bindings[4];
        this.etPercentOff.setTag(null);
        this.etPriceOff = (EditText) bindings[2];
        this.etPriceOff.setTag(null);
        this.llPricePercent = (LinearLayout) bindings[5];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rbPriceOff = (RadioButton) bindings[1];
        this.rbPriceOff.setTag(null);
        this.rbPercentOff = (RadioButton) bindings[3];
        this.rbPercentOff.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 1);
        mCallback121 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a full invalidation. Only this bit causes the click listeners to be set in
            // executeBindings.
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
        // Id 63 stores the presenter and id 23 the coupon. Unknown ids report false and change
        // nothing.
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
            // No view depends on bit 0x2. The presenter is looked up only at click time, so this
            // rebind request leaves the views as they are.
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
        // Re-registers observation for local id 0 on the new coupon, which may be null, before the
        // field is replaced.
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
        // A field id of 0 marks the coupon stale and asks for a rebind by returning true. Any
        // other field id is ignored.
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
        int couponType = 0;
        boolean isPercentOff = false;
        boolean isPriceOff = false;
        NewCouponContract.Presenter presenter = mPresenter;
        Coupon coupon = mCoupon;

        // Runs when the coupon bit 0x1 or the full-invalidation bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null coupon, couponType stays 0, so the price-off button is checked and
                // only the price-off EditText is enabled.
                if (coupon != null) {
                    // read coupon.couponType
                    couponType = coupon.getCouponType();
                }

                // read coupon.couponType == 0
                isPriceOff = (couponType) == (0);

                // read coupon.couponType == 1
                isPercentOff = (couponType) == (1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.etPercentOff.setEnabled(isPercentOff);
            // Each EditText receives the whole coupon together with the type it belongs to: 1 for
            // percent off, 0 for price off. This matches the values compared above.
            BindingAdapterHelper.setCouponTypeValue(this.etPercentOff, coupon, 1);
            this.etPriceOff.setEnabled(isPriceOff);
            BindingAdapterHelper.setCouponTypeValue(this.etPriceOff, coupon, 0);
            CompoundButtonBindingAdapter.setChecked(this.rbPriceOff, isPriceOff);
            CompoundButtonBindingAdapter.setChecked(this.rbPercentOff, isPercentOff);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only under bit 0x4, so the listeners are attached once the constructor's
            // invalidateAll is executed, not on every coupon change.
            this.rbPriceOff.setOnClickListener(mCallback120);
            this.rbPercentOff.setOnClickListener(mCallback121);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        NewCouponContract.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // A click on the price-off button reports type 0, the same value that checks
                    // this button in executeBindings.
                    presenter.onCheckedCouponType(0);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // A click on the percent-off button reports type 1. With no presenter set,
                    // either click does nothing.
                    presenter.onCheckedCouponType(1);
                }
                break;
            }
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
    public static IncludeCouponTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCouponTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeCouponTypeBinding)DataBindingUtil.<IncludeCouponTypeBinding>inflate(inflater, com.ralsalin.android.R.layout.include_coupon_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeCouponTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCouponTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the same root-tag check as a view inflated
        // elsewhere.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.include_coupon_type, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeCouponTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCouponTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the tag that was found when the root is not tagged for this layout, which
        // includes a view with no tag.
        if (!"layout/include_coupon_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCouponTypeBinding(bindingComponent, view);
    }
}
