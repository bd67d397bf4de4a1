/*
 * Shows a searchable list of cities in a dialog and hands the chosen city to a listener set by the
 * caller. After injection supplies the interactor, afterView creates a CitiesDialogPresenter,
 * which calls initUI with an empty list and then loads the cities. The adapter reports clicks to
 * the presenter, which routes them back to onItemClicked here. Typing in the search field filters
 * the adapter, and both a pick and the back button dismiss the dialog.
 */
package com.ralsalin.android.ui.home.filterhome.cities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.DialogCitiesBinding;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.ui.user.getcity.CityAdapter;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.Utils;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.TextChange;

@DataBound
@EFragment(R.layout.dialog_cities)
public class CitiesDialog extends BaseDialogFragment implements CitiesDialogContract.View {

    /**
     * Filled from the fragment arguments before afterInject runs, then passed through to the
     * presenter in afterView.
     */
    @FragmentArg
    boolean fromCategory;
    @BindingObject
    DialogCitiesBinding binding;
    @Inject
    CitiesDialogContract.Interactor interactor;

    private CityAdapter adapter;
    private ActionListener listener;
    private CitiesDialogContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // The window is the screen size shrunk by two dimension resources, sdp_60 off the
            // width and sdp_100 off the height, and its background is replaced with a transparent
            // one.
            int width = Utils.getWidth(context);
            int height = Utils.getHeight(context);
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60),
                    height - context.getResources().getDimensionPixelOffset(R.dimen.sdp_100));
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        presenter = new CitiesDialogPresenter();
        presenter.onCreate(this, context, interactor, fromCategory);
    }

    @Override
    public void initUI(List<City> cities) {
        binding.headerBar.tvHeader.setText(R.string.select_city);
        binding.headerBar.line.setVisibility(android.view.View.GONE);

        // The cast holds because CitiesDialogPresenter implements CityAdapter.ActionListener; the
        // list given here is the same instance the presenter later refills.
        adapter = new CityAdapter(cities, (CityAdapter.ActionListener) presenter);
        binding.rvCountries.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCountries.setHasFixedSize(true);
        binding.rvCountries.setAdapter(adapter);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(City city) {
        // The listener is optional; without one the dialog still closes.
        if (listener != null)
            listener.onCityClick(city);
        dismiss();
    }

    @TextChange(R.id.et_search)
    void onSearchingChanged() {
        // Relies on initUI having already set adapter; each change refilters with the whole
        // current text of the search field.
        adapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
    }

    @Click(R.id.btn_back)
    void onClick() {
        dismiss();
    }

    /**
     * Returns this so the call can be chained after building the dialog.
     */
    public CitiesDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }


    public interface ActionListener {
        void onCityClick(City city);
    }
}
