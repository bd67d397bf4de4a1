/*
 * Builds request parameters for email, WeChat and Facebook sign-in and runs the sign-in call,
 * adding it to one CompositeSubscription so that onStop can cancel it. loggingEmail drives
 * OnStatusApiView: showProgress first, then resultSuccess or onFailure, each followed by
 * dismissProgress. Each getParams method always adds device_type, adds device_token only when one
 * is stored, and skips empty optional values.
 */
package com.ralsalin.android.ui.welcome.signin;

import android.content.Context;
import android.text.TextUtils;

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

import org.apache.commons.lang3.StringUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Interactor Login
 */
public class SignInInteractor extends BaseInteractor implements SignInContract.Interactor {

    /**
     * apiServices and subscription are inherited fields; every sign-in call added in this instance
     * shares the one composite.
     */
    public SignInInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void onStop() {
        // In RxJava 1 a composite that has been unsubscribed cancels anything added later straight
        // away, so loggingEmail on this instance after onStop has its request cancelled at once.
        subscription.unsubscribe();
    }


    @Override
    public void loggingEmail(String apiType, Map<String, String> params, OnStatusApiView<User> onStatusApiView) {
        onStatusApiView.showProgress();
        // The listener runs when the call completes; the view gets the result or the error before
        // the progress indicator is dismissed.
        Subscription sub = new AuthSubscriptions(apiServices).signIn(apiType, params, new OnApiListener<User>() {
            @Override
            public void onSuccess(User result) {
                onStatusApiView.resultSuccess(result);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                // Only the app-level error message reaches the view, not the NetworkError itself.
                onStatusApiView.onFailure(networkError.getAppErrorMessage());
                onStatusApiView.dismissProgress();
            }
        });
        // Kept so that onStop can cancel a call that is still running.
        subscription.add(sub);
    }

    @Override
    public Map<String, String> getParamsEmail(Context context, String email, String pass) {
        Map<String, String> map = new HashMap<>();
        String deviceToken = AppUserHelper.getInstance().getDeviceToken(context);
        // Email and password are added as given, even when empty.
        map.put("email", email);
        map.put("password", pass);
        map.put("device_type", "android");
        // TextUtils.isEmpty treats null and "" the same, so no token means no device_token key.
        if (!TextUtils.isEmpty(deviceToken)) {
            map.put("device_token", deviceToken);
        }
        return map;
    }

    @Override
    public Map<String, String> getParamsWeChat(Context context, String code) {
        Map<String, String> map = new HashMap<>();
        String deviceToken = AppUserHelper.getInstance().getDeviceToken(context);
        // The code is optional: getParamsWeChat(context, "") with no stored token gives just
        // {device_type=android}.
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        }
        map.put("device_type", "android");
        if (!TextUtils.isEmpty(deviceToken)) {
            map.put("device_token", deviceToken);
        }
        return map;
    }

    @Override
    public Map<String, String> getParamsFacebook(Context context, String uid, String full_name, String image) {
        Map<String, String> map = new HashMap<>();
        String deviceToken = AppUserHelper.getInstance().getDeviceToken(context);
        // StringUtils.isEmpty is true for null and "", so each missing Facebook field is left out
        // instead of sent blank.
        if (!StringUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        if (!StringUtils.isEmpty(full_name)) {
            map.put("full_name", full_name);
        }
        if (!StringUtils.isEmpty(image)) {
            map.put("image", image);
        }
        if(!TextUtils.isEmpty(deviceToken)){
            map.put("device_token", deviceToken);
        }
        map.put("device_type", "android");
        return map;
    }
}
