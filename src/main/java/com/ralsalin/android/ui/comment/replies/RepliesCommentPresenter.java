/*
 * Runs the screen that lists the replies under one parent comment and keeps the reply list, the
 * parent's reply count and the result intent in step with the server. The view and this presenter
 * share one list: initUI receives it once, and every later add, remove or clear is followed by
 * notifyDataSetChanged. Each server call goes through the interactor with an OnStatusApiView
 * callback, and successful paging, posting, editing, deleting and liking all rebuild the result
 * intent through setIntent. Replies are fetched page by page until a page comes back empty.
 * Posting, editing, deleting, liking, replying and reporting first require a logged-in user.
 */
package com.ralsalin.android.ui.comment.replies;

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
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RepliesCommentPresenter extends BaseActivityPresenter implements RepliesCommentContract.Presenter, RepliesCommentAdapter.ActionListener {
    /**
     * commentEdit is the reply being edited, and while it is null the next send posts a new reply;
     * comment is the parent whose replies are listed.
     */
    private Comment commentEdit, comment;
    /**
     * Holds real replies plus at most one bottom placeholder built with new Comment(true), which
     * onPreLoadMore adds and removeLoadingBottom strips.
     */
    private List<Comment> comments;
    private RepliesCommentContract.View view;
    private RepliesCommentContract.Interactor interactor;
    /**
     * isLoading blocks a second like request while one is in flight; isFinishLoad stops paging
     * once the server returns an empty page.
     */
    private boolean isLoading, isFinishLoad;
    /**
     * Next page to request. It starts at 1 and grows by one only after a non-empty page.
     */
    private int page = 1;
    private Post post;
    /**
     * Result intent for the caller, replaced by setIntent after each change.
     */
    private Intent intent;

    @Override
    public void onCreate(@NonNull RepliesCommentContract.View view, RepliesCommentContract.Interactor interactor, @NonNull Context context,
                         Post post, Comment comment) {
        this.context = context;
        this.interactor = interactor;
        this.comments = new ArrayList<>();
        this.intent = new Intent();
        this.commentEdit = null;
        this.post = post;
        this.comment = comment;
        this.view = view;

        // The view keeps this list reference, so filling it later updates what is shown.
        this.view.initUI(comment, comments);
        // First load: the loading view is shown, and the list is not cleared.
        executeGetReplies(true, false);
    }

    @Override
    public void onLoadMore() {
        executeGetReplies(false, false);
    }

    @Override
    public void onPreLoadMore() {
        // Adds a placeholder only after a full first page (10 or more items), only if the last
        // item is not already one, and only while more pages may exist; with 9 replies nothing is
        // added.
        if (comments.size() >= 10 && !comments.get(comments.size() - 1).isLoading() && !isFinishLoad) {
            comments.add(new Comment(true));
            view.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Both must be reset before the fetch, because executeGetReplies returns at once while
        // isFinishLoad is set.
        isFinishLoad = false;
        page = 1;
        // isRefresh clears the list on success instead of just dropping the placeholder, and it
        // hides the full-screen loading view.
        executeGetReplies(false, true);
    }

    @Override
    public void releaseComment(String message) {
        if (!isLogged()) return;

        // The mode comes only from commentEdit, which actionEditComment sets and a started edit
        // request clears.
        if (commentEdit == null) {
            executeNewComment(message);
        } else {
            executeEditComment(message);
        }
    }

    @Override
    public void actionEditComment(Comment comment) {
        // The next releaseComment will edit this comment, and the input is prefilled with its
        // body.
        commentEdit = comment;
        view.setTextComment(comment.getBody());
    }

    @Override
    public void deleteComment(Comment comment) {
        if (!isLogged()) return;

        executeDelete(comment);
    }

    @Override
    public void onItemLike(Comment comment) {
        if (!isLogged()) return;

        executeLikeComment(comment);
    }

    @Override
    public void onActionComment(Comment comment) {
        view.onActionComment(comment);
    }

    @Override
    public void onOpenReplyItem(Comment comment, boolean isMentionOnly) {
        if (!isLogged()) return;

        view.replyComment(comment);
    }

    @Override
    public void onOpenReportComment(Comment comment) {
        if (!isLogged()) return;

        view.onOpenReportScreen(comment);
    }

    @Override
    public void onUserClicked(User user) {
        if (user != null) {
            view.onOpenUserProfileScreen(user);
        }
    }

    private void executeGetReplies(final boolean showLoadingView, final boolean isRefresh) {
        if (isFinishLoad) return;

        // The callback's parameter shadows the field, so the parent is reached as
        // RepliesCommentPresenter.this.comment.
        interactor.getReplies(page, comment.getId(), new OnStatusApiView<Comment>() {
            @Override
            public void resultSuccess(Comment comment) {
                // A refresh replaces the whole list; a normal page keeps it and only removes the
                // placeholder row.
                if (isRefresh) comments.clear();
                else removeLoadingBottom();
                if (!CollectionUtils.isEmpty(comment.getComments())) {
                    comments.addAll(comment.getComments());
                    page++;
                } else {
                    // An empty or missing page ends paging and leaves page unchanged until
                    // onRefresh resets both.
                    isFinishLoad = true;
                }
                view.notifyDataSetChanged();
                setIntent(RepliesCommentPresenter.this.comment, comments, false);
            }

            @Override
            public void showProgress() {
                if (showLoadingView && !isRefresh) view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }
        });
    }

    private void executeNewComment(String message) {
        // Kept so the typed text can be put back if the request fails.
        final String body = message;
        interactor.addComment(comment.getId(), post.getId(), message, new OnStatusApiView<Comment>() {
            @Override
            public void resultSuccess(Comment comment) {
                Comment newComment = comment.getComment();
                newComment.setLiked(false);
                // The new reply goes to the top, and scrollTop below brings it into view;
                // setIntent then reports it as the first child.
                comments.add(0, newComment);
                // The parent's child total goes up by one locally, for example 4 becomes 5,
                // without refetching the parent.
                RepliesCommentPresenter.this.comment.setCommentChildTotal(RepliesCommentPresenter.this.comment.getCommentChildTotal() + 1);
                RepliesCommentPresenter.this.comment.notifyChange();
                view.notifyDataSetChanged();
                view.scrollTop();
                setIntent(RepliesCommentPresenter.this.comment, comments, false);
            }

            @Override
            public void showProgress() {
                // The input is cleared as soon as the request starts. On failure the text is put
                // back and the send button is enabled again.
                view.setTextComment("");
            }

            @Override
            public void onFailure(String message) {
                view.toast(message);
                view.setTextComment(body);
                view.setEnableSend(true);
            }
        });
    }

    private void executeEditComment(String message) {
        // No comment to edit: the input is just cleared.
        if (commentEdit == null) {
            view.setTextComment("");
            return;
        }
        // Captured before the request, because showProgress clears commentEdit; onFailure restores
        // target so a resend still edits.
        final Comment target = commentEdit;
        final String id = commentEdit.getId();
        interactor.editComment(id, message, new OnStatusApiView<Comment>() {
            @Override
            public void resultSuccess(Comment comment) {
                // If the edited comment is the parent itself, its fields are copied in place;
                // otherwise the listed reply with the response's id is replaced.
                if (!id.equals(RepliesCommentPresenter.this.comment.getId())) {
                    for (Comment cItem : comments) {
                        if (cItem.getId().equals(comment.getComment().getId())) {
                            comments.set(comments.indexOf(cItem), comment.getComment());
                            view.notifyDataSetChanged();
                            break;
                        }
                    }
                } else {
                    RepliesCommentPresenter.this.comment.copy(comment.getComment());
                    RepliesCommentPresenter.this.comment.notifyChange();
                }
                setIntent(RepliesCommentPresenter.this.comment, comments, false);
                view.setTextComment("");
            }

            @Override
            public void showProgress() {
                commentEdit = null;
            }

            @Override
            public void onFailure(String message) {
                commentEdit = target;
                view.toast(message);
                view.setEnableSend(true);
            }
        });
    }

    private void executeDelete(final Comment commentItem) {
        interactor.deleteComment(commentItem.getId(), new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String s) {
                // Deleting the parent ends the screen with RESULT_DELETE and an intent flagged as
                // a delete.
                if (commentItem.getId().equals(RepliesCommentPresenter.this.comment.getId())) {
                    setIntent(RepliesCommentPresenter.this.comment, comments, true);
                    view.finishScreen(RepliesCommentContract.View.RESULT_DELETE, getIntent());
                } else {
                    comments.remove(comments.indexOf(commentItem));
                    // The count is lowered only while positive, so it never goes below zero.
                    if (RepliesCommentPresenter.this.comment.getCommentChildTotal() > 0) {
                        RepliesCommentPresenter.this.comment.setCommentChildTotal(RepliesCommentPresenter.this.comment.getCommentChildTotal() - 1);
                        RepliesCommentPresenter.this.comment.notifyChange();
                    }
                    setIntent(RepliesCommentPresenter.this.comment, comments, false);
                    view.notifyDataSetChanged();
                }
            }
        });
    }

    private void executeLikeComment(final Comment comment) {
        // Taps while a like request is in flight are ignored; isLoading is set in showProgress and
        // cleared in dismissProgress.
        if (isLoading) return;
        // The like is flipped before the request so the UI reacts at once; onFailure flips it back
        // and the server's numbers replace it on success.
        notifyLike(comment);
        interactor.likeComment(comment, new OnStatusApiView<Like>() {
            @Override
            public void resultSuccess(Like like) {
                comment.setLikeCount(like.getLikeCount());
                comment.setLiked(like.isLiked());
                view.notifyDataSetChanged();
                setIntent(RepliesCommentPresenter.this.comment, comments, false);
            }

            @Override
            public void onFailure(String message) {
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

    private void notifyLike(Comment comment) {
        // Toggles the like and adjusts the count by one: 5 unliked becomes 6 liked, and 6 liked
        // becomes 5 unliked.
        comment.setLikeCount(comment.getLikeCount() + (comment.isLiked() ? -1 : 1));
        comment.setLiked(!comment.isLiked());
        view.notifyDataSetChanged();
    }

    private void removeLoadingBottom() {
        // An iterator is used so entries can be removed during the pass without a
        // ConcurrentModificationException.
        Iterator<Comment> iterator = comments.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isLoading()) iterator.remove();
        }
        view.notifyDataSetChanged();
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Comment comment, List<Comment> commentChilds, boolean isDelete) {
        // A fresh intent each time; the parent's child list is overwritten with at most one reply,
        // the first in the list.
        this.intent = new Intent();
        List<Comment> comments = new ArrayList<>();
        if (!CollectionUtils.isEmpty(commentChilds)) comments.add(commentChilds.get(0));
        comment.setCommentChild(comments);
        // The caller reads the parent under "comments" and the delete flag under "deleteChatItem".
        this.intent.putExtra("comments", comment);
        this.intent.putExtra("deleteChatItem", isDelete);
    }

    private boolean isLogged() {
        // When not logged in, the login screen is opened and false is returned, so callers stop.
        if (AppUserHelper.getInstance().isLoggedIn(context)) return true;

        view.openLoginScreen();
        return false;
    }
}
