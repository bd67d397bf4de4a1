/*
 * Sends the two dashboard requests through CategoriesSubscriptions and reports progress, results
 * and errors to the view callback that is passed in. Both methods show progress first and dismiss
 * it on success and on failure. On failure the view gets the network error's app message. Each
 * request's subscription is added to the shared composite, so anything the base class does with it
 * applies to every pending call.
 */
package com.ralsalin.android.ui.home.feed.dashboard;

import com.ralsalin.android.dto.MinimodModel;
import com.ralsalin.android.dto.OwnerMiniMod;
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

public class DashBoardInteractor extends BaseInteractor implements DashBoardContract.Interactor {

  /**
   * Starts with an empty composite that both request methods add to.
   */
  public DashBoardInteractor(SskApiServices apiServices) {
    subscription = new CompositeSubscription();
    this.apiServices = apiServices;
  }

  @Override
  public void getMiniMods(final OnStatusApiView<OwnerMiniMod> onStatusApiView) {
    // Progress is shown before the request. On failure the progress is dismissed and the view
    // gets the error message.
    onStatusApiView.showProgress();
    Subscription subscriber = new CategoriesSubscriptions(apiServices).getMiniMods(new OnApiListener<OwnerMiniMod>() {
      @Override
      public void onSuccess(OwnerMiniMod ownerMiniMod) {
        // The result is delivered before progress is dismissed here, the reverse of the order in
        // getMiniModsDetails.
        onStatusApiView.resultSuccess(ownerMiniMod);
        onStatusApiView.dismissProgress();
      }

      @Override
      public void onFailure(NetworkError networkError) {
        onStatusApiView.dismissProgress();
        onStatusApiView.onFailure(networkError.getAppErrorMessage());
      }
    });
    subscription.add(subscriber);
  }

  @Override
  public void getMiniModsDetails(String categoriesId, final OnStatusApiView<MinimodModel> onStatusApiView) {
    onStatusApiView.showProgress();
    // from_date is the current date-time at the moment of the call, so each request asks for data
    // from now.
    String currentDate = DateUtils.getCurrentDateTime();
    Map<String, String> body = new HashMap<>();
    body.put("from_date", currentDate);
    Subscription subscription = new CategoriesSubscriptions(apiServices).getMinimodsDetails(categoriesId, body, new OnApiListener<MinimodModel>() {
      @Override
      public void onSuccess(MinimodModel minimodModel) {
        onStatusApiView.dismissProgress();
        onStatusApiView.resultSuccess(minimodModel);
      }

      @Override
      public void onFailure(NetworkError networkError) {
        onStatusApiView.dismissProgress();
        onStatusApiView.onFailure(networkError.getAppErrorMessage());
      }
    });
    this.subscription.add(subscription);
  }
}
