/*
 * Feeds countries to a RecyclerView and filters them by name. It keeps two lists: countries, the
 * full list shared with the owning activity, and countriesFilter, the list shown, which starts as
 * the same list object. The Filter from getFilter builds a matching list in performFiltering and
 * swaps it into countriesFilter in publishResults before refreshing. Item count and binding both
 * read countriesFilter.
 */
package com.ralsalin.android.ui.welcome.countrydial;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.mukesh.countrypicker.Country;
import com.ralsalin.android.R;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CountriesCodeDialAdapter extends RecyclerView.Adapter<CountriesCodeDialAdapter.ViewHolder> implements Filterable {

    private List<Country> countries;
    private List<Country> countriesFilter;
    private ActionListener listener;

    CountriesCodeDialAdapter(List<Country> countries, ActionListener listener) {
        this.countries = countries;
        // Same object as countries, so countries the activity adds before any filtering show up
        // here too.
        this.countriesFilter = countries;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_list_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The guard skips binding while the shown list is empty.
        if (!CollectionUtils.isEmpty(countriesFilter)) {
            // Data binding variable ids for the country item and the click listener
            holder.getBinding().setVariable(21, countriesFilter.get(position));
            holder.getBinding().setVariable(48, listener);
            holder.getBinding().executePendingBindings();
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

    public interface ActionListener {
        void onItemClicked(Country country);
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; the activity asks for one on every debounced search.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Country> result;
                // An empty query shows the full list object again rather than a copy of it.
                if (charString.isEmpty()) {
                    result = countries;
                } else {
                    List<Country> filteredList = new ArrayList<>();
                    for (Country row : countries) {
                        // Case-insensitive substring match on the name: "ind" keeps India and
                        // Indonesia.
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The shown list is replaced rather than edited, so the full countries list stays
                // intact for the next search.
                countriesFilter = (List<Country>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
