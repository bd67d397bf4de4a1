/*
 * Fetches users that match a search term through UserSubscriptions and reports the outcome to the
 * given OnStatusApiView callback. Each request's subscription is added to the
 * CompositeSubscription created in the constructor.
 */
package com.ralsalin.android.ui.user.listuserfargment;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UsersListInteractor extends BaseInteractor implements UsersListContract.Interactor{

    public UsersListInteractor(SskApiServices apiServices) {
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getUsers(String keySearch, final OnStatusApiView<User> callback) {
        // Progress is shown before the request starts; the success and failure paths both end with
        // dismissProgress, so it is closed on either outcome.
        callback.showProgress();
        final Subscription sub = new UserSubscriptions(apiServices)
                .getInvitationUsers(keySearch.trim(), new OnApiListener<User>() {
                    @Override
                    public void onSuccess(User user) {
                        callback.resultSuccess(user);
                        callback.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        // Only the app-level error message reaches the callback, not the
                        // NetworkError itself.
                        callback.onFailure(error.getAppErrorMessage());
                        callback.dismissProgress();
                    }
                });
        subscription.add(sub);
    }
}
