/*
 * Carries out the replies screen's network calls: loading reply pages, liking, adding, deleting
 * and editing comments. Each method reports through the caller's OnStatusApiView in the same way:
 * it shows progress, starts a CommentSubscriptions request and adds it to one shared
 * CompositeSubscription. On success or failure it dismisses progress and passes on the result or
 * the error message. The request parameters are built as string maps by the two private helpers.
 */
package com.ralsalin.android.ui.comment.replies;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.helpers.AppUserHelper;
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

public class RepliesCommentInteractor extends BaseInteractor implements RepliesCommentContract.Interactor {
    /**
     * Uses the application's base context rather than an activity, and one composite that collects
     * every request made by this instance.
     */
    public RepliesCommentInteractor(SskApiServices apiServices) {
        context = RalsalinApp_.getInstance().getBaseContext();
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getReplies(int page, String commentId, OnStatusApiView<Comment> statusApiView) {
        statusApiView.showProgress();

        Subscription subscription1 = new CommentSubscriptions(apiServices)
                .getReplies(commentId, params(page), new OnApiListener<Comment>() {
                    @Override
                    public void onSuccess(Comment comment) {
                        statusApiView.resultSuccess(comment);
                        statusApiView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(error.getAppErrorMessage());
                    }
                });

        subscription.add(subscription1);
    }

    @Override
    public void likeComment(Comment comment, OnStatusApiView<Like> statusApiView) {
        statusApiView.showProgress();

        // The action string follows the comment's current isLiked flag: "like" when it is true and
        // "unlike" when it is false.
        String action = comment.isLiked() ? "like" : "unlike";

        Subscription subscription1 = new CommentSubscriptions(apiServices)
                .like(comment.getId(), action, new OnApiListener<Like>() {
                    @Override
                    public void onSuccess(Like like) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(like);
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(error.getAppErrorMessage());
                    }
                });

        subscription.add(subscription1);
    }

    @Override
    public void addComment(String commentId, String postId, String commentText, OnStatusApiView<Comment> statusApiView) {
        statusApiView.showProgress();

        Subscription subscription1 = new CommentSubscriptions(apiServices)
                .addComments(getParamsComment(commentText, postId, commentId), new OnApiListener<Comment>() {
                    @Override
                    public void onSuccess(Comment comment) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(comment);
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(error.getAppErrorMessage());
                    }
                });

        subscription.add(subscription1);
    }

    @Override
    public void deleteComment(String commentId, OnStatusApiView<String> statusApiView) {
        statusApiView.showProgress();

        Subscription subscription1 = new CommentSubscriptions(apiServices)
                .delete(commentId, new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(s);
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(error.getAppErrorMessage());
                    }
                });
        // Added to the composite like every other request, so the composite can unsubscribe from
        // all of them together.
        subscription.add(subscription1);
    }

    /**
     * The token is looked up here but its return value is not used; the request uses only
     * commentId and commentText.
     */
    @Override
    public void editComment(String commentId, String commentText, OnStatusApiView<Comment> statusApiView) {
        statusApiView.showProgress();

        AppUserHelper.getInstance().getToken(context);

        Subscription subscription1 = new CommentSubscriptions(apiServices)
                .editComment(commentId, commentText, new OnApiListener<Comment>() {
                    @Override
                    public void onSuccess(Comment s) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(s);
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(error.getAppErrorMessage());
                    }
                });

        subscription.add(subscription1);
    }

    /**
     * Sends the reply with the post as a "Post" commentable and commentId as the parent under
     * comment_id.
     */
    private Map<String, String> getParamsComment(String commentText, String postId, String commentId) {
        Map<String, String> map = new HashMap<>();
        map.put("body", commentText);
        map.put("commentable_id", postId);
        map.put("comment_id", commentId);
        map.put("commentable_type", "Post");
        return map;
    }

    /**
     * Requests 20 replies per page in ascending order; for example, page 2 gives page=2,
     * per_page=20, order=asc.
     */
    private Map<String, String> params(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("per_page", String.valueOf(20));
        map.put("order", "asc");
        return map;
    }
}
