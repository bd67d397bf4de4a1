/*
 * Runs the two network calls of the blocked-users screen: loading the blocked list, and unblocking
 * one entry by its id. Each call shows progress on the given callback and starts the request
 * through a new UserSubscriptions over the shared api services. The returned Subscription is added
 * to one CompositeSubscription. Both paths end with dismissProgress, after either the result or
 * the error message is delivered.
 */
package com.ralsalin.android.ui.setting.blockedusers;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Block;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BlockedUsersInteractor extends BaseInteractor implements BlockedUsersContract.Interactor {

    public BlockedUsersInteractor(SskApiServices apiServices) {
        // Every request from this instance collects in this composite, so one unsubscribe on it
        // stops all of them together.
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getUsers(final OnStatusApiView<BaseModel> onStatusApiView) {
        onStatusApiView.showProgress();
        Subscription subscription = new UserSubscriptions(apiServices).getBlockUsers(new OnApiListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                // The result is delivered before dismissProgress, so a callback that redraws the
                // list does so while progress is still showing.
                onStatusApiView.resultSuccess(data);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                // Only the error's app message reaches the callback; the NetworkError itself is
                // not passed on.
                onStatusApiView.onFailure(error.getAppErrorMessage());
                onStatusApiView.dismissProgress();
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void getUnblockUsers(Block block, OnStatusApiView<BaseModel> onStatusApiView) {
        onStatusApiView.showProgress();
        // block must be non-null, because getId is called on it; only its id is sent.
        Subscription subscription = new UserSubscriptions(apiServices).unblockUser(block.getId(), new OnApiListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                onStatusApiView.resultSuccess(data);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.onFailure(error.getAppErrorMessage());
                onStatusApiView.dismissProgress();
            }
        });
        this.subscription.add(subscription);
    }
}
