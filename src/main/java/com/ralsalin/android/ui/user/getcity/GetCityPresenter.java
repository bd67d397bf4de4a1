/*
 * Drives the city picker. onCreate gives the view an empty list that the presenter owns, then
 * loads cities. The full-screen loader is shown only on that first load, while a refresh reloads
 * without it. On success the list is refilled in place and the view redraws, and clicking a city
 * returns it to the caller with RESULT_OK.
 */
package com.ralsalin.android.ui.user.getcity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.City;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class GetCityPresenter extends BaseActivityPresenter implements GetCityContract.Presenter, CityAdapter.ActionListener {

    private List<City> cities;

    private GetCityContract.View view;
    private GetCityContract.Interactor interactor;

    @Override
    public void onCreate(@NonNull GetCityContract.View view, @NonNull Context context, GetCityContract.Interactor interactor) {
        this.context = context;
        this.interactor = interactor;
        // The adapter displays this exact list object, so it must be cleared and refilled rather
        // than replaced.
        cities = new ArrayList<>();
        this.view = view;
        this.view.initUI(cities);

        executeGetCities(true);
    }

    //Adapter Action
    @Override
    public void onItemClicked(City city) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(GetCityContract.View.ARG_CITY, city);
        // The chosen city goes back under ARG_CITY, and finishing the screen hands the intent to
        // the caller that started it for a result.
        view.finishScreen(Activity.RESULT_OK, returnIntent);
    }

    //Presenter Override
    @Override
    public void onRefresh() {
        executeGetCities(false);
    }
    // -----------------------------------

    //Private Methods
    private void executeGetCities(final boolean firstLoad) {
        interactor.getCities(new OnStatusApiView<City>() {

            @Override
            public void showProgress() {
                // firstLoad is true only from onCreate; from onRefresh it is false, so no loader
                // is shown.
                if (firstLoad) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(City citiesResponse) {
                // An empty city list in the response leaves the shown list untouched. For example,
                // a refresh that returns no cities keeps the earlier results on screen.
                if (!CollectionUtils.isEmpty(citiesResponse.getCities())) {
                    cities.clear();
                    cities.addAll(citiesResponse.getCities());
                    view.notifyDataSetChanged();
                }
            }
        });
    }
}
