/*
 * Screen for picking a country. It lists every country from RingcaptchaApplication through a
 * CountryAdapter, narrows the list as the user types in the search box, and scrolls to the
 * currently stored country. On a tap it stores the tapped country back in RingcaptchaApplication
 * and closes. The adapter sits in a static field that the click listener and the text watcher both
 * reach.
 */
package com.eltavia.ringcaptcha;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.eltavia.ringcaptcha.widget.model.Countries;
import com.eltavia.ringcaptcha.widget.model.Country;
import com.eltavia.ringcaptcha.widget.utils.Utils;

public class CountryListActivity extends BaseActivity{
	
	private static CountryAdapter _adapter;
	private EditText searchText;
	private ListView countriesListView;
	private Countries countries_list;
	private static Countries filtered_countries;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		prepareLayout(Utils.intIDFromResource(this, "activity_country_list", "layout"));
		
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requests the soft keyboard so the search box can be typed into at once.
        if(imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
		
		showBackButton();
		
		countries_list = RingcaptchaApplication.getCountries();
		
		countriesListView = (ListView) findViewById(Utils.intIDFromResource(this, "country_list_view", "id"));
		_adapter = new CountryAdapter(getApplicationContext(), Utils.intIDFromResource(this, "activity_country_item", "layout"), countries_list.getItems());
		countriesListView.setAdapter(_adapter);		
		countriesListView.setOnItemClickListener(new CountryItemListener());
		
		searchText = (EditText) findViewById(Utils.intIDFromResource(this, "inputSearch", "id"));
		searchText.addTextChangedListener(new SearchTextWatcher());	
		
		// Scrolls to the stored country; when none is stored findRow gives -1 and the list stays
		// at its top.
		int row = _adapter.findRow(RingcaptchaApplication.getCountry());
		if (row >= 0) countriesListView.setSelection(row);
		
		countriesListView.requestFocus();
		setBarTitle(Utils.stringFromResource(this, "search_title"));
	}
	
    private class CountryItemListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> a, View v, int i, long id) {
			// The item comes from the adapter's getItem, so after a search it is taken from the
			// filtered list.
			Country country = (Country) a.getItemAtPosition(i);
			// Clears the check mark on the row last drawn as selected before the new choice is
			// saved.
			_adapter.uncheckRow();
			setCheckboxON(country);
		}	    	
	}
	
	
	private void setCheckboxON(Country item){
		final ImageView checkedIcon = (ImageView) findViewById(Utils.intIDFromResource(this, "countrySelected", "id"));
		checkedIcon.setImageResource(Utils.intIDFromResource(this, "btn_check_buttonless_on", "drawable"));
		RingcaptchaApplication.setCountry(item);
		// Returns to the previous screen right after the choice is saved.
		finish();
	}
	
	private class SearchTextWatcher implements TextWatcher{

		@Override
		public void afterTextChanged(Editable s) {
			// Every edit filters on the whole current text; Filter runs the matching off the main
			// thread and publishes the result back to the list.
			_adapter.getFilter().filter(s.toString());		
		}

		@Override
		public void beforeTextChanged(CharSequence text, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence text, int start, int before, int count) {
		}
		
	}

}
