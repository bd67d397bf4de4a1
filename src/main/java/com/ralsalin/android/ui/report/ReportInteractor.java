/*
 * Sends the report screen's API requests through AuthSubscriptions and reports back through
 * OnStatusApiView. For both requests showProgress is called first, and then dismissProgress
 * followed by either resultSuccess or onFailure with the app error message. Each Subscription is
 * added to the shared CompositeSubscription. Reasons are fetched for the configured country id.
 */
package com.ralsalin.android.ui.report;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.MessageEvent;
import com.ralsalin.android.dto.Reason;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.AuthSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ReportInteractor extends BaseInteractor implements ReportContract.Interactor {

  public ReportInteractor(SskApiServices api) {
    // Uses the application's base context, not an activity, to read app config.
    this.context = RalsalinApp_.getInstance().getBaseContext();
    this.subscription = new CompositeSubscription();
    this.apiServices = api;
  }

  @Override
  public void getReasons(final OnStatusApiView<Reason> listener) {
    // The country id is read at each call, so a country change applies to the next request.
    final String countryCode = AppConfigHelper.getInstance(context).getCountryId();

    listener.showProgress();
    Subscription s = new AuthSubscriptions(apiServices).getReasons(countryCode, new OnApiListener<Reason>() {
      @Override
      public void onSuccess(Reason obj) {
        listener.dismissProgress();
        // dismissProgress comes before the result, so the caller's progress state is already
        // cleared when it handles the data.
        listener.resultSuccess(obj);
      }

      @Override
      public void onFailure(NetworkError error) {
        listener.dismissProgress();
        listener.onFailure(error.getAppErrorMessage());
      }
    });

    subscription.add(s);
  }

  @Override
  public void submitReport(String id, String type, String reasonId, String description, final OnStatusApiView<MessageEvent> listener) {
    listener.showProgress();

    Subscription s = new AuthSubscriptions(apiServices).postReport(id, type, getParams(reasonId, description), new OnApiListener<MessageEvent>() {
      @Override
      public void onSuccess(MessageEvent obj) {
        listener.dismissProgress();
        listener.resultSuccess(obj);
      }

      @Override
      public void onFailure(NetworkError error) {
        listener.dismissProgress();
        listener.onFailure(error.getAppErrorMessage());
      }
    });

    subscription.add(s);
  }

  /**
   * Leaves out empty values: reasonId "3" with an empty description gives only reason_id=3, and
   * both empty gives an empty map.
   */
  private Map<String, String> getParams(final String reasonId, final String description) {
    Map<String, String> map = new HashMap<>();

    if (!TextUtils.isEmpty(reasonId)) map.put("reason_id", reasonId);
    // The description is sent under the key option.
    if (!TextUtils.isEmpty(description)) map.put("option", description);

    return map;
  }
}
