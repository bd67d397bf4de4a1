/*
 * Runs the network requests behind post lists: pages of posts, the feed, banners, and like and
 * favorite toggles. Each method shows progress on the caller's callback and builds request
 * parameters with ParamsHelper and addParamSort. It then starts a request through
 * PostingSubscriptions or CategoriesSubscriptions and relays success or failure back, dismissing
 * progress in both cases. Every request's Subscription goes into one CompositeSubscription, which
 * onStop unsubscribes to cancel anything still running.
 */
package com.ralsalin.android.ui.post.base.fragment;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.services.api.BaseStatusApiView;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.utils.GPSTracker;
import com.ralsalin.android.widget.popup.ListSort;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BasePostsListInteractorF extends BaseInteractor implements BasePostsListContractF.Interactor {

    /**
     * context is the application's base context, not an activity. The composite subscription
     * created here is shared by all requests.
     */
    public BasePostsListInteractorF(SskApiServices apiServices) {
        this.apiServices = apiServices;
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getRecentlyPosts(int type, int page, ListSort listSort, BaseStatusApiView<Post> onStatusApiView) {
        onStatusApiView.showProgress();

        Map<String, String> params;
        // Only GET_RECENTLY selects the recent filter. Any other type, GET_CATEGORIES included,
        // gets normal paged parameters; for example, type 102 with page 2 yields the normal query
        // for page 2.
        if (type == GET_RECENTLY) {
            params = ParamsHelper.recentlyFilter(context, page);
        } else {
            params = ParamsHelper.paramsPostsNormal(context, page);
        }
        addParamSort(params, listSort);
        Subscription subscription = new PostingSubscriptions(apiServices).postFilterDistance(params, ParamsHelper.headers(context), new OnApiListener<Post>() {
            @Override
            public void onSuccess(Post responses) {
                // On success the result is delivered before progress is dismissed; the like,
                // banner and favorite calls do it the other way round.
                onStatusApiView.resultSuccess(responses);
                onStatusApiView.dismissProgress();

            }

            @Override
            public void onFailure(NetworkError error) {
                // On failure progress is dismissed first, then the app-level error message is
                // handed to the callback.
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });

        // Kept so onStop can cancel it. In RxJava, a CompositeSubscription that is already
        // unsubscribed unsubscribes anything added later at once, so requests started after onStop
        // are cancelled immediately.
        this.subscription.add(subscription);
    }

    @Override
    public void getPosts(int typeFilter, String id, int page, ListSort listSort, BaseStatusApiView<Post> onStatusApiView) {
        onStatusApiView.showProgress();

        Map<String, String> params;
        // 102 builds category parameters from id and page, 100 builds the recent filter and leaves
        // id unused, and any other value builds the normal query. For example, typeFilter 0 with
        // page 1 gives the normal first page.
        if (typeFilter == GET_CATEGORIES) {
            params = ParamsHelper.paramsCategory(context, id, page);
        } else if (typeFilter == GET_RECENTLY) {
            params = ParamsHelper.recentlyFilter(context, page);
        } else {
            params = ParamsHelper.paramsPostsNormal(context, page);
        }
        addParamSort(params, listSort);
        Subscription subscription = new PostingSubscriptions(apiServices).postFilterDistance(params, ParamsHelper.headers(context), new OnApiListener<Post>() {
            @Override
            public void onSuccess(Post responses) {
                onStatusApiView.resultSuccess(responses);
                onStatusApiView.dismissProgress();

            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });

        this.subscription.add(subscription);
    }

    @Override
    public void getPosts(boolean isUserPost, Category category, @NonNull String countryId, @NonNull String cityId, String search, int page, ListSort filter, BaseStatusApiView<Post> onStatusApiView) {
        onStatusApiView.showProgress();
        Map<String, String> params;
        // category is used only for user posts. Country, city and search go to getFeeds as
        // separate arguments, not into params.
        if (isUserPost) {
            params = ParamsHelper.paramsUserPosts(page, category);
        } else {
            params = ParamsHelper.paramsPostsNormal(context, page);
        }
        addParamSort(params, filter);
        Subscription subscription = new PostingSubscriptions(apiServices).getFeeds(countryId, cityId, search, params, ParamsHelper.headers(context), new OnApiListener<Post>() {
            @Override
            public void onSuccess(Post responses) {
                onStatusApiView.resultSuccess(responses);
                onStatusApiView.dismissProgress();

            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });

        this.subscription.add(subscription);
    }

    @Override
    public void likePost(@NonNull Post post, OnStatusApiView<Like> onStatusApiView) {
        onStatusApiView.showProgress();
        // The action word follows the post's current flag: "like" when isLiked() is true, "unlike"
        // when it is false.
        String likeString = !post.isLiked() ? "unlike" : "like";
        Subscription subscription = new PostingSubscriptions(apiServices).likePost(post.getId(), likeString, new OnApiListener<Like>() {
            @Override
            public void onSuccess(Like responses) {
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(responses);

            }

            @Override
            public void onFailure(NetworkError error) {

                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });

        this.subscription.add(subscription);

    }

    @Override
    public void getBanner(String categoryId, OnStatusApiView<BaseModel> onStatusApiView) {
        onStatusApiView.showProgress();
        // The country comes from the app configuration, not from the caller. HashMap accepts null
        // values, so a null category id is stored as null.
        String countryId = AppConfigHelper.getInstance(context).getCountryId();
        Map<String, String> params = new HashMap<>();
        params.put("country_id", countryId);
        params.put("category_id", categoryId);
        Subscription subscription = new CategoriesSubscriptions(apiServices).getBanners(params, new OnApiListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel responses) {
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(responses);

            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });

        this.subscription.add(subscription);
    }

    @Override
    public void favoritePost(Post post, OnStatusApiView<String> onStatusApiView) {
        onStatusApiView.showProgress();
        // Same mapping as for likes: "favorite" when isFavorite() is true, otherwise "unfavorite".
        String likeString = post.isFavorite() ? "favorite" : "unfavorite";
        Subscription subscription = new PostingSubscriptions(apiServices).favoritePost(post.getId(), likeString, new OnApiListener<String>() {
            @Override
            public void onSuccess(String responses) {
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(responses);

            }

            @Override
            public void onFailure(NetworkError error) {

                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    // Adds price sorting and, when nearest is requested, the current GPS location.
    private Map<String, String> addParamSort(Map<String, String> params, ListSort listSort) {
        // Both additions apply only when Configure.isSSK() is true. That check comes first, so
        // listSort is read only in that case, and a null listSort gets through only when it is
        // false. sort_price is skipped when the key is null or empty.
        if (Configure.isSSK() && !TextUtils.isEmpty(listSort.getKeySort())) {
            params.put("sort_price", listSort.getKeySort());
        }
        if (Configure.isSSK() && listSort.isNearest) {
            // A new tracker is created on each call. With isNearest true, the map gains lat, lon
            // and nearest="true".
            GPSTracker gps = new GPSTracker(context);
            params.put("lat", String.valueOf(gps.latitude));
            params.put("lon", String.valueOf(gps.longitude));
            params.put("nearest", String.valueOf(listSort.isNearest));
        }
        // params is changed in place and the same map is returned; callers ignore the return
        // value.
        return params;
    }

    public void onStop() {
        // Cancels every request added so far and marks the composite as unsubscribed for later
        // additions.
        subscription.unsubscribe();
    }
}
