/*
 * Shows neighborhoods in a RecyclerView with a case-insensitive name search. Two references are
 * kept: the full list supplied by the caller and the list currently shown. They start as the same
 * object, and the filter later swaps in either a new sublist of matches or, for empty text, the
 * full list again. Each row is filled through data binding with its neighborhood and the click
 * listener.
 */
package com.ralsalin.android.ui.home.filterhome.location.neighborhoods;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Neighborhood;

import java.util.ArrayList;
import java.util.List;

public class NeighborhoodAdapter extends RecyclerView.Adapter<NeighborhoodAdapter.ViewHolder> implements Filterable {

    /**
     * Full, unfiltered list, shared with whoever passed it in. Changes the caller makes to it show
     * up only while neighborhoodsFiltered still points to this same object, which holds before any
     * non-empty search and again after the search text is cleared.
     */
    private List<Neighborhood> neighborhoods;

    /**
     * Adapter positions and the item count refer only to this list.
     */
    private List<Neighborhood> neighborhoodsFiltered;

    private ActionListener listener;

    private NeighborhoodFilter filter;

    public NeighborhoodAdapter(List<Neighborhood> neighborhoods, ActionListener listener) {
        this.neighborhoods = neighborhoods;
        this.neighborhoodsFiltered = neighborhoods;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_neighborhoods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions index the filtered list. After a search, position 0 is the first match, not
        // the first neighborhood of the full list.
        Neighborhood neighborhood = neighborhoodsFiltered.get(position);
        // Data binding variable ids for the neighborhood item and its listener
        holder.getBinding().setVariable(54, neighborhood);
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return neighborhoodsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Returns the same Filter on every call, so a newer search text replaces a pending one.
        if (filter == null) {
            filter = new NeighborhoodFilter();
        }
        return filter;
    }

    private class NeighborhoodFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Both the name and the search text are lower-cased before comparing, so the text
            // "ark" matches a name such as "Park Slope" anywhere in it.
            String charString = constraint.toString();
            List<Neighborhood> result;
            if (charString.isEmpty()) {
                // Empty text returns the full list object itself rather than a copy, which
                // restores the shared reference described on the field.
                result = neighborhoods;
            } else {
                List<Neighborhood> neighborhoodsFiltered = new ArrayList<>();
                for (Neighborhood row : neighborhoods) {
                    if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                        neighborhoodsFiltered.add(row);
                    }
                }
                result = neighborhoodsFiltered;
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is replaced and the adapter refreshed together, so getItemCount and
            // onBindViewHolder always read the same new list.
            neighborhoodsFiltered = (List<Neighborhood>) results.values;
            notifyDataSetChanged();
        }
    }

    public interface ActionListener {

        void onItemClicked(Neighborhood item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            // Attaches a data binding to the inflated row once; onBindViewHolder reuses it for
            // every item bound to this holder.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
