/*
 * Fetches the states of the current country for the city picker and reports progress, success or
 * failure to the caller's OnStatusApiView. The request runs through UserSubscriptions, and its
 * Subscription is kept in the CompositeSubscription field created in the constructor.
 */
package com.ralsalin.android.ui.home.filterhome.cities;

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

public class CitiesDialogInteractor extends BaseInteractor
        implements CitiesDialogContract.Interactor {

    public CitiesDialogInteractor(SskApiServices apiServices) {
        context = RalsalinApp_.getInstance().getBaseContext();
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getCities(final OnStatusApiView<City> statusApiView) {
        // Progress is shown before the request starts, and each of the two outcomes dismisses it
        // before delivering its result or error message.
        statusApiView.showProgress();
        // The country id comes from the app config and is passed to getStates, so the list holds
        // the states of that country.
        String countryId = AppConfigHelper.getInstance(context).getCountryIdIp();
        Subscription subscription = new UserSubscriptions(apiServices)
                .getStates(countryId, new OnApiListener<City>() {
                    @Override
                    public void onSuccess(City data) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(data);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        // The local variable shadows the field; this.subscription is the composite created in the
        // constructor.
        this.subscription.add(subscription);
    }

}
