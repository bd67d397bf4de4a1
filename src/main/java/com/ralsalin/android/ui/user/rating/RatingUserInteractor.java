/*
 * Runs the two rating network calls for this screen and reports their outcome through an
 * OnStatusApiView. Each method shows progress before sending the request. On either success or
 * failure it dismisses progress before passing on the result or error message, so callers always
 * see progress end first. Every request's subscription is added to one composite subscription
 * created in the constructor.
 */
package com.ralsalin.android.ui.user.rating;

import com.ralsalin.android.dto.Rating;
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
 * Interactor class
 */
public class RatingUserInteractor
        extends BaseInteractor
        implements RatingUserContract.Interactor {

    public RatingUserInteractor(SskApiServices apiServices) {
        // The composite lives in an inherited field and collects every request made by this
        // instance.
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getUsersRating(User user,
                               final OnStatusApiView<Rating> statusApiView) {
        // user must be non-null, since its id is read right after progress is shown.
        statusApiView.showProgress();
        Subscription subscription =
                new UserSubscriptions(apiServices).getRatedUser(user.getId(),
                        new OnApiListener<Rating>() {
                            @Override
                            public void onSuccess(Rating response) {
                                statusApiView.dismissProgress();
                                statusApiView.resultSuccess(response);
                            }

                            @Override
                            public void onFailure(NetworkError networkError) {
                                statusApiView.dismissProgress();
                                // Only the app-level message of the network error reaches the
                                // listener.
                                statusApiView.onFailure(networkError.getAppErrorMessage());
                            }
                        });
        // The local variable shadows the field, so this.subscription is needed to reach the
        // composite.
        this.subscription.add(subscription);
    }

    @Override
    public void rateUser(float rate,
                         String comment,
                         User user,
                         final OnStatusApiView<User> statusApiView) {
        statusApiView.showProgress();
        // The rating goes out as text, so for example 4.0f is sent as "4.0".
        Subscription subscription =
                new UserSubscriptions(apiServices).rateUser(user.getId(),
                        String.valueOf(rate),
                        comment,
                        new OnApiListener<User>() {
                            @Override
                            public void onSuccess(User response) {
                                statusApiView.dismissProgress();
                                statusApiView.resultSuccess(response);
                            }

                            @Override
                            public void onFailure(NetworkError networkError) {
                                statusApiView.dismissProgress();
                                statusApiView.onFailure(networkError.getAppErrorMessage());
                            }
                        });
        this.subscription.add(subscription);
    }
}
