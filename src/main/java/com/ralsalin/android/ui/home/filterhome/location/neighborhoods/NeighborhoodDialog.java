/*
 * Full-screen dialog for picking one neighborhood of a given borough. After injection fills the
 * interactor, afterView creates a NeighborhoodPresenter and starts it with the borough and
 * fromCategory arguments. initUI builds the adapter over the list it receives, and
 * notifyDataSetChanged refreshes that adapter. Typing in the search box filters the adapter.
 * Picking an item reports it to the listener set through setListener and closes the dialog, while
 * the back button only closes it.
 */
package com.ralsalin.android.ui.home.filterhome.location.neighborhoods;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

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
public class NeighborhoodDialog extends BaseDialogFragment implements NeighborhoodContract.View {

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

    @Override
    public void onStart() {
        super.onStart();
        // The window is resized only when a dialog exists. Setting MATCH_PARENT for both sizes
        // makes the dialog cover the whole screen.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(NeighborhoodDialog.this);
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        // Removes the window title bar, so only the layout's own header bar is visible.
        getDialog().getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);

        presenter = new NeighborhoodPresenter();
        presenter.onCreate(NeighborhoodDialog.this, interactor, context, borough, fromCategory);
    }

    @Override
    public void initUI(List<Neighborhood> neighborhoods) {
        binding.headerBar.tvHeader.setText(R.string.select_neighborhood);
        // fromCategory only changes the header icon, a close mark instead of a back arrow; the
        // button does the same thing either way.
        binding.headerBar.btnBack.setImageDrawable(ContextCompat.getDrawable(context, fromCategory ?
                R.drawable.ic_header_close : R.drawable.ic_header_back));

        // The presenter is cast to the adapter's listener type, so the presenter in use must
        // implement NeighborhoodAdapter.ActionListener or this line throws ClassCastException.
        adapter = new NeighborhoodAdapter(neighborhoods, (NeighborhoodAdapter.ActionListener) presenter);
        binding.rvCountries.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCountries.setHasFixedSize(true);
        binding.rvCountries.setAdapter(adapter);
    }

    @Override
    public void notifyDataSetChanged() {
        // The adapter is created in initUI, so this must not run before initUI has been called.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(Neighborhood neighborhood) {
        // The listener is optional. Without one the choice is dropped, but the dialog still
        // closes.
        if (listener != null) {
            listener.onNeighborhoodClick(neighborhood);
        }
        dismiss();
    }

    @TextChange(R.id.et_search)
    void onSearchingChanged() {
        // Filter.filter matches in the background and applies the result on the main thread, so
        // fast typing can briefly show results for an older text.
        adapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
    }

    @Click(R.id.btn_back)
    void onClick() {
        dismiss();
    }

    /**
     * Returns this so it can be chained right after building the dialog.
     */
    public NeighborhoodDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ActionListener {

        void onNeighborhoodClick(Neighborhood neighborhood);
    }
}
