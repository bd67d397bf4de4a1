/*
 * Recycler adapter for the top-level category list, with a text filter over three levels of
 * titles. Rows show categoriesFiltered, which starts as the full list and is replaced by each
 * finished filter pass. The listener is bound into each row, and after every pass it is also told
 * the first filtered category. A top-level category is kept when its own title, a child's title or
 * a grandchild's title contains the query, ignoring case. An empty query brings back the whole
 * list.
 */
package com.ralsalin.android.ui.category.selectcategories;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParentCategoriesAdapter extends RecyclerView.Adapter<ParentCategoriesAdapter.ViewHolder>
        implements Filterable {

    private List<Category> categories;
    /**
     * Starts as the same list object as categories; only publishResults replaces it.
     */
    private List<Category> categoriesFiltered;
    private Context context;
    private ActionListener listener;
    private Filter filter;

    public ParentCategoriesAdapter(Context context, List<Category> categories, ActionListener listener) {
        this.categories = categories;
        this.categoriesFiltered = categories;
        this.context = context;
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_big_categories, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Binds this position's category and the listener into the row. executePendingBindings
        // applies them at once, so a recycled row does not show the previous item until the next
        // frame.
        holder.getBinding().setVariable(14, categoriesFiltered.get(i));
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return categoriesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // One Filter object is made on the first call and reused, so passes run one at a time
        // in order.
        if (filter != null) {
            return filter;
        }
        filter = new Filter() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs on the Filter's worker thread. It only reads categories
                // and builds a new list.
                String charString = charSequence.toString();
                List<Category> result;
                if (charString.isEmpty()) {
                    // An empty query returns the original list itself, not a copy.
                    result = categories;
                } else {
                    List<Category> filteredList = new ArrayList<>();
                    // A parent is added once for each matching title among itself, its children
                    // and their children, so one parent can appear several times. The id map below
                    // collapses these entries.
                    for (Category category : categories) {
                        if (category.getTitle(context).toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(category);
                        }
                        if (!CollectionUtils.isEmpty(category.getCategories())) {
                            for (Category category1 : category.getCategories()) {
                                if (category1.getTitle(context).toLowerCase().contains(charString.toLowerCase())) {
                                    filteredList.add(category);
                                }
                                if (!CollectionUtils.isEmpty(category1.getCategories())) {
                                    for (Category category2 : category1.getCategories()) {
                                        if (category2.getTitle(context).toLowerCase().contains(charString.toLowerCase())) {
                                            filteredList.add(category);
                                        }
                                    }
                                }
                            }
                        } else {
                            // A category with no children is tested a second time here, so a
                            // matching one is added twice. The id map leaves a single entry.
                            if (category.getTitle(context).toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(category);
                            }
                        }
                    }
                    // Drop duplicate matches by category id
                    Map<Object, Category> map = new LinkedHashMap<>();
                    // Example: the query "car" matches a parent and two of its children, so three
                    // entries go in and one comes out. Entries that share an id keep the last one
                    // added. Result order follows the order in which each id was first added.
                    for (Category category : filteredList) {
                        map.put(category.getId(), category);
                    }
                    result = getValues(map);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the UI thread, so the list swap and notifyDataSetChanged
                // happen there.
                categoriesFiltered = (List<Category>) filterResults.values;
                if (listener != null) {
                    if (!CollectionUtils.isEmpty(categoriesFiltered)) {
                        listener.onFilterSearch(categoriesFiltered.get(0));
                    } else {
                        // When nothing matches, the listener gets a new blank Category rather than
                        // nothing.
                        listener.onFilterSearch(new Category());
                    }
                }
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    private <T> List<T> getValues(Map<?, T> map) {
        // Copies the map's values into an ArrayList in the map's iteration order, which for the
        // LinkedHashMap above is the order in which each id was first added.
        List<T> values = new ArrayList<>();
        for (T obj : map.values()) {
            values.add(obj);
        }
        return values;
    }

    public interface ActionListener {

        void onParentItemSelected(Category category);

        void onFilterSearch(Category category);
    }

    /**
     * Keeps the data binding made once from the inflated row view, so it is not looked up again on
     * each bind.
     */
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
}
