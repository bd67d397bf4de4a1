/*
 * Fetches landing data for the configured country and runs a background step before handing an
 * intent back. getVideo reports progress, the result or the error to the given view, and keeps the
 * request's Subscription in a composite so that onStop can cancel it. backgroundTask calls onDelay
 * on an AsyncTask worker thread, then calls onResult with the same intent on the main thread.
 */
package com.ralsalin.android.ui.welcome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Landing;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.AuthSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SplashInteractor extends BaseInteractor implements SplashContract.Interactor {

    public SplashInteractor(SskApiServices apiServices) {
        // Uses the application instance as the context, not an activity.
        this.context = RalsalinApp_.getInstance();
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getVideo(@NonNull final OnStatusApiView<Landing> statusApiView) {
        String countryId = AppConfigHelper.getInstance(context).getCountryId();
        statusApiView.showProgress();
        Subscription s = new AuthSubscriptions(apiServices).getLanding(countryId, new OnApiListener<Landing>() {
            @Override
            public void onSuccess(Landing result) {
                statusApiView.resultSuccess(result);
                // Progress is dismissed after the result is delivered, and the failure branch does
                // the same.
                statusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                statusApiView.onFailure(error.getAppErrorMessage());
                statusApiView.dismissProgress();
            }
        });

        // Added to the composite so that onStop cancels the request if it is still running.
        subscription.add(s);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void backgroundTask(@NonNull final Intent intentActivity, @NonNull final SplashContract.ActionTaskListener listener) {
        new AsyncTask<Intent, Void, Intent>() {
            @Override
            protected Intent doInBackground(Intent... params) {
                // The intent passes through unchanged. Any waiting happens inside
                // listener.onDelay, which blocks only the worker thread.
                Intent intent = params[0];
                listener.onDelay();
                return intent;
            }

            @Override
            protected void onPostExecute(Intent intent) {
                super.onPostExecute(intent);
                // Delivers intentActivity, which is the same object that doInBackground returned.
                listener.onResult(intentActivity);
            }
        }.execute(intentActivity);
    }

    public void onStop() {
        // Once the composite has been unsubscribed, any subscription added to it later is
        // cancelled immediately, so a getVideo call made after onStop has its request cancelled at
        // once.
        subscription.unsubscribe();
    }
}
