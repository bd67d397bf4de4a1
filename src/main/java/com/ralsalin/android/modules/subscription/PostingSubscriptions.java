/*
 * Each method maps one post action to an SskApiServices call and hands the Observable to the
 * inherited request(). Auth travels in three forms: a token argument from getToken(), a header map
 * from getTokenHeader() that is empty when logged out, or a headers map the caller supplies in the
 * feed and filter calls. getPostsHashTag and getHashTags send no auth.
 */
package com.ralsalin.android.modules.subscription;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.KeyWord;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Meta;
import com.ralsalin.android.dto.PhotoPost;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.OnApiListener;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscription;

/**
 * Builds the Rx subscriptions for the post requests: feeds and lists, create, update, media,
 * like, favorite, sold, share, delete, hashtags and keywords.
 */
public class PostingSubscriptions extends BaseSubscriptions {

    /**
     * Fills the inherited services field used by every request below.
     */
    public PostingSubscriptions(SskApiServices services) {
        this.services = services;
    }

    /**
     * The three strings fill the three path segments of the feed endpoint, in this order.
     */
    public Subscription getFeeds(String type, String type1, String type2, Map<String, String> params,
                                 Map<String, String> headers, final OnApiListener<Post> listener) {
        // Headers come from the caller, so a signed-in feed needs the caller to supply them, for
        // example from getTokenHeader().
        return request(services.getFeeds(type, type1, type2, params, headers), listener);
    }

    public Subscription postFilterDistance(Map<String, String> params, Map<String, String> headers,
                                           final OnApiListener<Post> listener) {
        // Both maps pass straight through; this method adds no auth of its own.
        return request(services.postFilterDistance(params, headers), listener);
    }

    public Subscription subNewlyAdded(Map<String, String> headers, Map<String, String> params,
                                      final OnApiListener<Post> listener) {
        // Note the order: headers come before params here, the reverse of postFilterDistance, and
        // are passed to getPostNewly in that order.
        return request(services.getPostNewly(headers, params), listener);
    }

    public Subscription getPostsHashTag(Map<String, String> params, final OnApiListener<Post> listener) {
        // No token or header is sent; the hashtag query lives in params.
        return request(services.getPostsHashTag(params), listener);
    }

    public Subscription getPostsShared(String userId, int page, final OnApiListener<Post> listener) {
        // page goes as an int together with the current token.
        return request(services.getPostsShared(userId, page, getToken()), listener);
    }

    public Subscription getPostDetails(Post post, final OnApiListener<BaseModel> listener) {
        // Only post.getId() is used, so post must not be null. When logged out, getTokenHeader()
        // gives an empty map and the request carries no token header.
        return request(services.getDetailPost(post.getId(), getTokenHeader()), listener);
    }

    public Subscription getRelatedPosts(String postId, Map<String, String> params, Map<String, String> headers,
                                        final OnApiListener<BaseModel> listener) {
        // Auth depends on the headers the caller passes in.
        return request(services.getRelatedPosts(postId, params, headers), listener);
    }

    public Subscription getUsersFollowing(String userId, Map<String, String> params, final OnApiListener<User> listener) {
        // The token is read at call time, with params passed through.
        return request(services.getUsersFollowing(userId, getToken(), params), listener);
    }

    public Subscription newPost(Map<String, String> params, final OnApiListener<BaseModel> listener) {
        // All post fields travel in params; the server's response comes back as a BaseModel.
        return request(services.createPost(getToken(), params), listener);
    }

    public Subscription updatePost(String postId, Map<String, String> params, final OnApiListener<BaseModel> listener) {
        // Same form as newPost, plus the id of the post to update.
        return request(services.updatePost(postId, getToken(), params), listener);
    }

    /**
     * type is the posts sub-endpoint that takes the uploaded files.
     */
    public Subscription addMedia(String type, List<MultipartBody.Part> parts, final OnApiListener<PhotoPost> listener) {
        // The parts list is built by the caller and sent unchanged with the token.
        return request(services.addMedia(type, parts, getToken()), listener);
    }

    /**
     * action is the like or unlike segment of posts/{id}/{action}.
     */
    public Subscription likePost(String postId, String action, final OnApiListener<Like> listener) {
        // The result is a Like, delivered through onSuccess on the main thread.
        return request(services.addLikePost(postId, action, getToken()), listener);
    }

    public Subscription favoritePost(String postId, String action, final OnApiListener<String> listener) {
        // Same action pattern as likePost, but the listener receives a String.
        return request(services.favoritePost(postId, action, getToken()), listener);
    }

    public Subscription soldPost(String postId, String action, final OnApiListener<Post> listener) {
        // The listener gets the Post the service returns for this action.
        return request(services.soldPost(postId, action, getToken()), listener);
    }

    public Subscription contributePost(String postId, final OnApiListener<String> listener) {
        // Only the post id and current token are sent.
        return request(services.contributePost(postId, getToken()), listener);
    }

    public Subscription deletePost(String postId, final OnApiListener<String> listener) {
        // The listener receives the String body; nothing is changed locally here.
        return request(services.deletePost(postId, getToken()), listener);
    }

    public Subscription getHashTags(String hashtag, String countryId, final OnApiListener<HashTag> listener) {
        // Sent without any token, only the tag text and country id.
        return request(services.getHashTags(hashtag, countryId), listener);
    }

    public Subscription getKeywords(String search, final OnApiListener<KeyWord> listener) {
        // Uses the header map rather than a token argument, so a logged-out search goes without a
        // token header.
        return request(services.getKeysWordSearch(getTokenHeader(), search), listener);
    }

    public Subscription getUserKeywords(final OnApiListener<KeyWord> listener) {
        // The token is passed directly and may be null or empty when logged out.
        return request(services.getUserKeysWord(getToken()), listener);
    }

    public Subscription deleteKeywords(Map<String, String> params, final OnApiListener<String> listener) {
        // The keywords to remove are named in params.
        return request(services.deleteKeywords(getToken(), params), listener);
    }

    public Subscription getCountOfSearch(String keyword, final OnApiListener<Meta> listener) {
        // Same header form as getKeywords; the count comes back inside a Meta.
        return request(services.getCountOfSearch(getTokenHeader(), keyword), listener);
    }
}
