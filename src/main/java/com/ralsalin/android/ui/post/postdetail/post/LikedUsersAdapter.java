package com.ralsalin.android.ui.post.postdetail.post;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

/**
 * The "liked by" strip of a post: one avatar per user, at most MAX_SIZE_LIST. Keeps the caller's
 * list, so the presenter's changes show after notifyDataSetChanged.
 */
public class LikedUsersAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int MAX_SIZE_LIST = 10;

    private final List<User> users;
    private final ActionListener listener;

    public LikedUsersAdapter(List<User> users, ActionListener listener) {
        this.users = users;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_users, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final User user = users.get(position);
        // 84 is the binding variable id of the user; the row's click goes to this adapter's
        // listener, set after the binding attached its own.
        holder.getBinding().setVariable(84, user);
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onUserClicked(user);
        });
    }

    @Override
    public int getItemCount() {
        return Math.min(users.size(), MAX_SIZE_LIST);
    }

    public interface ActionListener {
        void onUserClicked(User user);
    }
}
