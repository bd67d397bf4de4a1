/*
 * Sends a booking status update to the API and reports progress and outcome to a status view.
 * updateBooking shows progress first, then starts the request through ShoppingSubscriptions. On
 * success it dismisses progress and passes on the booking; on failure it dismisses progress and
 * passes on the error message. Each request's subscription joins the one composite subscription
 * set up in the constructor.
 */
package com.ralsalin.android.ui.booking.bookingdetails;

import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BookingDetailsInteractor extends BaseInteractor implements BookingDetailsContract.Interactor {

    public BookingDetailsInteractor(SskApiServices apiServices) {
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void updateBooking(String bookingId, String value, final OnStatusApiView<Booking> statusView) {
        // Shown before the request starts, so the dismiss in either callback always has something
        // to close.
        statusView.showProgress();
        Subscription subscription = new ShoppingSubscriptions(apiServices).updateBooking(bookingId, value, new OnApiListener<Booking>() {
            @Override
            public void onSuccess(Booking booking) {
                statusView.dismissProgress();
                statusView.resultSuccess(booking);
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
                statusView.onFailure(error.getAppErrorMessage());
            }
        });
        // Kept in the composite so all pending requests can be unsubscribed together rather than
        // tracked one by one.
        this.subscription.add(subscription);
    }

}
