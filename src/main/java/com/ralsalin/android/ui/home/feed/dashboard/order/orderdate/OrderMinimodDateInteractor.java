/*
 * Fetches the order dates of one category and order state and relays the outcome to a status
 * listener, wrapping the call in progress notices. The pending request is added to the
 * interactor's composite subscription.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderdate;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Day;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OrderMinimodDateInteractor extends BaseInteractor implements
        OrderMinimodDateContract.Interactor {

    public OrderMinimodDateInteractor(final SskApiServices apiServices) {
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getDateOrder(final Category category, final int orderStatus,
            final OnStatusApiView<Day> onStatusApiView) {

        // Progress is shown before the request is built, so every call is paired with a later
        // dismissProgress on either outcome.
        onStatusApiView.showProgress();

        Subscription request = (new CategoriesSubscriptions(apiServices)).getDashBoardDateOrders(
                category.getId(), orderStatus, new OnApiListener<Day>() {
                    @Override
                    public void onSuccess(Day day) {
                        // On success the result is delivered before progress is dismissed; on
                        // failure the order is reversed and only the error message text is passed
                        // on.
                        onStatusApiView.resultSuccess(day);
                        onStatusApiView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        onStatusApiView.dismissProgress();
                        onStatusApiView.onFailure(error.errorMess);
                    }
                });

        subscription.add(request);

    }
}
