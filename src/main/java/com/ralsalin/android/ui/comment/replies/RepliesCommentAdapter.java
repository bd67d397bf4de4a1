/*
 * RecyclerView adapter that shows the parent comment as row 0 and its replies after it. A reply
 * whose isLoading flag is set is shown as a load-more row. Rows are bound by data binding with the
 * comment and the shared ActionListener.
 */
package com.ralsalin.android.ui.comment.replies;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.User;

import java.util.List;

/**
 * The view type sets the layout: TYPE_COMMENT uses item_replies_comment, TYPE_REPLIES uses
 * item_replies_list, and any other type uses item_load_more.
 */
public class RepliesCommentAdapter extends RecyclerView.Adapter<RepliesCommentAdapter.ViewHolder> {

    private static final int TYPE_COMMENT = 0;
    private static final int TYPE_REPLIES = 1;
    private static final int TYPE_LOAD_MORE = 2;

    private Comment comment;
    /**
     * Kept by reference, not copied, so changes made to this same list show up after
     * notifyDataSetChanged.
     */
    private List<Comment> comments;
    private ActionListener listener;

    public RepliesCommentAdapter(Comment c, List<Comment> comments, ActionListener l) {
        this.comment = c;
        this.comments = comments;
        listener = l;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_COMMENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replies_comment
                        , parent, false);
                break;
            case TYPE_REPLIES:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replies_list
                        , parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more
                        , parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 19 and 48 are the generated data binding variable ids for the comment and the listener
        if (getItemViewType(position) != TYPE_COMMENT) {
            // Row positions are shifted by one because row 0 is the parent; for example, position
            // 3 binds comments.get(2).
            Comment c = comments.get(position - 1);
            holder.binding.setVariable(19, c);
        } else if (getItemViewType(position) == TYPE_COMMENT)
            holder.binding.setVariable(19, comment);
        holder.binding.setVariable(48, listener);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // One extra row for the parent; 3 replies give 4 rows, and an empty list still shows the
        // parent.
        return comments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_COMMENT;
        if (comments.get(position - 1).isLoading()) return TYPE_LOAD_MORE;
        return TYPE_REPLIES;
    }

    /**
     * Binds the inflated item view once at creation so onBindViewHolder can set variables
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Row callbacks for likes, user taps, opening a reply and the comment action menu; the
     * activity passes its presenter as this listener.
     */
    public interface ActionListener {
        void onItemLike(Comment comment);

        void onUserClicked(User user);

        void onOpenReplyItem(Comment comment, boolean open);

        void onActionComment(Comment comment);
    }
}
