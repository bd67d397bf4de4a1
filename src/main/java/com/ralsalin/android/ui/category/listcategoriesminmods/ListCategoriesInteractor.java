/*
 * Sends the category and minimod network requests through CategoriesSubscriptions and reports
 * their outcome to an OnStatusApiView. Each request shows progress first, and both the success and
 * the failure callbacks dismiss it before passing on the result or the error message. Every
 * request's Subscription is added to the one shared CompositeSubscription. For list requests the
 * flags choose the endpoint, and every query carries the same parameters, built by params.
 */
package com.ralsalin.android.ui.category.listcategoriesminmods;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 *The type ListCategoriesInteractor.
 */
public class ListCategoriesInteractor extends BaseInteractor implements ListCategoriesContract.Interactor {

    /**
     * Instantiates a new list categories interactor.
     *
     * @param apiServices the api services
     */
    public ListCategoriesInteractor(SskApiServices apiServices) {
        // The application base context is used for the request headers and for reading the country
        // id.
        context = RalsalinApp_.getInstance().getBaseContext();
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void followMinimod(Category category, OnStatusApiView<String> apiView) {
        // Progress is shown before the request starts and is dismissed on both the success and the
        // failure path.
        apiView.showProgress();
        String statusFollow = !category.isFollowed() ? "unfollow" : "follow";
        Subscription _sub = new CategoriesSubscriptions(apiServices)
                .followMinimod(category.getId(), statusFollow, new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String object) {
                        apiView.dismissProgress();
                        apiView.resultSuccess(object);
                    }

                    @Override
                    public void onFailure(NetworkError appError) {
                        apiView.dismissProgress();
                        apiView.onFailure(appError.getAppErrorMessage());
                    }
                });
        // Added to the shared composite so this request is kept with the others this interactor
        // has started.
        subscription.add(_sub);
    }

    /**
     * keyword must not be null, since it is trimmed before any request is built.
     */
    @Override
    public void getMiniModes(int page, String keyword, boolean isMinimods, boolean isMyCategory, boolean isPreadded, final OnStatusApiView<Category> apiView) {
        apiView.showProgress();
        OnApiListener<Category> apiListener = new OnApiListener<Category>() {
            @Override
            public void onSuccess(Category response) {
                apiView.dismissProgress();
                apiView.resultSuccess(response);
            }

            @Override
            public void onFailure(NetworkError appError) {
                apiView.dismissProgress();
                apiView.onFailure(appError.getAppErrorMessage());
            }
        };
        // My categories use the authenticated preferred endpoint with headers, and the type string
        // depends on isMinimods; otherwise minimods and public categories each use their own
        // endpoint without headers. For example, isMyCategory false with isMinimods true calls
        // getMinimodsPreferred.
        Subscription _sub =  isMyCategory
                ? new CategoriesSubscriptions(apiServices).getCategoriesPreferred(ParamsHelper.headers(context), isMinimods ? "preferred_minimods" : "preferred_categories", params(keyword.trim(), page), apiListener)
                : (isMinimods
                    ? new CategoriesSubscriptions(apiServices).getMinimodsPreferred(params(keyword.trim(), page), apiListener)
                    : new CategoriesSubscriptions(apiServices).getPublicCategoriesPreferred1(params(keyword.trim(), page), apiListener)
        );
        subscription.add(_sub);
    }

    /**
     * Builds the query for one page of 30 items sorted ascending, limited to the configured
     * country; for page 2 and keyword "art" it holds page "2", per_page "30", keyword "art",
     * sort_asc "true" and no_sub "true".
     */
    private Map<String, String> params(String keyword, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
        params.put("no_sub", String.valueOf(true));
        params.put("keyword", keyword.trim());
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(30));
        params.put("sort_asc", String.valueOf(true));
        return params;
    }

}
