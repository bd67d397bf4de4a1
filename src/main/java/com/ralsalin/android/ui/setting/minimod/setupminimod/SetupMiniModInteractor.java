/*
 * Loads a category's mini-mod reservation for the presenter. It shows progress, requests the
 * reservation with the category id and the current date-time, then dismisses progress and passes
 * either the result or the error message to the callback. Each request's subscription is added to
 * the composite held by the base class.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod;

import android.support.annotation.NonNull;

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

public class SetupMiniModInteractor extends BaseInteractor implements SetupMiniModContract.Interactor {
    public SetupMiniModInteractor(SskApiServices services) {
        apiServices = services;
        // Uses the application's base context, not an activity.
        context = RalsalinApp_.getInstance().getBaseContext();
        subscription = new CompositeSubscription();
    }

    @Override
    public void getReservation(String idCategory, @NonNull final OnStatusApiView<MiniModReservation> onStatusApiView) {
        onStatusApiView.showProgress();
        // The timestamp is taken when the request is made, not when the response arrives.
        String timeStamp = DateUtils.getCurrentDateTime();
        Subscription subscription = new CategoriesSubscriptions(apiServices).getReservation(idCategory, timeStamp, new OnApiListener<MiniModReservation>() {
            @Override
            public void onSuccess(MiniModReservation result) {
                // Both branches dismiss progress before delivering, so the loading view is gone
                // before the view reacts to the outcome.
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkErrors) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(networkErrors.getAppErrorMessage());
            }
        });
        // Adds this request to the shared composite so it is tracked with the interactor's other
        // subscriptions.
        this.subscription.add(subscription);
    }
}
