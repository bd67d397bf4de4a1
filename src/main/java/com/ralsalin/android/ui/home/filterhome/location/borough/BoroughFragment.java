/*
 * Embedded version of the borough picker. It uses the same layout, presenter, interactor and
 * adapter as BoroughDialog, but rows get fromFragment true and a pick does not close anything. The
 * back button goes to the listener's onBackBorough, and there is no city row handling. Setup runs
 * in the same order as the dialog: afterInject, then afterView creates the presenter, then initUI
 * builds the adapter with that presenter as the row listener.
 */
package com.ralsalin.android.ui.home.filterhome.location.borough;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.DialogCitiesBinding;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodDialog;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodDialog_;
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
public class BoroughFragment extends BaseFragment implements BoroughContract.View, NeighborhoodDialog.ActionListener {
    /**
     * Filled by afterInject and needed before afterView passes it to the presenter.
     */
    @Inject
    BoroughContract.Interactor interactor;

    @BindingObject
    DialogCitiesBinding binding;

    private BoroughContract.Presenter presenter;
    private BoroughAdapter adapter;

    @FragmentArg
    boolean fromCategory;

    private ActionListener listener;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        presenter = new BoroughPresenter();
        // The presenter must exist before initUI, which casts it to BoroughAdapter.ActionListener.
        presenter.onCreate(this, interactor, context, fromCategory);
    }

    @Override
    public void initUI(List<Borough> boroughs) {
        binding.headerBar.tvHeader.setText(R.string.select_borough);
        binding.headerBar.btnBack.setImageDrawable(
                ContextCompat.getDrawable(context,
                        fromCategory ? R.drawable.ic_header_close : R.drawable.ic_header_back)
        );
        // true is the fromFragment flag bound into every row, which sets these rows apart from the
        // dialog's rows.
        adapter = new BoroughAdapter(boroughs, true, (BoroughAdapter.ActionListener) presenter);
        binding.rvCountries.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCountries.setHasFixedSize(true);
        binding.rvCountries.setAdapter(adapter);
    }

    @Override
    public void notifyDataSetChanged() {
        // Throws if called before initUI has created adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(Borough borough) {
        // Unlike the dialog, the fragment stays on screen after a pick. Only the listener is told.
        if (listener != null) {
            listener.onBoroughClick(borough);
        }
    }

    @Override
    public void onOpenNeighborhoodDialog(Borough borough) {
        // The child dialog reports back to this fragment's onNeighborhoodClick.
        NeighborhoodDialog_.builder()
                .borough(borough)
                .build()
                .setListener(this).show(getChildFragmentManager(), "");
    }

    @TextChange(R.id.et_search)
    void onSearchingChanged() {
        // Each edit starts an asynchronous filter run on the adapter built in initUI.
        adapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
    }

    @Click(R.id.btn_back)
    void onClick() {
        // Back only notifies the listener. Without one, the button does nothing.
        if (listener != null) {
            listener.onBackBorough();
        }
    }

    public interface ActionListener {
        void onBackBorough();

        void onBoroughClick(Borough borough);
    }

    /**
     * Returns this for chaining after build().
     */
    public BoroughFragment setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onNeighborhoodClick(Neighborhood neighborhood) {

    }

}
