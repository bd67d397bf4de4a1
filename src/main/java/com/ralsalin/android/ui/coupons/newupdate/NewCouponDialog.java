/*
 * Hosts the coupon form as a dialog fragment. Once the view exists it builds a NewCouponPresenter,
 * forwards text edits, clicks and gallery results to it, and renders what the presenter sends
 * back. The injected interactor and the coupon argument are handed to the presenter in afterView,
 * so both must be set by then. Picking a photo passes a storage-permission check before the
 * gallery opens with request code 100, the code the presenter matches on return. Reviewing opens a
 * CouponDetailsDialog as a child, and that dialog's create or update callback closes this one.
 */
package com.ralsalin.android.ui.coupons.newupdate;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.DialogNewCouponBinding;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.ui.coupons.details.CouponDetailsDialog;
import com.ralsalin.android.ui.coupons.details.CouponDetailsDialog_;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.Utils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.TextChange;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@EFragment(R.layout.dialog_new_coupon)
@DataBound
@RuntimePermissions
public class NewCouponDialog extends BaseDialogFragment implements NewCouponContract.View {

    @BindingObject
    DialogNewCouponBinding binding;

    @Inject
    NewCouponContract.Interactor interactor;

    private NewCouponContract.Presenter presenter;

    /**
     * Coupon to edit; when it is absent, the presenter creates a new one valid from today to
     * tomorrow.
     */
    @FragmentArg
    Coupon coupon;

    @FragmentArg
    boolean isUpdate;

    /**
     * Not used by this class itself; it is passed on unchanged to the details dialog when
     * reviewing.
     */
    @FragmentArg
    boolean isNew;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null, for example when the fragment is not shown as a dialog, so the
        // window is sized only when one exists.
        if (getDialog() != null) {
            // Width is the screen width less the sdp_100 dimension, leaving a side margin; height
            // follows the content, and the transparent background lets the layout's own shape
            // show.
            int w = Utils.getWidth(context);
            getDialog().getWindow().setLayout(w - context.getResources().getDimensionPixelOffset(R.dimen.sdp_100), WindowManager.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        // A new presenter is built each time the view is set up; it owns the coupon being edited,
        // and initUI binds the layout to that same object.
        presenter = new NewCouponPresenter();
        presenter.onCreate(context, this, interactor, coupon);
    }

    @Override
    public void initUI(Coupon coupon, boolean isEditCoupon) {
        // Gives the layout the presenter as a binding variable; coupon type, one-time use and date
        // picks have no handler in this class.
        binding.setCoupon(coupon);
        binding.setPresenter(presenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updateCouponPhoto(String image) {
        // An empty or null path leaves the placeholder frame visible; only a real path swaps it
        // for the image view.
        if (!TextUtils.isEmpty(image)) {
            binding.flCouponPhoto.setVisibility(View.GONE);
            binding.ivCoupon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReviewCoupon(Coupon coupon, boolean isEditCoupon) {
        // The presenter calls this only after the coupon passed validation; isNew comes from this
        // dialog's own arguments, not from the presenter.
        CouponDetailsDialog_.builder()
                .coupon(coupon)
                .isUpdate(isEditCoupon)
                .isNew(isNew)
                .build()
                .setCallback(new CouponDetailsDialog.CallBack() {

                    @Override
                    public void onCreated() {
                        NewCouponDialog.this.dismiss();
                    }
                    @Override
                    public void onUpdated() {
                        NewCouponDialog.this.dismiss();
                    }
                })
                .show(getChildFragmentManager(), "");
    }

    @Click(R.id.iv_close)
    void onClose() {
        dismiss();
    }

    @Click({R.id.fl_coupon_photo, R.id.iv_coupon})
    void onAddPhoto() {
        // Routed through the dispatcher so the gallery opens at once if storage read is already
        // granted, or after the user grants it.
        NewCouponDialogPermissionsDispatcher.requestCameraReadStoragePermissionWithPermissionCheck(this);
    }

    @TextChange(R.id.et_coupon_title)
    void onTitleChanged() {
        presenter.onTitleChanged(binding.etCouponTitle.getText().toString());
    }

    @TextChange(R.id.et_coupon_description)
    void onDescriptionChanged() {
        presenter.onDescriptionChanged(binding.etCouponDescription.getText().toString());
    }

    @TextChange(R.id.et_price_off)
    void onPriceChanged() {
        // The 0 here and the 1 below tell the presenter which coupon type the text belongs to; it
        // drops text from the field that does not match the coupon's current type.
        presenter.onPercentPriceChanged(binding.includeCouponType.etPriceOff.getText().toString(), 0);
    }

    @TextChange(R.id.et_percent_off)
    void onPercentChanged() {
        presenter.onPercentPriceChanged(binding.includeCouponType.etPercentOff.getText().toString(), 1);
    }

    @TextChange(R.id.et_price_minimum)
    void onPriceMinimumChanged() {
        presenter.onPriceMinimumChanged(binding.includeCouponLimit.etPriceMinimum.getText().toString());
    }

    @TextChange(R.id.et_coupon_code)
    void onCouponCodeChanged() {
        presenter.onCouponCodeChanged(binding.etCouponCode.getText().toString());
    }

    @Click(R.id.tv_review_coupon)
    void onReviewCoupon() {
        presenter.onReviewCoupon();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NewCouponDialog_ hands the result to the dispatcher, so a grant resumes opening the
        // gallery.
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE})
    void requestCameraReadStoragePermission() {
        // Request code 100 must match the check in NewCouponPresenter.onActivityResult, which
        // reads the picked path from the result.
        GetPhotoGalleryActivity_.intent(this)
                .isAllCropMode(true)
                .startForResult(100);
    }
}
