/*
 * Holds the views of the coupon details dialog. It copies a Coupon's title, code and description
 * into text views and hands the display and validity views, with the coupon, to
 * BindingAdapterHelper. setCoupon stores the coupon, registers it for change notices and sets a
 * dirty bit, and onFieldChange sets the same bit when the coupon reports a whole-object change.
 * Each rebind ends in executeBindings, which takes and clears the dirty bits under the object lock
 * and rewrites all five text views when any bit is set. An included progress-bar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.santalu.aspectratioimageview.AspectRatioImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.widget.SquareHorizontalRelativeLayout;

public class DialogCouponDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnConfirm;
    @NonNull
    public final AspectRatioImageView ivQrCode;
    @NonNull
    private final TextView tvCouponCode;
    @NonNull
    private final TextView tvDescription;
    @NonNull
    private final TextView tvDisplay;
    @Nullable
    private final IncludeProgressBarBinding includeProgressBar;
    @NonNull
    public final SquareHorizontalRelativeLayout rlQrCode;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvValid;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final RelativeLayout rootView;
    @Nullable
    private Coupon mCoupon;
    /**
     * The value 1 means the coupon was replaced or changed and the value 2 means a full
     * invalidate; executeBindings tests both with the mask 3. The -1 start value is overwritten
     * with 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogCouponDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setCoupon uses under local id 0.
        super(bindingComponent, root, 1);
        // Slot layout of the 12-entry array: 0 is the root, 1 to 5 are the tagged text views, 6 is
        // the included progress bar, and 7 to 11 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnConfirm = (ImageView) bindings[10];
        this.ivQrCode = (AspectRatioImageView) bindings[9];
        this.includeProgressBar = (IncludeProgressBarBinding) bindings[6];
        // Links the included binding to this one, so it is tied to this binding's rebind cycle.
        this.setContainedBinding(this.includeProgressBar);
        this.tvTitle = (TextView) bindings[1];
        // Clears the binding tag once the view has been captured, and does the same for each bound
        // view below.
        this.tvTitle.setTag((Object) null);
        this.tvDisplay = (TextView) bindings[2];
        this.tvDisplay.setTag((Object) null);
        this.tvCouponCode = (TextView) bindings[3];
        this.tvCouponCode.setTag((Object) null);
        this.tvDescription = (TextView) bindings[4];
        this.tvDescription.setTag((Object) null);
        this.tvValid = (TextView) bindings[5];
        this.tvValid.setTag((Object) null);
        this.rlQrCode = (SquareHorizontalRelativeLayout) bindings[8];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag((Object) null);
        this.tvConfirm = (TextView) bindings[11];
        this.tvEdit = (TextView) bindings[7];
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a
        // coupon is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The included binding is invalidated too, so both redraw in the same pass.
        this.includeProgressBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This binding counts as pending while the included one still has work, even when its own
        // flags are zero.
        if (this.includeProgressBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is handled, and setCoupon notifies with the same id. Any other id returns
        // false and is ignored.
        if (23 == variableId) {
            this.setCoupon((Coupon) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCoupon(@Nullable Coupon Coupon) {
        // Moves the change listener to this coupon under local id 0, which is the id that
        // onFieldChange later switches on.
        this.updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public Coupon getCoupon() {
        return this.mCoupon;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the only observed object, so every other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCoupon((Coupon) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCoupon(Coupon Coupon, int fieldId) {
        // Only field id 0 marks the view dirty. Changes to single properties return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // binding sets new bits and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String couponCodeToCouponCouponCode = null;
        String couponDescription = null;
        Coupon coupon = this.mCoupon;
        String couponTitle = null;
        // For example, after invalidateAll the flags are 2, and 2 & 3 is nonzero, so the getters
        // run. With a null coupon the three strings stay null.
        if ((dirtyFlags & 3L) != 0L && coupon != null) {
            couponDescription = coupon.getDescription();
            couponTitle = coupon.getTitle();
            couponCodeToCouponCouponCode = coupon.getCouponCode();
        }

        // With a null coupon the text views get null text, and the helper methods receive null.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, couponTitle);
            BindingAdapterHelper.setCouponDisplay(this.tvDisplay, coupon);
            TextViewBindingAdapter.setText(this.tvCouponCode, couponCodeToCouponCouponCode);
            TextViewBindingAdapter.setText(this.tvDescription, couponDescription);
            BindingAdapterHelper.setCouponValid(this.tvValid, coupon);
        }

        // Runs on every pass whatever the flags are, so pending work in the included binding is
        // never skipped.
        this.executeBindingsOn(this.includeProgressBar);
    }

    @NonNull
    public static DialogCouponDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCouponDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogCouponDetailsBinding>inflate(inflater, R.layout.dialog_coupon_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCouponDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_coupon_details, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogCouponDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCouponDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout carries a different tag and is rejected
        // here, before any cast in the constructor can fail.
        if (!"layout/dialog_coupon_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogCouponDetailsBinding(bindingComponent, view);
        }
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(12);
        // Declares one include inside the root (slot 0): the progress-bar layout, placed at array
        // index 6.
        includes.setIncludes(0, new String[]{"include_progress_bar"}, new int[]{6}, new int[]{R.layout.include_progress_bar});
        sIncludes = includes;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id are given indices 7 to 11, which match the casts in the
        // constructor.
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.rl_qr_code, 8);
        sViewsWithIds.put(R.id.iv_qr_code, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
    }
}
