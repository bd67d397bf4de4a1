package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;

import java.util.List;

/**
 * One editable title row per sub-category, over a list owned by the caller; edits to that list
 * appear after the owner calls a notify method.
 */
public class AddSubLevel2CategoriesAdapter extends RecyclerView.Adapter<AddSubLevel2CategoriesAdapter.ViewHolder> {
    private List<Category> categories;
    private CallBack callBack;

    AddSubLevel2CategoriesAdapter(List<Category> categories, CallBack callBack) {
        this.categories = categories;
        this.callBack = callBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories_add_sub_level2_updating, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Data binding variable ids for the item and its callback
        holder.binding.setVariable(14, categories.get(position));
        holder.binding.setVariable(48, callBack);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Bound rows call these when a title is typed or a row is deleted.
     */
    public interface CallBack {
        void onCategoryDelete(Category category);

        void onCategoryEdit(Category category);
    }
}
