/*
 * Shows categories in item_simple_sub_category rows through data binding and filters them by
 * title. The source list categories and the shown list categoriesFiltered start as the same
 * reference. The Filter from getFilter computes a subset, and publishResults swaps
 * categoriesFiltered and redraws. Each row receives its category, the shared listener and a child
 * flag derived from fromParent.
 */
package com.ralsalin.android.ui.category.simplecategories;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;

import java.util.ArrayList;
import java.util.List;

public class SimpleSubCategoriesAdapter extends RecyclerView.Adapter<SimpleSubCategoriesAdapter.ViewHolder> implements Filterable {

    /**
     * categories is the unfiltered source and is never changed here; positions passed to
     * onBindViewHolder index categoriesFiltered instead.
     */
    private List<Category> categories;
    private List<Category> categoriesFiltered;
    private Context context;
    private ActionListener listener;
    private boolean fromParent;

    public SimpleSubCategoriesAdapter(Context context, List<Category> categories, boolean fromParent, ActionListener listener) {
        this.categories = categories;
        this.context = context;
        // Same reference, not a copy, so the adapter shows the caller's list until a filter result
        // replaces it.
        categoriesFiltered = categories;
        this.listener = listener;
        this.fromParent = fromParent;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_sub_category, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = categoriesFiltered.get(position);
        // Binding variable ids: 30 = child flag, 14 = item, 48 = listener
        if (TextUtils.isEmpty(category.getId())) {
            holder.getBinding().setVariable(30, false);
        } else {
            holder.getBinding().setVariable(30, fromParent);
        }
        holder.getBinding().setVariable(14, category);
        holder.getBinding().setVariable(48, listener);
        // Applies the bindings immediately, so the row shows this category before it is laid out
        // rather than on the next frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return categoriesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test on the title resolved with
                // context, e.g. the query "ART" matches a title "Modern art".
                String charString = charSequence.toString();
                List<Category> resultList;
                if (charString.isEmpty()) {
                    // An empty query restores the full source list itself.
                    resultList = categories;
                } else {
                    List<Category> filteredList = new ArrayList<>();
                    for (Category category : categories) {
                        if (category.getTitle(context).toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(category);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                categoriesFiltered = (List<Category>) filterResults.values;
                // The whole list is redrawn because no per-item changes are computed.
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the inflated row once, and onBindViewHolder reuses that binding for every
            // category shown in this holder.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface ActionListener {
        void onItemClicked(Category item);
    }
}
