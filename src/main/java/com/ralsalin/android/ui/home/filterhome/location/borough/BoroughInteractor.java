/*
 * Loads the boroughs of the city returned by Configure.newyorkCity through CategoriesSubscriptions
 * and reports progress and outcome to the given OnStatusApiView. Each call shows progress first.
 * Both success and failure dismiss the progress before passing on the result or the error message.
 * The request's Subscription is added to the inherited CompositeSubscription, so it is cleared
 * together with the interactor's other requests.
 */
package com.ralsalin.android.ui.home.filterhome.location.borough;

import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.Configure;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BoroughInteractor extends BaseInteractor implements BoroughContract.Interactor {
    public BoroughInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        // Each interactor gets its own CompositeSubscription to collect the requests it starts.
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getBoroughs(final OnStatusApiView<Borough> statusApiView) {
        // Shown before the request starts, and dismissed in both callbacks below, so the indicator
        // always closes once a response or error arrives.
        statusApiView.showProgress();
        String cityId = Configure.newyorkCity().getId();
        Subscription subscription = new CategoriesSubscriptions(apiServices)
                .getBorough(cityId,new OnApiListener<Borough>() {
                    @Override
                    public void onSuccess(Borough borough) {
                        statusApiView.dismissProgress();
                        // Each onSuccess passes exactly one Borough object to the view.
                        statusApiView.resultSuccess(borough);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusApiView.dismissProgress();
                        // Only the app-level message of the NetworkError reaches the view.
                        statusApiView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        // In RxJava, unsubscribing the composite cancels this request. If the composite has
        // already been unsubscribed, add unsubscribes the new request at once.
        this.subscription.add(subscription);
    }
}
