/*
 * Sends a forgot-password request for an email through AuthSubscriptions and relays the outcome to
 * an OnStatusApiView listener.
 */
package com.ralsalin.android.ui.welcome.forgotpass;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.AuthSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ForgotInteractor extends BaseInteractor implements ForgotContract.Interactor {

    public ForgotInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        subscription = new CompositeSubscription();
    }

    @Override
    public void sendEmail(String strEmail, OnStatusApiView<BaseModel> listener) {
        // Progress is shown before the call starts, and each outcome dismisses it before passing
        // on either the data or the network error's app message.
        listener.showProgress();
        Subscription subcription = new AuthSubscriptions(apiServices).postForgot(strEmail, new OnApiListener<BaseModel>() {

            @Override
            public void onSuccess(BaseModel data) {
                listener.dismissProgress();
                listener.resultSuccess(data);
            }

            @Override
            public void onFailure(NetworkError error) {
                listener.dismissProgress();
                listener.onFailure(error.getAppErrorMessage());
            }
        });
        // Each request's subscription is added to the composite created in the constructor, so it
        // is held alongside earlier ones.
        subscription.add(subcription);
    }

}
