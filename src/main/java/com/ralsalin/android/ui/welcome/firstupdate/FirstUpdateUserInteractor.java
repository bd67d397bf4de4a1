/*
 * Performs the network calls behind the first-profile screen. Each method builds a
 * UserSubscriptions request on apiServices and adds the returned Subscription to the shared
 * CompositeSubscription. getUserInfo reports straight to the callback with no progress.
 * updatePhoto and updateInfo call showProgress first, and the listener helper dismisses it before
 * passing on the result or error.
 */
package com.ralsalin.android.ui.welcome.firstupdate;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Reads the signed-in user (GET users/{id}), uploads the photo (POST users/{id}/upload) and saves
 * name and city (PUT users/{id}). The token is read from the stored user on every call.
 */
public class FirstUpdateUserInteractor extends BaseInteractor implements FirstUpdateUserContract.Interactor {

    /**
     * Uses the application's base context rather than an activity, so stored-user lookups do not
     * depend on a screen being alive.
     */
    public FirstUpdateUserInteractor(SskApiServices apiServices) {
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getUserInfo(String userId, OnStatusApiView<User> onStatusApiView) {
        Map<String, String> headers = new HashMap<>();
        // The stored user's API token is sent under the header key "token".
        headers.put("token", AppUserHelper.getInstance().getUser(context).getApiToken());
        Subscription sub = new UserSubscriptions(apiServices).userInfo(userId, headers, new OnApiListener<User>() {
            @Override
            public void onSuccess(User result) {
                // The response wraps the user; the presenter copies the user itself.
                onStatusApiView.resultSuccess(result.getUser() != null ? result.getUser() : result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                // No progress was shown for this call, so only the app-level error message is
                // passed on.
                onStatusApiView.onFailure(networkError.getAppErrorMessage());
            }
        });
        subscription.add(sub);
    }

    @Override
    public void updatePhoto(String uri, OnStatusApiView<User> onStatusApiView) {
        User user = AppUserHelper.getInstance().getUser(context);
        // The listener dismisses the progress on both success and failure, so each showProgress is
        // matched once.
        onStatusApiView.showProgress();
        // Token and id both come from the stored user, not from any user the screen holds.
        Subscription sub = new UserSubscriptions(apiServices).updateUserPhoto(user.getApiToken(), user.getId(), uri,
                listener(onStatusApiView));
        subscription.add(sub);
    }

    /**
     * The two names are sent joined as full_name, e.g. "Ann" and "Lee" give "Ann Lee"; the city
     * goes as state_id when one is set.
     */
    @Override
    public void updateInfo(String firstName, String lastName, User user, OnStatusApiView<User> onStatusApiView) {
        Map<String, String> params = new HashMap<>();
        // Trimming drops the joining space when one part is empty, e.g. "Ann" and "" give "Ann",
        // and both empty give "".
        params.put("full_name", (firstName + " " + lastName).trim());
        // When the user has no city, or the city id is empty, no state_id key is sent.
        if (user.getCity() != null && !TextUtils.isEmpty(user.getCity().getId())) {
            params.put("state_id", user.getCity().getId());
        }
        onStatusApiView.showProgress();
        // The id comes from the passed user, while the token is read from the stored user.
        Subscription sub = new UserSubscriptions(apiServices).updateProfile(user.getId(),
                AppUserHelper.getInstance().getUser(context).getApiToken(), params, listener(onStatusApiView));
        subscription.add(sub);
    }

    /**
     * dismissProgress runs before the result or error is passed on, so the dialog is gone when the
     * callback reacts.
     */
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
