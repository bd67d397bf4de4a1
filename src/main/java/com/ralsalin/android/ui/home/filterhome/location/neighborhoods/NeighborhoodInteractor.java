/*
 * Requests the neighborhoods of one borough through CategoriesSubscriptions and reports progress
 * and outcome to an OnStatusApiView. The status view is told to show progress first, then
 * whichever API listener callback arrives dismisses it and passes on either the Neighborhood
 * result or the error message. Each request's Subscription is kept in the inherited composite.
 */
package com.ralsalin.android.ui.home.filterhome.location.neighborhoods;

import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Define interactor. This interactor provides methods used by presenters to perform actions.
 *
 */

public class NeighborhoodInteractor extends BaseInteractor implements NeighborhoodContract.Interactor {

    /**
     * Constructor of class.
     *
     * @param apiServices ApiServices of application.
     */
    public NeighborhoodInteractor(SskApiServices apiServices) {
        // Created here so getNeighborhoods can add to it; it must exist before the first call.
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getNeighborhoods(String boroughId, final OnStatusApiView<Neighborhood> statusApiView) {
        statusApiView.showProgress();
        Subscription subscriptionNeighborhoods = new CategoriesSubscriptions(apiServices)
                .getNeighborhoods(boroughId, new OnApiListener<Neighborhood>() {
                    @Override
                    public void onSuccess(Neighborhood neighborhood) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(neighborhood);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        // Only the app-level message of the NetworkError reaches the view, not the
                        // error object itself.
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        // Collected so it can be unsubscribed together with the other requests held in the
        // composite.
        subscription.add(subscriptionNeighborhoods);
    }
}
