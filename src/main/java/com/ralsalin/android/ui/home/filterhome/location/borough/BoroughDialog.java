/*
 * Full-screen dialog that lets the user pick a borough, jump to the whole city, or open a
 * borough's neighborhoods. afterInject fills interactor first. afterView then builds a
 * BoroughPresenter with this view, and initUI builds the adapter with that presenter as its row
 * listener. Picks of a borough, the city or a neighborhood (the last coming back from a child
 * NeighborhoodDialog) are forwarded to the optional ActionListener, after which the dialog
 * dismisses itself. Typing in the search field reruns the adapter's filter.
 */
package com.ralsalin.android.ui.home.filterhome.location.borough;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.DialogCitiesBinding;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodDialog;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodDialog_;
import com.ralsalin.android.utils.Configure;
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
public class BoroughDialog extends BaseDialogFragment implements BoroughContract.View, NeighborhoodDialog.ActionListener {
    /**
     * Set by afterInject through the application component. It must be present before afterView
     * hands it to the presenter.
     */
    @Inject
    BoroughContract.Interactor interactor;

    @BindingObject
    DialogCitiesBinding binding;

    private BoroughContract.Presenter presenter;
    private BoroughAdapter adapter;

    @FragmentArg
    boolean fromCategory;

    /**
     * Optional. Every forward checks it for null, so a dialog shown without setListener still
     * closes on a pick.
     */
    private ActionListener listener;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog. MATCH_PARENT on both axes
        // makes the window cover the screen.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        presenter = new BoroughPresenter();
        // The presenter is created before initUI can run, because initUI casts it to the adapter's
        // listener type.
        presenter.onCreate(this, interactor, context, fromCategory);
    }

    @Override
    public void initUI(List<Borough> boroughs) {
        binding.headerBar.tvHeader.setText(R.string.select_borough);
        binding.headerBar.btnBack.setImageDrawable(
                ContextCompat.getDrawable(context,
                        fromCategory ? R.drawable.ic_header_close : R.drawable.ic_header_back)
        );
        // The two-argument constructor leaves fromFragment false in the rows, while
        // BoroughFragment passes true. The cast throws ClassCastException if the presenter does
        // not implement BoroughAdapter.ActionListener.
        adapter = new BoroughAdapter(boroughs, (BoroughAdapter.ActionListener) presenter);
        binding.rvCountries.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCountries.setHasFixedSize(true);
        binding.rvCountries.setAdapter(adapter);
        // The city shortcut row appears only when the dialog was opened from a category.
        binding.llCity.setVisibility(fromCategory ? View.VISIBLE : View.GONE);
        binding.tvCity.setText(Configure.newyorkCity().getName());
    }

    @Override
    public void notifyDataSetChanged() {
        // adapter exists only after initUI, so a call before that throws NullPointerException.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(Borough borough) {
        if (listener != null) {
            listener.onBoroughClick(borough);
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    @Override
    public void onOpenNeighborhoodDialog(Borough borough) {
        // Shown with the child fragment manager and this dialog as its listener, so a neighborhood
        // pick comes back to onNeighborhoodClick below.
        NeighborhoodDialog_.builder()
                .borough(borough)
                .build()
                .setListener(this).show(getChildFragmentManager(), "");
    }

    @TextChange(R.id.et_search)
    void onSearchingChanged() {
        // Every text change starts an asynchronous filter run. It needs adapter, so initUI must
        // have run before the user types.
        adapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        dismiss();
    }

    @Click(R.id.ll_city)
    void onCityClicked() {
        if (listener != null) {
            listener.onCityClicked();
        }
        dismiss();
    }

    public interface ActionListener {
        void onBoroughClick(Borough borough);

        void onCityClicked();

        void onNeighborhoodClick(Neighborhood neighborhood);
    }

    /**
     * Returns this so it can be chained after the builder's build().
     */
    public BoroughDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onNeighborhoodClick(Neighborhood neighborhood) {
        if (listener != null) {
            listener.onNeighborhoodClick(neighborhood);
        }
        // Closes this dialog as well once the child dialog reports a neighborhood.
        dismiss();
    }
}
