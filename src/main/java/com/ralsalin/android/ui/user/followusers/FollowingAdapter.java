/*
 * Binds the caller's user list into item_list_follow cards through data binding, giving each card
 * the listener, its user and a width. Every card gets the same width, the screen width divided by
 * SPAN_COUNT, which matches the grid column count the activity uses. Edits to the caller's list
 * appear only after the caller calls a notify method.
 */
package com.ralsalin.android.ui.user.followusers;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Cards of users, SPAN_COUNT to a row, each with a follow button.
 */
public class FollowingAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int SPAN_COUNT = 3;

    private List<User> users;
    private ActionListener listener;

    public FollowingAdapter(List<User> users, ActionListener listener) {
        this.users = users;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Integer division, so a 1080 px screen gives 360 px per card, and 1081 px still gives
        // 360.
        int width = holder.itemView.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
        // binding variable ids: listener, user, widthPhoto and width
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().setVariable(84, users.get(position));
        holder.getBinding().setVariable(88, width);
        holder.getBinding().setVariable(87, width);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size, so it follows the caller's edits.
        return users.size();
    }

    public interface ActionListener {
        void onItemClicked(User user);

        void onFollowClicked(User user);
    }
}
