/*
 * Fetches the introduction content through UserSubscriptions and reports progress and outcome to
 * an OnStatusApiView. Progress is shown before the request; whichever API callback arrives
 * dismisses it first and then forwards the Introduction or the error's app message. Each request's
 * Subscription goes into the inherited composite.
 */
package com.ralsalin.android.ui.home.introduction;

import com.ralsalin.android.dto.Introduction;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Define interactor. This interactor provides methods used by presenters to perform actions.
 *
 */

public class IntroductionInteractor extends BaseInteractor implements IntroductionContract.Interactor {

    /**
     * Constructor of class.
     *
     * @param apiServices ApiServices of application.
     */
    public IntroductionInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        // Must exist before getIntroductions is called, since that method adds to it.
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getIntroductions(final OnStatusApiView<Introduction> listener) {
        listener.showProgress();
        Subscription subscriptionIntroduction = new UserSubscriptions(apiServices).getIntroduction(new OnApiListener<Introduction>() {

            @Override
            public void onSuccess(Introduction introduction) {
                listener.dismissProgress();
                listener.resultSuccess(introduction);
            }

            @Override
            public void onFailure(NetworkError error) {
                listener.dismissProgress();
                // The listener receives only the app-level message text, not the NetworkError.
                listener.onFailure(error.getAppErrorMessage());
            }
        });
        // Held so it can be unsubscribed along with the composite's other entries.
        this.subscription.add(subscriptionIntroduction);
    }
}
