/*
 * Shows minimod categories through data binding and filters them by title. The adapter keeps the
 * full list and a shown list. The filter from getFilter builds a new shown list on a worker
 * thread, and publishResults swaps it in and redraws. Titles are looked up through the context, so
 * the match uses the title that context returns.
 */
package com.ralsalin.android.ui.minimod.listminmods;

import android.content.Context;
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
import com.ralsalin.android.dto.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of minimods (image, title, follow button) with a title filter. categoriesFiltered is the
 * list actually shown.
 */
public class MinimodsAdapter extends RecyclerView.Adapter<MinimodsAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<Category> categories;
    private List<Category> categoriesFiltered;
    private MinimodActionListener listener;
    private Filter filter;

    public MinimodsAdapter(Context context, List<Category> categories, MinimodActionListener listener) {
        this.context = context;
        this.categories = categories;
        // Both fields start as the same list, so the full list shows until a filter runs.
        this.categoriesFiltered = categories;
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_minimods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding variable ids: 14 = category, 48 = listener
        holder.binding.setVariable(14, categoriesFiltered.get(position));
        holder.binding.setVariable(48, listener);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count comes from the shown list, so a filter with no match leaves an empty grid.
        return categoriesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created once and reused, so repeated filter calls share one Filter.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lower-casing both sides makes the match case-insensitive: the query Art becomes
                // art and matches a title such as Smart Tools.
                String query = charSequence.toString().toLowerCase();
                List<Category> filteredList = new ArrayList<>();
                for (Category category : categories) {
                    if (category.getTitle(context).toLowerCase().contains(query)) {
                        filteredList.add(category);
                    }
                }
                FilterResults results = new FilterResults();
                // An empty query shows the whole list again, so later changes to it still show.
                results.values = query.isEmpty() ? categories : filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // This runs on the main thread, where the shown list can be replaced and the
                // adapter notified.
                categoriesFiltered = (List<Category>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per row view and reused on every later bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
