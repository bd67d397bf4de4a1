/*
 * Shows cities in a RecyclerView list and filters them by a typed key. getFilter's Filter builds
 * the matching list in performFiltering, and publishResults swaps it into citiesFilter, which
 * backs both binding and counting. The cities list itself is never modified. Each row binds its
 * city and the shared listener through the row's data binding.
 */
package com.ralsalin.android.ui.user.getcity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * City rows with a search by name. cities is the caller's full list and citiesFilter what is
 * shown; both are the same instance until a search runs.
 */
public class CityAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {
    private List<City> cities;
    private List<City> citiesFilter;
    private ActionListener listener;
    private Filter filter;

    public CityAdapter(List<City> cities, ActionListener listener) {
        this.cities = cities;
        this.citiesFilter = cities;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_list_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // binding variable ids: city and listener
        holder.getBinding().setVariable(18, citiesFilter.get(position));
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the positions handed to onBindViewHolder index
        // citiesFilter, not cities.
        return citiesFilter.size();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so repeated getFilter calls share one Filter.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Lower-cased but not trimmed, so a key with a trailing space only matches names
                // that contain that space.
                String key = constraint == null ? "" : constraint.toString().toLowerCase();
                // A null or empty key returns the full list instance itself, which restores the
                // unfiltered view without copying.
                List<City> result = cities;
                if (!key.isEmpty()) {
                    // Case-insensitive substring match on either name.
                    result = new ArrayList<>();
                    for (City city : cities) {
                        if ((city.getName() != null && city.getName().toLowerCase().contains(key))
                                || (city.getNameCn() != null && city.getNameCn().toLowerCase().contains(key))) {
                            result.add(city);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the reference instead of editing the list, so the caller's cities list
                // is left untouched.
                citiesFilter = (List<City>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    public interface ActionListener {
        void onItemClicked(City city);
    }
}
