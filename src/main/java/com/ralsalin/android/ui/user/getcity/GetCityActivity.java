/*
 * Shows a searchable list of cities and passes user actions to a presenter. afterInject asks the
 * application's injector to fill the interactor field. afterView builds a GetCityPresenter and
 * hands it this view, the context and the interactor. The presenter calls back initUI with a list
 * it owns, and the adapter shares that same list, so later notifyDataSetChanged calls redraw
 * whatever the presenter has put into it. Pull-to-refresh goes to the presenter, and typing in the
 * search box goes to the adapter's filter.
 */
package com.ralsalin.android.ui.user.getcity;

import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityGetCityBinding;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;

@DataBound
@EActivity(R.layout.activity_get_city)
public class GetCityActivity extends BaseSwipeRefreshActivity implements GetCityContract.View {
    @Inject
    GetCityContract.Interactor interactor;
    @BindingObject
    ActivityGetCityBinding binding;

    private CityAdapter adapter;
    private GetCityContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        //init dependencies Injector
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        //Init Presenter
        presenter = new GetCityPresenter();
        // GetCityPresenter.onCreate calls initUI before it starts loading, so the adapter exists
        // before the load can call notifyDataSetChanged.
        presenter.onCreate(this, this, interactor);
    }

    @Override
    public void initUI(List<City> cities) {
        KeyboardUtils.setupKeyBoard(this);

        binding.headerBar.tvHeader.setText(R.string.select_city);
        // The cast requires the presenter to also be a CityAdapter.ActionListener;
        // GetCityPresenter is one, but any other Presenter would throw ClassCastException here.
        adapter = new CityAdapter(cities, (CityAdapter.ActionListener) presenter);
        binding.rvCities.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCities.setHasFixedSize(true);
        binding.rvCities.setAdapter(adapter);

    }

    //View - Method

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    //Button Action Event
    @Click(R.id.btn_back)
    void onBackClicked() {
        finish();
    }

    @TextChange(R.id.et_search)
    void onSearchingChanged() {
        // Each edit re-filters the adapter with the whole current query, not only the changed
        // characters.
        adapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
    }
}
