/*
 * Adapts a list of Category objects to a RecyclerView laid out as a staggered grid, choosing
 * between a minimod tile, a category tile and a full-width load-more row. Each row is bound
 * through data binding to the shared hide-checkbox flag, the item itself and a
 * CategoriesActionListener that receives taps, and category tiles also get a size taken from the
 * home width. The list is held by reference, so its owner changes it and then calls the notify
 * methods.
 */
package com.ralsalin.android.ui.category.listcategoriesminmods;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.utils.Utils;

import java.util.List;

/**
 * The type ListCategoriesAdapter.
 */
public class ListCategoriesAdapter extends RecyclerView.Adapter<ListCategoriesAdapter.ViewHolder> {

    /**
     * View type for rows whose Category reports isLoading(); every other row gets the superclass
     * default type 0, so only two kinds of layout are inflated.
     */
    private static final int TYPE_LOAD_MORE = -1;
    private List<Category> categories;
    private Context context;
    private boolean isMinimods;
    private boolean hideCheckBox;
    private CategoriesActionListener listener;
    private int width;

    /**
     * Instantiates a new list categories adapter.
     *
     * @param context      the context
     * @param isMinimods   is minimods
     * @param categoryList the category list
     * @param hideCheckBox the hide check box
     * @param listener     the listener
     */
    ListCategoriesAdapter(Context context, boolean isMinimods, List<Category> categoryList, boolean hideCheckBox, CategoriesActionListener listener) {
        this.context = context;
        this.isMinimods = isMinimods;
        this.categories = categoryList;
        this.hideCheckBox = hideCheckBox;
        this.listener = listener;
        // Measured once when the adapter is built; category tiles are bound with this width minus
        // 50, so a width of 540 gives 490.
        width = Utils.getWidthHome(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        if (viewType == TYPE_LOAD_MORE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate((isMinimods) ? R.layout.item_list_minimods : R.layout.item_list_categories, parent, false);
        }

        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Load-more rows are bound with the same variables as tiles; setVariable ignores any
        // variable the inflated layout does not declare.
        Category category = categories.get(position);
        // Binding variable ids: hide check box, category, listener, item size
        holder.binding.setVariable(33, hideCheckBox);
        holder.binding.setVariable(14, category);
        holder.binding.setVariable(48, listener);
        if (!isMinimods)
            holder.binding.setVariable(32, width - 50);
        // Runs the bindings now instead of on the next frame, so a recycled holder never briefly
        // shows the previous item's data while scrolling.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        return categories.get(position).isLoading() ? TYPE_LOAD_MORE : super.getItemViewType(position);
    }

    /**
     * The type ViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        /**
         * Instantiates a new View holder.
         *
         * @param itemView the item view
         * @param viewType the view type
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // The cast needs the RecyclerView's layout manager to be a StaggeredGridLayoutManager,
            // since the params come from it when the row is inflated with the parent; any other
            // manager makes this throw ClassCastException.
            StaggeredGridLayoutManager.LayoutParams layoutParams
                    = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            // Load-more rows span every column so they sit on their own line under the grid;
            // regular tiles take a single column.
            if (viewType != TYPE_LOAD_MORE ) {
                layoutParams.setFullSpan(false);
            } else {
                layoutParams.setFullSpan(true);
            }
            this.binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Gets binding.
         *
         * @return the binding
         */
        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
