/*
 * Lists countries so the user can pick one, and returns the chosen Country to the caller in the
 * result intent under ARG_COUNTRY. After the view is ready it creates a GetCountriesPresenter,
 * which builds the adapter through initUI and calls notifyData once the list arrives. Typing in
 * the search field is debounced: each text change cancels any pending filter run and schedules a
 * new one 900 ms later, so only the text present after the user pauses is filtered.
 */
package com.ralsalin.android.ui.cart.countries;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityGetCountriesBinding;
import com.ralsalin.android.dto.Country;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.KeyboardUtils;

import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BeforeTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@DataBound @EActivity(R.layout.activity_get_countries)
public class GetCountriesActivity extends BaseActivity implements GetCountriesContract.View {
    private CountriesAdapter adapter;

    public static final String ARG_COUNTRY = "arg_country";

    @Inject GetCountriesContract.Interactor interactor;
    private Timer stopTypingTimer = new java.util.Timer();
    private boolean skipOnTextChanges = false;
    final Handler handlerTyping = new Handler();

    @BindingObject ActivityGetCountriesBinding binding;

    /**
     * Fills the injected interactor from the application's component; it runs from init_ before
     * the content view is set, so interactor is ready when afterView passes it to the presenter.
     */
    @AfterInject void afterInject() {
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override public void afterView() {
        binding.searchView.etSearch.setHint(R.string.enter_country);
        binding.headerBar.tvHeader.setText(R.string.title_countries);
        GetCountriesContract.Presenter presenter = new GetCountriesPresenter();
        presenter.onCreate(this, interactor, this);
    }

    @Override public void initUI(List<Country> countries) {
        // A tap hides the keyboard, puts the country into a fresh intent and finishes with
        // RESULT_OK.
        adapter = new CountriesAdapter(countries, country -> {
            KeyboardUtils.hideSoftKeyboard(this);
            Intent intent = new Intent();
            intent.putExtra(ARG_COUNTRY, country);
            finishScreen(RESULT_OK, intent);
        });

        binding.rvCountries.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCountries.setAdapter(adapter);
    }

    @Override public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    @Click(R.id.btn_back) void onBackClick() {
        finishScreen();
    }

    @AfterTextChange(R.id.et_search) void afterTextChanged() {
        if (!skipOnTextChanges) {
            stopTypingTimer = new Timer();
            // Clearing every pending callback first leaves only the last posted filter: keys at 0
            // ms and 500 ms give a single filter run, at 1400 ms.
            handlerTyping.removeCallbacksAndMessages(null);
            handlerTyping.postDelayed(() -> {
                adapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
            }, 900);
        }
    }

    @BeforeTextChange(R.id.et_search) void beforeTextChanged() {
        if (!skipOnTextChanges) {
            if (stopTypingTimer != null) stopTypingTimer.cancel();
        }
    }

    @Override protected void onDestroy() {
        if (stopTypingTimer != null) stopTypingTimer.cancel();
        super.onDestroy();
    }
}
