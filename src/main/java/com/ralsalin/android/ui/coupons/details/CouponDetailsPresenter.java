/*
 * Holds the state of one coupon details screen and decides what confirm does. onCreate must run
 * first: it stores the view, the interactor, the coupon and the two mode flags, then binds the
 * coupon. In create or update mode, confirm sends the coupon through the interactor and turns its
 * callbacks into view calls. In view mode, confirm just closes the dialog.
 */
package com.ralsalin.android.ui.coupons.details;

import android.content.Context;

import com.ralsalin.android.R;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;

import org.greenrobot.eventbus.EventBus;

public class CouponDetailsPresenter extends BaseFragmentPresenter implements CouponDetailsContract.Presenter {
  private CouponDetailsContract.View view;
  private CouponDetailsContract.Interactor interactor;
  private Coupon coupon;
  private boolean isNew;
  private boolean isUpdate;


  @Override
  public void onCreate(Context context, CouponDetailsContract.View view, CouponDetailsContract.Interactor interactor, Coupon coupon, boolean isNew, boolean isUpdate) {
    this.context = context;
    this.interactor = interactor;
    this.coupon = coupon;
    this.view = view;
    this.isNew = isNew;
    this.isUpdate = isUpdate;
    this.view.initUI(coupon);
  }

  @Override
  public void onConfirmClicked() {
    // With both flags false the dialog only shows the coupon, so confirm closes it without making
    // a request.
    if (isNew || isUpdate) {
      interactor.newOrUpdateCoupon(isUpdate, isNew, coupon, new OnStatusApiView<Coupon>() {
        @Override
        public void showProgress() {
          CouponDetailsPresenter.this.view.showLoadingView();
        }

        @Override
        public void dismissProgress() {
          CouponDetailsPresenter.this.view.dismissLoadingView();
        }

        @Override
        public void onFailure(String message) {
          CouponDetailsPresenter.this.view.showFailureDialog(message);
        }

        @Override
        public void resultSuccess(Coupon coupon) {
          // The flags captured in onCreate choose the toast and which dismiss method fires, so the
          // dialog can tell its callback which case happened.
          if (isNew) {
            CouponDetailsPresenter.this.view.toast(R.string.create_success);
            CouponDetailsPresenter.this.view.dismissDialogCreate();
          } else if (isUpdate) {
            CouponDetailsPresenter.this.view.toast(R.string.update_success);
            CouponDetailsPresenter.this.view.dismissDialogUpdate();
          }
          // Posted on the default EventBus in both cases, so any subscriber watching the
          // key_update_coupon key learns of the change.
          EventBus.getDefault().post(new Bus("key_update_coupon"));
        }
      });
    } else {
      view.dismissDialog();
    }
  }

}
