/*
 * Shows a list of sub-categories in a RecyclerView, inflating one row per entry and setting that
 * category on the holder's data binding. The list passed in is read on every bind and count.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

public class CategoriesSubAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Kept as given, not copied, so changes to the caller's list show only after the adapter is
     * notified.
     */
    private List<Category> categories;

    CategoriesSubAdapter(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_categories_sub_updating, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Category category = categories.get(position);
        // data binding variable id of the category
        holder.binding.setVariable(14, category);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
