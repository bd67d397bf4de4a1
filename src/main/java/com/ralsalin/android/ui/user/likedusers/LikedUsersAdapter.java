/*
 * RecyclerView adapter that shows a list of users. Each row is inflated from item_likes_users and
 * bound through data binding to its user and the shared listener. It keeps the caller's list
 * reference, so the caller edits that list and calls notifyDataSetChanged to change the rows.
 */
package com.ralsalin.android.ui.user.likedusers;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of users (avatar and name); a tap hands the user to the listener.
 */
public class LikedUsersAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<User> users;
    private ActionListener listener;

    public LikedUsersAdapter(List<User> users, ActionListener listener) {
        // Not copied, so size and positions always follow the caller's current list contents.
        this.users = users;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_likes_users, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // binding variable ids: listener and user
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().setVariable(84, users.get(position));
        // Bindings run immediately, so a recycled row shows the new user at once rather than after
        // the next frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public interface ActionListener {
        void onItemSelected(@NonNull User user);
    }
}
