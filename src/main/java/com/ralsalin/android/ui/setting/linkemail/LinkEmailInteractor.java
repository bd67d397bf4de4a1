/*
 * Sends the email update for the stored user and tracks the request so it can be cancelled.
 * sendEmail reads the user, then posts a single email parameter with the user's id and token
 * through SubUpdateProfile. It reports progress, success or a failure message back through the
 * OnStatusApiView callbacks. Each returned Subscription goes into one CompositeSubscription, which
 * onStop unsubscribes.
 */
package com.ralsalin.android.ui.setting.linkemail;

import android.content.Context;

import com.ralsalin.android.di.subcribers.SubUpdateProfile;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LinkEmailInteractor implements LinkEmailContract.Interactor
{
    private Context                  context;
    private CompositeSubscription    subscription;

    LinkEmailInteractor(Context context)
    {
        this.context = context;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void sendEmail(SubUpdateProfile updateProfile, String email, OnStatusApiView<User> statusApiView)
    {
        statusApiView.showProgress();
        User user = AppUserHelper.getInstance().getUser(context);
        // The local subscription shadows the field, hence this.subscription when storing it.
        Subscription subscription = updateProfile.onUpdateProfile(user.getId(), user.getApiToken(), getParams(email), new OnApiListener<User>()
        {
            @Override
            public void onSuccess(User user)
            {
                // In both branches the result is reported before the progress dialog is dismissed.
                statusApiView.resultSuccess(user);
                statusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError)
            {
                statusApiView.onFailure(networkError.getAppErrorMessage());
                statusApiView.dismissProgress();
            }
        });

        this.subscription.add(subscription);
    }

    @Override
    public void onStop()
    {
        // After this call the composite stays unsubscribed, so RxJava unsubscribes any later
        // subscription added to it immediately.
        subscription.unsubscribe();
    }

    private Map<String, String> getParams(String email)
    {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);

        return params;
    }
}
