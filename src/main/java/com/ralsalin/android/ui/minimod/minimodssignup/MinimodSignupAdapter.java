/*
 * Grid adapter for the signup categories, with one row per category. A category flagged as loading
 * uses the load-more layout and spans every column. Other categories use the category layout in a
 * single column. Every row's binding receives its category and the action listener, so row actions
 * go straight to the listener.
 */
package com.ralsalin.android.ui.minimod.minimodssignup;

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

import java.util.List;

public class MinimodSignupAdapter extends RecyclerView.Adapter<MinimodSignupAdapter.ViewHolder> {
    /**
     * Negative, so it cannot clash with the default view type 0 returned for normal rows.
     */
    private static final int TYPE_LOAD_MORE = -1;
    private List<Category> categories;
    private MinimodSignupActionListener listener;

    MinimodSignupAdapter(List<Category> categories, MinimodSignupActionListener listener) {
        // The list is used as given, so changes its owner makes appear after a notify call on this
        // adapter.
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_LOAD_MORE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_minimods_signup, parent, false);
        }
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = categories.get(position);
        // Both view types get the same two variables, including the load-more layout.
        holder.binding.setVariable(14, category);
        holder.binding.setVariable(48, listener);
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is chosen per position from the category's loading flag.
        return categories.get(position).isLoading() ? TYPE_LOAD_MORE : super.getItemViewType(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // The cast holds because the view was inflated against the RecyclerView parent, whose
            // layout manager is a StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            if (viewType != TYPE_LOAD_MORE) {
                // Normal rows take one column, while the load-more row spans the full width.
                layoutParams.setFullSpan(false);
            } else
                layoutParams.setFullSpan(true);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
