/*
 * Loads one page of a category's dashboard orders and reports the outcome through the caller's
 * status callback. It signals progress first, builds the query map, and adds the request to the
 * composite subscription created in the constructor. Success and failure both dismiss progress, in
 * a different order.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderlist;

import android.text.TextUtils;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class OrdersMinimodInteractor extends BaseInteractor implements OrdersMinimodContract.Interactor {

    public OrdersMinimodInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        subscription = new CompositeSubscription();
    }

    @Override
    public void getOrderList(Category category, int page, int status, String date, OnStatusApiView<Order> statusApiView) {
        // Progress is signalled synchronously before the request starts, so the presenter's
        // isLoading turns true at once and blocks overlapping loads.
        statusApiView.showProgress();

        subscription.add(new CategoriesSubscriptions(apiServices)
                .getDashBoardModOrders(category.getId(), getParams(page, status, date), new OnApiListener<Order>() {

                    @Override
                    public void onSuccess(Order result) {
                        // On success the result is delivered before progress is dismissed. On
                        // failure progress is dismissed first and then the message is passed on.
                        statusApiView.resultSuccess(result);
                        statusApiView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(networkError.getAppErrorMessage());
                    }
                }));
    }

    /**
     * Page size is fixed at 100. For example, page 2, status 3 and an empty date give page=2,
     * per_page=100 and order_status=3, and no booking_date. A null date is treated the same as an
     * empty one.
     */
    private Map<String, String> getParams(int page, int status, String date) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(100));
        params.put("order_status", String.valueOf(status));

        if (!TextUtils.isEmpty(date)) {
            params.put("booking_date", date);
        }
        return params;
    }
}
