/*
 * Shows a list of categories and narrows it by a case-insensitive search on titles. The filter
 * builds a new list from categories on a worker thread, and publishResults swaps it into
 * categoriesFiltered, which every count, bind and header lookup reads. An empty query puts the
 * full list back. Each row's header id comes from the first character of its title, which lets the
 * sticky header code group rows by letter.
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
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for categories with a title filter, grouped under sticky headers by the
 * first letter of the title. categoriesFiltered is the list actually shown.
 */
public class SimpleCategoriesAdapter extends RecyclerView.Adapter<SimpleCategoriesAdapter.ViewHolder>
        implements Filterable, StickyRecyclerHeadersAdapter<SimpleCategoriesAdapter.HeaderHolder> {

    private List<Category> categories;
    /**
     * Starts as the same list object as categories. After filtering it points either to a new list
     * or back to categories.
     */
    private List<Category> categoriesFiltered;
    private Context context;
    private ActionListener listener;
    /**
     * Set by the caller; when it is false, no row shows the children arrow.
     */
    private boolean fromParent;
    private Filter filter;

    public SimpleCategoriesAdapter(Context context, List<Category> categories, boolean fromParent, ActionListener listener) {
        this.categories = categories;
        this.categoriesFiltered = categories;
        this.context = context;
        this.listener = listener;
        this.fromParent = fromParent;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = categoriesFiltered.get(position);
        // Binding variable ids: 30 = children arrow shown, 14 = item, 48 = listener. The arrow
        // shows only for a category with children.
        holder.binding.setVariable(30, fromParent && !CollectionUtils.isEmpty(category.getCategories()));
        holder.binding.setVariable(14, category);
        holder.binding.setVariable(48, listener);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return categoriesFiltered.size();
    }

    @Override
    public long getHeaderId(int position) {
        String title = categoriesFiltered.get(position).getTitle(context);
        // Example: "apple" gives 'A', code 65, and "Banana" gives 66; a null or empty title gives
        // -1.
        return TextUtils.isEmpty(title) ? -1 : Character.toUpperCase(title.charAt(0));
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // Vertical padding is half the horizontal padding.
        int padding = parent.getResources().getDimensionPixelOffset(R.dimen.sdp_10);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf((char) getHeaderId(position)));
    }

    @Override
    public Filter getFilter() {
        // The filter is built on the first call and reused for every later search.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Both the query and each title are lowercased, so "CAR" matches "Used cars".
                String query = charSequence.toString().toLowerCase();
                List<Category> filteredList = new ArrayList<>();
                for (Category category : categories) {
                    if (category.getTitle(context).toLowerCase().contains(query)) {
                        filteredList.add(category);
                    }
                }
                FilterResults filterResults = new FilterResults();
                // An empty query returns categories itself rather than the copied list, so the
                // full list keeps its identity.
                filterResults.values = query.isEmpty() ? categories : filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The list reference is replaced and every row is redrawn, since filtering can
                // change both the size and the order of the shown rows.
                categoriesFiltered = (List<Category>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ActionListener {
        void onItemClicked(Category item);

        void onItemChildClicked(Category item);
    }
}
