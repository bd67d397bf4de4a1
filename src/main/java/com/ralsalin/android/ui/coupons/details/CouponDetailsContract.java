/*
 * Declares the three roles of the coupon details screen: a view that shows one coupon and closes
 * in one of three ways, a presenter that is set up once through onCreate and then reacts to
 * confirm, and an interactor that sends the coupon to the server.
 */
package com.ralsalin.android.ui.coupons.details;

import android.content.Context;

import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

public interface CouponDetailsContract {


  interface View extends BaseFragmentContract.View {

    void initUI(Coupon coupon);

    void dismissDialog();

    void dismissDialogUpdate();

    void dismissDialogCreate();
  }

  interface Presenter extends BaseFragmentContract.Presenter {

    void onCreate(Context context, View view, Interactor interactor, Coupon coupon,
                  boolean isNew, boolean isUpdate);

    void onConfirmClicked();

  }

  interface Interactor extends BaseFragmentContract.Interactor {
    void newOrUpdateCoupon(boolean isUpdate, boolean isNew, Coupon coupon, OnStatusApiView<Coupon> statusApiView);

  }
}
