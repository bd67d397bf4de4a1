/*
 * Loads the category tree for the picker over the network and reports back through an
 * OnStatusApiView. Progress is shown before the request and dismissed before either the result or
 * the error message is delivered. Each request's subscription joins the interactor's composite, so
 * all requests can be cancelled together.
 */
package com.ralsalin.android.ui.category.searchdialog;

import android.support.annotation.NonNull;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchByCategoryInteractor extends BaseInteractor implements SearchByCategoryContract.Interactor {

  public SearchByCategoryInteractor(SskApiServices apiServices) {
    // Uses the application's base context, so the interactor holds no reference to a screen.
    this.context = RalsalinApp_.getInstance().getBaseContext();
    this.subscription = new CompositeSubscription();
    this.apiServices = apiServices;
  }

  @Override public void getCategories(@NonNull OnStatusApiView<Category> callback) {
    callback.showProgress();
    Subscription subscription = new CategoriesSubscriptions(apiServices).getCategoriesMiniMods(
        ParamsHelper.headers(context), "minimods", params(), new OnApiListener<Category>() {
          @Override public void onSuccess(Category data) {
            callback.dismissProgress();
            callback.resultSuccess(data);
          }

          @Override public void onFailure(NetworkError error) {
            callback.dismissProgress();
            // Only the NetworkError's message text reaches the callback.
            callback.onFailure(error.getAppErrorMessage());
          }
        });
    this.subscription.add(subscription);
  }

  private Map<String, String> params() {
    // Every request sends the country id from the app configuration and no_sub set to the string
    // "false".
    Map<String, String> params = new HashMap<>();
    params.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
    params.put("no_sub", String.valueOf(false));
    return params;
  }
}
