/*
 * Supplies the rows of a searchable country list. Each row shows a capitalised name, a flag read
 * from the app's assets by country code, the dialing code with a leading plus, and a check icon
 * when the country equals the one stored in RingcaptchaApplication. The filter searches a static
 * copy of the full list taken in the constructor. It then replaces the displayed list with the
 * matches sorted by priority, and rows are drawn from that list. The row drawn for the selected
 * country is kept in a static field so uncheckRow can hide its icon later.
 */
package com.eltavia.ringcaptcha;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltavia.ringcaptcha.widget.model.Country;
import com.eltavia.ringcaptcha.widget.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;

public class CountryAdapter extends ArrayAdapter<Country> implements Filterable{
	
	/**
	 * The list that rows and counts come from; it starts as the constructor's list and is replaced
	 * by each non-empty filter result.
	 */
	private ArrayList<Country> countries;
	private Context context;
	/**
	 * Static, unfiltered copy that every search runs over; each new adapter overwrites it, so all
	 * instances search the most recently constructed list.
	 */
	private static ArrayList<Country> init_list;
	
	static private View _rowSelected;
	
	public CountryAdapter(Context context, int textViewResourceId, ArrayList<Country> items) {
		super(context, textViewResourceId, items);
		this.context = context;
		this.countries = items;
		// A shallow clone, so replacing countries after filtering never changes the search source.
		init_list = (ArrayList<Country>) this.countries.clone();
	}
	
	@Override
	public Country getItem(int position){
		return countries.get(position);
	}
  
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a new row, and the layout and view ids are looked up by name at
		// runtime.
		View rowView = vi.inflate(Utils.intIDFromResource(this.context, "activity_country_item", "layout"), parent, false);
		Country country = countries.get(position);
		TextView countryView = (TextView)rowView.findViewById(Utils.intIDFromResource(this.context, "countryName", "id"));		
		countryView.setText(Utils.capitalize(country.getName().toLowerCase(), true));
		// The path is the assets directory string followed directly by the code and .png, so that
		// directory must already end with a separator.
		String assets_dir_countries = RingcaptchaApplication.getAssetsDir() + country.getCode() + ".png";
		
		InputStream ims = null;
		try {
			ims = context.getResources().getAssets().open(assets_dir_countries);
			ImageView imageView = (ImageView) rowView.findViewById(Utils.intIDFromResource(this.context, "countryIcon", "id"));
			imageView.setImageBitmap(BitmapFactory.decodeStream(ims));		
			
		} catch (Exception e) {
			// a missing flag image leaves the icon empty
		} finally {
			if (ims != null) {
				try {
					ims.close();
				} catch (Exception e) {
					// nothing to do if closing fails
				}
			}
		}
			
		TextView dialingCode  = (TextView)rowView.findViewById(Utils.intIDFromResource(this.context, "countryDialingCode", "id"));
		dialingCode.setText("+"+String.valueOf(country.getDialingCode())); 
		Country country_selected = RingcaptchaApplication.getCountry();
		if (country_selected != null){
			if (country_selected.equals(country)){
				ImageView checkedIcon = (ImageView) rowView.findViewById(Utils.intIDFromResource(this.context, "countrySelected", "id"));
				checkedIcon.setVisibility(View.VISIBLE);
				// Remembers this row so a later uncheckRow can clear its check icon without
				// redrawing the list.
				_rowSelected = rowView;
			}
		}
		return rowView;
	}

	public void uncheckRow(){
		if (_rowSelected == null) return;
		ImageView checkedIcon = (ImageView) _rowSelected.findViewById(Utils.intIDFromResource(this.context, "countrySelected", "id"));
		checkedIcon.setVisibility(View.INVISIBLE);
	}
	
	public int findRow(Country country){
		// A null country gives -1, which the list screen treats as nothing to scroll to.
		if (country == null) return -1;
		// ArrayAdapter.getPosition searches the list passed to super, not the filtered countries
		// field.
		return this.getPosition(country);
	}

	public int getCount() {
		return this.countries.size();	
	}
	
	// Filter Class
	public Filter getFilter() {
		Filter f = new Filter() {
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// An empty result keeps the previous list and only invalidates the view.
				if (results != null && results.count > 0) {
					countries = (ArrayList<Country>) results.values;
					notifyDataSetChanged();
				}
				else {
					notifyDataSetInvalidated();
				}
			}
	
			protected FilterResults performFiltering(CharSequence constraint) {
				ArrayList<Country> FilteredArrList = getFilteredResults(constraint);
				FilterResults results = new FilterResults();
				results.values = FilteredArrList;
				results.count = FilteredArrList.size();
				return results;
			}
		};
		return f;
	}
	
	public ArrayList<Country> getFilteredResults(CharSequence constraint) {
		ArrayList<Country> list = new ArrayList<Country>();
		String strconstraint   = constraint.toString().toLowerCase();
		for (int i = 0; i < init_list.size(); i++) {
			Country item = init_list.get(i);
			String itemName = item.getName().toLowerCase();
			String dialCode = String.valueOf(item.getDialingCode());
			// A country matches when its lowercased name contains the lowercased text, or its
			// dialing code contains the text. For example, "ar" keeps Argentina, and "1" keeps
			// every country whose code has a digit 1.
			if (itemName.contains(strconstraint) || itemName.equalsIgnoreCase(strconstraint) || dialCode.equals(constraint) || dialCode.contains(constraint)){
				list.add(item);
			}
		}
		list = sortByPriority(list);
		return list;
	}
	
	/**
	 * Swaps pairs until priorities ascend; for priorities [3,1,2], i=0 swaps 3 and 1 giving
	 * [1,3,2], then i=1 swaps 3 and 2 giving [1,2,3].
	 */
	private ArrayList<Country> sortByPriority(ArrayList<Country> list){
		Country temp;		
		for (int i = 0; i<list.size()-1; i++){
			  for (int j = i + 1; j < (list.size()); j++){     
				  if(list.get(i).getPriority() > list.get(j).getPriority()){   
					   temp = list.get(i);
					   list.set(i, list.get(j));
					   list.set(j, temp);
				  }
			  }
		}
		return list;
	}	
	
}
