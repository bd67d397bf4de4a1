/*
 * Supplies rows for the sub-category popup list. Each row shows a title, a divider and a hidden
 * mask view. Tapping a row passes that category to the ActionListener given at construction.
 * Drop-down rows and normal rows use the same layout.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail.minimodchild;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ItemPopupCategoryBinding;
import com.ralsalin.android.dto.Category;

import java.util.List;

public class PopUpAdapter extends ArrayAdapter {
    private Context context;
    private List<Category> categories;
    private ActionListener listener;

    public PopUpAdapter(Context context, List<Category> categories, ActionListener listener) {
        // The list also goes to ArrayAdapter, but getCount and the row contents use the field kept
        // here.
        super(context, R.layout.spinner_layout, categories);
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Nullable
    @Override
    public Category getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent, true);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent, false);
    }

    private View createItemView(int position, View convertView, ViewGroup parent, boolean isDropDown) {
        ViewHolder holder;
        // A new row inflates the binding and stores the holder as the root's tag. A recycled row
        // recovers its holder from that tag.
        if (convertView == null) {
            ItemPopupCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popup_category, parent, false);
            holder = new ViewHolder(binding);
            holder.maskView = binding.maskView;
            holder.itemView = binding.itemView;
            holder.line = binding.line;
            holder.tvCategory = binding.tvCategory;
            holder.rootView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.maskView.setVisibility(View.GONE);
        // The divider is hidden on the last row only. For example, with three categories,
        // positions 0 and 1 show it and position 2 does not.
        holder.line.setVisibility(position == categories.size()-1 ? View.GONE : View.VISIBLE);
        holder.tvCategory.setText(categories.get(position).getTitle(context));

        // The listener is set again on every bind, so a recycled row reports the category at its
        // current position, not its earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(categories.get(position));
                }
            }
        });

        return holder.rootView;
    }

    public interface ActionListener {
        void onItemSelected(Category category);
    }

    /**
     * Caches the bound child views of one row so that recycling skips repeated lookups. rootView
     * is the view returned to the list and carries this holder as its tag.
     */
    class ViewHolder {
        ItemPopupCategoryBinding binding;
        View rootView;
        View maskView;
        View line;
        RelativeLayout itemView;
        TextView tvCategory;

        public ViewHolder(ItemPopupCategoryBinding binding) {
            this.rootView = binding.getRoot();
            this.binding = binding;
        }
    }
}
