/*
 * Shows a list of Borough objects in a RecyclerView and narrows it by a case-insensitive substring
 * match on the name. The adapter holds the full list and a filtered view of it. Binding rows,
 * counting items and filtering all read the filtered view, and the filter's publish step replaces
 * that view and refreshes every row. Each row gets the borough, the fromFragment flag and the
 * shared ActionListener through its data binding, not through view lookups.
 */
package com.ralsalin.android.ui.home.filterhome.location.borough;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Borough;

import java.util.ArrayList;
import java.util.List;

public class BoroughAdapter extends RecyclerView.Adapter<BoroughAdapter.ViewHolder>
        implements Filterable {

    /**
     * Full list given at construction. Every filter run starts from this list, so one search never
     * narrows the result of the previous one.
     */
    private List<Borough> boroughs;
    /**
     * The list actually shown. It starts as the same reference as boroughs and is swapped for each
     * published filter result.
     */
    private List<Borough> boroughsFiltered;
    /**
     * Left false by the two-argument constructor. Its value is passed to each row's binding.
     */
    private boolean fromFragment;

    private ActionListener listener;
    /**
     * Built lazily on the first getFilter call and then reused, so every search goes through one
     * Filter instance.
     */
    private Filter filter;

    public BoroughAdapter(List<Borough> boroughs, ActionListener listener) {
        this.boroughs = boroughs;
        this.boroughsFiltered = boroughs;
        this.listener = listener;
    }

    public BoroughAdapter(List<Borough> boroughs, boolean fromFragment, ActionListener listener) {
        this.boroughs = boroughs;
        this.fromFragment = fromFragment;
        this.boroughsFiltered = boroughs;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_borough, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the filtered list, which matches what getItemCount reports.
        Borough borough = boroughsFiltered.get(position);
        // Data binding variable ids for the borough, the fromFragment flag and the listener
        holder.getBinding().setVariable(11, borough);
        holder.getBinding().setVariable(29, fromFragment);
        holder.getBinding().setVariable(48, listener);
        // Applies the new variables at once, so a recycled holder does not briefly show the
        // borough it held before.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return boroughsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            // Android runs performFiltering on a worker thread, so it only reads boroughs and
            // builds a new list; adapter state changes only in publishResults.
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Borough> result;
                // An empty query restores the full list by reference without copying it. Example:
                // clearing the search box gives "" and every borough shows again.
                if (charString.isEmpty()) {
                    result = boroughs;
                } else {
                    List<Borough> filteredList = new ArrayList<>();
                    for (Borough borough : boroughs) {
                        // Both strings are lowercased with the default locale. Example: query
                        // "BRO" becomes "bro" and matches "Brooklyn" and "Bronx". A null name
                        // would throw here.
                        if (borough.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(borough);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the UI thread, so the list the adapter reads can be
                // replaced safely between layout passes.
                boroughsFiltered = (List<Borough>) results.values;
                // A full refresh is needed because any subset of rows may have appeared or
                // vanished.
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    /**
     * Keeps the binding created once for the row view, so onBindViewHolder only sets variables.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callbacks handed to each row's binding: one picks the borough itself, the other asks for its
     * neighborhoods.
     */
    public interface ActionListener {
        void onItemClicked(Borough borough);

        void onItemSelectNeighborhoodClicked(Borough borough);
    }
}
