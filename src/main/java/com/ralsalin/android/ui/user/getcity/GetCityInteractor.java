/*
 * Loads cities for the configured country id through the API services and reports progress,
 * success and failure to a status callback. Each request's Subscription is added to the
 * CompositeSubscription created in the constructor, alongside any others made by this interactor.
 */
package com.ralsalin.android.ui.user.getcity;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GetCityInteractor extends BaseInteractor implements GetCityContract.Interactor {

    public GetCityInteractor(SskApiServices apiServices) {
        // Uses the application's base context rather than an activity's, so this interactor does
        // not keep a screen alive.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getCities(OnStatusApiView<City> onStatusApiView) {
        String countryId = AppConfigHelper.getInstance(context).getCountryId();
        // Country id "0" means no country is set; fall back to the default one
        countryId = "0".equals(countryId) ? "233" : countryId;
        // showProgress is called before the request. Both onSuccess and onFailure dismiss progress
        // before reporting, so the loader closes whichever way the call ends.
        onStatusApiView.showProgress();
        // The City response is passed unchanged to resultSuccess; on failure, only the error's app
        // message string is forwarded.
        Subscription subscription2 =  new UserSubscriptions(apiServices).getStates(countryId, new OnApiListener<City>() {
            @Override
            public void onSuccess(City city) {
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(city);
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });
        // Keeping the request in the composite lets it be unsubscribed together with the
        // interactor's other requests.
        subscription.add(subscription2);
    }
}
