/*
 * Sends the selected category ids to the API through CategoriesSubscriptions and reports progress
 * and outcome to an OnStatusApiView. showProgress is called first. Then dismissProgress comes
 * before either resultSuccess or onFailure with the app error message. Each request's Subscription
 * is collected in one CompositeSubscription so that onStop can cancel every pending request
 * together.
 */
package com.ralsalin.android.ui.category.tabupdatecategories;

import android.support.annotation.NonNull;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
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

public class TabUpdateCategoryInteractor extends BaseInteractor implements TabUpdateCategoryContract.Interactor {

    public TabUpdateCategoryInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        // The context comes from the application instance, not from an activity, and is used only
        // to read the country id.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void updateCategory(int typeCategory,@NonNull String ids,@NonNull OnStatusApiView<User> listener) {
        listener.showProgress();
        Subscription subscribe = new CategoriesSubscriptions(apiServices)
                .updateMiniModes(getParams(typeCategory,ids), new OnApiListener<User>() {
                    @Override
                    public void onSuccess(User data) {
                        listener.dismissProgress();
                        listener.resultSuccess(data);
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        listener.dismissProgress();
                        listener.onFailure(error.getAppErrorMessage());
                    }
                });
        // After onStop has unsubscribed the composite, RxJava unsubscribes any subscription added
        // later straight away, so updates sent after onStop do not deliver callbacks.
        this.subscription.add(subscribe);
    }

    void onStop() {
        subscription.unsubscribe();
    }

    private Map<String, String>getParams( int typeCategory, String ids) {
        Map<String, String> map = new HashMap<>();
        // For example, (1, "4,9") gives {minimods=4,9, country_id=…}, and (2, "4,9") gives
        // {categories=4,9, country_id=…}.
        map.put( typeCategory == 1 ? "minimods" : "categories", ids);
        map.put( "country_id", AppConfigHelper.getInstance(this.context).getCountryId());
        return map;
    }

}
