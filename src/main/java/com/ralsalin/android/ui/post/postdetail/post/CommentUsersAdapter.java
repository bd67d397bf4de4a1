/*
 * Shows the distinct authors of a post's comments in a RecyclerView, with at most ten rows.
 * notifyDataSetChanged(List) adds each comment's user to the stored list, drops repeats by user id
 * and refreshes the rows. onBindViewHolder hands each user and the click listener to the row's
 * data binding.
 */
package com.ralsalin.android.ui.post.postdetail.post;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class CommentUsersAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Grows across calls: new users are added at the end and then deduplicated, so users already
     * shown keep their places at the front.
     */
    private List<User> users = new ArrayList<>();

    private static final int MAX_SIZE_LIST = 10;

    private ActionListener listener;

    public CommentUsersAdapter(List<Comment> comments, ActionListener listener) {
        this.listener = listener;

    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Data binding variable ids for the user and the listener
        holder.getBinding().setVariable(84, users.get(position));
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_users, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Caps the row count: with 15 distinct users only the first 10 are shown, and with fewer
        // all of them are.
        return Math.min(users.size(), MAX_SIZE_LIST);
    }

    public interface ActionListener {
        void onUserCommentClicked(User user);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void notifyDataSetChanged(List<Comment> list) {
        for (Comment comment : list) {
            users.add(comment.getUser());
        }
        // Keep only the first occurrence of each user
        Set<Object> set = new HashSet<>();
        // set.add returns false for an id already seen, so only the first user with each id
        // survives. A comment with a null user would fail here on getId. The stream calls are why
        // the method requires API level N.
        users = users.stream().filter(user -> set.add(user.getId())).collect(Collectors.toList());
        notifyDataSetChanged();
    }
}
