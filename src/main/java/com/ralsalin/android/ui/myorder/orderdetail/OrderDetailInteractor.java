/*
 * Runs the order detail network requests through ShoppingSubscriptions and reports to an
 * OnStatusApiView. Each method calls showProgress before subscribing and adds the subscription to
 * the shared composite. On success it passes the result and then dismisses progress; on failure it
 * dismisses progress first, then reports the message. Which failure message is passed differs by
 * method.
 */
package com.ralsalin.android.ui.myorder.orderdetail;

import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OrderDetailInteractor extends BaseInteractor implements OrderDetailContract.Interactor {

    public OrderDetailInteractor(SskApiServices sskApiServices) {
        this.apiServices = sskApiServices;
        // Every request made by this instance is collected in this composite subscription.
        subscription = new CompositeSubscription();
    }

    @Override
    public void cancelOrder(String orderId, OnStatusApiView<Order> onStatusApiView) {
        onStatusApiView.showProgress();
        Subscription sub = new ShoppingSubscriptions(apiServices)
                .cancelOrder(orderId, new OnApiListener<Order>() {
                    @Override
                    public void onSuccess(Order result) {
                        // The result is delivered before progress is dismissed, so the callback
                        // runs while the loading indicator still shows.
                        onStatusApiView.resultSuccess(result);
                        onStatusApiView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        onStatusApiView.dismissProgress();
                        // A cancel failure reports errorMess, while getOrder below reports
                        // getAppErrorMessage.
                        onStatusApiView.onFailure(e.errorMess);
                    }
                });
        subscription.add(sub);
    }

    @Override
    public void getOrder(String orderId, OnStatusApiView<Order> onStatusApiView) {
        onStatusApiView.showProgress();
        Subscription sub = new ShoppingSubscriptions(apiServices)
                .getOrder(orderId, new OnApiListener<Order>() {
                    @Override
                    public void onSuccess(Order result) {
                        onStatusApiView.resultSuccess(result);
                        onStatusApiView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        onStatusApiView.dismissProgress();
                        onStatusApiView.onFailure(e.getAppErrorMessage());
                    }
                });
        subscription.add(sub);
    }

    @Override
    public void getShippingAddress(OnStatusApiView<ShippingAddress> callback) {
        callback.showProgress();
        Map<String, String> map = new HashMap<>();
        // Always asks for the first page of 20 addresses.
        map.put("page", String.valueOf(1));
        map.put("per_page", String.valueOf(20));

        Subscription sub = new ShoppingSubscriptions(apiServices)
                .getShippingAddress(map, new OnApiListener<ShippingAddress>() {
                    @Override
                    public void onSuccess(ShippingAddress result) {
                        callback.resultSuccess(result);
                        callback.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        // A failure here only hides progress; no message reaches the callback.
                        callback.dismissProgress();
                    }
                });
        subscription.add(sub);
    }
}
