/*
 * Feeds the settings rows to a RecyclerView. Each row is either a label row, for items whose
 * notification type is 2, or a normal toggle row, and each kind is inflated from its own layout.
 * Values reach the layouts only through generic data binding variables, so the layouts, not this
 * class, receive the item and the ActionListener.
 */
package com.ralsalin.android.ui.setting.notifications;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.SettingNotification;

import java.util.List;

public class SettingsNotificationAdapter extends RecyclerView.Adapter<SettingsNotificationAdapter.ViewHolder> {

    private List<SettingNotification> notifications;
    private ActionListener listener;

    private static final int TYPE_LABEL = 0;
    private static final int TYPE_NORMAL = 1;

    SettingsNotificationAdapter(List<SettingNotification> items, ActionListener listener) {
        // Keeps the caller's list itself, so in-place changes show up after notifyDataSetChanged.
        notifications = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, and any value other than TYPE_NORMAL gets the label
        // layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == TYPE_NORMAL ? R.layout.item_settings_notifiaction : R.layout.item_sticky_notifications,
                        parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // data binding variable ids for the item and the listener
        holder.getBinding().setVariable(55, notifications.get(position));
        holder.getBinding().setVariable(48, listener);
        // Applies the bindings now instead of on the next frame, so a recycled row never briefly
        // shows the previous item's values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        return notifications.get(position).getNotification().getType() == 2 ? TYPE_LABEL : TYPE_NORMAL;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(View view) {
            super(view);
            // Binds the inflated view once, and the same binding is reused each time the holder is
            // recycled.
            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface ActionListener {

        void onItemUpdated(SettingNotification item);

        void onItemCbUpdated(CompoundButton buttonView, SettingNotification item);
    }
}
