/*
 * Calls two category endpoints for a date range, mini mod details and sale reports, and relays
 * progress, the data or an error message to the caller's OnStatusApiView. Both methods build the
 * same from_date and to_date filter map. Both also add their Subscription to the one
 * CompositeSubscription held by this interactor.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.MinimodModel;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MiniModInfoInteractor extends BaseInteractor implements MiniModInfoContract.Interactor {

    public MiniModInfoInteractor(SskApiServices apiServices) {
        // Created here so both methods have a composite to add to; apiServices is the client each
        // CategoriesSubscriptions wrapper is built on.
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }


    @Override
    public void getMiniModsDetails(String categoryId, String fromDate, String toDate, OnStatusApiView<MinimodModel> apiView) {
        // Progress opens before the call, and both callbacks close it before delivering anything,
        // so the view leaves its loading state after either reply.
        apiView.showProgress();
        Map<String, String> filters = new HashMap<>();
        filters.put("from_date", fromDate);
        filters.put("to_date", toDate);
        // A new CategoriesSubscriptions wrapper is made per call, and only the returned
        // Subscription is kept.
        Subscription subscription = new CategoriesSubscriptions(apiServices).getMinimodsDetails(categoryId, filters, new OnApiListener<MinimodModel>() {
            @Override
            public void onSuccess(MinimodModel data) {
                apiView.dismissProgress();
                apiView.resultSuccess(data);
            }

            @Override
            public void onFailure(NetworkError error) {
                apiView.dismissProgress();
                // The view receives the app-level message from NetworkError rather than the error
                // object itself.
                apiView.onFailure(error.getAppErrorMessage());
            }
        });
        // Adding to the composite lets this request be cancelled together with any others still
        // pending.
        this.subscription.add(subscription);
    }

    @Override
    public void getSaleReports(String categoryId, String fromDate, String toDate, OnStatusApiView<BaseModel> apiView) {
        // Same sequence as getMiniModsDetails, but against the sale reports endpoint and with
        // BaseModel as the result type.
        apiView.showProgress();
        Map<String, String> filters = new HashMap<>();
        filters.put("from_date", fromDate);
        filters.put("to_date", toDate);
        Subscription subscription = new CategoriesSubscriptions(apiServices).getSaleReports(categoryId, filters, new OnApiListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                apiView.dismissProgress();
                apiView.resultSuccess(data);
            }

            @Override
            public void onFailure(NetworkError error) {
                apiView.dismissProgress();
                apiView.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }
}
