/*
 * Lays out one list for post detail: comment rows first, then a single label row, then
 * related-post rows, each bound by data binding to the same action listener. The comment and post
 * lists are kept by reference, so the owner changes them and notifies the adapter instead of
 * handing over new lists. The label and comment rows span the full width of a staggered grid,
 * while each related post takes a single column.
 */
package com.ralsalin.android.ui.post.postdetail.post;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;

import java.util.List;

/**
 * Adapter to Post Detail Fragment
 */

public class RelatedPostAdapter extends RecyclerView.Adapter<RelatedPostAdapter.ViewHolder> {
  private static final int TYPE_COMMENT = 1;
  private static final int TYPE_RELATED_LABEL = 2;
  private static final int TYPE_RELATED_POST = 3;
  private ActionListener listener;
  private List<Comment> comments;
  private List<Post> posts;
  private Post userPost;
  private boolean isSeller;
  /**
   * Half the screen width minus a fifth, with integer division: a 1080-pixel screen gives 540 -
   * 216 = 324.
   */
  private int widthImage;

  public RelatedPostAdapter(Context context, Post userPost, List<Comment> comments, List<Post> posts,
      boolean isSeller, ActionListener listener) {
    this.comments = comments;
    this.posts = posts;
    this.userPost = userPost;
    this.isSeller = isSeller;
    this.listener = listener;
    widthImage = Utils.getWidth(context) / 2 - Utils.getWidth(context) / 5;
  }

  @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view;
    switch (viewType) {
      case TYPE_COMMENT:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commented_post, parent, false);
        break;
      case TYPE_RELATED_LABEL:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_label, parent, false);
        break;
      default:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_posts, parent, false);
        break;
    }
    return new ViewHolder(view, viewType);
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // binding variables are set by their generated ids
    if (getItemViewType(position) == TYPE_COMMENT) {
      // Comment rows have the lowest positions, so the adapter position indexes comments directly.
      Comment comment = comments.get(position);
      List<Comment> replies = comment.getCommentChild();
      holder.getBinding().setVariable(19, comment);
      if (! CollectionUtils.isEmpty(replies)) {
        holder.getBinding().setVariable(66, replies.get(replies.size() - 1));
      } else {
        // Null is bound when there are no replies, so a reused row does not keep a reply from an
        // earlier comment.
        holder.getBinding().setVariable(66, null);
      }
    } else if (getItemViewType(position) == TYPE_RELATED_POST) {
      // Skips the comments and the label row: with 3 comments, position 5 maps to posts index 1.
      Post relatedPost = posts.get(position - comments.size() - 1);
      holder.getBinding().setVariable(62, relatedPost);
      holder.getBinding().setVariable(87, widthImage);
    } else if (getItemViewType(position) == TYPE_RELATED_LABEL) {
      holder.getBinding().setVariable(42, isSeller);
      holder.getBinding().setVariable(85, userPost);
    }

    // Every row type gets the listener, and executePendingBindings applies all values before the
    // row is drawn.
    holder.getBinding().setVariable(48, listener);
    holder.getBinding().executePendingBindings();
  }

  @Override public int getItemViewType(int position) {
    // With 2 comments, positions 0 and 1 are comments, 2 is the label and 3 onward are related
    // posts.
    if (position < comments.size()) {
      return TYPE_COMMENT;
    } else if (position == comments.size()) {
      return TYPE_RELATED_LABEL;
    } else {
      return TYPE_RELATED_POST;
    }
  }

  @Override public int getItemCount() {
    // The 1 is the label row, which is there even when both lists are empty.
    return comments.size() + posts.size() + 1;
  }

  void setSeller(boolean isSeller) {
    // Only stores the flag; label rows show it the next time they are bound.
    this.isSeller = isSeller;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public ViewHolder(View itemView, int viewType) {
      super(itemView);
      StaggeredGridLayoutManager.LayoutParams layoutParams =
          (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
      // The cast requires the list to use a StaggeredGridLayoutManager, whose layout params the
      // inflated view gets from its parent.
      layoutParams.setFullSpan(viewType != TYPE_RELATED_POST);
      binding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
      return binding;
    }
  }

  public interface ActionListener {
    void onPostClicked(Post post);

    void onPostLikeClicked(Post post);

    void onLikeCommentClicked(Comment comment);

    void onActionCommentClicked(Comment comment);

    void onRepliesCommentClicked(Comment comment);

    void onUserRelatedClicked(User user);

    void onCheckSellerChanged(CompoundButton compoundButton, boolean isSeller);

    void onAddCart(Post post);
  }
}
