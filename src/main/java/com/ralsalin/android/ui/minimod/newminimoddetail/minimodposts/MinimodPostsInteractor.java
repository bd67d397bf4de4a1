/*
 * Runs the network calls behind the posts list: fetching a page of a category's posts, and sending
 * like and favorite actions for a post. Each call shows progress on the given OnStatusApiView and
 * starts a request through PostingSubscriptions. It then adds the returned Subscription to the
 * shared CompositeSubscription. Callers receive results only through the view callbacks, and
 * progress is dismissed on both success and failure.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts;

import android.support.annotation.NonNull;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MinimodPostsInteractor extends BaseInteractor implements MinimodPostsContract.Interactor {

    public MinimodPostsInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        // Request parameters and headers are built with the application's base context, not an
        // Activity.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getPosts(String categoryId, int page, OnStatusApiView<Post> statusView) {
        statusView.showProgress();

        Map<String, String> params = ParamsHelper.paramsCategory(context, categoryId, page);
        Subscription subscription = new PostingSubscriptions(apiServices).postFilterDistance(params, ParamsHelper.headers(context), new OnApiListener<Post>() {
            @Override
            public void onSuccess(Post post) {
                // On success the result is delivered before progress is dismissed; likePost and
                // favoritePost do it the other way round.
                statusView.resultSuccess(post);
                statusView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
                // Only the app-facing error message reaches the view, not the NetworkError itself.
                statusView.onFailure(error.getAppErrorMessage());
            }
        });

        // Kept in the composite so all pending requests can be unsubscribed together.
        this.subscription.add(subscription);
    }

    @Override
    public void likePost(@NonNull Post post, OnStatusApiView<Like> statusView) {
        statusView.showProgress();

        // The action mirrors the post's current flag: isLiked() true sends "like" and false sends
        // "unlike", so the flag must already hold the wanted state when this is called.
        String action = "like";
        if (!post.isLiked()) {
            action = "unlike";
        }

        Subscription subscription = new PostingSubscriptions(apiServices).likePost(post.getId(), action, new OnApiListener<Like>() {
            @Override
            public void onSuccess(Like like) {
                statusView.dismissProgress();
                statusView.resultSuccess(like);
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
                statusView.onFailure(error.getAppErrorMessage());
            }
        });

        this.subscription.add(subscription);
    }

    @Override
    public void favoritePost(Post post, OnStatusApiView<String> statusView) {
        statusView.showProgress();


        // Same rule as likePost: isFavorite() true sends "favorite", false sends "unfavorite".
        String action = "unfavorite";
        if (post.isFavorite()) {
            action = "favorite";
        }

        Subscription subscription = new PostingSubscriptions(apiServices).favoritePost(post.getId(), action, new OnApiListener<String>() {
            @Override
            public void onSuccess(String s) {
                statusView.dismissProgress();
                statusView.resultSuccess(s);
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
                statusView.onFailure(error.getAppErrorMessage());
            }
        });

        this.subscription.add(subscription);
    }
}
