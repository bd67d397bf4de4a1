package com.ralsalin.android.ui.welcome.verifyphone;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.AuthSubscriptions;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Sends a verified phone number: POST users/phone signs in (or signs up) with it, and PUT
 * users/{id} adds it to the signed-in user.
 */
public class VerifyCodePhoneInteractor extends BaseInteractor implements VerifyCodePhoneContract.Interactor {

    public VerifyCodePhoneInteractor(SskApiServices apiServices) {
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void updatePhone(String phoneNumber, OnStatusApiView<User> onStatusApiView) {
        User user = AppUserHelper.getInstance().getUser(context);
        Map<String, String> params = new HashMap<>();
        params.put("phone_number", phoneNumber);
        onStatusApiView.showProgress();
        Subscription sub = new UserSubscriptions(apiServices).updateProfile(user.getId(), user.getApiToken(), params,
                listener(onStatusApiView));
        subscription.add(sub);
    }

    @Override
    public void signIn(String phoneNumber, OnStatusApiView<User> onStatusApiView) {
        String deviceToken = AppUserHelper.getInstance().getDeviceToken(context);
        Map<String, String> params = new HashMap<>();
        params.put("phone_number", phoneNumber);
        params.put("device_type", "android");
        if (!TextUtils.isEmpty(deviceToken)) {
            params.put("device_token", deviceToken);
        }
        onStatusApiView.showProgress();
        Subscription sub = new AuthSubscriptions(apiServices).signInPhone(params, listener(onStatusApiView));
        subscription.add(sub);
    }

    private OnApiListener<User> listener(OnStatusApiView<User> onStatusApiView) {
        return new OnApiListener<User>() {
            @Override
            public void onSuccess(User result) {
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(networkError.getAppErrorMessage());
            }
        };
    }
}
