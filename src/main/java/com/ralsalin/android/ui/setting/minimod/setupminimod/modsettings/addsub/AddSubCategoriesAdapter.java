/*
 * Shows the sub categories in a RecyclerView. Each row is bound through data binding to its
 * Category and to a delete callback, and it sits inside a SwipeRevealLayout that is closed on
 * every bind. The list is held by reference, so a caller changes it and then notifies the adapter.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;

import java.util.List;

public class AddSubCategoriesAdapter extends RecyclerView.Adapter<AddSubCategoriesAdapter.ViewHolder> {
    /**
     * Not copied, so additions and removals by the caller appear after a notify call.
     */
    private List<Category> categories;
    private CallBack callBack;

    AddSubCategoriesAdapter(List<Category> categories, CallBack callBack) {
        this.categories = categories;
        this.callBack = callBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories_add_sub_updating, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Category category = categories.get(position);
        // Data binding variable ids for the item and its callback
        holder.getBinding().setVariable(14, category);
        holder.getBinding().setVariable(12, callBack);

        // Recycled holders can still be swiped open from an earlier row, so each bind closes the
        // reveal layout.
        holder.getSwipeRevealLayout().close(true);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private SwipeRevealLayout swipeRevealLayout;
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain a SwipeRevealLayout with id swipe, otherwise the cast
            // or the later close call fails.
            swipeRevealLayout = (SwipeRevealLayout) itemView.findViewById(R.id.swipe);
            // Binds the inflated row to its generated binding, so setVariable can supply the
            // category and the callback.
            binding = DataBindingUtil.bind(itemView);
        }

        public SwipeRevealLayout getSwipeRevealLayout() {
            return swipeRevealLayout;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Handed to each row's binding, so the layout can call onCategoryDelete for that row's
     * category.
     */
    public interface CallBack {
        void onCategoryDelete(Category category);
    }
}
