/*
 * Coupons-tab interactor with no behaviour of its own: its constructor only fills the base-class
 * fields with the API services, the application's base context and a fresh subscription container.
 */
package com.ralsalin.android.ui.coupons;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.subscriptions.CompositeSubscription;

public class TabCouponsInteractor extends BaseInteractor implements TabCouponsContract.Interactor {

    public TabCouponsInteractor(SskApiServices sskApiServices) {
        this.apiServices = sskApiServices;
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
    }
}
