/*
 * Loads everything a post detail screen shows as one merged stream: the post itself, its likes,
 * the first page of comments, the owner's minimods and related posts. It also deletes a comment.
 * Every detail request is keyed by the post's id, and token headers come from inherited helpers.
 * Work is subscribed on the io scheduler and results return on the Android main thread in arrival
 * order, so the listener must tell the models apart by their content.
 */
package com.ralsalin.android.modules.subscription;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnSingleApiListener;
import com.ralsalin.android.services.api.ParamsHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostDetailSubscriptions extends BaseSubscriptions {

    public PostDetailSubscriptions(SskApiServices services) {
        this.services = services;
    }

    @SuppressWarnings("unchecked")
    public Subscription getPostDetails(Post post, final OnSingleApiListener<BaseModel> impPost) {
        // The context is used only to build the headers of the related-posts request.
        Context context = RalsalinApp_.getInstance().getApplicationContext();
        Observable<BaseModel> reqSingle = services.getDetailPost(post.getId(),
                getTokenHeader());
        Observable<BaseModel> reqLikes = services.getListLike(post.getId());
        Observable<BaseModel> reqComments = services.getListCommentsPost(post.getId(),
                getParamsComments());
        Observable<BaseModel> reqMinimods = services.getRelatedPosts(post.getId(),
                ParamsHelper.headers(context), getTokenHeader());

        // Without a known owner id, "q" is sent in its place
        Observable<BaseModel> reqOwners;
        // TextUtils.isEmpty treats a null id the same as an empty one, so either sends the
        // placeholder owner.
        if (post.getUser() == null || TextUtils.isEmpty(post.getUser().getId()))
            reqOwners = services.getMinimodOfOwner("q", getTokenHeader());
        else
            reqOwners = services.getMinimodOfOwner(post.getUser().getId(), getTokenHeader());

        // Each source is subscribed on io separately, so a request that blocks while being
        // subscribed does not hold up the others, which merge subscribes one after another.
        return Observable.merge(reqSingle.subscribeOn(Schedulers.io()),
                reqLikes.subscribeOn(Schedulers.io()),
                reqComments.subscribeOn(Schedulers.io()),
                reqOwners.subscribeOn(Schedulers.io()),
                reqMinimods.subscribeOn(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {
                        impPost.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        impPost.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        impPost.onSuccess(baseModel);
                    }
                });
    }

    /**
     * The comment must be non-null for its id to be read. This request sends getToken() rather
     * than the header map used by the detail requests.
     */
    public Subscription deleteComment(@NonNull Comment comment, final OnApiListener<BaseModel>
            listenerDelete) {
        return services.deleteComment(comment.getId(), getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {
                        listenerDelete.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listenerDelete.onFailure(new NetworkError(e));
                        // The stack trace is printed after the listener has already been told of
                        // the failure.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseModel s) {
                        listenerDelete.onSuccess(s);
                    }
                });
    }

    /**
     * Asks for page 1 with 5 comments in descending order, so the detail screen receives at most
     * five comments.
     */
    private Map<String, String> getParamsComments() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(1));
        params.put("per_page", String.valueOf(5));
        params.put("order", "desc");
        return params;
    }
}
