/*
 * Runs the two network calls behind the invoice screen through ShoppingSubscriptions and reports
 * progress, results and errors to an OnStatusApiView listener. Each call shows progress before
 * sending the request and dismisses it on either outcome. On success the result is delivered
 * before progress is dismissed. Every resulting Subscription is added to the shared
 * CompositeSubscription.
 */
package com.ralsalin.android.ui.invoices.invoicesdetail;

import com.google.gson.JsonElement;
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

/**
 * Interactor that runs the invoice API calls and returns data to the presenter
 */
public class InvoicesDetailInteractor extends BaseInteractor implements InvoicesDetailContract.Interactor {

    public InvoicesDetailInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        // Each instance gets a fresh CompositeSubscription that collects the subscriptions of
        // every call made through it.
        this.subscription = new CompositeSubscription();
    }


    @Override
    public void exportPdfInvoice(String orderId, boolean isBuy, final OnStatusApiView<JsonElement> listener) {
        // isBuy picks the API path segment: true gives buyers and false gives sellers.
        String api = "buyers";
        if (!isBuy) {
            api = "sellers";
        }

        listener.showProgress();
        Subscription sub = new ShoppingSubscriptions(apiServices).exportPdfInvoice(api, orderId, new OnApiListener<JsonElement>() {
            @Override
            public void onSuccess(JsonElement result) {
                listener.resultSuccess(result);
                listener.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError netWorkError) {
                listener.dismissProgress();
                listener.onFailure(netWorkError.getAppErrorMessage());
            }
        });
        subscription.add(sub);
    }

    @Override
    public void getShippingAddress(final OnStatusApiView<ShippingAddress> listener) {
        listener.showProgress();
        Map<String, String> params = new HashMap<>();
        // Only the first page of addresses is requested, with at most 20 per page.
        params.put("page", String.valueOf(1));
        params.put("per_page", String.valueOf(20));
        Subscription sub = new ShoppingSubscriptions(apiServices).getShippingAddress(params, new OnApiListener<ShippingAddress>() {
            @Override
            public void onSuccess(ShippingAddress result) {
                listener.resultSuccess(result);
                listener.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError netWorkError) {
                // On failure progress is dismissed first, then the message is reported.
                listener.dismissProgress();
                listener.onFailure(netWorkError.getAppErrorMessage());
            }
        });
        subscription.add(sub);
    }
}
