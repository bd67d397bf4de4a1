/*
 * Shows each top-level category as a row that holds its own nested RecyclerView of sub-categories.
 * Each bind sets the shared listener and the category on the row's binding, applies them at once,
 * then builds a fresh CategoriesSubAdapter over a copy of that category's children. The listener
 * goes to the row binding, from which the layout can call onItemClicked or onDeleteClicked.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoriesUpdatingAdapter extends RecyclerView.Adapter<CategoriesUpdatingAdapter.ViewHolder> {

    private List<Category> categories;

    private ActionListener listener;

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView always calls before any
     * bind, and used for the nested layout manager.
     */
    private Context context;

    CategoriesUpdatingAdapter(List<Category> categories, ActionListener listener) {

        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        context = parent.getContext();
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_categories_updating, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Category category = categories.get(position);
        // data binding variable ids of the listener and the category
        holder.binding.setVariable(48, listener);
        holder.binding.setVariable(14, category);
        // Applies the new values immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous category.
        holder.binding.executePendingBindings();

        // This local list shadows the field. A null or empty child list gives an empty nested list
        // rather than a null one.
        List<Category> categories = new ArrayList<>();
        if (!CollectionUtils.isEmpty(category.getCategories()))
            categories.addAll(category.getCategories());

        // A new adapter and layout manager are made on every bind, replacing the ones left on a
        // recycled row.
        CategoriesSubAdapter adapter = new CategoriesSubAdapter(categories);
        holder.rvSubCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.rvSubCategory.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface ActionListener {
        void onItemClicked(@NonNull Category category);

        void onDeleteClicked(@NonNull Category category);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        private RecyclerView rvSubCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            rvSubCategory = (RecyclerView) itemView.findViewById(R.id.rv_sub_category);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
