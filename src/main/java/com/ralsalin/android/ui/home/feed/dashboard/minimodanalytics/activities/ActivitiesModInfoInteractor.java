/*
 * Requests mini-mod data for a category from the API and reports progress and outcome to a
 * caller's status view. Both methods follow the same steps. They show progress, build a map of
 * date parameters, and start a call through CategoriesSubscriptions. Its listener dismisses
 * progress and then passes on either the result or the error's app message. The returned
 * Subscription is added to the composite held by the base class, so all calls can be released
 * together through it.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities;

import com.ralsalin.android.dto.ActivitiesMod;
import com.ralsalin.android.dto.MinimodModel;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.DateUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ActivitiesModInfoInteractor extends BaseInteractor implements
        ActivitiesModInfoContract.Interactor {

    public ActivitiesModInfoInteractor(SskApiServices apiServices) {
        // The composite must exist before either get method runs, because both add their
        // subscription to it.
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getMiniModsDetails(String categoryId, final OnStatusApiView<MinimodModel> onStatusApiView) {
        onStatusApiView.showProgress();
        // The details request is anchored at the current moment. Only from_date is sent, with no
        // to_date.
        String currentDate = DateUtils.getCurrentDateTime();
        Map<String, String> params = new HashMap<>();
        params.put("from_date", currentDate);
        Subscription subscription = new CategoriesSubscriptions(apiServices).getMinimodsDetails(categoryId,params, new OnApiListener<MinimodModel>() {
            @Override
            public void onSuccess(MinimodModel result) {
                // Progress is dismissed before the result or message is delivered, on both the
                // success and failure paths.
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });
        // The local variable shadows the field, so this.subscription is needed to reach the shared
        // composite.
        this.subscription.add(subscription);
    }

    @Override
    public void getActivitiesMod(String categoryId, String startDate, String endDate, final OnStatusApiView<ActivitiesMod> onStatusApiView) {
        onStatusApiView.showProgress();
        Map<String, String> params = new HashMap<>();
        // Both dates are passed on as given. The presenter formats them with DateUtils.getDateTime
        // before calling.
        params.put("from_date", startDate);
        params.put("to_date", endDate);
        Subscription subscription = new CategoriesSubscriptions(apiServices).getActivitiesMod(categoryId, params, new OnApiListener<ActivitiesMod>() {
            @Override
            public void onSuccess(ActivitiesMod result) {
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }
}
