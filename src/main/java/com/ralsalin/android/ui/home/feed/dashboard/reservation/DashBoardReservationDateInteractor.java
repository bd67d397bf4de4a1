/*
 * Fetches the days with bookings for a category through CategoriesSubscriptions. It reports
 * progress, the result and any failure to an OnStatusApiView.
 */
package com.ralsalin.android.ui.home.feed.dashboard.reservation;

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

/**
 * Loads the days on which the minimod has reservations.
 */
public class DashBoardReservationDateInteractor extends BaseInteractor implements DashBoardReservationDateContract.Interactor {

    public DashBoardReservationDateInteractor(SskApiServices apiServices) {
        // Each getDates subscription is added here, so one composite holds every request this
        // interactor starts.
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getDates(Category category, OnStatusApiView<Day> listener) {
        // Progress is shown before the request starts, and both outcomes dismiss it before they
        // report.
        listener.showProgress();
        // category must be non-null, because its id is read here.
        Subscription subscribe = new CategoriesSubscriptions(apiServices).getDashBoardDateBookings(category.getId(), new OnApiListener<Day>() {
            @Override
            public void onSuccess(Day result) {
                listener.dismissProgress();
                listener.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError error) {
                listener.dismissProgress();
                // The view receives only the message from getAppErrorMessage, not the NetworkError
                // itself.
                listener.onFailure(error.getAppErrorMessage());
            }
        });
        subscription.add(subscribe);
    }
}
