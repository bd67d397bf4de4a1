/*
 * Fetches one page of bookings from the server for three list modes: user bookings, bookings for
 * the compact mode, and dashboard bookings for a category. Each fetch shows progress, starts a
 * subscription and reports to the listener. On success it delivers the result and then dismisses
 * progress; on failure it dismisses progress and then passes on the error message. Every
 * subscription goes into one CompositeSubscription, and onStop unsubscribes them all at once.
 */
package com.ralsalin.android.ui.booking.bookings.bookingslist;

import android.text.TextUtils;

import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BookingsInteractor extends BaseInteractor implements BookingsContract.Interactor {

  public BookingsInteractor(SskApiServices apiServices) {
    // A single composite per interactor, shared by all three fetch methods.
    this.subscription = new CompositeSubscription();
    this.apiServices = apiServices;
  }

  @Override
  public void getDashBoardBookings(Category category, int page, String date, final OnStatusApiView<Booking> listener) {
    listener.showProgress();
    Map<String, String> params = new HashMap<>();
    params.put("page", String.valueOf(page));
    // The page size is fixed at 10 here and in getParams.
    params.put("per_page", String.valueOf(10));
    if (!TextUtils.isEmpty(date)) {
      // The dashboard fetch sends the date under booking_date and has no status filter, unlike
      // getParams, which uses the key date.
      params.put("booking_date", date);
    }

    Subscription subscription = new CategoriesSubscriptions(apiServices)
        .getDashBoardBookings(category, params, new OnApiListener<Booking>() {
          @Override
          public void onSuccess(Booking result) {
            listener.resultSuccess(result);
            listener.dismissProgress();
          }

          @Override
          public void onFailure(NetworkError error) {
            listener.dismissProgress();
            listener.onFailure(error.getAppErrorMessage());
          }
        });
    this.subscription.add(subscription);
  }

  @Override
  public void getBookings(int page, String status, String date, final OnStatusApiView<Booking> listener) {
    listener.showProgress();

    // getBookings and getMinimodBookings differ only in the ShoppingSubscriptions call they make;
    // both build their query with getParams.
    Subscription subscription = new ShoppingSubscriptions(apiServices)
        .getUserBookings(getParams(page, status, date), new OnApiListener<Booking>() {
          @Override
          public void onSuccess(Booking result) {
            listener.resultSuccess(result);
            listener.dismissProgress();
          }

          @Override
          public void onFailure(NetworkError error) {
            listener.dismissProgress();
            listener.onFailure(error.getAppErrorMessage());
          }
        });
    this.subscription.add(subscription);
  }

  @Override
  public void getMinimodBookings(int page, String status, String date, final OnStatusApiView<Booking> listener) {
    listener.showProgress();

    Subscription subscription = new ShoppingSubscriptions(apiServices)
        .getBookings(getParams(page, status, date), new OnApiListener<Booking>() {
          @Override
          public void onSuccess(Booking result) {
            listener.resultSuccess(result);
            listener.dismissProgress();
          }

          @Override
          public void onFailure(NetworkError error) {
            listener.dismissProgress();
            listener.onFailure(error.getAppErrorMessage());
          }
        });
    this.subscription.add(subscription);
  }

  @Override
  public void onStop() {
    // An RxJava CompositeSubscription stays unsubscribed, so a fetch started after this is
    // cancelled as soon as it is added.
    this.subscription.unsubscribe();
  }

  private Map<String, String> getParams(int page, String status, String date) {
    Map<String, String> params = new HashMap<>();
    params.put("page", String.valueOf(page));
    params.put("per_page", String.valueOf(10));
    // Null or empty status and date are left out; for example, page 2 with an empty status and
    // date "d" yields page=2, per_page=10 and date=d.
    if (!TextUtils.isEmpty(status)) {
      params.put("status", status);
    }
    if (!TextUtils.isEmpty(date)) {
      params.put("date", date);
    }
    return params;
  }
}
