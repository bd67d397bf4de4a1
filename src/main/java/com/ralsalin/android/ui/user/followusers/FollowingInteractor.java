/*
 * Starts the follow-list and follow-toggle requests. Each public method shows the status view's
 * progress, builds a fresh UserSubscriptions over the shared apiServices, and adds the returned
 * Subscription to the composite subscription field so the requests are held together. Results come
 * back through listener, which adapts the status view to OnApiListener so that success and failure
 * both end by dismissing progress.
 */
package com.ralsalin.android.ui.user.followusers;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Followed;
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
 * Runs the follow-list API calls through UserSubscriptions.
 */
public class FollowingInteractor extends BaseInteractor implements FollowingContract.Interactor {

    /**
     * Takes the application's base context rather than an activity's, and starts with an empty
     * CompositeSubscription that every request below is added to.
     */
    public FollowingInteractor(SskApiServices apiServices) {
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getFollowUsers(User user, boolean isFollow, OnStatusApiView<User> statusView) {
        statusView.showProgress();
        // isFollow picks the "following" list and false picks "followers"; the string is passed
        // unchanged as the list type for the user's id.
        Subscription sub = new UserSubscriptions(apiServices)
                .getFollowUsers(user.getId(), isFollow ? "following" : "followers", listener(statusView));
        subscription.add(sub);
    }

    @Override
    public void getFollowerMinimod(Category category, OnStatusApiView<User> statusView) {
        statusView.showProgress();
        Subscription sub = new UserSubscriptions(apiServices)
                .getFollowerMinimod(category.getId(), listener(statusView));
        subscription.add(sub);
    }

    @Override
    public void followUser(User user, OnStatusApiView<Followed> statusView) {
        statusView.showProgress();
        // The action comes from the user's current followed flag: a followed user sends "unfollow"
        // and any other sends "follow". The caller then updates the flag from the Followed result.
        Subscription sub = new UserSubscriptions(apiServices)
                .followUser(user.isFollowed() ? "unfollow" : "follow", user.getId(), listener(statusView));
        subscription.add(sub);
    }

    /**
     * Delivers the result, then dismisses the progress; a failure reports the app's message.
     */
    private <T> OnApiListener<T> listener(final OnStatusApiView<T> statusView) {
        // Generic, so the same adapter serves both the User lists and the Followed result of
        // followUser.
        return new OnApiListener<T>() {
            @Override
            public void onSuccess(T result) {
                // The result is delivered before dismissProgress, so the view's list is already
                // updated when the loading view goes.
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
