/*
 * Builds the home screen feed by sending banner, featured-artist, category and distance-filter
 * requests through the inherited services field and passing every result to one listener; it also
 * offers a standalone public category fetch. Login state picks between the header-bearing
 * preferred endpoints and the public ones, and it also decides which paging fields paramsMinimods
 * adds. Requests are subscribed on background schedulers and callbacks arrive on the Android main
 * thread, so listeners may update views directly.
 */
package com.ralsalin.android.modules.subscription;

import android.content.Context;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.APIParameter;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnSingleApiListener;
import com.ralsalin.android.services.api.ParamsHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomeFeedsSubscriptions extends BaseSubscriptions {

    /**
     * Every request method reads this inherited field, so a null service fails only when a request
     * is made.
     */
    public HomeFeedsSubscriptions(SskApiServices services) {
        this.services = services;
    }

    /**
     * Merges four requests, so results reach listener.onSuccess in arrival order, not declaration
     * order. The listener must tell them apart by content. onCompleted fires once, after all four
     * finish. The first error ends the merged stream and cancels the rest.
     */
    @SuppressWarnings("unchecked")
    public Subscription getFeeds(final OnSingleApiListener<BaseModel> listener) {

        // The context is looked up on each call rather than stored, and it serves only to read
        // config, login state and headers.
        Context context = RalsalinApp_.getInstance().getBaseContext();
        Observable reqBanner, reqFeaturedArtists, reqCategories;
        reqBanner = services.getBanner(getBannerQueries(context))
                .subscribeOn(Schedulers.newThread());
        // Login state is read here without a context and read again inside paramsMinimods with
        // one, so both choices agree only if the state does not change between the two reads.
        if (AppUserHelper.getInstance().isLoggedIn()) {
            reqFeaturedArtists = services.getHomeMinimodPreferred(ParamsHelper.headers(context),
                    paramsMinimods(context))
                    .subscribeOn(Schedulers.newThread());
            reqCategories = services.getHomeCategoriesPreferred(ParamsHelper.headers(context),
                    paramsMinimods(context));
        } else {
            reqFeaturedArtists = services
                    .getHomePublicMinimodsPreferred(paramsMinimods(context))
                    .subscribeOn(Schedulers.newThread());
            reqCategories = services
                    .getHomePublicCategoriesPreferred(paramsMinimods(context))
                    .subscribeOn(Schedulers.newThread());
        }

        // The distance-filter request always carries headers, whatever the login state.
        Map<String, String> params = ParamsHelper.featuredArtistFilter(context, 1);
        Observable req = services.postFilterDistanceModel(params,
                ParamsHelper.headers(context))
                .subscribeOn(Schedulers.newThread());
        // Sources that carry their own subscribeOn run on new threads. In the logged-in branch the
        // category request has none, so it is subscribed on the io scheduler set here.
        return Observable.merge(reqCategories, reqFeaturedArtists, req, reqBanner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {
                        listener.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under the Rx contract nothing follows onError, so the listener receives
                        // either onCompleted or onFailure, never both.
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        listener.onSuccess(baseModel);
                    }
                });
    }

    /**
     * Always calls the public category endpoint without headers, whatever the login state, though
     * paramsMinimods still varies its paging fields by login state.
     */
    public Subscription getEmptyCategory(final OnApiListener<BaseModel> listener) {
        Context context = RalsalinApp_.getInstance().getBaseContext();
        Observable<BaseModel> reqCategories = services
                .getHomePublicCategoriesPreferred(paramsMinimods(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseModel>>() {
                    @Override
                    public Observable<? extends BaseModel> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                });
        return reqCategories.subscribe(new Subscriber<BaseModel>() {
            // Completion is not forwarded: the listener sees only onSuccess or onFailure.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(new NetworkError(e));
            }

            @Override
            public void onNext(BaseModel minimodBaseModel) {
                listener.onSuccess(minimodBaseModel);
            }
        });
    }

    /**
     * Yields a one-entry map, and the banner request sends only the configured country.
     */
    private Map<String, String> getBannerQueries(Context context) {
        Map<String, String> queries = new HashMap<>();
        queries.put("country_id",
                AppConfigHelper.getInstance(context).getCountryId());
        return queries;
    }

    /**
     * Builds a new map on each call, and getFeeds calls it twice. Booleans become "true" through
     * String.valueOf. A logged-in user gets three entries; a guest gets six, adding from_sort=1,
     * to_sort=10 and per_page=PER_PAGE_100.
     */
    private Map<String, String> paramsMinimods(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("country_id",
                AppConfigHelper.getInstance(context).getCountryId());
        params.put("no_sub", String.valueOf(true));
        params.put("sort_asc", String.valueOf(true));
        if (!AppUserHelper.getInstance().isLoggedIn(context)) {
            params.put("from_sort", String.valueOf(1));
            params.put("to_sort", String.valueOf(10));
            params.put("per_page", String.valueOf(APIParameter.PER_PAGE_100));
        }
        return params;
    }
}
