/*
 * Defines the three roles of the coupon create-or-edit screen. The View shows a coupon and opens
 * its review. The Presenter takes each field edit and picker result and writes it into one shared
 * Coupon. The Interactor reaches the API. Presenter.onCreate has to run first, because it receives
 * the view, interactor and coupon that every later call works on.
 */
package com.ralsalin.android.ui.coupons.newupdate;

import android.content.Context;
import android.content.Intent;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

public interface NewCouponContract {
    interface Interactor extends BaseFragmentContract.Interactor {
        void getCouponDetails(OnStatusApiView<BaseModel> view);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(Context context, View view, Interactor interactor, Coupon coupon);

        void onActivityResult(int request, int resultCode, Intent data);

        void onCheckedCouponType(int couponType);

        void onCheckedOneTimeUse();

        void onTitleChanged(String title);

        void onDescriptionChanged(String description);

        /**
         * couponType names which input sent the text: the dialog passes 0 for the price-off field
         * and 1 for the percent-off field.
         */
        void onPercentPriceChanged(String percent, int couponType);

        void onPriceMinimumChanged(String price);

        void onCouponCodeChanged(String couponCode);

        void onStartDateValid();

        void onEndDateValid();

        void onReviewCoupon();
    }

    interface View extends BaseFragmentContract.View {
        void initUI(Coupon coupon, boolean isEditCoupon);

        void onReviewCoupon(Coupon coupon, boolean isEditCoupon);

        void updateCouponPhoto(String image);
    }
}
