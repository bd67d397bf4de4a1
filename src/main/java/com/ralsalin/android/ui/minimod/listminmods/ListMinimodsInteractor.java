/*
 * Sends a follow or unfollow request for one category through CategoriesSubscriptions. It reports
 * progress, success and failure to an OnStatusApiView and adds each request to a
 * CompositeSubscription.
 */
package com.ralsalin.android.ui.minimod.listminmods;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ListMinimodsInteractor extends BaseInteractor implements ListMinimodsContract.Interactor {

    public ListMinimodsInteractor(SskApiServices sskApiServices) {
        context = RalsalinApp_.getInstance().getBaseContext();
        subscription = new CompositeSubscription();
        this.apiServices = sskApiServices;
    }

    @Override
    public void followMinimod(Category category, final OnStatusApiView<String> listener) {
        listener.showProgress();
        // The flag is read as the wanted state: followed true sends "follow", false sends
        // "unfollow". The presenter flips it before calling, so tapping on a followed item sends
        // "unfollow".
        String statusFollow = !category.isFollowed() ? "unfollow" : "follow";
        Subscription s = new CategoriesSubscriptions(apiServices).followMinimod(category.getId(), statusFollow, new OnApiListener<String>() {
            @Override
            public void onSuccess(String result) {
                // Progress is dismissed before the result is delivered, so the presenter's loading
                // flag is clear when resultSuccess runs.
                listener.dismissProgress();
                listener.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError error) {
                listener.dismissProgress();
                // Passes on only the app-level error message from NetworkError.
                listener.onFailure(error.getAppErrorMessage());
            }
        });
        // Every request is kept in the shared CompositeSubscription.
        subscription.add(s);
    }
}
