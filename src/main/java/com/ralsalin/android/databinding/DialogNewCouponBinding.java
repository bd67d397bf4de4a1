/*
 * Binds the new-coupon dialog layout to a Coupon and a NewCouponContract.Presenter, and keeps its
 * views and four included sub-layouts as fields. bind or inflate checks the root's layout tag and
 * builds the object; the constructor maps the views by slot, marks everything dirty and asks for a
 * rebind. Setters and change callbacks OR bits into mDirtyFlags (see the flag mapping at the end).
 * executeBindings later reads and clears those bits to decide which views and includes to refresh.
 * It passes the coupon and presenter down to the type, limit and valid includes, then runs each
 * include's own pass.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.ui.coupons.newupdate.NewCouponContract;

public class DialogNewCouponBinding extends ViewDataBinding {

    /**
     * Places the three coupon sections under slot 1 (the linear container) at slots 6 to 8, and
     * the progress bar under the root slot 0 at slot 9.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps views that have no binding expression to slots 10 to 13 by id, so mapBindings finds
     * them by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[]{"include_coupon_type", "include_coupon_limit", "include_coupon_valid"},
                new int[]{6, 7, 8},
                new int[]{R.layout.include_coupon_type, R.layout.include_coupon_limit, R.layout.include_coupon_valid});
        sIncludes.setIncludes(0,
                new String[]{"include_progress_bar"},
                new int[]{9},
                new int[]{R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.cv_upload_photo, 11);
        sViewsWithIds.put(R.id.fl_coupon_photo, 12);
        sViewsWithIds.put(R.id.tv_review_coupon, 13);
    }

    @NonNull
    public final CardView cvUploadPhoto;
    @NonNull
    public final EditText etCouponCode;
    @NonNull
    public final EditText etCouponDescription;
    @NonNull
    public final EditText etCouponTitle;
    @NonNull
    public final FrameLayout flCouponPhoto;
    @Nullable
    public final IncludeCouponLimitBinding includeCouponLimit;
    @Nullable
    public final IncludeCouponTypeBinding includeCouponType;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCoupon;
    @Nullable
    private final IncludeProgressBarBinding includeProgressBar;
    @NonNull
    private final LinearLayout llContainer;
    @Nullable
    private final IncludeCouponValidBinding includeCouponValid;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvReviewCoupon;
    @Nullable
    private NewCouponContract.Presenter mPresenter;
    @Nullable
    private Coupon mCoupon;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x10. After construction, every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public DialogNewCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots that onFieldChange handles: 0 for the coupon, 1
        // for the limit include and 2 for the type include.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns 14 slots, indexed as in sIncludes and
        // sViewsWithIds, holding views or, for included layouts, their binding objects.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cvUploadPhoto = ((CardView) bindings[11]);
        this.etCouponCode = ((EditText) bindings[5]);
        // Clears the tag that mapBindings used to locate this bound view; the other bound views
        // below do the same.
        this.etCouponCode.setTag(null);
        this.etCouponDescription = ((EditText) bindings[4]);
        this.etCouponDescription.setTag(null);
        this.etCouponTitle = ((EditText) bindings[3]);
        this.etCouponTitle.setTag(null);
        this.flCouponPhoto = ((FrameLayout) bindings[12]);
        this.includeCouponLimit = (IncludeCouponLimitBinding) bindings[7];
        setContainedBinding(this.includeCouponLimit);
        this.includeCouponType = (IncludeCouponTypeBinding) bindings[6];
        setContainedBinding(this.includeCouponType);
        this.ivClose = ((ImageView) bindings[10]);
        this.ivCoupon = ((ImageView) bindings[2]);
        this.ivCoupon.setTag(null);
        this.includeProgressBar = (IncludeProgressBarBinding) bindings[9];
        setContainedBinding(this.includeProgressBar);
        this.llContainer = ((LinearLayout) bindings[1]);
        this.llContainer.setTag(null);
        this.includeCouponValid = (IncludeCouponValidBinding) bindings[8];
        setContainedBinding(this.includeCouponValid);
        this.rootView = ((RelativeLayout) bindings[0]);
        this.rootView.setTag(null);
        this.tvReviewCoupon = ((TextView) bindings[13]);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view and include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone triggers both blocks in executeBindings:
            // 0x10 & 0x11 and 0x10 & 0x18 are both non-zero.
            mDirtyFlags = 0x10L;
        }
        includeCouponType.invalidateAll();
        includeCouponLimit.invalidateAll();
        includeCouponValid.invalidateAll();
        includeProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first, then asks each include in turn; the first one with
            // pending work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCouponType.hasPendingBindings()) {
            return true;
        }
        if (includeCouponLimit.hasPendingBindings()) {
            return true;
        }
        if (includeCouponValid.hasPendingBindings()) {
            return true;
        }
        if (includeProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Generated variable ids: 63 = presenter, 23 = coupon
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the presenter or coupon id returns false, so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        if (63 == variableId) {
            setPresenter((NewCouponContract.Presenter) variable);
        } else if (23 == variableId) {
            setCoupon((Coupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable NewCouponContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x8 selects only the presenter block in executeBindings (0x8 & 0x11 = 0), so the
            // coupon texts are not rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public NewCouponContract.Presenter getPresenter() {
        return mPresenter;
    }

    public void setCoupon(@Nullable Coupon Coupon) {
        // Moves the slot-0 observer to the new coupon, so changes on it reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized (this) {
            // Bit 0x1 triggers the coupon block (mask 0x11) but not the presenter block (0x1 &
            // 0x18 = 0).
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each of the four includes, so they follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeCouponType.setLifecycleOwner(lifecycleOwner);
        this.includeCouponLimit.setLifecycleOwner(lifecycleOwner);
        this.includeCouponValid.setLifecycleOwner(lifecycleOwner);
        this.includeProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indexes used for registration; an unknown slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeCoupon((Coupon) object, fieldId);
            case 1:
                return onChangeIncludeCouponLimit((IncludeCouponLimitBinding) object, fieldId);
            case 2:
                return onChangeIncludeCouponType((IncludeCouponTypeBinding) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means "all properties changed"
    private boolean onChangeCoupon(Coupon Coupon, int fieldId) {
        // Only a whole-object notification marks the coupon dirty; a change to one property id
        // returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeCouponLimit(IncludeCouponLimitBinding IncludeCouponLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Neither block in executeBindings tests bit 0x2, but it keeps mDirtyFlags
                // non-zero, so hasPendingBindings reports work until the next pass; the type
                // include below sets bit 0x4 the same way.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeCouponType(IncludeCouponTypeBinding IncludeCouponType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NewCouponContract.Presenter presenter = mPresenter;
        String couponCouponDescription = null;
        String couponTitle = null;
        String couponCouponCode = null;
        final Coupon coupon = mCoupon;

        // Mask 0x11 means the coupon changed or everything was invalidated. With a null coupon the
        // three strings stay null, and null is passed to every setter below.
        if ((dirtyFlags & 0x11L) != 0) {
            if (coupon != null) {
                // read Coupon.description
                couponCouponDescription = coupon.getDescription();
                // read Coupon.title
                couponTitle = coupon.getTitle();
                // read Coupon.couponCode
                couponCouponCode = coupon.getCouponCode();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.etCouponCode, couponCouponCode);
            TextViewBindingAdapter.setText(this.etCouponDescription, couponCouponDescription);
            TextViewBindingAdapter.setText(this.etCouponTitle, couponTitle);
            // The limit, type and valid includes all receive the same coupon; the progress bar
            // include receives neither variable.
            this.includeCouponLimit.setCoupon(coupon);
            this.includeCouponType.setCoupon(coupon);
            BindingPhotoHelper.setCouponImage(this.ivCoupon, coupon);
            this.includeCouponValid.setCoupon(coupon);
        }
        // Mask 0x18 means the presenter changed or everything was invalidated. For example, after
        // setPresenter alone dirtyFlags is 0x8, so only this block runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeCouponLimit.setPresenter(presenter);
            this.includeCouponType.setPresenter(presenter);
            this.includeCouponValid.setPresenter(presenter);
        }
        // Runs every include's pending bindings on each pass, whatever bits were set, so values
        // just handed down are applied now.
        executeBindingsOn(includeCouponType);
        executeBindingsOn(includeCouponLimit);
        executeBindingsOn(includeCouponValid);
        executeBindingsOn(includeProgressBar);
    }

    @NonNull
    public static DialogNewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogNewCouponBinding>inflate(inflater, R.layout.dialog_new_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNewCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then verifies and binds the
        // view through bind.
        return bind(inflater.inflate(R.layout.dialog_new_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static DialogNewCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from; any other tag, including none, makes
        // binding fail with a RuntimeException.
        if (!"layout/dialog_new_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogNewCouponBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): include_coupon_limit
        flag 2 (0x4L): include_coupon_type
        flag 3 (0x8L): presenter
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
