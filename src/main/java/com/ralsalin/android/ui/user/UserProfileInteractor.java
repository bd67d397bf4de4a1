/*
 * Loads a user's profile data, follows or unfollows them, blocks or unblocks them, fetches their
 * categories and reservation, and records QR scans, all over the app API. Each method builds a
 * request through UserSubscriptions or CategoriesSubscriptions and adds the returned Subscription
 * to one shared CompositeSubscription, so onStop can cancel all in-flight work at once. Results go
 * back through the caller's OnStatusApiView: showProgress first, then dismissProgress paired with
 * either resultSuccess or onFailure, which gets the NetworkError's app message. scanQr is the
 * exception: it reports nothing back.
 */
package com.ralsalin.android.ui.user;

import android.text.TextUtils;
import android.util.Log;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Block;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UserProfileInteractor extends BaseInteractor implements UserProfileContract.Interactor {

    private User loggedUser;

    /**
     * Reads the application context and the stored user once here; context, subscription and
     * apiServices are fields inherited from BaseInteractor that every request method relies on.
     */
    public UserProfileInteractor(SskApiServices apiServices) {
        context = RalsalinApp_.getInstance().getBaseContext();
        loggedUser = AppUserHelper.getInstance().getUser(context);
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getUser(User user, final OnStatusApiView<User> statusApiView) {
        statusApiView.showProgress();
        // Read on each call: this interactor lives as long as the app, across sign-out and sign-in.
        loggedUser = AppUserHelper.getInstance().getUser(context);
        // The token goes into the query only when present, so a signed-out viewer sends an empty
        // parameter map and the profile is requested anonymously.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(loggedUser.getApiToken())) {
            params.put("token", loggedUser.getApiToken());
        }
        Subscription send = new UserSubscriptions(apiServices).userInfo(user.getId(), params, new OnApiListener<User>() {
            @Override
            public void onSuccess(User result) {
                statusApiView.dismissProgress();
                statusApiView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusApiView.dismissProgress();
                statusApiView.onFailure(networkError.getAppErrorMessage());
            }
        });
        subscription.add(send);
    }

    @Override
    public void followUser(User user, final OnStatusApiView<Followed> statusView) {
        // The flag is read as the desired new state, because the presenter flips isFollowed before
        // calling; a user shown as not followed is set to true, so "follow" is sent.
        String method = user.isFollowed() ? "follow" : "unfollow";
        statusView.showProgress();
        Subscription send = new UserSubscriptions(apiServices).followUser(method, user.getId(), new OnApiListener<Followed>() {
            @Override
            public void onSuccess(Followed result) {
                statusView.dismissProgress();
                statusView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusView.dismissProgress();
                statusView.onFailure(networkError.getAppErrorMessage());
            }
        });
        subscription.add(send);
    }

    @Override
    public void getCategoriesOfUser(String userId, final OnStatusApiView<Category> statusApiView) {
        statusApiView.showProgress();
        Subscription send = new CategoriesSubscriptions(apiServices).getCategories(userId, new OnApiListener<Category>() {
            @Override
            public void onSuccess(Category result) {
                // Unlike the other methods, the result is delivered before the progress is
                // dismissed.
                statusApiView.resultSuccess(result);
                statusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusApiView.dismissProgress();
                statusApiView.onFailure(networkError.getAppErrorMessage());
            }
        });
        subscription.add(send);
    }

    @Override
    public void scanQr(String userId) {
        // Runs only with a stored token; otherwise no request is made and the caller is not told.
        if (!TextUtils.isEmpty(AppUserHelper.getInstance().getToken(context))) {
            Subscription sub = new CategoriesSubscriptions(apiServices).scanQr(userId, new OnApiListener<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.i("ScanQr", "ScanQr OK");
                }

                // Failures are dropped and success is only logged, as the caller passes no status
                // view.
                @Override
                public void onFailure(NetworkError networkError) {
                }
            });
            subscription.add(sub);
        }
    }

    @Override
    public void getMiniModReservation(String userId, final OnStatusApiView<Category> statusView) {
        statusView.showProgress();
        Subscription sub = new UserSubscriptions(apiServices).getReservation(userId, new OnApiListener<Category>() {
            @Override
            public void onSuccess(Category result) {
                statusView.dismissProgress();
                statusView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusView.dismissProgress();
                statusView.onFailure(networkError.getAppErrorMessage());
            }
        });
        subscription.add(sub);
    }

    @Override
    public void blockUser(User user, Block block, String reason, final OnStatusApiView<BaseModel> statusView) {
        statusView.showProgress();
        AppUserHelper.getInstance().getToken(context);

        // One listener serves all three branches, including the nested unblock call, so the view
        // sees a single progress/result sequence whatever path is taken.
        OnApiListener<BaseModel> listener = new OnApiListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel result) {
                statusView.dismissProgress();
                statusView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusView.dismissProgress();
                statusView.onFailure(networkError.getAppErrorMessage());
            }
        };
        Subscription sub;
        // Unblocking needs the Block id: the one from an earlier block response, else the one of
        // this user in the blocked-users list. If the list has none, nothing is left to unblock
        // and the list's answer is reported as success.
        if (user.isBlocked() && null != block) {
            sub = new UserSubscriptions(apiServices).unblockUser(block.getId(), listener);
        } else if (user.isBlocked()) {
            sub = new UserSubscriptions(apiServices).getBlockUsers(new OnApiListener<BaseModel>() {
                @Override
                public void onSuccess(BaseModel result) {
                    // Scans the blocked list for an entry whose blocked user has this user's id;
                    // the first match is unblocked by its Block id.
                    for (Block blocked : result.blocks) {
                        if (user.getId().equals(blocked.getBlockUser().getId())) {
                            // Added to the same composite so onStop also cancels this second
                            // request; the return stops the list response from also being reported
                            // as a success.
                            subscription.add(new UserSubscriptions(apiServices).unblockUser(blocked.getId(), listener));
                            return;
                        }
                    }
                    listener.onSuccess(result);
                }

                @Override
                public void onFailure(NetworkError networkError) {
                    listener.onFailure(networkError);
                }
            });
        } else {
            // Not blocked: sends a block with the reason; the unblock paths above ignore the
            // reason.
            sub = new UserSubscriptions(apiServices).blockUser(user.getId(), reason, listener);
        }
        subscription.add(sub);
    }

    private Map<String, String> getParams(String query) {
        Map<String, String> params = new HashMap<>();
        params.put("minimods", query);
        params.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
        return params;
    }

    @Override
    public void onStop() {
        // Cancels every request started by this interactor; clear, not unsubscribe, as this
        // interactor lives as long as the app and serves the next profile screen too.
        subscription.clear();
    }
}
