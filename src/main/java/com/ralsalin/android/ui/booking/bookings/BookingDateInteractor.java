/*
 * Fetches booking dates through ShoppingSubscriptions and relays the outcome to an
 * OnStatusApiView. The minimod flag chooses both endpoint and date key: true gives bookings and
 * list_date, false gives users and bookings_date. Each request's Subscription is added to the
 * CompositeSubscription created in the constructor.
 */
package com.ralsalin.android.ui.booking.bookings;

import com.ralsalin.android.dto.Day;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BookingDateInteractor extends BaseInteractor implements BookingDateContract.Interactor {

    public BookingDateInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getDate(String status, boolean minimod, OnStatusApiView<Day> listener) {
        String endpoint = minimod ? "bookings" : "users";
        String dateKey = minimod ? "list_date" : "bookings_date";
        // Progress starts before the request, so the loader shows even when the call fails.
        listener.showProgress();
        Subscription subscription = new ShoppingSubscriptions(apiServices).getDate(status, endpoint, dateKey, new OnApiListener<Day>() {
            // On success the result reaches the listener before progress is dismissed; on failure
            // progress is dismissed first, then the error message is reported.
            @Override
            public void onSuccess(Day day) {
                listener.resultSuccess(day);
                listener.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                listener.dismissProgress();
                listener.onFailure(error.errorMess);
            }
        });
        this.subscription.add(subscription);
    }
}
