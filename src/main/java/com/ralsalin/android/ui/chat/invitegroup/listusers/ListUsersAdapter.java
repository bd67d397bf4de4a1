/*
 * Binds each user to a row with an avatar, the full name and a check box, and forwards row taps to
 * the listener. A holder subscribes to its current user's property changes and refreshes the check
 * box on any change. On rebind it drops the previous user's subscription first. hideCheckBox hides
 * the box on every row alike.
 */
package com.ralsalin.android.ui.chat.invitegroup.listusers;

import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.User;

import java.util.List;

/**
 * Users of one tab of the invite screen, each with a check mark for its selection. Users already
 * in the chat show checked and can't be picked. A row follows its user's notifyChange, so a
 * selection change made by the presenter shows without a rebind.
 */
public class ListUsersAdapter extends RecyclerView.Adapter<ListUsersAdapter.ViewHolder> {
    private List<User> users;
    private UserActionListener listener;
    private boolean hideCheckBox;

    public ListUsersAdapter(List<User> users, UserActionListener listener, boolean hideCheckBox) {
        this.users = users;
        this.listener = listener;
        this.hideCheckBox = hideCheckBox;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat_list_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final User user = users.get(position);
        holder.bind(user);
        // The lambda captures the user bound at this position, so a recycled row reports its
        // latest user. Taps reach the listener even for added users: only the check box is
        // disabled for them. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemSelect(user);
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public interface UserActionListener {
        void onItemSelect(User user);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivAvatar;
        private TextView tvName;
        private CheckBox cbSelect;
        private User user;
        /**
         * Ignores propertyId, so any notifyChange on the user re-reads both the added and the
         * selected flag.
         */
        private Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showSelection();
            }
        };

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            cbSelect = itemView.findViewById(R.id.cb_select);
        }

        void bind(User user) {
            // Unsubscribes from the previous user first. Without this, changes to a user no longer
            // shown would still refresh this row.
            if (this.user != null) this.user.removeOnPropertyChangedCallback(callback);
            this.user = user;
            user.addOnPropertyChangedCallback(callback);
            BindingPhotoHelper.setUserThumb(ivAvatar, user);
            tvName.setText(user.getFullName());
            showSelection();
        }

        private void showSelection() {
            cbSelect.setVisibility(hideCheckBox ? View.GONE : View.VISIBLE);
            // Checked when either flag holds. Example: added true with selected false shows
            // checked and disabled. Added false with selected true shows checked and enabled.
            cbSelect.setChecked(user.isAdded() || user.isSelected());
            cbSelect.setEnabled(!user.isAdded());
        }
    }
}
