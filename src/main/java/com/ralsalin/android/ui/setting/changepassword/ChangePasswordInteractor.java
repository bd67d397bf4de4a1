/*
 * Sends the change-password request. It reads the stored user, builds the form fields and
 * subscribes through AuthSubscriptions, then reports progress, success and failure to the caller's
 * OnStatusApiView. Each request's subscription goes into one CompositeSubscription, so onStop can
 * cancel whatever is still pending.
 */
package com.ralsalin.android.ui.setting.changepassword;

import android.text.TextUtils;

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

/**
 * This interactor is connect model and presenter and handle business
 * Save data, and process data before send it to presenter
 */
public class ChangePasswordInteractor extends BaseInteractor implements ChangePasswordContract.Interactor {

    /**
     * Class constructor
     */
    public ChangePasswordInteractor(SskApiServices apiServices) {
        context = RalsalinApp_.getInstance()
                .getBaseContext();
        // One composite per interactor instance, shared by every request it starts.
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void changePassword(boolean hasNoPassword, String oldPassword, String newPassword,
                               String confirmPassword, OnStatusApiView<String> statusApiView) {
        User user = AppUserHelper.getInstance()
                .getUser(context);

        // Progress is shown before the request is sent, and each outcome callback dismisses it
        // before reporting.
        statusApiView.showProgress();

        AuthSubscriptions authSubscriptions = new AuthSubscriptions(apiServices);
        Subscription subscription = authSubscriptions.onChangePassword(
                user.getId(),
                getParams(hasNoPassword, oldPassword, newPassword, confirmPassword, user),
                new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(result);
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        statusApiView.dismissProgress();
                        // Only the app-level message of the network error reaches the view.
                        statusApiView.onFailure(error.getAppErrorMessage());
                    }
                });

        // Adding the request to the composite lets onStop cancel it.
        this.subscription.add(subscription);
    }

    /**
     * clear unsubscribes and removes the current requests but leaves the composite usable for
     * later add calls; unsubscribe would instead cancel every later add at once.
     */
    @Override
    public void onStop() {
        // clear, not unsubscribe: this interactor is a singleton and serves the next screen too.
        subscription.clear();
    }

    private Map<String, String> getParams(boolean hasNoPassword, String oldPassword, String newPassword,
                                          String confirmPassword, User user) {
        Map<String, String> map = new HashMap<>();

        // old_password is sent only for users who already have a password. For example,
        // hasNoPassword true with an empty email yields just new_password and
        // password_confirmation, while a user with a password and an email yields four entries.
        if (!hasNoPassword) {
            map.put("old_password", oldPassword);
        }

        map.put("new_password", newPassword);
        map.put("password_confirmation", confirmPassword);

        if (!TextUtils.isEmpty(user.getEmail())) {
            map.put("email", user.getEmail());
        }

        return map;
    }
}
