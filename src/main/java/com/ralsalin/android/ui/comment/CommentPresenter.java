/*
 * Drives the comment list of one post: it owns the list the view shows, pages comments in through
 * the interactor, and applies add, edit, delete and like results to that list before asking the
 * view to redraw. Paging state is the next page number plus a finished flag; a refresh resets both
 * and replaces the list only once the first page arrives. One compose box serves both adding and
 * editing, and commentEdit decides which. Results from the replies screen are merged back by
 * comment id, and actions that need an account check the login first.
 */
package com.ralsalin.android.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.comment.replies.RepliesCommentContract;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommentPresenter extends BaseActivityPresenter implements CommentContract.Presenter, CommentAdapter.ActionListener {

    private CommentContract.View view;
    private CommentContract.Interactor interactor;
    /**
     * Handed to the view once in onCreate and only changed in place afterwards, so every change
     * goes through this list followed by notifyDataSetChanged.
     */
    private List<Comment> comments;
    private Post post;
    /**
     * Next page to request; it starts at 1 and advances only when a page returns comments.
     */
    private int page = 1;
    /**
     * Set when a page comes back empty; it blocks further loading until onRefresh clears it.
     */
    private boolean isFinishLoad;
    /**
     * True while a like request is in flight, which makes further like taps do nothing.
     */
    private boolean isLoading;
    /**
     * Comment being edited in the compose box, or null when the box adds a new comment.
     */
    private Comment commentEdit;

    @Override
    public void onCreate(@NonNull CommentContract.View view, CommentContract.Interactor interactor, @NonNull Context context, Post post) {
        this.context = context;
        this.interactor = interactor;
        this.post = post;
        commentEdit = null;
        comments = new ArrayList<>();
        this.view = view;
        view.initUI(comments);
        // The first load shows the full loading view and appends to the empty list rather than
        // clearing it.
        executeGetComments(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CommentContract.View.RESULT_REPLIES && data != null) {
            Comment comment = data.getParcelableExtra("comments");
            boolean deleteChatItem = data.getBooleanExtra("deleteChatItem", false);
            if (comment != null) {
                // Result code 10 or the delete flag means the comment was removed on the replies screen
                if (resultCode == RepliesCommentContract.View.RESULT_DELETE || deleteChatItem) {
                    // The loop breaks right after removing; iterating on after a removal would
                    // throw ConcurrentModificationException.
                    for (Comment itemRef : comments) {
                        if (itemRef.getId().equals(comment.getId())) {
                            comments.remove(itemRef);
                            break;
                        }
                    }

                } else {
                    for (Comment itemRef : comments) {
                        if (itemRef.getId().equals(comment.getId())) {
                            // The matching item is updated through copy, which keeps the same
                            // object in the list instead of swapping in the returned one.
                            itemRef.copy(comment);
                            break;
                        }
                    }
                }
                view.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Paging restarts from the first page, but the current list stays visible until that page
        // arrives and resultSuccess clears it.
        page = 1;
        isFinishLoad = false;
        executeGetComments(false, true);
    }

    @Override
    public void onLoadMore() {
        // Appends the next page; if isFinishLoad is set, no request is made.
        executeGetComments(false, false);
    }

    @Override
    public void onPreLoadMore() {
        // A loading footer item is appended only when at least 10 comments are shown, the last
        // item is not already a footer, and more pages may exist; with 9 comments nothing is
        // added.
        if (comments.size() >= 10 && !comments.get(comments.size() - 1).isLoading() && !isFinishLoad) {
            comments.add(new Comment(true));
            view.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteComment(Comment comment) {
        executeDelete(comment);
    }

    @Override
    public void actionEditComment(Comment comment) {
        // Storing the comment switches releaseComment to edit mode until the edit request starts.
        commentEdit = comment;
        view.setTextComment(comment.getBody());
    }

    @Override
    public void releaseComment() {
        if (!isLogged()){
            return;
        }
        if (commentEdit == null) {
            executeAddComment();
        } else {
            executeEditComment();
        }
    }

    @Override
    public void onItemLike(Comment comment) {
        if (!isLogged()){
            return;
        }
        executeLikeComment(comment);
    }

    @Override
    public void onActionComment(Comment comment) {
        view.onActionComment(comment);
    }

    @Override
    public void onOpenReplyItem(Comment comment, boolean showFocusKeyboard) {
        view.openRepliesScreen(comment, showFocusKeyboard);
    }

    @Override
    public void onOpenReportComment(Comment comment) {
        if (!isLogged()){
            return;
        }
        view.onOpenRePortCommentScreen(comment);
    }

    @Override
    public void onUserClicked(User user) {
        if (user != null) {
            view.onOpenUserProfileScreen(user);
        }
    }

    private void executeGetComments(final boolean isShowLoading, final boolean isRefresh) {
        // Stops once an empty page has been seen; onRefresh must reset the flag before it reloads.
        if (isFinishLoad) {
            return;
        }
        interactor.getListComments(post.getId(), page, new OnStatusApiView<Comment>() {
            @Override
            public void resultSuccess(Comment response) {
                // A refresh swaps the whole list in one step, while a load-more only strips the
                // loading footer before appending.
                if (isRefresh) {
                    comments.clear();
                } else {
                    removeLoadingBottom();
                }
                if (!CollectionUtils.isEmpty(response.getComments())) {
                    comments.addAll(response.getComments());
                    // Example: pages 1 and 2 return comments, so page becomes 3; an empty third
                    // page sets isFinishLoad, and page 4 is never requested until a refresh.
                    page++;
                } else {
                    isFinishLoad = true;
                }
                view.notifyDataSetChanged();
            }

            @Override
            public void showProgress() {
                // Refresh and load-more use their own indicators, so only the initial load shows
                // the full loading view.
                if (isShowLoading && !isRefresh) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                // On success the interactor calls this after resultSuccess, so the empty state
                // reflects the updated list; on failure it reflects the unchanged list.
                view.showEmptyView(comments);
                view.dismissLoadingView();
            }
        });
    }

    private void executeLikeComment(final Comment comment) {
        // A like sent while another is in flight is ignored; isLoading is set by showProgress,
        // which the interactor calls before sending.
        if (isLoading) {
            return;
        }

        // Optimistic toggle before the request; the interactor reads the toggled flag to choose
        // like or unlike.
        notifyLike(comment);

        interactor.likeComment(comment, new OnStatusApiView<Like>() {
            @Override
            public void resultSuccess(Like response) {
                // The server's count and state replace the optimistic ones.
                comment.setLikeCount(response.getLikeCount());
                comment.setLiked(response.isLiked());
                view.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String error) {
                // Toggling again undoes the optimistic change: a liked comment with 5 likes went
                // to 4 and unliked, and it returns to 5 and liked.
                notifyLike(comment);
            }

            @Override
            public void showProgress() {
                isLoading = true;
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
            }
        });
    }

    private void executeDelete(final Comment item) {
        interactor.deleteComment(item.getId(), new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String response) {
                boolean foundItem = false;
                for (Comment comment : comments) {
                    if (comment.getId().equals(item.getId())) {
                        foundItem = true;
                        comments.remove(comment);
                        break;
                    }
                }

                view.notifyDataSetChanged();
                view.showEmptyView(comments);
                // If the comment was not in the local list, the whole list is reloaded from page 1
                // to match the server.
                if (!foundItem) {
                    onRefresh();
                }
            }
        });
    }

    private void executeAddComment() {
        // The body is read before showProgress clears the box, so it can be put back if the
        // request fails.
        final String body = view.getTextBody();
        interactor.addComment(post.getId(), body, new OnStatusApiView<Comment>() {
            @Override
            public void resultSuccess(Comment response) {
                Comment parentComment = response.getComment();
                // A new comment starts unliked with no replies, whatever the response holds for
                // those fields.
                parentComment.setLiked(false);
                parentComment.setCommentChildTotal(0);

                // Appended at the end, matching the ascending order the list is loaded in.
                comments.add(parentComment);
                view.notifyDataSetChanged();
                view.scrollBottom();
                view.showEmptyView(comments);
            }

            @Override
            public void showProgress() {
                view.setTextComment("");
            }

            @Override
            public void onFailure(String error) {
                view.toast(error);
                view.setTextComment(body);
                view.setEnableSend(true);
            }
        });
    }

    private void executeEditComment() {
        if (commentEdit == null) {
            view.setTextComment("");
            return;
        }
        // Captured before the call, because commentEdit is cleared as soon as the request starts.
        final Comment target = commentEdit;
        interactor.editComment(commentEdit.getId(), view.getTextBody(), new OnStatusApiView<Comment>() {
            @Override
            public void resultSuccess(Comment response) {
                for (Comment comment : comments) {
                    if (comment.getId().equals(response.getComment().getId())) {
                        // The edited comment from the response replaces the local object with the
                        // same id; if no id matches, the list is left as is.
                        comments.set(comments.indexOf(comment), response.getComment());
                        view.notifyDataSetChanged();
                        break;
                    }
                }
                view.setTextComment("");
                view.showEmptyView(comments);
            }

            @Override
            public void showProgress() {
                // Cleared when the request starts and put back on failure, so a retry edits the
                // same comment.
                commentEdit = null;
            }

            @Override
            public void onFailure(String error) {
                commentEdit = target;
                view.toast(error);
                view.setEnableSend(true);
            }
        });
    }

    private void notifyLike(Comment comment) {
        // Flips the like state and moves the count one step with it: a comment not liked with 3
        // likes becomes liked with 4, and a second call restores the original.
        comment.setLikeCount(comment.getLikeCount() + (comment.isLiked() ? -1 : 1));
        comment.setLiked(!comment.isLiked());
        view.notifyDataSetChanged();
    }

    private void removeLoadingBottom() {
        // Removing through the iterator clears every loading footer, not only the last one,
        // without a ConcurrentModificationException.
        Iterator<Comment> iterator = comments.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isLoading()) {
                iterator.remove();
            }
        }
        view.notifyDataSetChanged();
    }

    private boolean isLogged() {
        // A false result also opens the login screen, so callers only need to return.
        if (AppUserHelper.getInstance().isLoggedIn(context)) {
            return true;
        } else {
            view.openLoginScreen();
            return false;
        }
    }
}
