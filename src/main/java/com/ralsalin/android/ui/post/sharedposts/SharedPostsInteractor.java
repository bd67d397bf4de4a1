/*
 * Makes the API calls for the shared-posts screen: fetching one page of a user's shared posts,
 * liking a post and setting a favorite. Each call shows progress on the given listener, sends a
 * request through PostingSubscriptions and adds the returned subscription to one shared
 * CompositeSubscription. The API callbacks end the progress and report either the result or the
 * error's app message. onStop unsubscribes all of them at once.
 */
package com.ralsalin.android.ui.post.sharedposts;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SharedPostsInteractor extends BaseInteractor implements SharedPostsContract.Interactor {

    public SharedPostsInteractor(SskApiServices apiServices) {
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.apiServices = apiServices;
        // All request subscriptions collect here so that onStop can cancel them together.
        subscription = new CompositeSubscription();
    }

    @Override
    public void getPosts(User user, int page, final OnStatusApiView<Post> statusListener) {
        AppUserHelper.getInstance().getUser(context);
        statusListener.showProgress();
        Subscription subscriptions = new PostingSubscriptions(apiServices).getPostsShared(user.getId(), page, new OnApiListener<Post>() {
            @Override
            public void onSuccess(Post result) {
                // On success the result arrives before progress is dismissed; on failure the order
                // is reversed.
                statusListener.resultSuccess(result);
                statusListener.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                statusListener.dismissProgress();
                statusListener.onFailure(error.getAppErrorMessage());
            }
        });
        subscription.add(subscriptions);
    }

    @Override
    public void likePost(Post post, final OnStatusApiView<Like> statusView) {
        statusView.showProgress();
        AppUserHelper.getInstance().getUser(context);
        // The action follows the post's current flag: isLiked true sends "like" and false sends
        // "unlike".
        String action = !post.isLiked() ? "unlike" : "like";
        Subscription subscriptions = new PostingSubscriptions(apiServices).likePost(post.getId(), action, new OnApiListener<Like>() {
            @Override
            public void onSuccess(Like result) {
                statusView.dismissProgress();
                statusView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
                statusView.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscriptions);
    }

    @Override
    public void favoritePost(Post post, final OnStatusApiView<String> statusView) {
        statusView.showProgress();
        // isFavorite true sends "favorite" and false sends "unfavorite".
        String favoriteMode = post.isFavorite() ? "favorite" : "unfavorite";
        Subscription subscriptions = new PostingSubscriptions(apiServices).favoritePost(post.getId(), favoriteMode, new OnApiListener<String>() {

            @Override
            public void onSuccess(String apiMessage) {
                statusView.dismissProgress();
                statusView.resultSuccess(apiMessage);
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
                statusView.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscriptions);
    }

    /**
     * With RxJava 1, a CompositeSubscription that has been unsubscribed also unsubscribes anything
     * added to it later. Requests started after this point are therefore cancelled at once.
     */
    public void onStop() {
        subscription.unsubscribe();
    }
}
