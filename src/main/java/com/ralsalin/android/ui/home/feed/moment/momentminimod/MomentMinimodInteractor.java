/*
 * Makes the two API calls behind the moment list: a paged fetch of followed entries, and a follow
 * or unfollow toggle for one entry. Each call starts with showProgress, reports through the
 * caller's OnStatusApiView, and adds its Rx subscription to the CompositeSubscription held by the
 * base interactor.
 */
package com.ralsalin.android.ui.home.feed.moment.momentminimod;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MomentMinimodInteractor extends BaseInteractor implements MomentMinimodContract.Interactor {

    /**
     * Uses the application's base context rather than an activity's; getParams needs it for the
     * country id.
     */
    public MomentMinimodInteractor(SskApiServices apiServices) {
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getFollowing(int minimodPage, String keyword, OnStatusApiView<MiniModReservation> statusApiView) {
        // On success the result is delivered before dismissProgress, so a caller that reads its
        // list in dismissProgress sees the new data; on failure the order is reversed.
        statusApiView.showProgress();

        Map<String, String> params = getParams(minimodPage, keyword);
        Subscription subscribe = new UserSubscriptions(apiServices).getMoments(params, new OnApiListener<MiniModReservation>() {
            @Override
            public void onSuccess(MiniModReservation data) {
                statusApiView.resultSuccess(data);
                statusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusApiView.dismissProgress();
                statusApiView.onFailure(networkError.getAppErrorMessage());
            }
        });

        subscription.add(subscribe);
    }

    @Override
    public void followUser(MiniModReservation reservation, OnStatusApiView<String> statusView) {
        statusView.showProgress();

        // The action follows the entry's current state: a followed entry sends unfollow, any other
        // sends follow.
        String action = reservation.isFollowed() ? "unfollow" : "follow";
        Subscription subscribe = new CategoriesSubscriptions(apiServices).followMinimod(reservation.getId(), action, new OnApiListener<String>() {
            @Override
            public void onSuccess(String data) {
                statusView.dismissProgress();
                statusView.resultSuccess(data);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusView.dismissProgress();
                statusView.onFailure(networkError.getAppErrorMessage());
            }
        });

        subscription.add(subscribe);
    }

    /**
     * The keyword is left out when null or empty, both page sizes are fixed at 10, the post page
     * is always 1, and only minimod_page moves. For example, getParams(3, "cafe") gives
     * keyword=cafe, post_per_page=10, page=1, minimod_per_page=10, minimod_page=3 and the
     * configured country id.
     */
    private Map<String, String> getParams(int minimodPage, String keyword) {
        Map<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("post_per_page", String.valueOf(10));
        params.put("page", String.valueOf(1));
        params.put("minimod_per_page", String.valueOf(10));
        params.put("minimod_page", String.valueOf(minimodPage));
        params.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
        return params;
    }
}
