/*
 * Keeps the list of cities the dialog shows and fills it from the interactor. onCreate stores the
 * view and interactor, hands the still-empty list to initUI and starts the request, whose progress
 * callbacks toggle the view's loading view. Item clicks from CityAdapter are passed straight on to
 * the view.
 */
package com.ralsalin.android.ui.home.filterhome.cities;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.user.getcity.CityAdapter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CitiesDialogPresenter
        extends BaseFragmentPresenter
        implements CitiesDialogContract.Presenter, CityAdapter.ActionListener {

    private List<City> cities;
    private CitiesDialogContract.View view;
    private CitiesDialogContract.Interactor interactor;
    private boolean fromCategory;

    public CitiesDialogPresenter() {
    }

    @Override
    public void onCreate(@NonNull CitiesDialogContract.View view, @NonNull Context context
            , CitiesDialogContract.Interactor interactor, boolean fromCategory) {
        this.context = context;
        this.interactor = interactor;
        this.cities = new ArrayList<>();
        this.fromCategory = fromCategory;
        this.view = view;
        // The view receives the list before the request starts; later results refill this same
        // instance in place rather than replacing it.
        view.initUI(cities);
        executeGetCities();
    }

    @Override
    public void onItemClicked(City city) {
        view.onItemClicked(city);
    }

    private void executeGetCities() {
        interactor.getCities(new OnStatusApiView<City>() {
            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(City data) {
                // A response whose city list is empty leaves the current items untouched and sends
                // no refresh to the view.
                if (!CollectionUtils.isEmpty(data.getCities())) {
                    cities.clear();
                    // An entry built from the all string goes first: a response with 3 cities
                    // gives 4 rows, with that entry at index 0.
                    cities.add(new City(context.getString(R.string.all)));
                    cities.addAll(data.getCities());
                    view.notifyDataSetChanged();
                }
            }
        });
    }

}
