/*
 * Wraps three reservation API calls. Each one shows progress on the given listener, starts a
 * request through a new CategoriesSubscriptions, then dismisses progress before reporting either
 * the result or the error's app message. Every request's Subscription is added to the composite
 * created in the constructor, so pending requests can be unsubscribed together.
 */
package com.ralsalin.android.ui.minimod.businessowner;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.DateUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BusinessOwnerInteractor extends BaseInteractor implements BusinessOwnerContract.Interactor {

    /**
     * Takes its context from the application's base context rather than from an Activity, and
     * starts with an empty composite subscription.
     */
    public BusinessOwnerInteractor(SskApiServices sskApiServices) {
        this.apiServices = sskApiServices;
        this.context = RalsalinApp_.getInstance().getBaseContext();
        subscription = new CompositeSubscription();
    }


    @Override
    public void getReservation(String reservationId, OnStatusApiView<MiniModReservation> listener) {
        listener.showProgress();
        // The current date-time is sent with the request along with the reservation id.
        String nowDate = DateUtils.getCurrentDateTime();
        Subscription subscription = new CategoriesSubscriptions(apiServices).getReservation(reservationId, nowDate, new OnApiListener<MiniModReservation>() {
            @Override
            public void onSuccess(MiniModReservation modReservation) {
                // On both the success and the failure path, progress is dismissed before the
                // outcome is delivered.
                listener.dismissProgress();
                listener.resultSuccess(modReservation);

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
    public void followMinimod(MiniModReservation modReservation, OnStatusApiView<String> listener) {
        listener.showProgress();
        // Sends the string "follow" when the reservation's isFollowed() is true and "unfollow"
        // otherwise.
        String follow = modReservation.isFollowed() ? "follow" : "unfollow";
        Subscription subscription = new CategoriesSubscriptions(apiServices).followMinimod(modReservation.getId(), follow, new OnApiListener<String>() {
            @Override
            public void onSuccess(String body) {
                listener.dismissProgress();
                listener.resultSuccess(body);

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
    public void joinMinimod(MiniModReservation modReservation, OnStatusApiView<String> listener) {
        listener.showProgress();
        // Only the reservation id is sent; the response body is passed through to the listener
        // unchanged.
        Subscription subscription = new CategoriesSubscriptions(apiServices).joinMinimod(modReservation.getId(), new OnApiListener<String>() {
            @Override
            public void onSuccess(String body) {
                listener.dismissProgress();
                listener.resultSuccess(body);

            }

            @Override
            public void onFailure(NetworkError error) {
                listener.dismissProgress();
                listener.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }
}
