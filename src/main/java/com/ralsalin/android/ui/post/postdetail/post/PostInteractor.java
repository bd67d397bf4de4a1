/*
 * Carries out the network calls of the post detail screen. Each method builds a subscription
 * helper over apiServices, starts one request and forwards its outcome to an OnStatusApiView
 * callback. Most methods show progress first, then dismiss it around delivering the result or the
 * error message. Every started Subscription is added to the CompositeSubscription created in the
 * constructor, so they are held together. Toggle actions such as like, favorite and follow pick
 * their action string from the current state of the model passed in.
 */
package com.ralsalin.android.ui.post.postdetail.post;

import android.support.annotation.NonNull;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CommentSubscriptions;
import com.ralsalin.android.modules.subscription.PostDetailSubscriptions;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnSingleApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PostInteractor extends BaseInteractor implements PostContract.Interactor {

    public PostInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        // The context comes from the application singleton and is used to build request headers in
        // getRelatedPosts.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        // Collects the Subscription of every request started by this interactor.
        subscription = new CompositeSubscription();
    }

    @Override
    public void getPost(Post postBase, @NonNull final OnStatusApiView<Post> impPost,
                        final OnStatusApiView<List<User>> impUsers,
                        final OnStatusApiView<List<Comment>> impComments,
                        final OnStatusApiView<List<Category>> impMinimod,
                        final OnStatusApiView<List<Post>> impRelatedPosts) {
        // Only impPost gets progress and error callbacks; the other four callbacks receive results
        // only.
        impPost.showProgress();
        Subscription s = new PostDetailSubscriptions(apiServices)
                .getPostDetails(postBase, new OnSingleApiListener<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // Each BaseModel goes to one callback, chosen by the first non-null field
                        // in the order post, comments, miniModes, users, posts; a model with both
                        // post and comments only reaches impPost, and a model with none of them is
                        // dropped.
                        if (baseModel.post != null) {
                            impPost.resultSuccess(baseModel.post);
                        } else if (baseModel.comments != null) {
                            impComments.resultSuccess(baseModel.comments);
                        } else if (baseModel.miniModes != null) {
                            impMinimod.resultSuccess(baseModel.miniModes);
                        } else if (baseModel.users != null) {
                            impUsers.resultSuccess(baseModel.users);
                        } else if (baseModel.posts != null) {
                            impRelatedPosts.resultSuccess(baseModel.posts);
                        }
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        impPost.onFailure(e.getAppErrorMessage());
                    }


                    @Override
                    public void onCompleted() {
                        // Progress is dismissed only when the stream completes, not in onSuccess.
                        impPost.dismissProgress();
                    }
                });
        subscription.add(s);
    }

    @Override
    public void getRelatedPosts(@NonNull Post postBase, boolean isOwnerPost, int page,
                                @NonNull final OnStatusApiView<BaseModel> impPost) {
        impPost.showProgress();

        // Fetches by post id, with paging parameters from paramsRelated and headers built from the
        // context.
        Subscription s = new PostingSubscriptions(apiServices)
                .getRelatedPosts(postBase.getId(),
                        paramsRelated(isOwnerPost, page),
                        ParamsHelper.headers(context),
                        new OnApiListener<BaseModel>() {
                            @Override
                            public void onSuccess(BaseModel baseModel) {
                                impPost.resultSuccess(baseModel);
                                // Progress is dismissed here and again in onCompleted, so the view
                                // may see dismissProgress more than once for one request.
                                impPost.dismissProgress();
                            }

                            @Override
                            public void onFailure(NetworkError e) {
                                impPost.onFailure(e.getAppErrorMessage());
                                impPost.dismissProgress();
                            }

                            @Override
                            public void onCompleted() {
                                impPost.dismissProgress();
                            }
                        });
        subscription.add(s);
    }

    @Override
    public void likePost(@NonNull Post post, @NonNull final OnStatusApiView<Like> likePost) {
        likePost.showProgress();
        // isLiked true sends "like" and false sends "unlike"; the state is read as passed in, not
        // toggled here.
        String action = post.isLiked() ? "like" : "unlike";
        Subscription s = new PostingSubscriptions(apiServices)
                .likePost(post.getId(), action, new OnApiListener<Like>() {
                    @Override
                    public void onSuccess(Like like) {
                        // Progress is dismissed before the result is delivered, the same order the
                        // other toggle calls use.
                        likePost.dismissProgress();
                        likePost.resultSuccess(like);
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        likePost.dismissProgress();
                        likePost.onFailure(e.getAppErrorMessage());
                    }
                });
        subscription.add(s);
    }

    @Override
    public void contributePost(@NonNull Post post, @NonNull final OnStatusApiView<String> contributePost) {
        contributePost.showProgress();
        Subscription s = new PostingSubscriptions(apiServices)
                .contributePost(post.getId(), new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        contributePost.dismissProgress();
                        contributePost.resultSuccess(response);
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        contributePost.dismissProgress();
                        contributePost.onFailure(e.getAppErrorMessage());
                    }
                });
        subscription.add(s);

    }

    @Override
    public void favoritePost(@NonNull Post post, @NonNull final OnStatusApiView<String> favoritePost) {
        favoritePost.showProgress();
        // isFavorite true sends "favorite" and false sends "unfavorite".
        String action = post.isFavorite() ? "favorite" : "unfavorite";
        Subscription s = new PostingSubscriptions(apiServices)
                .favoritePost(post.getId(), action, new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        favoritePost.dismissProgress();
                        favoritePost.resultSuccess(response);
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        favoritePost.dismissProgress();
                        favoritePost.onFailure(e.getAppErrorMessage());
                    }
                });
        subscription.add(s);

    }

    @Override
    public void getLikedUsers(@NonNull Post post, @NonNull final OnStatusApiView<BaseModel> likedUsers) {
        likedUsers.showProgress();
        // Liked users come back as a whole BaseModel, which is left for the caller to unpack.
        Subscription s = new UserSubscriptions(apiServices)
                .listLike(post.getId(), new OnApiListener<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        likedUsers.dismissProgress();
                        likedUsers.resultSuccess(baseModel);
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        likedUsers.dismissProgress();
                        likedUsers.onFailure(e.getAppErrorMessage());
                    }
                });
        subscription.add(s);

    }

    @Override
    public void followUser(@NonNull Post post, @NonNull final OnStatusApiView<Followed> followUser) {
        // The action follows the post owner's followed state and the target is the owner's id, so
        // post.getUser() must not be null.
        String actionFollow = post.getUser().isFollowed() ? "follow"
                : "unfollow";
        followUser.showProgress();
        Subscription s = new UserSubscriptions(apiServices)
                .followUser(actionFollow, post.getUser().getId(),
                        new OnApiListener<Followed>() {
                            @Override
                            public void onSuccess(Followed followed) {
                                followUser.dismissProgress();
                                followUser.resultSuccess(followed);
                            }

                            @Override
                            public void onFailure(NetworkError e) {
                                followUser.dismissProgress();
                                followUser.onFailure(e.getAppErrorMessage());
                            }
                        });
        subscription.add(s);
    }

    @Override
    public void likeComment(@NonNull Comment comment, OnStatusApiView<Like> likeComment) {
        // No showProgress here, yet both outcomes call dismissProgress; on success the result is
        // delivered before progress is dismissed.
        String actionLike = comment.isLiked() ? "like" : "unlike";

        Subscription s = new CommentSubscriptions(apiServices)
                .likeComment(comment.getId(), actionLike, new OnApiListener<Like>() {
                    @Override
                    public void onSuccess(Like like) {
                        likeComment.resultSuccess(like);
                        likeComment.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        likeComment.dismissProgress();
                        likeComment.onFailure(e.getAppErrorMessage());
                    }
                });
        subscription.add(s);
    }

    @Override
    public void deleteComment(Comment comment, OnStatusApiView<BaseModel> deletingComment) {
        deletingComment.showProgress();
        // The whole Comment is passed to the helper, not just its id.
        Subscription s = new PostDetailSubscriptions(apiServices)
                .deleteComment(comment, new OnApiListener<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        deletingComment.resultSuccess(baseModel);
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        // The error text is read from errorMess directly, not from
                        // getAppErrorMessage as in the other methods.
                        deletingComment.onFailure(e.errorMess);
                    }

                    @Override
                    public void onCompleted() {
                        // Progress is dismissed only in onCompleted; neither onSuccess nor
                        // onFailure dismisses it.
                        deletingComment.dismissProgress();
                    }
                });
        subscription.add(s);

    }

    @Override
    public void getMiniModReservation(String reservedUser, @NonNull OnStatusApiView<Category> reservation) {
        // reservedUser is passed unchanged to getReservation, and the answer arrives as a
        // Category.
        reservation.showProgress();
        Subscription s = new UserSubscriptions(apiServices)
                .getReservation(reservedUser, new OnApiListener<Category>() {
                    @Override
                    public void onSuccess(Category baseModel) {
                        reservation.dismissProgress();
                        reservation.resultSuccess(baseModel);
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        reservation.dismissProgress();
                        reservation.onFailure(e.getAppErrorMessage());

                    }
                });
        subscription.add(s);
    }

    @NonNull
    private Map<String, String> paramsRelated(boolean isOwn, int page) {
        // Example: page 2 for the owner's posts gives page="2", per_page="8", of_owner="true"; the
        // page size is fixed at 8.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(8));
        params.put("of_owner", String.valueOf(isOwn));
        return params;
    }


}
