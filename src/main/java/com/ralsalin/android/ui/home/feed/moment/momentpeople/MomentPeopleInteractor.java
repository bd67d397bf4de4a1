/*
 * Network side of the people screen: loads the followed users of the user stored by AppUserHelper
 * page by page, and toggles following for a given user. Each call shows progress on the given
 * OnStatusApiView, starts a request through a subscription helper, and adds the returned
 * Subscription to the shared CompositeSubscription. The callback then dismisses progress and
 * passes the result, or the error message, back to the view.
 */
package com.ralsalin.android.ui.home.feed.moment.momentpeople;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MomentPeopleInteractor extends BaseInteractor implements MomentPeopleContract.Interactor {
    public MomentPeopleInteractor(SskApiServices apiServices) {
        // Holds the application's base context rather than an activity.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getFollowing(int page, String keyword, OnStatusApiView<User> view) {
        view.showProgress();
        // The following list is requested for the user stored by AppUserHelper, which is read
        // again on every call.
        User user = AppUserHelper.getInstance().getUser(context);
        Subscription subscription = new PostingSubscriptions(apiServices).getUsersFollowing(
                user.getId(), getParams(page, keyword), new OnApiListener<User>() {
                    @Override
                    public void onSuccess(User results) {
                        // Here the result is delivered before progress is dismissed, the reverse
                        // of the order in followUser.
                        view.resultSuccess(results);
                        view.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        view.dismissProgress();
                        view.onFailure(networkError.getAppErrorMessage());
                    }
                }
        );
        this.subscription.add(subscription);
    }

    @Override
    public void followUser(User user, OnStatusApiView<Followed> view) {
        view.showProgress();
        // The action is chosen from the current state: a followed user is sent "unfollow", and
        // anyone else is sent "follow".
        String action = user.isFollowed() ? "unfollow" : "follow";
        Subscription subscription = new UserSubscriptions(apiServices).followUser(action, user.getId(),
                new OnApiListener<Followed>() {
                    @Override
                    public void onSuccess(Followed results) {
                        view.dismissProgress();
                        view.resultSuccess(results);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        view.dismissProgress();
                        view.onFailure(networkError.getAppErrorMessage());
                    }
                }
        );
        this.subscription.add(subscription);
    }

    private Map<String, String> getParams(int page, String keyword) {
        Map<String, String> map = new HashMap<>();
        // Page sizes are fixed at 10 users and 10 posts. For page 2 and keyword "ab", the map also
        // holds user_page "2" and keyword "ab".
        map.put("post_per_page", String.valueOf(10));
        map.put("user_per_page", String.valueOf(10));
        map.put("user_page", String.valueOf(page));
        // A null or empty keyword leaves the key out entirely rather than sending an empty value.
        if(!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return map;
    }
}
