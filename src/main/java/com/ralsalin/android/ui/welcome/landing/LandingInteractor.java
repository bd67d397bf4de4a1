/*
 * Fetches the data the landing screen needs from the API service: update-version info, the landing
 * video and the minimod category. Each call reports progress, success or failure through an
 * OnStatusApiView. Every call's Subscription goes into one CompositeSubscription, so onStop
 * cancels all pending requests together. The video and minimod calls read the country id from
 * AppConfigHelper.
 */
package com.ralsalin.android.ui.welcome.landing;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Landing;
import com.ralsalin.android.dto.UpdateVersion;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.AuthSubscriptions;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LandingInteractor extends BaseInteractor implements LandingContract.Interactor {

    public LandingInteractor(SskApiServices sskApiServices) {
        // Uses the application's base context rather than an activity's.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.apiServices = sskApiServices;
        // One composite is shared by all calls. In RxJava, once onStop unsubscribes it, any
        // subscription added later is cancelled at once, so a stopped instance cannot run new
        // requests.
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getVersion(OnStatusApiView<UpdateVersion> apiView) {
        // Here and in getVideo, the result is delivered before the progress is dismissed.
        apiView.showProgress();
        Subscription s = new UserSubscriptions(apiServices).updateVersion(
                "android",
                appVersion(), new OnApiListener<UpdateVersion>() {
                    @Override
                    public void onSuccess(UpdateVersion updateModel) {
                        apiView.resultSuccess(updateModel);
                        apiView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        apiView.onFailure(networkError.getAppErrorMessage());
                        apiView.dismissProgress();
                    }
                });
        subscription.add(s);
    }

    @Override
    public void getVideo(@NonNull OnStatusApiView<Landing> apiView) {
        // The country id is read at call time, so the latest stored value is sent.
        String countryId = AppConfigHelper.getInstance(context).getCountryId();
        apiView.showProgress();
        Subscription s = new AuthSubscriptions(apiServices).getLanding(countryId, new OnApiListener<Landing>() {
            @Override
            public void onSuccess(Landing landing) {
                apiView.resultSuccess(landing);
                apiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                apiView.onFailure(networkError.getAppErrorMessage());
                apiView.dismissProgress();
            }
        });
        subscription.add(s);
    }

    @Override
    public void getMiniModes(OnStatusApiView<Category> apiView) {
        apiView.showProgress();
        Subscription s = new CategoriesSubscriptions(apiServices).getCategoriesMiniMods(ParamsHelper.headers(context),
                "minimods", params(), new OnApiListener<Category>() {
                    @Override
                    public void onSuccess(Category category) {
                        // Progress is dismissed before the result, the reverse order of the other
                        // two calls.
                        apiView.dismissProgress();
                        apiView.resultSuccess(category);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        apiView.dismissProgress();
                        apiView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        subscription.add(s);
    }

    /**
     * Cancels every request added so far; the composite stays unsubscribed afterwards.
     */
    public void onStop() {
        subscription.unsubscribe();
    }

    private String appVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Fallback version string used when the package lookup fails.
            return "1.1.1";
        }
    }

    /**
     * Query for the minimod call: country_id, plus no_sub set to the string "true".
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
        map.put("no_sub", String.valueOf(true));
        return map;
    }
}
