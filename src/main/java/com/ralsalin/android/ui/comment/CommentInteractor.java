/*
 * Runs the comment screen's network calls: it lists a post's comments page by page, and it adds,
 * edits, deletes and likes a comment. Each public method first calls the caller's showProgress. It
 * then builds a fresh CommentSubscriptions on the shared API service and passes the outcome to the
 * caller's OnStatusApiView, turning a NetworkError into its app error message. Each request's
 * Subscription goes into one CompositeSubscription, which onStop unsubscribes so that pending
 * callbacks stop reaching the screen.
 */
package com.ralsalin.android.ui.comment;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CommentSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CommentInteractor extends BaseInteractor implements CommentContract.Interactor {

    /**
     * The context comes from the application singleton rather than from a screen, and the
     * subscription set starts empty; both fields belong to BaseInteractor.
     */
    public CommentInteractor(SskApiServices apiServices) {
        context = RalsalinApp_.getInstance().getBaseContext();
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getListComments(String postId, int page, final OnStatusApiView<Comment> statusView) {
        // showProgress runs synchronously before the request is built, so callers can treat it as
        // a "request started" signal, as the presenter does for its like guard and for clearing
        // the compose box.
        statusView.showProgress();
        Subscription getComments = new CommentSubscriptions(apiServices)
                .getComments(postId, getParamsComments(page), new OnApiListener<Comment>() {

                    @Override
                    public void onSuccess(Comment response) {
                        // In this method the result is delivered before dismissProgress, so a
                        // listener that checks the list in dismissProgress sees the newly loaded
                        // comments; the other requests below dismiss first.
                        statusView.resultSuccess(response);
                        statusView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        statusView.dismissProgress();
                        statusView.onFailure(error.getAppErrorMessage());
                    }
                });

        subscription.add(getComments);
    }

    @Override
    public void likeComment(final Comment comment, final OnStatusApiView<Like> statusView) {
        statusView.showProgress();
        // The flag is read after the presenter has already toggled it optimistically, so true
        // means the user now wants the comment liked, and "like" is sent.
        String likeAction = comment.isLiked() ? "like" : "unlike";
        Subscription observable = new CommentSubscriptions(apiServices).like(comment.getId(), likeAction, new OnApiListener<Like>() {

            @Override
            public void onSuccess(Like response) {
                statusView.dismissProgress();
                statusView.resultSuccess(response);
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
                statusView.onFailure(error.getAppErrorMessage());
            }
        });
        subscription.add(observable);
    }

    @Override
    public void deleteComment(String commentId, final OnStatusApiView<String> statusView) {
        statusView.showProgress();
        Subscription deleteComment = new CommentSubscriptions(apiServices).delete(commentId, new OnApiListener<String>() {

            @Override
            public void onSuccess(String response) {
                statusView.dismissProgress();
                statusView.resultSuccess(response);
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
                statusView.onFailure(error.getAppErrorMessage());
            }
        });

        subscription.add(deleteComment);
    }

    @Override
    public void addComment(String postId, String body, final OnStatusApiView<Comment> statusView) {
        statusView.showProgress();
        Subscription addComment = new CommentSubscriptions(apiServices).addComments(getParamsComment(body, postId), new OnApiListener<Comment>() {

            @Override
            public void onSuccess(Comment response) {
                statusView.dismissProgress();
                statusView.resultSuccess(response);
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
                statusView.onFailure(error.getAppErrorMessage());
            }
        });

        subscription.add(addComment);
    }

    @Override
    public void editComment(String commentId, String body, final OnStatusApiView<Comment> statusView) {
        statusView.showProgress();
        Subscription editComment = new CommentSubscriptions(apiServices).editComment(commentId, body, new OnApiListener<Comment>() {

            @Override
            public void onSuccess(Comment response) {
                statusView.dismissProgress();
                statusView.resultSuccess(response);
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
                statusView.onFailure(error.getAppErrorMessage());
            }
        });

        subscription.add(editComment);
    }

    @Override
    public void onStop() {
        // Cancels every request added so far; in RxJava 1 a CompositeSubscription that has been
        // unsubscribed also cancels anything added to it later.
        subscription.unsubscribe();
    }

    /**
     * Query for one page of comments, 20 per page in ascending order; for page 3 it yields page=3,
     * per_page=20, order=asc.
     */
    private Map<String, String> getParamsComments(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(20));
        params.put("order", "asc");
        return params;
    }

    private Map<String, String> getParamsComment(String body, String postId) {
        Map<String, String> params = new HashMap<>();
        params.put("body", body);
        params.put("commentable_id", postId);
        // The commentable type is fixed to Post, so comments added through this interactor are
        // attached to a post, never to another comment.
        params.put("commentable_type", "Post");
        return params;
    }
}
