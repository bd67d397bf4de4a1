/*
 * Fetches the country list through the API services and hands the result to the given listener.
 * Each request's subscription is added to a CompositeSubscription created per interactor, so all
 * requests it started can be unsubscribed as a group.
 */
package com.ralsalin.android.ui.cart.countries;

import com.ralsalin.android.dto.Country;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnSingleApiListener;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.subscriptions.CompositeSubscription;

public class GetCountriesInteractor extends BaseInteractor implements GetCountriesContract.Interactor {

    public GetCountriesInteractor(SskApiServices apiServices) {
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override public void getCountries(OnSingleApiListener<Country> onSingleApiListener) {
        subscription.add(new UserSubscriptions(apiServices).getCountries(onSingleApiListener));
    }
}
