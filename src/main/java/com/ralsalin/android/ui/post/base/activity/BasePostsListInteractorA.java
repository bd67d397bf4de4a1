/*
 * Builds and sends the post-list screen's network requests. Each public method except getCities
 * first calls showProgress. It then subscribes through a PostingSubscriptions,
 * CategoriesSubscriptions or UserSubscriptions wrapper and passes either the result or the
 * NetworkError's message back to the caller's OnStatusApiView. Every subscription goes into the
 * one CompositeSubscription created in the constructor, so onStop cancels all in-flight requests
 * together. getPosts assembles a parameter map from the list type, keyword, category, page,
 * location and sort before choosing an endpoint. The category calls share the private params
 * helper.
 */
package com.ralsalin.android.ui.post.base.activity;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppFilterHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.ui.post.base.activity.BasePostsListContractA.Interactor;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.utils.GPSTracker;
import com.ralsalin.android.widget.popup.ListSort;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BasePostsListInteractorA extends BaseInteractor implements BasePostsListContractA.Interactor {

    /**
     * Read once in the constructor and never reassigned in this class.
     */
    protected User loggedUser;

    public BasePostsListInteractorA(SskApiServices sskApiServices) {
        this.apiServices = sskApiServices;
        // Uses the application's base context rather than an activity.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.loggedUser = AppUserHelper.getInstance().getUser(context);
        // All requests from this instance collect here, and onStop cancels them together.
        subscription = new CompositeSubscription();
    }

    @Override
    public void getPosts(int type, String categoryId, int page, City city, Borough borough, Neighborhood neighborhood,
                         String hashTag, ListSort sort, OnStatusApiView<Post> onStatusApiView) {

        // Progress is shown before any parameter is built, and each request path below dismisses
        // it in both callbacks.
        onStatusApiView.showProgress();

        Map<String, String> options;
        // Picks the base parameter map for the list type. The two search types take the saved
        // filter from AppFilterHelper instead of building from page, and an unknown type uses the
        // generic post filter. Every map returned must accept the put calls that follow.
        switch (type) {
            case Interactor.GET_RECENTLY:
                options = ParamsHelper.recentlyFilter(context, page);
                break;

            case Interactor.GET_FEATURE_GALLERY:
                options = ParamsHelper.featureFilter(context, page);
                break;

            case Interactor.GET_CATEGORIES:
                options = ParamsHelper.paramsCategories(context, categoryId, page);
                break;

            case Interactor.GET_SEARCH_FILTER:
                options = AppFilterHelper.getInstance(context).getParams(1);
                break;

            case Interactor.GET_SEARCH_LOCATION:
                options = AppFilterHelper.getInstance(context).getParams(0);
                break;

            case Interactor.GET_FEATURE_ARTIST:
                options = ParamsHelper.featuredArtistFilter(context, page);
                break;

            case Interactor.GET_MY_FEEDS:
                options = ParamsHelper.newly(context, page);
                break;

            default:
                options = ParamsHelper.filterPost(context, page);
                break;

        }

        // Only these four list types send the hash tag as a keyword. For example, type
        // GET_MY_FEEDS with hashTag "art" sends no keyword.
        switch (type) {
            case GET_FEATURE_ARTIST:
            case GET_RECENTLY:
            case GET_FEATURE_GALLERY:
            case GET_CATEGORIES: {
                if (!TextUtils.isEmpty(hashTag)) {
                    options.put("keyword", hashTag);
                }
            }
            break;
        }

        // The category id is sent in bracket form: a category id of "12" gives a
        // category_id of "[12]".
        if (!TextUtils.isEmpty(categoryId)) {
            String[] ids = {categoryId};
            if (!TextUtils.isEmpty(categoryId)) {
                options.put("category_id", Arrays.toString(ids));
            }
        }

        // Written after every helper has run, so this page always wins, including for the search
        // types whose maps came from AppFilterHelper. For example, page 3 is sent as "3".
        options.put("page", String.valueOf(page));

        // In the RE configuration a neighborhood with an id takes precedence: it sends
        // neighborhood_id and zip_codes, and the borough is ignored. borough_id is sent only when
        // there is no usable neighborhood.
        if (Configure.isRE() && neighborhood != null && !TextUtils.isEmpty(neighborhood.getId())) {
            options.put("neighborhood_id", neighborhood.getId());
            options.put("zip_codes", neighborhood.getZipCodes());
        } else if (Configure.isRE() && borough != null && !TextUtils.isEmpty(borough.getId())) {
            options.put("borough_id", borough.getId());
        }

        // In the SSK configuration the city is sent by name, though it is sent only when it also
        // has an id.
        if (Configure.isSSK() && city != null && !TextUtils.isEmpty(city.getId())) {
            options.put("city", city.getName(context));
        }

        // In the SSK configuration sort must not be null, because it is read here without a null
        // check. An empty sort key sends no sort_price.
        if (Configure.isSSK() && !TextUtils.isEmpty(sort.getKeySort())) {
            options.put("sort_price", sort.getKeySort());
        }

        // Nearest sorting adds the GPS tracker's current latitude and longitude along with nearest
        // set to "true".
        if (Configure.isSSK() && sort.isNearest) {
            GPSTracker gpsTracker = new GPSTracker(context);
            options.put("lat", String.valueOf(gpsTracker.latitude));
            options.put("lon", String.valueOf(gpsTracker.longitude));
            options.put("nearest", String.valueOf(sort.isNearest));
        }
        Log.d("========", options.toString());
        // Featured artists and the default branch make the same postFilterDistance call. Only
        // GET_MY_FEEDS goes to subNewlyAdded, which takes the headers before the options.
        if (type == Interactor.GET_FEATURE_ARTIST) {
            // This sends the featured-artist options built above, including the keyword, category,
            // page, location and sort entries.
            Subscription subscription = new PostingSubscriptions(apiServices).postFilterDistance(options, ParamsHelper.headers(context), new OnApiListener<Post>() {
                @Override
                public void onSuccess(Post modelResult) {
                    // On success the result is delivered before progress is dismissed; on failure
                    // the order is reversed.
                    onStatusApiView.resultSuccess(modelResult);
                    onStatusApiView.dismissProgress();
                }

                @Override
                public void onFailure(NetworkError error) {
                    onStatusApiView.dismissProgress();
                    onStatusApiView.onFailure(error.getAppErrorMessage());
                }
            });
            // The local variable shadows the field, so the explicit this. is needed to reach the
            // composite.
            this.subscription.add(subscription);
        } else if (type == Interactor.GET_MY_FEEDS) {

            Subscription subscription = new PostingSubscriptions(apiServices).subNewlyAdded(ParamsHelper.headers(context), options, new OnApiListener<Post>() {
                @Override
                public void onSuccess(Post modelResult) {
                    onStatusApiView.resultSuccess(modelResult);
                    onStatusApiView.dismissProgress();
                }

                @Override
                public void onFailure(NetworkError error) {
                    onStatusApiView.dismissProgress();
                    onStatusApiView.onFailure(error.getAppErrorMessage());
                }
            });
            this.subscription.add(subscription);

        } else {
            Subscription subscription = new PostingSubscriptions(apiServices).postFilterDistance(options, ParamsHelper.headers(context), new OnApiListener<Post>() {
                @Override
                public void onSuccess(Post modelResult) {
                    onStatusApiView.resultSuccess(modelResult);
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
    }

    @Override
    public void getPostsHashTags(HashTag hashTag, int page, OnStatusApiView<Post> onStatusApiView) {
        onStatusApiView.showProgress();
        Subscription subscription = new PostingSubscriptions(apiServices).getPostsHashTag(ParamsHelper.getPostHashTags(context, hashTag, page), new OnApiListener<Post>() {
            @Override
            public void onSuccess(Post modelResult) {
                onStatusApiView.resultSuccess(modelResult);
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
        // The post's current flag is sent as the requested state: isLiked true sends "like" and
        // false sends "unlike". The caller must therefore set the flag to the wanted state before
        // calling.
        String keyLike = !post.isLiked() ? "unlike" : "like";
        Subscription subscription = new PostingSubscriptions(apiServices).likePost(post.getId(), keyLike, new OnApiListener<Like>() {
            @Override
            public void onSuccess(Like like) {
                // Unlike getPosts, this method dismisses progress before delivering the result.
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(like);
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
    public void getCategories(OnStatusApiView<Category> onStatusApiView) {
        onStatusApiView.showProgress();
        // Categories, sub-categories and minimods all use one endpoint call. They differ only in
        // the type string and in whether params carries a category_id.
        Subscription subscription = new CategoriesSubscriptions(apiServices).getCategoriesMiniMods(ParamsHelper.headers(context),
                "categories", params(""), new OnApiListener<Category>() {
                    @Override
                    public void onSuccess(Category category) {
                        onStatusApiView.dismissProgress();
                        onStatusApiView.resultSuccess(category);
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
    public void getSubCategories(String id, OnStatusApiView<Category> onStatusApiView) {
        onStatusApiView.showProgress();
        // params(id) adds category_id only for a non-empty id, so an empty id fetches the same
        // top-level list as getCategories.
        Subscription subscription = new CategoriesSubscriptions(apiServices).getCategoriesMiniMods(ParamsHelper.headers(context),
                "categories", params(id), new OnApiListener<Category>() {
                    @Override
                    public void onSuccess(Category category) {
                        onStatusApiView.dismissProgress();
                        onStatusApiView.resultSuccess(category);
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
    public void getMinimods(OnStatusApiView<Category> onStatusApiView) {
        onStatusApiView.showProgress();
        Subscription subscription = new CategoriesSubscriptions(apiServices).getCategoriesMiniMods(ParamsHelper.headers(context),
                "minimods", params(""), new OnApiListener<Category>() {
                    @Override
                    public void onSuccess(Category category) {
                        onStatusApiView.dismissProgress();
                        onStatusApiView.resultSuccess(category);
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
    public void getCities(OnStatusApiView<City> onStatusApiView) {
        // Uses the IP-based country id, whereas params uses getCountryId. The value must not be
        // null, since equals is called on it.
        String countryId = AppConfigHelper.getInstance(context).getCountryIdIp();
        // A stored "0" is replaced by the fixed id "233" before the request.
        countryId = countryId.equals("0") ? "233" : countryId;
        // This method makes no showProgress or dismissProgress calls, so the view receives only
        // the result or the error message.
        Subscription subscription = new UserSubscriptions(apiServices).getStates(countryId, new OnApiListener<City>() {
            @Override
            public void onSuccess(City city) {
                onStatusApiView.resultSuccess(city);
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void favoritePost(Post post, OnStatusApiView<String> onStatusApiView) {
        onStatusApiView.showProgress();
        // As in likePost, the flag gives the requested state: isFavorite true sends "favorite" and
        // false sends "unfavorite".
        String keyLike = post.isFavorite() ? "favorite" : "unfavorite";
        Subscription subscription = new PostingSubscriptions(apiServices).favoritePost(post.getId(), keyLike, new OnApiListener<String>() {
            @Override
            public void onSuccess(String javaResult) {
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(javaResult);
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);

    }

    /**
     * Cancels every request added so far. An unsubscribed RxJava 1 composite also unsubscribes
     * anything added later, so requests made on this instance afterwards are cancelled as soon as
     * they are added.
     */
    public void onStop() {
        subscription.unsubscribe();
    }

    /**
     * Builds the category query: country_id is always included, and category_id only when id is
     * non-empty. For example, params("") gives just country_id, while params("7") adds a
     * category_id of "7" without the brackets that getPosts uses.
     */
    private Map<String, String> params(String id) {
        Map<String, String> options = new HashMap<>();
        options.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
        if (!TextUtils.isEmpty(id)) {
            options.put("category_id", id);
        }
        return options;
    }
}
