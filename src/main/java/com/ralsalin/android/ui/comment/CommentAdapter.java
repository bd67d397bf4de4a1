/*
 * Turns the comment list into RecyclerView rows. The adapter keeps the caller's list, so the
 * caller must notify it after changing the list. A comment whose isLoading is true is a
 * placeholder drawn with the load-more layout and binds nothing. Other rows bind the comment, the
 * listener and its last child comment.
 */
package com.ralsalin.android.ui.comment;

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
import com.ralsalin.android.utils.CollectionUtils;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

  private static final int TYPE_CONTENT = 0;
  private static final int TYPE_LOAD_MORE = 1;

  private List<Comment> comments;
  private CommentAdapter.ActionListener listener;

  public CommentAdapter(List<Comment> comments, ActionListener listener) {
    this.comments = comments;
    this.listener = listener;
  }

  @Override
  @NonNull
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_CONTENT ? R.layout.item_comment_list : R.layout.item_load_more, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Placeholder rows return early, before any comment data is read or bound.
    if (getItemViewType(position) == TYPE_LOAD_MORE) {
      return;
    }
    Comment item = comments.get(position);
    List<Comment> commentChild = item.getCommentChild();
    Comment commentChildItem = null;

    // Generated data binding variable ids: item, listener, last child comment
    holder.binding.setVariable(19, item);
    holder.binding.setVariable(48, listener);

    if (!CollectionUtils.isEmpty(commentChild)) {
      // Only the last child is bound; for children [a, b, c] that is c, and with none the variable
      // is set to null.
      commentChildItem = commentChild.get(commentChild.size() - 1);
    }
    holder.binding.setVariable(66, commentChildItem);

    holder.binding.executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return comments.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The view type depends only on the item's isLoading flag, so a placeholder can sit at any
    // position in the list.
    return comments.get(position).isLoading() ? TYPE_LOAD_MORE : TYPE_CONTENT;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public ViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
      return binding;
    }
  }

  public interface ActionListener {

    void onItemLike(Comment item);

    void onUserClicked(User item);

    void onOpenReplyItem(Comment item, boolean showKeyboard);

    void onActionComment(Comment item);
  }
}
