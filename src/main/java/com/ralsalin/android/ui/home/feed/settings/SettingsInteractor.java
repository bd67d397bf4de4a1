/*
 * Runs the sign-out request and reports to the caller's callback. It shows progress first, hides
 * progress on either outcome, then passes on the result or the error message; the request's
 * subscription is kept in the shared composite.
 */
package com.ralsalin.android.ui.home.feed.settings;

import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Settings Interactor
 */
public class SettingsInteractor extends BaseInteractor implements SettingsContract.Interactor {

    public SettingsInteractor(SskApiServices apiServices) {
        // Collects the subscriptions this interactor starts, so they can be handled together.
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }


    @Override
    public void signOut(OnStatusApiView<String> statusApiView) {
        statusApiView.showProgress();
        Subscription signOutSubscription = new UserSubscriptions(apiServices)
                .onSignOut(new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Progress is hidden before the result is delivered on both paths, so a
                        // result handler that updates the screen works without the loading dialog.
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(result);
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        statusApiView.dismissProgress();
                        // Only the app-level message of the error reaches the caller, not the
                        // error object.
                        statusApiView.onFailure(error.getAppErrorMessage());
                    }
                });
        // The subscription is added after the request has been started.
        subscription.add(signOutSubscription);
    }

}
