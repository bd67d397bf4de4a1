/*
 * Sends sign-up and sign-in requests through AuthSubscriptions and reports the outcome to an
 * OnStatusApiView. Each call shows progress, starts the request and adds its Subscription to the
 * CompositeSubscription from the base class, so all pending requests are kept in one place.
 * Success passes the User to resultSuccess, and failure passes the error's app message to
 * onFailure.
 */
package com.ralsalin.android.ui.welcome.signup;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.AuthSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SignUpInteractor extends BaseInteractor implements SignUpContract.Interactor {

    public SignUpInteractor(SskApiServices apiServices) {
        // Uses the application's base context rather than an activity, so the interactor holds no
        // screen.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void onSignUp(String fullName, String email, String password, String passwordConfirmation, OnStatusApiView<User> onStatusApiView) {

        // The stored device token and a fixed device_type of android go along with the four form
        // values.
        String deviceToken = AppUserHelper.getInstance().getDeviceToken(context);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("full_name", fullName);
        mapParams.put("email", email);
        mapParams.put("password", password);
        mapParams.put("password_confirmation", passwordConfirmation);
        mapParams.put("device_type", "android");
        mapParams.put("device_token", deviceToken);
        // Progress is shown before the request, and both callbacks dismiss it.
        onStatusApiView.showProgress();
        Subscription subscription = new AuthSubscriptions(apiServices).signUp(mapParams, new OnApiListener<User>() {
            @Override
            public void onSuccess(User result) {
                // Sign-up dismisses progress before reporting the result, while loggingEmail
                // reports first and dismisses after.
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(networkError.getAppErrorMessage());
            }

        });
        this.subscription.add(subscription);
    }

    @Override
    public void loggingEmail(String loginType, Map<String, String> params, OnStatusApiView<User> onStatusApiView) {
        // loginType picks the sign-in method for AuthSubscriptions.signIn, and params is sent as
        // given, without the device fields that onSignUp adds.
        onStatusApiView.showProgress();

        Subscription subscription = new AuthSubscriptions(apiServices).signIn(loginType, params, new OnApiListener<User>() {
            @Override
            public void onSuccess(User result) {
                onStatusApiView.resultSuccess(result);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.onFailure(error.getAppErrorMessage());
                onStatusApiView.dismissProgress();
            }

        });
        // Kept with the sign-up subscriptions in the same composite.
        this.subscription.add(subscription);
    }


}
