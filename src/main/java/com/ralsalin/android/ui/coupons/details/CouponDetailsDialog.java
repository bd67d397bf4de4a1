/*
 * Shows one coupon in a data-bound dialog and passes its buttons to a presenter that the dialog
 * creates itself. The fragment arguments coupon, isNew and isUpdate choose the mode: create,
 * update or view only. Injection of the interactor runs after the arguments are read. afterView
 * then builds the presenter, and the presenter binds the coupon. A confirm tap goes to the
 * presenter, which calls back one of the dismiss methods, and those notify the optional callback
 * before closing.
 */
package com.ralsalin.android.ui.coupons.details;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.DialogCouponDetailsBinding;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.ui.coupons.newupdate.NewCouponDialog_;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.Utils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.dialog_coupon_details)
public class CouponDetailsDialog extends BaseDialogFragment implements CouponDetailsContract.View {

  @Inject
  CouponDetailsContract.Interactor interactor;
  @FragmentArg
  Coupon coupon;
  @FragmentArg
  boolean isNew;
  @FragmentArg
  boolean isUpdate;
  @BindingObject
  DialogCouponDetailsBinding binding;

  private CouponDetailsContract.Presenter presenter;
  private CallBack callback;

  @AfterInject
  void afterInject() {
    RalsalinApp_.getInstance().getApplicationComponent().inject(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (getDialog() != null) {
      int width = Utils.getWidth(context);
      // The width is the value from Utils.getWidth less the sdp_100 dimension, and the height
      // wraps the content, so the dialog is narrower than the screen and only as tall as its
      // layout.
      getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_100), ViewGroup.LayoutParams.WRAP_CONTENT);
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  @Override
  public void afterView() {
    KeyboardUtils.setupKeyBoard(binding.rootView);
    presenter = new CouponDetailsPresenter();
    // This call must come after binding is assigned, because presenter onCreate calls initUI,
    // which writes into binding.
    presenter.onCreate(context, this, interactor, coupon, isNew, isUpdate);

    // editing is only offered when viewing an existing coupon (not isNew, not isUpdate)
    binding.tvEdit.setVisibility(isNew || isUpdate ? View.GONE : View.VISIBLE);
    // In view mode neither branch runs, so the confirm text stays as the layout sets it.
    if (isNew) {
      binding.tvConfirm.setText(R.string.create_coupon);
    } else if (isUpdate) {
      binding.tvConfirm.setText(R.string.edit_coupon);
    }
  }

  @Override
  public void initUI(Coupon coupon) {
    binding.setCoupon(coupon);
  }

  @Override
  public void showLoadingView() {
    super.showLoadingView();
    // Disabling confirm while a request runs stops a second tap from sending the same create or
    // update again.
    binding.tvConfirm.setEnabled(false);
  }

  @Override
  public void dismissLoadingView() {
    super.dismissLoadingView();
    binding.tvConfirm.setEnabled(true);
  }

  @Click(R.id.tv_edit)
  void onEditClick() {
    // Opens the edit dialog as a child of this one, in update mode with the same coupon; this
    // dialog stays open underneath.
    NewCouponDialog_.builder()
        .isUpdate(true)
        .isNew(false)
        .coupon(coupon)
        .build()
        .show(getChildFragmentManager(), "");
  }

  @Click(R.id.btn_confirm)
  void onConfirmClick() {
    presenter.onConfirmClicked();
  }

  @Override
  public void dismissDialog() {
    dismiss();
  }

  @Override
  public void dismissDialogUpdate() {
    // The callback is optional, and without one the dialog just closes.
    if (callback != null)
      callback.onUpdated();
    dismiss();
  }

  @Override
  public void dismissDialogCreate() {
    if (callback != null)
      callback.onCreated();
    dismiss();
  }

  /**
   * Returns this so the setter can be chained straight after building the dialog.
   */
  public CouponDetailsDialog setCallback(CallBack callback) {
    this.callback = callback;
    return this;
  }

  public interface CallBack {
    void onCreated();

    void onUpdated();
  }

}
