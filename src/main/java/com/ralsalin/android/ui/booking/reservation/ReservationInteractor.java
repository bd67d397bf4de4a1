/*
 * Connects the reservation screens to the network layer. Each public method first calls
 * showProgress on the caller's OnStatusApiView, then starts one request through a new
 * CategoriesSubscriptions built on the injected SskApiServices. When the request completes, it
 * calls dismissProgress and then passes on either the response or the app error message. Every
 * request's Rx subscription goes into the CompositeSubscription field inherited from
 * BaseInteractor, so all of them can be cancelled together. Submit and update build the same form
 * body through getParams, and update also sends the reservation id.
 */
package com.ralsalin.android.ui.booking.reservation;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ReservationInteractor extends BaseInteractor implements ReservationContract.Interactor {

    /**
     * The context comes from the application singleton rather than from a caller. A fresh
     * CompositeSubscription is made for each interactor, so an instance collects only its own
     * requests' subscriptions.
     */
    public ReservationInteractor(SskApiServices apiServices) {
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getReservation(String datetime, String categoryId, final OnStatusApiView<MiniModReservation> statusApiView) {
        // Progress is shown before the request is built, and each callback below dismisses it
        // before delivering its result.
        statusApiView.showProgress();

        // The subscription call takes categoryId before datetime, which is the reverse of this
        // method's parameter order.
        Subscription subscription = new CategoriesSubscriptions(apiServices).getReservation(categoryId, datetime,
                new OnApiListener<MiniModReservation>() {
                    @Override
                    public void onSuccess(MiniModReservation response) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(response);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusApiView.dismissProgress();
                        // Only the app-facing message of the NetworkError reaches the view; its
                        // other details stop here.
                        statusApiView.onFailure(networkError.getAppErrorMessage());
                    }
                });

        // Adding the request to the composite means that clearing or unsubscribing the composite
        // also unsubscribes this request and drops its callbacks.
        this.subscription.add(subscription);
    }

    @Override
    public void submitReservation(String categoryId, String bookingDate, String slotTime, String numberPeople, String note,
                                  String fullName, String phoneNumber, String email, final OnStatusApiView<Booking> statusApiView) {
        statusApiView.showProgress();

        // Creates a new booking from the form map; unlike updateReservation, no reservation id is
        // sent.
        Subscription subscription = new CategoriesSubscriptions(apiServices).submitReservation(
                getParams(categoryId, bookingDate, slotTime, numberPeople, note, fullName, phoneNumber, email),
                new OnApiListener<Booking>() {
                    @Override
                    public void onSuccess(Booking response) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(response);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(networkError.getAppErrorMessage());
                    }
                });

        this.subscription.add(subscription);
    }

    @Override
    public void updateReservation(String reservationId, String categoryId, String bookingDate, String slotTime, String numberPeople,
                                  String note, String fullName, String phoneNumber, String email, final OnStatusApiView<Booking> statusApiView) {
        statusApiView.showProgress();

        // Uses the same form map as submit, with the existing reservation id passed separately so
        // the server edits that booking.
        Subscription subscription = new CategoriesSubscriptions(apiServices).updateReservation(reservationId,
                getParams(categoryId, bookingDate, slotTime, numberPeople, note, fullName, phoneNumber, email),
                new OnApiListener<Booking>() {
                    @Override
                    public void onSuccess(Booking response) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(response);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(networkError.getAppErrorMessage());
                    }
                });

        this.subscription.add(subscription);
    }

    /**
     * Builds the form body keyed by the server's field names. HashMap accepts null values, so
     * every field except number_people is put even when it is null or empty. number_people is left
     * out when empty: numberPeople "" gives seven keys, while "4" gives eight.
     */
    private Map<String, String> getParams(String categoryId, String bookingDate, String slotTime, String numberPeople,
                                          String note, String fullName, String phoneNumber, String email) {
        Map<String, String> params = new HashMap<>();
        params.put("category_id", categoryId);
        params.put("booking_date", bookingDate);
        params.put("slot_time", slotTime);
        if (!TextUtils.isEmpty(numberPeople)) params.put("number_people", numberPeople);
        params.put("note", note);
        params.put("full_name", fullName);
        params.put("phone_number", phoneNumber);
        params.put("email", email);

        return params;
    }

}
