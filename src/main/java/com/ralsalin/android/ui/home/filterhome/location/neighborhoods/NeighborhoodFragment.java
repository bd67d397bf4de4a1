/*
 * Embedded form of the neighborhood picker, built on the same dialog_cities layout. It injects its
 * interactor, starts a NeighborhoodPresenter in afterView, builds the list adapter in initUI and
 * filters it as the search text changes. Unlike NeighborhoodDialog it never dismisses itself: a
 * chosen item is reported together with its borough, and the back button is passed to the
 * listener, so the host decides what happens next.
 */
package com.ralsalin.android.ui.home.filterhome.location.neighborhoods;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.DialogCitiesBinding;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.KeyboardUtils;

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
public class NeighborhoodFragment extends BaseDialogFragment implements NeighborhoodContract.View {

    @FragmentArg
    Borough borough;

    @FragmentArg
    boolean fromCategory;

    @Inject
    NeighborhoodContract.Interactor interactor;

    @BindingObject
    DialogCitiesBinding binding;

    private NeighborhoodAdapter adapter;

    private NeighborhoodContract.Presenter presenter;

    private ActionListener listener;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(NeighborhoodFragment.this);
    }

    @Override
    public void afterView() {
        // No title bar or window size is changed here, unlike NeighborhoodDialog.
        KeyboardUtils.setupKeyBoard(binding.rootView);

        presenter = new NeighborhoodPresenter();
        presenter.onCreate(NeighborhoodFragment.this, interactor, context, borough, fromCategory);
    }

    @Override
    public void initUI(List<Neighborhood> neighborhoods) {
        binding.headerBar.tvHeader.setText(R.string.select_neighborhood);
        binding.headerBar.btnBack.setImageDrawable(ContextCompat.getDrawable(context, fromCategory ?
                R.drawable.ic_header_close : R.drawable.ic_header_back));

        // The presenter is cast to the adapter's listener type, so it must implement
        // NeighborhoodAdapter.ActionListener or this line throws ClassCastException.
        adapter = new NeighborhoodAdapter(neighborhoods, (NeighborhoodAdapter.ActionListener) presenter);
        binding.rvCountries.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCountries.setHasFixedSize(true);
        binding.rvCountries.setAdapter(adapter);
    }

    @Override
    public void notifyDataSetChanged() {
        // The adapter exists only after initUI, so this must not run earlier.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(Neighborhood neighborhood) {
        if (listener != null) {
            // The borough from the fragment argument is passed along, so the listener knows which
            // borough the neighborhood belongs to without keeping state of its own.
            listener.onNeighborhoodClick(neighborhood, borough);
        }
    }

    @TextChange(R.id.et_search)
    void onSearchingChanged() {
        // Each change in the search text filters against the full list again, not against the
        // previous result.
        adapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
    }

    @Click(R.id.btn_back)
    void onClick() {
        // Without a listener the back button does nothing.
        if (listener != null) {
            listener.onNeighborhoodBackClicked();
        }
    }

    /**
     * Returns this so it can be chained right after building the fragment.
     */
    public NeighborhoodFragment setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ActionListener {

        void onNeighborhoodBackClicked();

        void onNeighborhoodClick(Neighborhood neighborhood, Borough borough);
    }
}
