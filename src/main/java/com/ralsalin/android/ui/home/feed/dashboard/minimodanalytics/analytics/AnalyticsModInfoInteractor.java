/*
 * Runs the three category analytics requests (sale reports, popular posts, view data), each with a
 * from_date/to_date query map, through CategoriesSubscriptions, and relays the results to an
 * OnStatusApiView. Each call shows progress first and dismisses it in both the success and failure
 * callbacks before forwarding the model or the error message. Every subscription goes into one
 * CompositeSubscription, so onStop cancels all requests in flight together.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.ViewData;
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

public class AnalyticsModInfoInteractor extends BaseInteractor implements AnalyticsModInfoContract.Interactor {

  /**
   * subscription and apiServices are inherited fields; the composite is created here, so onStop
   * never sees null.
   */
  public AnalyticsModInfoInteractor(SskApiServices apiServices) {
    this.subscription = new CompositeSubscription();
    this.apiServices = apiServices;
  }

  @Override
  public void getSaleReports(String categoryId, String startDate, String endDate, OnStatusApiView<BaseModel> observer) {
    // Shown synchronously before the request starts and paired with dismissProgress in both
    // callbacks.
    observer.showProgress();
    // Dates are passed through as strings exactly as the caller formatted them.
    Map<String, String> queries = new HashMap<>();
    queries.put("from_date", startDate);
    queries.put("to_date", endDate);

    Subscription subscription = new CategoriesSubscriptions(apiServices).getSaleReports(categoryId, queries, new OnApiListener<BaseModel>() {
      @Override
      public void onSuccess(BaseModel model) {
        observer.dismissProgress();
        observer.resultSuccess(model);
      }

      @Override
      public void onFailure(NetworkError networkError) {
        observer.dismissProgress();
        // Only the app-level error message string reaches the observer.
        observer.onFailure(networkError.getAppErrorMessage());
      }
    });
    // Tracked in the composite so that clear() in onStop can cancel it.
    this.subscription.add(subscription);
  }

  @Override
  public void getPopularPosts(String categoryId, String startDate, String endDate, OnStatusApiView<BaseModel> observer) {
    observer.showProgress();
    Map<String, String> queries = new HashMap<>();
    queries.put("from_date", startDate);
    queries.put("to_date", endDate);

    Subscription subscription = new CategoriesSubscriptions(apiServices).getPopularPosts(categoryId, queries, new OnApiListener<BaseModel>() {
      @Override
      public void onSuccess(BaseModel model) {
        observer.dismissProgress();
        observer.resultSuccess(model);
      }

      @Override
      public void onFailure(NetworkError networkError) {
        observer.dismissProgress();
        observer.onFailure(networkError.getAppErrorMessage());
      }
    });
    this.subscription.add(subscription);
  }

  @Override
  public void getViewDataMod(String categoryId, String fromDate, String toDate, OnStatusApiView<ViewData> observer) {
    observer.showProgress();
    Map<String, String> queries = new HashMap<>();
    queries.put("from_date", fromDate);
    queries.put("to_date", toDate);

    // Unlike the other two requests, this one is typed to ViewData rather than BaseModel.
    Subscription subscription = new CategoriesSubscriptions(apiServices).getViewDataMod(categoryId, queries, new OnApiListener<ViewData>() {
      @Override
      public void onSuccess(ViewData data) {
        observer.dismissProgress();
        observer.resultSuccess(data);
      }

      @Override
      public void onFailure(NetworkError networkError) {
        observer.dismissProgress();
        observer.onFailure(networkError.getAppErrorMessage());
      }
    });
    this.subscription.add(subscription);
  }

  @Override
  public void onStop() {
    // Cancels every pending request; clear, not unsubscribe, as this interactor lives as long as
    // the app and serves the next screen too.
    subscription.clear();
  }
}
