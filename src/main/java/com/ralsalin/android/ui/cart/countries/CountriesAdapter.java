/*
 * Shows countries in a RecyclerView with data-bound rows and filters them by name. The adapter
 * keeps the full list from the constructor and a second reference, countriesFilter, which the rows
 * are actually drawn from; both start as the same list. getFilter builds a Filter that keeps names
 * containing the query, ignoring case, and on publish swaps countriesFilter for the result and
 * redraws. The listener is passed into each row's binding along with its country.
 */
package com.ralsalin.android.ui.cart.countries;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Country;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.ViewHolder>
        implements Filterable{
    private ActionListener listener;
    private List<Country> countries;
    /**
     * Starts as the same list object as countries, so items added to that list later show up here
     * until a filter result replaces it; getItemCount and binding read only this field.
     */
    private List<Country> countriesFilter;

    public CountriesAdapter(List<Country> countries, ActionListener listener) {
        this.listener = listener;
        this.countries = countries;
        this.countriesFilter= countries;
    }

    @NonNull
    @Override
    public CountriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_countries, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountriesAdapter.ViewHolder holder, int position) {
        if (!CollectionUtils.isEmpty(countriesFilter)) {
            // binding variable ids: listener and country
            holder.getBinding().setVariable(48, listener);
            holder.getBinding().setVariable(21, countriesFilter.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return countriesFilter.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Country> result;
                // An empty query hands back the full list object itself, so the next publish
                // restores every row.
                if (charString.isEmpty()) {
                    // Filter runs performFiltering on a worker thread. publishResults then sets
                    // the list on the main thread and refreshes the rows.
                    result = countries;
                } else {
                    List<Country> searchedCountries = new ArrayList<>();
                    for (Country country : countries) {
                        // Both sides are lower-cased with the default locale, so for example the
                        // query "gER" matches both "Germany" and "Algeria".
                        if (country.getName().toLowerCase().contains(charString.toLowerCase())) {
                            searchedCountries.add(country);
                        }
                    }
                    result = searchedCountries;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override protected void publishResults(CharSequence charSequence,
                    FilterResults filterResults) {
                // The unchecked cast relies on performFiltering always storing a List<Country> in
                // values.
                countriesFilter = (List<Country>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Implemented by the activity with a lambda that returns the tapped country as the screen's
     * result.
     */
    public interface ActionListener {
        void onItemClicked(Country country);
    }
}
