/*
 * Turns the shared notification list into data-bound rows. Each item's isLoading flag picks its
 * view type, which is either a notification row or a load-more row. On binding, every row gets the
 * click listener and its notification as variables. The list is kept by reference and never
 * copied, so the owner changes it and then asks for a refresh.
 */
package com.ralsalin.android.ui.chat.messages.notifications;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Notification;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {
    /**
     * The same list the presenter changes, so the item count and the rows always follow its
     * current contents.
     */
    private List<Notification> notifications;
    private ActionListener listener;

    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_LOAD_MORE = 1;

    NotificationsAdapter(List<Notification> notifications, ActionListener listener) {
        this.notifications = notifications;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Any view type other than TYPE_CONTENT falls back to the load-more layout.
        switch (viewType) {
            case TYPE_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notifications, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding variable ids: 48 is the listener, 55 the notification
        holder.binding.setVariable(48, listener);
        holder.binding.setVariable(55, notifications.get(position));
        // Runs the bindings at once, so a reused holder never shows the previous item's data for a
        // frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * An item flagged as loading is drawn as the load-more row; it still counts in getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        return notifications.get(position).isLoading() ? TYPE_LOAD_MORE : TYPE_CONTENT;
    }

    /**
     * Row layouts call these through the bound listener, either for a tap on the notification
     * itself or for a tap on its user.
     */
    public interface ActionListener {
        void onItemClicked(@NonNull Notification notification);
        void onUserClicked(@NonNull Notification notification);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the view that was just inflated; the layout must be a data-binding layout,
            // otherwise there is no binding to set variables on.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
