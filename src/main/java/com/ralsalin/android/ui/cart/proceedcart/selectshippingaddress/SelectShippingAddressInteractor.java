/*
 * Data layer that loads and deletes shipping addresses through ShoppingSubscriptions and reports
 * through the caller's OnStatusApiView. Each call shows progress first and adds its subscription
 * to one CompositeSubscription, which is created in the constructor. On success the callback gets
 * resultSuccess and then dismissProgress. On failure only dismissProgress is called, so the caller
 * gets no error and keeps its old data.
 */
package com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress;

import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SelectShippingAddressInteractor extends BaseInteractor implements SelectShippingAddressContract.Interactor {

    public SelectShippingAddressInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getShippingAddress(int page, final OnStatusApiView<ShippingAddress> callback) {
        callback.showProgress();
        // ParamsHelper turns the page number into pager parameters; the presenter always asks for
        // page 1.
        final Subscription subscription = new ShoppingSubscriptions(apiServices).getShippingAddress(
                ParamsHelper.paramsPager(page),
                new OnApiListener<ShippingAddress>() {
                    @Override
                    public void onSuccess(ShippingAddress result) {
                        callback.resultSuccess(result);
                        callback.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        callback.dismissProgress();
                    }
                }
        );
        this.subscription.add(subscription);
    }

    @Override
    public void deleteAddress(ShippingAddress shippingAddress, final OnStatusApiView<String> callback) {
        callback.showProgress();
        AppUserHelper.getInstance().getToken(context);
        final Subscription subscription = new ShoppingSubscriptions(apiServices).deleteShipping(
                shippingAddress.getId(),
                new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // resultSuccess runs before dismissProgress. The presenter's reload after
                        // a delete therefore starts while the deleting dialog is still shown.
                        callback.resultSuccess(result);
                        callback.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        callback.dismissProgress();
                    }
                });
        this.subscription.add(subscription);
    }

}
