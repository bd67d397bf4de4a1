/*
 * Runs the two member requests of a minimod through CategoriesSubscriptions: loading its members,
 * and answering one join request. Each result goes to the caller's OnStatusApiView listener. Every
 * request's Subscription is added to the CompositeSubscription created in the constructor, so
 * unsubscribing that one object cancels any request still pending.
 */
package com.ralsalin.android.ui.setting.managermembers;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Each call runs showProgress, then resultSuccess or onFailure, then dismissProgress.
 */
public class MembersInteractor extends BaseInteractor implements MembersContract.Interactor {

    /**
     * subscription and apiServices are inherited fields; both must be set here before either
     * request method runs.
     */
    public MembersInteractor(SskApiServices apiServices) {
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getMembers(Category category, OnStatusApiView<Member> listener) {
        // Progress is shown before the request is built, so the listener sees showProgress first,
        // even when the request fails.
        listener.showProgress();
        // Only the category id is sent, so category must be non-null.
        Subscription subscribe = new CategoriesSubscriptions(apiServices).joinMinimodMembers(category.getId(), new OnApiListener<Member>() {
            @Override
            public void onSuccess(Member result) {
                listener.resultSuccess(result);
                // Dismissed after the result is delivered, so the listener has its data before the
                // progress hides.
                listener.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                // The network error is reduced to its app message string before it reaches the
                // listener.
                listener.onFailure(error.getAppErrorMessage());
                listener.dismissProgress();
            }
        });
        // Kept so that it can be cancelled together with the other pending requests.
        subscription.add(subscribe);
    }

    @Override
    public void onJoinMod(Member member, String status, OnStatusApiView<Member> listener) {
        listener.showProgress();
        // The status string is passed through unchanged; the presenter sends "1" to accept and "2"
        // to reject.
        Subscription subscribe = new CategoriesSubscriptions(apiServices).updateJoinMinimodMembers(member.getId(), status, new OnApiListener<Member>() {
            @Override
            public void onSuccess(Member result) {
                listener.resultSuccess(result);
                listener.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                listener.onFailure(error.getAppErrorMessage());
                listener.dismissProgress();
            }
        });
        subscription.add(subscribe);
    }
}
