/*
 * RecyclerView adapter for the home tab row. Each row inflates item_home_tab and gets its
 * TabLayoutItem and the ActionListener as data-binding variables. The "tab_home" binding adapter
 * applies the label, selected state and font.
 */
package com.ralsalin.android.ui.home.feed.homefeeds;

import android.databinding.BindingAdapter;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.ui.base.BaseViewHolder;
import com.ralsalin.android.widget.tablayout.TabLayoutItem;

import java.util.List;

public class TabHomeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The caller's list, held by reference; HomeFeedsFragment changes these items in place.
     */
    private List<TabLayoutItem> tabLayoutItems;
    private ActionListener listener;

    TabHomeAdapter(List<TabLayoutItem> tabLayoutItems, ActionListener listener) {
        this.tabLayoutItems = tabLayoutItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.item_home_tab, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // data binding variable ids for the tab item and the click listener
        holder.binding.setVariable(77, tabLayoutItems.get(position));
        holder.binding.setVariable(48, listener);
        // Applies the variables now rather than on the next frame, so a recycled row does not
        // briefly show old values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return tabLayoutItems != null ? tabLayoutItems.size() : 0;
    }

    /**
     * Sets text and selected state on every API level; the semibold or regular font is applied
     * only on Android O and later, where Resources.getFont exists.
     */
    @BindingAdapter(value = {"bind:tab_home"}, requireAll = true)
    public static void setTabHome(@NonNull TextView textView, TabLayoutItem item) {
        textView.setText(item.getTitle());
        textView.setSelected(item.selected);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setTypeface(textView.getContext().getResources().getFont(item.selected ? R.font.poppins_semibold : R.font.poppins_regular));
        }
    }

    /**
     * Receives the tapped item; HomeFeedsFragment implements it.
     */
    public interface ActionListener {
        void onItemClicked(TabLayoutItem item);
    }
}
