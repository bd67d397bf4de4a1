package com.ralsalin.android.ui.user.listuserfargment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of found users (avatar and name); a tap hands the user to the listener.
 */
public class UsersListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<User> users;
    private ActionListener listener;

    public UsersListAdapter(List<User> users, ActionListener listener) {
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
        final User user = users.get(position);
        // binding variable id of the user; the row's own listener slot belongs to another adapter,
        // so the tap is wired here after the bindings ran.
        holder.getBinding().setVariable(84, user);
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemSelected(user);
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public interface ActionListener {
        void onItemSelected(@NonNull User user);
    }
}
