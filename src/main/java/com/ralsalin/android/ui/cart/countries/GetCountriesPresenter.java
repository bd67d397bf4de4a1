/*
 * Loads the countries for the picker. onCreate first gives the view an empty list, so the adapter
 * exists, then shows loading and asks the interactor; on success it dismisses loading, adds the
 * response's countries to that same list and tells the view to redraw.
 */
package com.ralsalin.android.ui.cart.countries;

import android.content.Context;

import com.ralsalin.android.dto.Country;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.services.api.OnSingleApiListener;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class GetCountriesPresenter extends BaseActivityPresenter
        implements GetCountriesContract.Presenter {
    private List<Country> countries;

    @Override
    public void onCreate(GetCountriesContract.View view, GetCountriesContract.Interactor interactor,
            Context context) {
        // The adapter holds this exact list object, so filling it in place is how rows appear;
        // assigning a new list here later would leave the adapter showing the old empty one.
        countries = new ArrayList<>();
        this.context = context;
        view.initUI(countries);
        view.showLoadingView();
        interactor.getCountries(new OnSingleApiListener<Country>() {
            @Override
            public void onSuccess(Country response) {
                view.dismissLoadingView();
                countries.addAll(response.getCountries());
                view.notifyData();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                // On failure only the loading view is dismissed, so the list stays empty.
                view.dismissLoadingView();
            }
        });
    }
}
