/*
 * Shows a searchable list of countries and returns the one the user taps to the caller, as its
 * dial code and name with RESULT_OK. afterView hands an empty list to the adapter, then
 * GetCountries fills that same list in the background and moves the US entry to the front. Typing
 * in the search field is debounced through handlerTyping, so the adapter's filter runs only once
 * typing pauses.
 */
package com.ralsalin.android.ui.welcome.countrydial;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;

import com.mukesh.countrypicker.Country;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityCountriesCodeDialBinding;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BeforeTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@DataBound
@EActivity(R.layout.activity_countries_code_dial)
public class CountriesCodeDialActivity extends BaseActivity implements CountriesCodeDialAdapter.ActionListener {

    public static final String ARG_DIAL_CODE = "arg_dial_code";
    public static final String ARG_COUNTRY = "arg_country";

    @BindingObject
    ActivityCountriesCodeDialBinding binding;

    private List<Country> countries;
    private CountriesCodeDialAdapter adapter;
    private Timer stopTypingTimer = new Timer();
    private boolean skipOnTextChanges = false;
    final Handler handlerTyping = new Handler();

    @Override
    public void afterView() {
        // The adapter keeps a reference to this list, so GetCountries later adds to it instead of
        // replacing it.
        countries = new ArrayList<>();
        setCountriesList();
        KeyboardUtils.setupKeyBoard(this);
        binding.headerBar.tvHeader.setText(R.string.title_countries);
    }

    private void setCountriesList() {
        adapter = new CountriesCodeDialAdapter(countries, this);
        binding.rvCountries.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCountries.setHasFixedSize(true);
        binding.rvCountries.setAdapter(adapter);
        new GetCountries().execute();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer on destroy ends its background thread once the screen goes away.
        if (stopTypingTimer != null) {
            stopTypingTimer.cancel();
        }
        super.onDestroy();
    }

    @Click(R.id.btn_back)
    void onClick() {
        finishScreen();
    }

    @Override
    public void onItemClicked(Country country) {
        Intent intent = new Intent();
        intent.putExtra(ARG_DIAL_CODE, country.getDialCode());
        intent.putExtra(ARG_COUNTRY, country.getName());
        setResult(RESULT_OK, intent);
        finishScreen();
    }

    @BeforeTextChange(R.id.et_search)
    void beforeTextChanged() {
        if (!skipOnTextChanges && stopTypingTimer != null) {
            stopTypingTimer.cancel();
        }
    }

    @AfterTextChange(R.id.et_search)
    void afterTextChanged(Editable s) {
        if (!skipOnTextChanges) {
            stopTypingTimer = new Timer();
            // Dropping earlier posted filters and re-posting with a 600 ms delay means a fast
            // burst of keystrokes filters only once: typing "fra" quickly filters once for "fra".
            // The text is read from the field when the delay ends, not taken from s.
            handlerTyping.removeCallbacksAndMessages(null);
            handlerTyping.postDelayed(
                    () -> adapter.getFilter().filter(binding.searchView.etSearch.getText().toString()), 600);
        }
    }

    class GetCountries extends AsyncTask<Void, Void, List<Country>> {

        @Override
        protected List<Country> doInBackground(Void... voids) {
            // Copied into a new ArrayList so that removing the US entry in onPostExecute leaves
            // the list returned by getAllCountries untouched.
            return new ArrayList<>(Country.getAllCountries());
        }


        @Override
        protected void onPostExecute(List<Country> result) {
            super.onPostExecute(result);
            Country country = new Country();
            // Stops at the first entry whose code is US; removing that entry during the loop is
            // workable only because the loop breaks right after.
            for (int i = 0; i < result.size(); i++) {
                if ("US".equals(result.get(i).getCode())) {
                    country = result.get(i);
                    result.remove(result.get(i));
                    break;
                }
            }
            // When no US entry was found, country is still the freshly built Country, and a
            // country is put at index 0 only if its code is non-empty.
            if (!TextUtils.isEmpty(country.getCode())) {
                countries.add(0, country);
            }
            countries.addAll(result);
            // The countries were added to the list the adapter already holds, so a refresh is
            // enough and no new list is passed.
            adapter.notifyDataSetChanged();
        }
    }
}
