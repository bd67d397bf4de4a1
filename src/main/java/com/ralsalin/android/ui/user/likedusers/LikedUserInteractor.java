/*
 * Starts the requests behind the liked-users screen. Each method shows progress, builds a
 * UserSubscriptions over apiServices, and keeps the returned Subscription in the shared composite
 * subscription. getLikedUsers asks by the user's id and getMinimodUsers by the category's id.
 * listener turns the status view into the OnApiListener that both requests report to.
 */
package com.ralsalin.android.ui.user.likedusers;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs the liked / shared users calls through UserSubscriptions.
 */
public class LikedUserInteractor extends BaseInteractor implements LikedUsersContract.Interactor {

    public LikedUserInteractor(SskApiServices apiServices) {
        // Application base context and an empty composite subscription that every request joins.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getLikedUsers(User user, OnStatusApiView<User> statusView) {
        statusView.showProgress();
        Subscription sub = new UserSubscriptions(apiServices).getLikedUsers(user.getId(), listener(statusView));
        subscription.add(sub);
    }

    @Override
    public void getMinimodUsers(Category category, boolean isShareTo, OnStatusApiView<User> statusView) {
        statusView.showProgress();
        UserSubscriptions userSubscriptions = new UserSubscriptions(apiServices);
        // isShareTo true asks for the users who shared the minimod and false for those who liked
        // it. Only one request starts, and the other branch's listener is never built.
        Subscription sub = isShareTo
                ? userSubscriptions.getUserSharedMinimod(category.getId(), listener(statusView))
                : userSubscriptions.getUserLikeMinimod(category.getId(), listener(statusView));
        subscription.add(sub);
    }

    /**
     * Delivers the result, then dismisses the progress; a failure reports the app's message.
     */
    private OnApiListener<User> listener(final OnStatusApiView<User> statusView) {
        return new OnApiListener<User>() {
            @Override
            public void onSuccess(User result) {
                // Result first, then dismissProgress, on both paths, so the loading view closes
                // even when the request fails.
                statusView.resultSuccess(result);
                statusView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusView.onFailure(networkError.getAppErrorMessage());
                statusView.dismissProgress();
            }
        };
    }
}
