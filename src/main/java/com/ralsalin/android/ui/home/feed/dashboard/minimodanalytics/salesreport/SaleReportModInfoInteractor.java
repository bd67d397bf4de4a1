/*
 * Fetches one category's sale reports for a date range through the API and reports progress, the
 * result or an error back to the caller's OnStatusApiView. Each request's Subscription joins the
 * shared CompositeSubscription, so onStop can cancel whatever is still in flight.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport;

import com.ralsalin.android.dto.BaseModel;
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

public class SaleReportModInfoInteractor extends BaseInteractor implements SaleReportModInfoContract.Interactor {

    public SaleReportModInfoInteractor(SskApiServices apiServices) {
        // The composite has to exist before any getSaleReports call, because each call adds its
        // request to it.
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getSaleReports(String categoryId, String fromDate, String toDate, OnStatusApiView<BaseModel> apiView) {
        // Progress is shown before the request starts, and both outcomes dismiss it before passing
        // on the data or the error, so the loading view closes on either path.
        apiView.showProgress();
        // The dates are sent unchanged as the from_date and to_date filter entries, so the caller
        // must format them first.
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
        // Joining the composite is what lets onStop cancel this request.
        this.subscription.add(subscription);
    }

    @Override
    public void onStop() {
        // Cancels every pending request; clear, not unsubscribe, as this interactor lives as long
        // as the app and serves the next screen too.
        subscription.clear();
    }
}
