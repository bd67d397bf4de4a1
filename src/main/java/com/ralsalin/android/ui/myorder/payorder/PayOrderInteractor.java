/*
 * Makes the pay-order network calls through ShoppingSubscriptions and reports each outcome to the
 * OnStatusApiView passed in. Every method shows progress first. On success it hands over the
 * result and then dismisses progress. On failure it dismisses progress before reporting, except
 * for shipping-address failures, which only dismiss progress. The subscriptions from getOrder,
 * getShippingAddress and onPayment go into the CompositeSubscription created in the constructor.
 */
package com.ralsalin.android.ui.myorder.payorder;

import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PayOrderInteractor extends BaseInteractor implements PayOrderContract.Interactor {

    public PayOrderInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        // apiServices and subscription are inherited fields. The composite is created here so the
        // calls below have somewhere to add to.
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getOrder(String tokenOrId, OnStatusApiView<Order> view) {
        view.showProgress();

        // A new ShoppingSubscriptions wrapper is made for each call, around the shared
        // apiServices.
        ShoppingSubscriptions shoppingSubscriptions = new ShoppingSubscriptions(apiServices);
        Subscription subscription = shoppingSubscriptions.getOrder(tokenOrId, new OnApiListener<Order>() {
            @Override
            public void onSuccess(Order order) {
                // The result is delivered while progress is still showing, and progress is
                // dismissed afterwards.
                view.resultSuccess(order);
                view.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                // On failure the order is reversed: progress is dismissed first, then the
                // NetworkError's app message is passed on as a string.
                view.dismissProgress();
                view.onFailure(networkError.getAppErrorMessage());
            }
        });

        this.subscription.add(subscription);
    }

    @Override
    public void getShippingAddress(OnStatusApiView<ShippingAddress> view) {
        view.showProgress();

        HashMap<String, String> params = new HashMap<>();
        // Asks for the first page of 20 addresses, and only that page reaches the view.
        params.put("page", String.valueOf(1));
        params.put("per_page", String.valueOf(20));
        ShoppingSubscriptions shoppingSubscriptions = new ShoppingSubscriptions(apiServices);
        Subscription subscription = shoppingSubscriptions.getShippingAddress(params,new OnApiListener<ShippingAddress>() {
            @Override
            public void onSuccess(ShippingAddress result) {
                view.resultSuccess(result);
                view.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                view.dismissProgress();
            }
        });

        this.subscription.add(subscription);
    }

    @Override
    public void getCreditCard(String tokenOrId, OnStatusApiView<CreditCard> view) {
        view.showProgress();

        ShoppingSubscriptions shoppingSubscriptions = new ShoppingSubscriptions(apiServices);
        shoppingSubscriptions.getCreditCard(new OnApiListener<CreditCard>() {
            @Override
            public void onSuccess(CreditCard result) {
                view.resultSuccess(result);
                view.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                view.dismissProgress();
                view.onFailure(networkError.getAppErrorMessage());
            }
        });
    }

    @Override
    public void onPayment(Order order, boolean isExist, String tokenOrId, boolean isSaveCard, OnStatusApiView<Order> view) {
        view.showProgress();

        HashMap<String, String> params = new HashMap<>();
        // Only one of the two keys is sent: credit_card_id for a saved card, stripeToken for a new
        // card token.
        if (isExist) {
            params.put("credit_card_id", tokenOrId);
        } else {
            params.put("stripeToken", tokenOrId);
        }

        // String.valueOf sends the flag as the text true or false.
        params.put("save_card", String.valueOf(isSaveCard));

        ShoppingSubscriptions shoppingSubscriptions = new ShoppingSubscriptions(apiServices);
        // The order's id is passed along with the params. On success the view gets the Order the
        // call returns.
        Subscription subscription = shoppingSubscriptions.addCreditCard(order.getId(), params, new OnApiListener<Order>() {
            @Override
            public void onSuccess(Order result) {
                view.resultSuccess(result);
                view.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                view.dismissProgress();
                view.onFailure(networkError.getAppErrorMessage());
            }
        });

        this.subscription.add(subscription);
    }
}
