/*
 * Each comment action maps to one SskApiServices call, and the Observable goes through the
 * inherited request(), so results and NetworkError failures reach the listener on the main thread.
 * Only getComments omits the token. Every other call reads it through getToken() when invoked, so
 * a login or logout affects later calls only.
 */
package com.ralsalin.android.modules.subscription;

import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.OnApiListener;

import java.util.Map;

import rx.Subscription;

/**
 * Builds the Rx subscriptions for the comment requests: list, replies, create, edit, delete and
 * like.
 */
public class CommentSubscriptions extends BaseSubscriptions {

    /**
     * Sets the inherited services field that every method below relies on.
     */
    public CommentSubscriptions(SskApiServices services) {
        this.services = services;
    }

    public Subscription getComments(String postId, Map<String, String> params, final OnApiListener<Comment> listener) {
        // Sent without a token; params carries the list query for the post.
        return request(services.getListComment(postId, params), listener);
    }

    public Subscription getReplies(String commentId, Map<String, String> params, final OnApiListener<Comment> listener) {
        // Replies are fetched with the current token plus the caller's params.
        return request(services.getReplies(commentId, getToken(), params), listener);
    }

    public Subscription addComments(Map<String, String> params, final OnApiListener<Comment> listener) {
        // The comment content and its target both travel in params; there is no separate post id
        // argument.
        return request(services.postComment(params, getToken()), listener);
    }

    public Subscription editComment(String commentId, String body, final OnApiListener<Comment> listener) {
        // Only the new body is sent for the given comment id.
        return request(services.editComment(commentId, body, getToken()), listener);
    }

    public Subscription delete(String commentId, final OnApiListener<String> listener) {
        // The listener receives the String body the service declares.
        return request(services.delete(commentId, getToken()), listener);
    }

    /**
     * action is the like or unlike segment of comments/{id}/{action}.
     */
    public Subscription like(String commentId, String action, final OnApiListener<Like> listener) {
        // Uses services.addLike with the comment id, action and current token.
        return request(services.addLike(commentId, action, getToken()), listener);
    }

    public Subscription likeComment(String commentId, String action, final OnApiListener<Like> listener) {
        // Calls addLikeComment rather than addLike, with the same three arguments, so the two
        // differ only in the service method they reach.
        return request(services.addLikeComment(commentId, action, getToken()), listener);
    }
}
