/*
 * Fetches one page of orders through the shopping subscriptions helper and reports progress,
 * success and failure to the given listener. Progress is shown before the request starts and
 * dismissed in both outcomes. On success the result is delivered before the dismiss, and on
 * failure the dismiss comes before the error message. Each request's subscription is added to the
 * composite kept by the base class.
 */
package com.ralsalin.android.ui.myorder.orderlist;

import android.text.TextUtils;

import com.ralsalin.android.dto.Order;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class OrderListInteractor extends BaseInteractor implements OrderListContract.Interactor {

    public OrderListInteractor(SskApiServices apiServices) {
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getOrderList(int page, boolean isBuying, int orderStatus, String date, final OnStatusApiView<Order> listener) {
        // Called at once, before subscribing, so the listener's loading state is set as the
        // request begins.
        listener.showProgress();
        subscription.add(new ShoppingSubscriptions(apiServices).getOrderList(isBuying, getParams(page, orderStatus, date), new OnApiListener<Order>() {
            @Override
            public void onSuccess(Order result) {
                listener.resultSuccess(result);
                listener.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                listener.dismissProgress();
                listener.onFailure(networkError.getAppErrorMessage());
            }
        }));
    }

    private Map<String, String> getParams(int page, int orderStatus, String date) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Page size is fixed at 100.
        params.put("per_page", String.valueOf(100));
        params.put("status", String.valueOf(orderStatus));
        // A null or empty date leaves out created_at. For example, page 2, status 3 and date ""
        // give page=2, per_page=100, status=3.
        if (!TextUtils.isEmpty(date)) {
            params.put("created_at", date);
        }
        return params;
    }

}
