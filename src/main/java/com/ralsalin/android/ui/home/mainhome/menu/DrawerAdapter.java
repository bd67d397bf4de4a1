/*
 * Binds each ItemDrawer to a sliding-menu row and marks one row as selected by its position.
 * Clicks go straight to the OnItemSelectedListener through the binding, which receives the row's
 * index on each bind. The adapter shares the list passed in, so the owner can rebuild that list
 * and then call notifyDataSetChanged.
 */
package com.ralsalin.android.ui.home.mainhome.menu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsalin.android.databinding.ItemSlidingMenuBinding;
import com.ralsalin.android.dto.User;

import java.util.List;

/**
 * Rows of the drawer menu. The row at the current position is shown selected.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    private List<ItemDrawer> items;
    private OnItemSelectedListener listener;
    /**
     * Defaults to 0, so the first row shows as selected until setCurrentPosition is called.
     */
    private int currentPosition;

    public DrawerAdapter(List<ItemDrawer> items, OnItemSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSlidingMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setItemDrawer(items.get(position));
        holder.binding.setPosition(position);
        holder.binding.setListener(listener);
        holder.binding.getRoot().setSelected(position == currentPosition);
        // Applies the bindings at once so a recycled row never briefly shows the previous item or
        // selection.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Every row is rebound because the old selected row must be cleared as well as the new one
        // set.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSlidingMenuBinding binding;

        ViewHolder(ItemSlidingMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);

        void onUserClicked(User user);

        void onSettingsClicked(User user);

        void onSpinnerClicked();
    }
}
