/*
 * Binds each level-3 category of a list into a data-bound row. Each row gets the same listener and
 * the same width, which is computed once in the constructor; the height is always wrap-content.
 */
package com.ralsalin.android.ui.category.newcategorydetails;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.utils.Utils;

import java.util.List;

/**
 * Horizontal strip of level-3 category tiles (thumbnail and title); a tap goes to the listener.
 */
public class CategoriesLevel3Adapter extends RecyclerView.Adapter<CategoriesLevel3Adapter.ViewHolder> {

    /**
     * Held by reference, not copied. The owner must call a notify method after changing the list
     * for rows to update.
     */
    private List<Category> categories;
    private ActionListener listener;
    private int width;

    public CategoriesLevel3Adapter(Context context, List<Category> categories, ActionListener listener) {
        this.categories = categories;
        this.listener = listener;
        // Computed once here from the context, so a later change in screen width is not picked up
        // by this adapter.
        width = Utils.getWidthHome(context);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_categories_child3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding variable ids: 14 = category, 48 = listener, 87 = width, 32 = height
        holder.getBinding().setVariable(14, categories.get(position));
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().setVariable(87, width);
        holder.getBinding().setVariable(32, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Applies the values now instead of on the next frame, so a recycled row never briefly
        // shows the previous item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return categories == null ? 0 : categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused for every position bound into it.
            binding = DataBindingUtil.bind(itemView);
        }

        ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface ActionListener {
        void onItemClicked(Category category);
    }
}
