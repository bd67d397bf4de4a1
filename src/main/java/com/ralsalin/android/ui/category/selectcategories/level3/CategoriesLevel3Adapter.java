/*
 * Binds each child of one category to a browse row and turns row and arrow taps into calls on this
 * adapter's own ActionListener. A single rowListener, built in the constructor, stands in for the
 * row layout's listener type and applies the finishLevel rule before passing the child on.
 */
package com.ralsalin.android.ui.category.selectcategories.level3;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ItemCategoriesBrowseBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.category.selectcategories.ChildCategoryAdapter;

/**
 * Lists the children of one category. A row tap picks the child; the arrow of a child with
 * children opens the next level, unless this is the last level (finishLevel), where it picks too.
 */
public class CategoriesLevel3Adapter extends RecyclerView.Adapter<CategoriesLevel3Adapter.ViewHolder> {

    private Category category;
    private boolean finishLevel;
    private ActionListener listener;
    /**
     * One instance is shared by every row; it reads finishLevel and listener from this adapter
     * each time it is called.
     */
    private ChildCategoryAdapter.ActionListener rowListener;

    public CategoriesLevel3Adapter(Category category, boolean finishLevel, ActionListener listener) {
        this.category = category;
        this.finishLevel = finishLevel;
        this.listener = listener;
        // The row layout reports to a ChildCategoryAdapter listener; this one hands on to ours.
        rowListener = new ChildCategoryAdapter.ActionListener() {
            @Override
            public void onItemChildClicked(Category child) {
                CategoriesLevel3Adapter.this.listener.onItemClicked(child);
            }

            @Override
            public void onSelectChildClicked(Category child) {
                // Example: with finishLevel true, an arrow tap on child X calls onItemClicked(X);
                // with finishLevel false it calls onSelectChildClicked(X).
                if (CategoriesLevel3Adapter.this.finishLevel) {
                    CategoriesLevel3Adapter.this.listener.onItemClicked(child);
                } else {
                    CategoriesLevel3Adapter.this.listener.onSelectChildClicked(child);
                }
            }
        };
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
        holder.binding.setListener(rowListener);
        // The arrow gets its own click listener, so an arrow tap passes through the finishLevel
        // check in rowListener.
        holder.binding.ivArrowRight.setOnClickListener(v -> rowListener.onSelectChildClicked(child));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null category or a null child list shows no rows. onBindViewHolder is then never
        // called, so it can read the list without checks.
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
        void onItemClicked(Category category);

        void onSelectChildClicked(Category category);
    }
}
