/*
 * Coupon-form interactor that fills the BaseInteractor fields with the application's base context,
 * a new CompositeSubscription and the API services given by injection.
 */
package com.ralsalin.android.ui.coupons.newupdate;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.subscriptions.CompositeSubscription;

public class NewCouponInteractor extends BaseInteractor implements NewCouponContract.Interactor {
    public NewCouponInteractor(SskApiServices userServices) {
        // The application's context is stored, not the dialog's.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
        this.apiServices = userServices;
    }

    @Override
    public void getCouponDetails(OnStatusApiView<BaseModel> view) {

    }
}
