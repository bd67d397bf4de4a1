package com.ralsalin.android.ui.category.selectcategories;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ItemCategoriesBrowseBinding;
import com.ralsalin.android.dto.Category;

/**
 * Lists the children of one category. The caller keeps the category and copies new choices into
 * it, so notifyDataSetChanged shows the new children. A row tap picks the child; the arrow of a
 * child with children of its own opens the next level.
 */
public class ChildCategoryAdapter extends RecyclerView.Adapter<ChildCategoryAdapter.ViewHolder> {

    private Category category;
    private ActionListener listener;

    public ChildCategoryAdapter(Category category, ActionListener listener) {
        this.category = category;
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_categories_browse, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category child = category.getCategories().get(position);
        holder.binding.setCategory(child);
        holder.binding.setListener(listener);
        holder.binding.ivArrowRight.setOnClickListener(v -> listener.onSelectChildClicked(child));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category == null || category.getCategories() == null ? 0 : category.getCategories().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCategoriesBrowseBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface ActionListener {
        void onItemChildClicked(Category category);

        void onSelectChildClicked(Category category);
    }
}
