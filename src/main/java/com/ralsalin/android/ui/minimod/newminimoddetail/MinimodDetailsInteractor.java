/*
 * Loads and changes a minimod category's data for the details screen by turning each call into one
 * request through a newly built CategoriesSubscriptions on the shared apiServices. Each request's
 * Subscription goes into one CompositeSubscription created in the constructor. Each method reports
 * back through the OnStatusApiView it is given: resultSuccess with the response, or onFailure with
 * the NetworkError's app error message. The detail, banner, follow and update calls show progress
 * first and dismiss it in both callbacks. The member and minimod-detail calls never touch
 * progress. Country id is read from AppConfigHelper when a request is built.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The type Minimod details interactor.
 */
public class MinimodDetailsInteractor extends BaseInteractor implements MinimodDetailsContract.Interactor {

    /**
     * Context comes from the application singleton's base context, not from a screen. The
     * composite must exist before any request method runs, because each of them adds its
     * Subscription to it.
     */
    public MinimodDetailsInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        context = RalsalinApp_.getInstance().getBaseContext();
        subscription = new CompositeSubscription();
    }

    @Override
    public void getCategoryDetail(String categoryId, final OnStatusApiView<Category> statusView) {
        // Progress is shown before the request starts, and both callbacks dismiss it before
        // reporting. This means the view leaves its loading state on success and on failure alike.
        statusView.showProgress();
        // The category type is fixed to "minimods", and only the id varies. The local variable
        // shadows the inherited field, which is why the add below needs "this.".
        Subscription subscription = new CategoriesSubscriptions(apiServices).getCategory("minimods",
                categoryId, new OnApiListener<Category>() {
                    @Override
                    public void onSuccess(Category detail) {
                        statusView.dismissProgress();
                        statusView.resultSuccess(detail);
                    }

                    @Override
                    public void onFailure(NetworkError e) {
                        statusView.dismissProgress();
                        statusView.onFailure(e.getAppErrorMessage());
                    }
                });
        this.subscription.add(subscription);
    }

    @Override
    public void getBanner(String categoryId, final OnStatusApiView<BaseModel> onStatusApiView) {
        onStatusApiView.showProgress();
        // The country id is looked up at call time. A country change between two banner requests
        // is therefore reflected in the second one.
        String countryId = AppConfigHelper.getInstance(context).getCountryId();
        // The query carries two keys: country_id from app config and category_id from the caller.
        Map<String, String> map = new HashMap<>();
        map.put("country_id", countryId);
        map.put("category_id", categoryId);
        Subscription subscription = new CategoriesSubscriptions(apiServices).getBanners(map, new OnApiListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(model);
            }

            @Override
            public void onFailure(NetworkError e) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(e.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void getMiniModMembers(MiniModReservation miniModReservation, final OnStatusApiView<Member> memberOnStatusApiView) {
        // The request uses the reservation's id, so the reservation must already hold loaded data.
        // The presenter calls this only after details arrive, or when the user asks for members.
        // No progress callbacks are made here, so the caller only ever sees resultSuccess or
        // onFailure.
        Subscription subscription = new CategoriesSubscriptions(apiServices).joinMinimodMembers(miniModReservation.getId(), new OnApiListener<Member>() {
            @Override
            public void onSuccess(Member member) {
                memberOnStatusApiView.resultSuccess(member);
            }

            @Override
            public void onFailure(NetworkError e) {
                memberOnStatusApiView.onFailure(e.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void getMiniModeDetails(String categoryId, final OnStatusApiView<MiniModReservation> apiView) {
        // Like the member call, this gives no progress callbacks. A view's showProgress or
        // dismissProgress overrides are never reached through this method.
        Subscription subscription = new CategoriesSubscriptions(apiServices).getDetailsMinimod(categoryId, new OnApiListener<MiniModReservation>() {
            @Override
            public void onSuccess(MiniModReservation miniModReservation) {
                apiView.resultSuccess(miniModReservation);
            }

            @Override
            public void onFailure(NetworkError e) {
                apiView.onFailure(e.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void followMinimod(MiniModReservation miniModReservation, final OnStatusApiView<String> onStatusApiView) {
        onStatusApiView.showProgress();
        // The action is read from the state the presenter has already toggled before calling. For
        // example, a reservation that was unfollowed becomes followed first, isFollowed() is then
        // true, and "follow" is sent.
        final String action = !miniModReservation.isFollowed() ? "unfollow" : "follow";
        Subscription subscription = new CategoriesSubscriptions(apiServices).followMinimod(miniModReservation.getId(), action, new OnApiListener<String>() {
            @Override
            public void onSuccess(String s) {
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(s);
            }

            @Override
            public void onFailure(NetworkError e) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(e.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }


    @Override
    public void updateMinimod(String categoryId, final OnStatusApiView<User> statusApiView) {
        statusApiView.showProgress();
        // The request body comes from getParams, so the server receives the category id under the
        // "minimods" key together with the current country.
        Subscription subscription = new CategoriesSubscriptions(apiServices).updateMiniModes(getParams(categoryId), new OnApiListener<User>() {
            @Override
            public void onSuccess(User user) {
                statusApiView.dismissProgress();
                statusApiView.resultSuccess(user);
            }

            @Override
            public void onFailure(NetworkError e) {
                statusApiView.dismissProgress();
                statusApiView.onFailure(e.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    /**
     * The map is built fresh per call with two entries, so no state carries over between update
     * requests.
     */
    private Map<String, String> getParams(String categoryId) {
        Map<String, String> map = new HashMap<>();
        map.put("minimods", categoryId);
        map.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
        return map;
    }
}
