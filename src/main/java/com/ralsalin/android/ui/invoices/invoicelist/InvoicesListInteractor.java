/*
 * Fetches one page of invoices for the buying or selling side and reports progress and the result
 * to an OnStatusApiView callback. Each request's subscription is added to the composite
 * subscription field that this class inherits.
 */
package com.ralsalin.android.ui.invoices.invoicelist;

import com.ralsalin.android.dto.Order;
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

public class InvoicesListInteractor extends BaseInteractor implements InvoicesListContract.Interactor {

    public InvoicesListInteractor(SskApiServices apiServices) {
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getInvoices(int page, boolean isBuying, OnStatusApiView<Order> callback) {
        String orderType = isBuying ? "buyers" : "sellers";
        // Progress starts before the request, so the presenter marks itself as loading before any
        // result can arrive.
        callback.showProgress();
        Subscription subscription = new ShoppingSubscriptions(apiServices).getInvoices(orderType, getParams(page), new OnApiListener<Order>() {
            @Override
            public void onSuccess(Order order) {
                // resultSuccess runs before dismissProgress, so the presenter's isLoading is still
                // true while it merges the page.
                callback.resultSuccess(order);
                callback.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                callback.dismissProgress();
                callback.onFailure(networkError.getAppErrorMessage());
            }
        });

        this.subscription.add(subscription);
    }

    private Map<String, String> getParams(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Twenty per page matches the presenter's rule that only a list of at least 20 orders may
        // have more to load.
        params.put("per_page", String.valueOf(20));
        return params;
    }
}
