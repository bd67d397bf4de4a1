/*
 * Builds request parameters and starts the API calls behind a category's detail screen: the
 * category itself, its banners, one page of its posts, and like or favourite toggles. Each method
 * hands a listener to a subscriptions helper, and that listener reports back through the
 * OnStatusApiView passed in. The post, like and favourite calls show progress before the request
 * and hide it on both success and failure.
 */
package com.ralsalin.android.ui.category.newcategorydetails;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.services.api.APIParameter;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.Configure;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs the category, banner, post list, like and favourite calls of the category screen. Every
 * subscription goes into one CompositeSubscription.
 */
public class CategoryDetailInteractor extends BaseInteractor implements CategoryDetailContract.Interactor {

    /**
     * The application's base context is used, not a caller's, so the parameter and header helpers
     * can run without a screen reference.
     */
    public CategoryDetailInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        this.context = RalsalinApp_.getInstance().getBaseContext();
        // Created once for each interactor. Unsubscribing this composite cancels every call that
        // the methods below added, including calls still in flight.
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getCategory(String categoryId, OnStatusApiView<Category> statusView) {
        // The answer's categories are the level-2 children of the category.
        Subscription subscription = new CategoriesSubscriptions(apiServices).getCategory("categories",
                categoryId, new OnApiListener<Category>() {
                    @Override
                    public void onSuccess(Category category) {
                        statusView.resultSuccess(category);
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        // Only the app-level message reaches the view; the rest of the
                        // NetworkError is not passed on.
                        statusView.onFailure(error.getAppErrorMessage());
                    }
                });
        this.subscription.add(subscription);
    }

    @Override
    public void getBanner(String categoryId, OnStatusApiView<BaseModel> statusView) {
        // Example: categoryId "12" sends the country_id saved in the app config together with
        // category_id=12.
        Map<String, String> params = new HashMap<>();
        params.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
        params.put("category_id", categoryId);
        Subscription subscription = new CategoriesSubscriptions(apiServices).getBanners(params, new OnApiListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                statusView.resultSuccess(model);
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void getPosts(Category category, City city, String keySearch, Borough borough,
                         Neighborhood neighborhood, int page, OnStatusApiView<Post> statusView) {
        statusView.showProgress();
        // category must not be null, because its id is read before any check; the id itself may be
        // null or empty.
        String categoryId = category.getId();
        Map<String, String> params;
        // Several level-4 picks already come in the "[1, 2]" form; a single id is wrapped by
        // paramsCategory.
        if (!TextUtils.isEmpty(categoryId) && categoryId.startsWith("[")) {
            params = ParamsHelper.filterPost(context, page);
            params.put(APIParameter.CATEGORY_ID, categoryId);
        } else {
            // Example: id "7" goes to paramsCategory as it is, and a null id becomes the empty
            // string; "[3, 7]" took the branch above and was added under CATEGORY_ID to
            // filterPost's page parameters.
            params = ParamsHelper.paramsCategory(context, categoryId == null ? "" : categoryId, page);
        }
        // A null or empty keyword adds no keyword parameter.
        if (!TextUtils.isEmpty(keySearch)) {
            params.put(APIParameter.KEYWORD, keySearch);
        }
        // As in the other post lists: a neighborhood wins over a borough, and the city goes by
        // name.
        if (Configure.isRE() && neighborhood != null && !TextUtils.isEmpty(neighborhood.getId())) {
            params.put("neighborhood_id", neighborhood.getId());
            // Both values come from the same neighborhood, and borough_id is then left out even
            // when a borough is passed.
            params.put("zip_codes", neighborhood.getZipCodes());
        } else if (Configure.isRE() && borough != null && !TextUtils.isEmpty(borough.getId())) {
            params.put("borough_id", borough.getId());
        }
        // This check does not depend on the neighborhood/borough branch: it tests a different
        // build flag and needs only a city with a non-empty id.
        if (Configure.isSSK() && city != null && !TextUtils.isEmpty(city.getId())) {
            params.put("city", city.getName(context));
        }

        // Sends the built parameters with the shared request headers and reports a single Post
        // object for the requested page.
        Subscription subscription = new PostingSubscriptions(apiServices).postFilterDistance(params,
                ParamsHelper.headers(context), new OnApiListener<Post>() {
                    @Override
                    public void onSuccess(Post post) {
                        // On success the result is delivered before progress is hidden; on failure
                        // progress is hidden first.
                        statusView.resultSuccess(post);
                        statusView.dismissProgress();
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
    public void likePost(@NonNull Post post, OnStatusApiView<Like> statusView) {
        statusView.showProgress();
        // The presenter has already flipped the flag, so it holds the wanted state.
        String action = post.isLiked() ? "like" : "unlike";
        // Sends the action string for the post's id and passes the Like answer on unchanged.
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
        // The post's current favourite flag picks the action: true sends "favorite" and false
        // sends "unfavorite".
        String action = post.isFavorite() ? "favorite" : "unfavorite";
        Subscription subscription = new PostingSubscriptions(apiServices).favoritePost(post.getId(), action, new OnApiListener<String>() {
            @Override
            public void onSuccess(String s) {
                // Progress is hidden before either outcome is reported, in the same order as
                // likePost.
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
