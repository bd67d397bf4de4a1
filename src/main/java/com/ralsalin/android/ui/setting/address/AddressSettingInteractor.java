/*
 * Runs the address network calls for the settings screen and reports through OnStatusApiView. It
 * calls showProgress before each request. On success it calls resultSuccess and then
 * dismissProgress; on failure it calls only dismissProgress, and the NetworkError is not passed
 * on. Each request's Subscription is added to the CompositeSubscription held by the base class.
 */
package com.ralsalin.android.ui.setting.address;

import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddressSettingInteractor extends BaseInteractor implements AddressSettingContract.Interactor {

    public AddressSettingInteractor(SskApiServices apiServices) {
        // This composite collects the subscription of every request made below.
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getShippingAddress(OnStatusApiView<ShippingAddress> onStatusApiView) {
        onStatusApiView.showProgress();
        Subscription subscription = new ShoppingSubscriptions(apiServices)
                .getShippingAddress(ParamsHelper.paramsPager(1), new OnApiListener<ShippingAddress>() {
                    @Override
                    public void onSuccess(ShippingAddress object) {
                        onStatusApiView.resultSuccess(object);
                        onStatusApiView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        onStatusApiView.dismissProgress();
                    }
                });
        // this.subscription is the base-class composite, not the local variable with the same
        // name.
        this.subscription.add(subscription);
    }

    @Override
    public void deleteAddress(ShippingAddress shippingAddress, OnStatusApiView<String> onStatusApiView) {
        onStatusApiView.showProgress();
        Subscription subscription = new ShoppingSubscriptions(apiServices)
                .deleteShipping(shippingAddress.getId(), new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String object) {
                        onStatusApiView.resultSuccess(object);
                        onStatusApiView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        onStatusApiView.dismissProgress();
                    }
                });
        this.subscription.add(subscription);
    }
}
