package com.ralsalin.android.ui.chat.invitegroup;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

/**
 * The strip of users picked for a group chat. It shows the caller's list instance, so the caller
 * changes that list and then calls notifyDataSetChanged.
 */
public class InvitationUsersSelectedAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<User> users;
    private UsersSelectedActionListener listener;

    public InvitationUsersSelectedAdapter(List<User> users, UsersSelectedActionListener listener) {
        this.users = users;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invitation_selectd_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // binding variable ids: listener and user
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().setVariable(84, users.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public interface UsersSelectedActionListener {
        void onItemSelectedClicked(@NonNull User user);

        /**
         * The remove mark of a picked user was tapped.
         */
        void onUnselectItem(@NonNull User user);
    }
}
