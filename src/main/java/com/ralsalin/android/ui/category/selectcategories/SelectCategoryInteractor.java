/*
 * Loads categories and editable minimods through CategoriesSubscriptions and reports the outcome
 * on OnStatusApiView callbacks. Each request calls showProgress first; each listener then
 * dismisses progress and either delivers the result or forwards the error's app message. Both
 * requests use the country id from AppConfigHelper. Each resulting Subscription is kept in the
 * CompositeSubscription field.
 */
package com.ralsalin.android.ui.category.selectcategories;

import android.support.annotation.NonNull;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.OwnerMiniMod;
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

public class SelectCategoryInteractor extends BaseInteractor implements SelectCategoryContract.Interactor {

    public SelectCategoryInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        // Context is the application's base context, not an activity, so it serves only for
        // headers and config lookups.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getCategories(@NonNull OnStatusApiView<Category> callback) {
        callback.showProgress();
        // Request headers come from ParamsHelper; the "categories" string and the country and
        // no_sub params go with them.
        Subscription sub = new CategoriesSubscriptions(apiServices).
                getCategoriesMiniMods(ParamsHelper.headers(context), "categories", params(), new OnApiListener<Category>() {
                    @Override
                    public void onSuccess(Category category) {
                        callback.dismissProgress();
                        callback.resultSuccess(category);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        // Only the app error message string reaches the callback; the NetworkError
                        // itself is not passed on.
                        callback.dismissProgress();
                        callback.onFailure(networkError.getAppErrorMessage());
                    }
                });
        // Kept in the shared composite so it can be unsubscribed together with the other requests.
        subscription.add(sub);
    }

    @Override
    public void getMiniMods(@NonNull OnStatusApiView<OwnerMiniMod> callback) {
        callback.showProgress();
        String countryId = AppConfigHelper.getInstance(context).getCountryId();
        Subscription sub = new CategoriesSubscriptions(apiServices).
                getEditableMinimods(countryId, new OnApiListener<OwnerMiniMod>() {
                    @Override
                    public void onSuccess(OwnerMiniMod ownerMiniMod) {
                        // Here resultSuccess runs before dismissProgress; the presenter's
                        // dismissProgress refreshes the parent list, so the refresh sees the data
                        // resultSuccess just added.
                        callback.resultSuccess(ownerMiniMod);
                        callback.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        callback.dismissProgress();
                        callback.onFailure(networkError.getAppErrorMessage());
                    }
                });
        subscription.add(sub);
    }

    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        // Country id is read again on every call, so a changed setting applies to the next
        // request; no_sub is sent as the string "false".
        params.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
        params.put("no_sub", String.valueOf(false));
        return params;
    }

}
