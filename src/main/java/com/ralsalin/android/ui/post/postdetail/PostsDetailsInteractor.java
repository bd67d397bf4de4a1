/*
 * Runs the post-detail screen's network calls for deleting a post, toggling its sold state and
 * fetching its full details. Each call first shows progress on the given view. It then starts a
 * request through a new PostingSubscriptions built on the shared API services and adds the
 * returned Subscription to the inherited composite, so onStop can cancel every request still in
 * flight. Callbacks dismiss progress and pass either the result or the error's app message to the
 * view.
 */
package com.ralsalin.android.ui.post.postdetail;

import android.support.annotation.NonNull;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PostsDetailsInteractor extends BaseInteractor implements PostsDetailsContract.Interactor {

    /**
     * The composite is stored in the inherited subscription field. Once onStop unsubscribes it,
     * RxJava cancels any Subscription added to it later, so calls made after onStop are cancelled
     * at once.
     */
    public PostsDetailsInteractor(SskApiServices apiServices) {
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void deletePost(@NonNull Post post, @NonNull OnStatusApiView<String> view) {
        view.showProgress();
        // The local name shadows the inherited field, which is why the add below has to go through
        // this.subscription.
        Subscription subscription = new PostingSubscriptions(apiServices).deletePost(post.getId(), new OnApiListener<String>() {
            @Override
            public void onSuccess(String s) {
                // Here progress is dismissed before the result is delivered, the opposite order
                // from getPostDetails.
                view.dismissProgress();
                view.resultSuccess(s);
            }

            @Override
            public void onFailure(NetworkError error) {
                view.dismissProgress();
                view.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void soldPost(@NonNull Post post, @NonNull OnStatusApiView<Post> view) {
        view.showProgress();
        // Toggles the sold state on the server
        String type = post.isSold() ? "unsold" : "sold";
        // Example: a post whose isSold() is false sends "sold"; PostsDetailsPresenter flips its
        // local flag only after onSuccess reaches it.
        Subscription subscription = new PostingSubscriptions(apiServices).soldPost(post.getId(), type, new OnApiListener<Post>() {
            @Override
            public void onSuccess(Post post) {
                view.dismissProgress();
                view.resultSuccess(post);
            }

            @Override
            public void onFailure(NetworkError error) {
                view.dismissProgress();
                view.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void getPostDetails(Post post, OnStatusApiView<Post> view) {
        view.showProgress();
        Subscription subscription = new PostingSubscriptions(apiServices).getPostDetails(post, new OnApiListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // On both paths the result is delivered before dismissProgress.
                // PostsDetailsPresenter builds its UI in dismissProgress and relies on the first
                // post already being replaced by then.
                view.resultSuccess(baseModel.post);
                view.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                view.onFailure(error.getAppErrorMessage());
                view.dismissProgress();
            }
        });
        this.subscription.add(subscription);
    }

    public void onStop() {
        // Cancels every request added so far, so their listeners no longer reach the view.
        subscription.unsubscribe();
    }
}
