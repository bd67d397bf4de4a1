/*
 * Runs the home screen's server calls. Each call builds a fresh UserSubscriptions over the shared
 * SskApiServices and adds the request to the inherited CompositeSubscription. Every call wraps the
 * caller's OnStatusApiView in the same listener adapter, so the presenter sees progress dismissed
 * and then either a result or an error message string. getUserInfo sends the stored user's id and
 * token, and getVersion sends the platform name and the installed version name.
 */
package com.ralsalin.android.ui.home.mainhome;

import android.content.pm.PackageManager;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Introduction;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.dto.UpdateVersion;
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
 * Home requests: GET users/badge_count, GET users/{id}, GET introductions, GET update_versions and
 * DELETE users/signout. The signed-in user is read from storage on every call.
 */
public class HomeInteractor extends BaseInteractor implements HomeContract.Interactor {

    public HomeInteractor(SskApiServices apiServices) {
        // Uses the application's base context, so package lookups and stored-user reads do not
        // depend on a screen's lifetime.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getUnread(OnStatusApiView<Unread> onStatusApiView) {
        Subscription sub = new UserSubscriptions(apiServices).getUnread(listener(onStatusApiView));
        // The request is kept in the composite so all pending requests can be released together.
        subscription.add(sub);
    }

    @Override
    public void getUserInfo(OnStatusApiView<User> onStatusApiView) {
        // The user is reloaded on each call so the id and token match whatever is stored now, for
        // example after a sign-in since the last request.
        loggedUser = AppUserHelper.getInstance().getUser(context);
        Map<String, String> headers = new HashMap<>();
        headers.put("token", loggedUser.getApiToken());
        Subscription sub = new UserSubscriptions(apiServices).userInfo(loggedUser.getId(), headers,
                listener(onStatusApiView));
        subscription.add(sub);
    }

    @Override
    public void getIntroductions(OnStatusApiView<Introduction> onStatusApiView) {
        Subscription sub = new UserSubscriptions(apiServices).getIntroduction(listener(onStatusApiView));
        subscription.add(sub);
    }

    /**
     * Asks about the installed version name, e.g. "1.0".
     */
    @Override
    public void getVersion(OnStatusApiView<UpdateVersion> onStatusApiView) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info is missing, the request is still sent, with a null version.
            version = null;
        }
        Subscription sub = new UserSubscriptions(apiServices).updateVersion("android", version,
                listener(onStatusApiView));
        subscription.add(sub);
    }

    @Override
    public void signOut(OnStatusApiView<String> onStatusApiView) {
        // Only sign-out shows progress itself; the other calls leave showing progress to the
        // caller, yet all of them dismiss it through listener.
        onStatusApiView.showProgress();
        Subscription sub = new UserSubscriptions(apiServices).onSignOut(listener(onStatusApiView));
        subscription.add(sub);
    }

    /**
     * Both outcomes dismiss progress first, then hand over the result or the error message.
     */
    private <T> OnApiListener<T> listener(OnStatusApiView<T> onStatusApiView) {
        return new OnApiListener<T>() {
            @Override
            public void onSuccess(T result) {
                // Dismissing first matters for sign-out, because its dismissProgress handler logs
                // the app out before the result arrives.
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
