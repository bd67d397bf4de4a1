/*
 * Loads the members of a category for the members info page through the API service.
 * getMiniModMembers shows progress and subscribes through
 * CategoriesSubscriptions.joinMinimodMembers with the category id. On either outcome it reports to
 * the listener before dismissing progress. Each subscription is kept in the CompositeSubscription
 * held in the inherited subscription field.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes;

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

public class MembersModInfoInteractor extends BaseInteractor implements MembersModInfoContract.Interactor {

    public MembersModInfoInteractor(SskApiServices apiServices) {
        // subscription and apiServices are fields inherited from BaseInteractor. The composite
        // must exist before getMiniModMembers adds to it.
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getMiniModMembers(Category category, OnStatusApiView<Member> listener) {
        listener.showProgress();
        // category must not be null here, since its id is read to build the request.
        Subscription subscription = new CategoriesSubscriptions(apiServices)
                .joinMinimodMembers(category.getId(), new OnApiListener<Member>() {
                    @Override
                    public void onSuccess(Member model) {
                        // The result is delivered before progress is dismissed. On failure the
                        // listener gets the error's app message string instead.
                        listener.resultSuccess(model);
                        listener.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        listener.onFailure(error.getAppErrorMessage());
                        listener.dismissProgress();
                    }
                });
        this.subscription.add(subscription);
    }
}
