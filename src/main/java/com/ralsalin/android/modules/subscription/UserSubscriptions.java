/*
 * Wraps the calls of an SskApiServices into Rx subscriptions for screens that deal with the
 * logged-in user and other users. Every method but getCountries hands the service's observable and
 * the caller's listener to the inherited request helper. getCountries subscribes itself, moving
 * the work to the io scheduler and the callbacks to the main thread. The user id and the country
 * id are read from the app-wide helpers, through the application instance's base context, at the
 * moment each method is called. A change of login or of country therefore takes effect on the next
 * request. Each method returns the Subscription so the caller can keep it and unsubscribe.
 */
package com.ralsalin.android.modules.subscription;

import android.content.Context;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.Country;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.Introduction;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Notification;
import com.ralsalin.android.dto.Rating;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.dto.UpdateVersion;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnSingleApiListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Builds the Rx subscriptions for the user requests: places, introductions, versions, profiles,
 * follows, blocks, ratings, notifications, badges, contacts and sign-out.
 */
public class UserSubscriptions extends BaseSubscriptions {

    /**
     * Stores the service in the services field inherited from BaseSubscriptions; every request
     * method dereferences it, so it must not be null.
     */
    public UserSubscriptions(SskApiServices services) {
        this.services = services;
    }

    /**
     * Uses the application instance's base context, so these lookups need no Activity.
     */
    private Context getContext() {
        return RalsalinApp_.getInstance().getBaseContext();
    }

    /**
     * The logged-in user's id, the first path segment of the users/{id}/... requests.
     */
    private String getUserId() {
        // Read afresh on each call, so it reflects whoever is logged in when a request is built.
        return AppUserHelper.getInstance().getUserId(getContext());
    }

    /**
     * Reports to a single-result listener, which hears onSuccess and onCompleted; failures reach
     * its onFailure, which it may leave empty.
     */
    public Subscription getCountries(final OnSingleApiListener<Country> listener) {
        // Subscribes on the io scheduler and observes on the main thread, so the listener's
        // callbacks run on the UI thread.
        return services.getCountries()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Country>>() {
                    @Override
                    public Observable<? extends Country> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Country>() {
                    @Override
                    public void onCompleted() {
                        listener.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Wraps the raw throwable in NetworkError before the listener sees it;
                        // after an error Rx ends the stream, so onCompleted is not called as well.
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Country country) {
                        // Called once per item the observable emits, each before onCompleted.
                        listener.onSuccess(country);
                    }
                });
    }

    public Subscription getStates(String countryId, final OnApiListener<City> listener) {
        return request(services.getStates(countryId), listener);
    }

    /**
     * Introductions of the country the app is set to.
     */
    public Subscription getIntroduction(final OnApiListener<Introduction> listener) {
        // The country id is taken from the app config at call time, so after the country changes,
        // calling again fetches the new country's introductions.
        return request(services.getIntroductions(AppConfigHelper.getInstance(getContext()).getCountryId()), listener);
    }

    public Subscription updateVersion(String device, String version, final OnApiListener<UpdateVersion> listener) {
        return request(services.updateVersion(device, version), listener);
    }

    /**
     * headers carries the token when the viewer is logged in.
     */
    public Subscription userInfo(String userId, Map<String, String> headers, final OnApiListener<User> listener) {
        // userId may be any profile, not only the logged-in user's; no stored token is added here,
        // only the given headers.
        return request(services.getUserInfo(userId, headers), listener);
    }

    /**
     * Searches users by name.
     */
    public Subscription getUsers(Map<String, String> params, final OnApiListener<BaseModel> listener) {
        return request(services.getUsers(params), listener);
    }

    public Subscription getInvitationUsers(String search, final OnApiListener<User> listener) {
        // Uses the service overload that takes a single search string rather than the parameter
        // map that getUsers sends.
        return request(services.getUsers(search), listener);
    }

    /**
     * type is list_contacts or list_fans of the logged-in user.
     */
    public Subscription getUsersFansContacts(String type, Map<String, String> params, final OnApiListener<BaseModel> listener) {
        // The logged-in user's id and token are added here; type and the caller's params pass
        // through unchanged.
        return request(services.getUsersFansContacts(getUserId(), type, getToken(), params), listener);
    }

    /**
     * phoneNumbers is the list of the address book's numbers in one string.
     */
    public Subscription getSyncContactUsers(String phoneNumbers, final OnApiListener<BaseModel> listener) {
        return request(services.getSyncContactUsers(getUserId(), getToken(), phoneNumbers), listener);
    }

    /**
     * The users the logged-in user can share with in the app.
     */
    public Subscription getFollowers(final OnApiListener<User> listener) {
        // No user id is passed, only the stored token.
        return request(services.getUsersFollowing(getToken()), listener);
    }

    /**
     * action is follow or unfollow.
     */
    public Subscription followUser(String action, String userId, final OnApiListener<Followed> listener) {
        // The service takes userId before action, the reverse of this method's parameters; keep
        // that order when editing either side.
        return request(services.followingUser(userId, action, getToken()), listener);
    }

    /**
     * follow is followers or following of the given user.
     */
    public Subscription getFollowUsers(String userId, String follow, final OnApiListener<User> listener) {
        // Passes getTokenHeader() where most methods here pass getToken(); getFollowerMinimod does
        // the same.
        return request(services.getFollowing(userId, follow, getTokenHeader()), listener);
    }

    public Subscription getFollowerMinimod(String minimodId, final OnApiListener<User> listener) {
        return request(services.getFollowerMinimod(minimodId, getTokenHeader()), listener);
    }

    /**
     * The users who liked the given user's posts.
     */
    public Subscription getLikedUsers(String userId, final OnApiListener<User> listener) {
        return request(services.getLikedUsers(userId), listener);
    }

    public Subscription getUserLikeMinimod(String minimodId, final OnApiListener<User> listener) {
        // Like getLikedUsers and getUserSharedMinimod, this sends no token, only the id.
        return request(services.getUserLikeMinimod(minimodId), listener);
    }

    public Subscription getUserSharedMinimod(String minimodId, final OnApiListener<User> listener) {
        return request(services.getUserSharedMinimod(minimodId), listener);
    }

    public Subscription getMoments(Map<String, String> params, final OnApiListener<MiniModReservation> listener) {
        // The token comes first and the caller's filter map second.
        return request(services.getMoment(getToken(), params), listener);
    }

    /**
     * The minimod reservation settings of the given user.
     */
    public Subscription getReservation(String userId, final OnApiListener<Category> listener) {
        // userId may be any user; the logged-in user's token is sent with it.
        return request(services.getReservation(userId, getToken()), listener);
    }

    public Subscription listLike(String postId, final OnApiListener<BaseModel> listener) {
        return request(services.getListLike(postId), listener);
    }

    public Subscription blockUser(String userId, String reason, final OnApiListener<BaseModel> listener) {
        return request(services.blockUser(getToken(), userId, reason), listener);
    }

    public Subscription getBlockUsers(final OnApiListener<BaseModel> listener) {
        return request(services.getBlockedUsers(getToken()), listener);
    }

    public Subscription unblockUser(String blockId, final OnApiListener<BaseModel> listener) {
        return request(services.unblockUser(getToken(), blockId), listener);
    }

    public Subscription rateUser(String userId, String point, String content, final OnApiListener<User> listener) {
        // point and content are both strings; the service receives userId, token, point and
        // content in that order.
        return request(services.rateUser(userId, getToken(), point, content), listener);
    }

    public Subscription getRatedUser(String userId, final OnApiListener<Rating> listener) {
        return request(services.getRatedUsers(userId, getToken()), listener);
    }

    public Subscription updateSettings(String userId, Map<String, String> params, final OnApiListener<User> listener) {
        return request(services.updateSettings(userId, getToken(), params), listener);
    }

    public Subscription getNotifications(Map<String, String> params, final OnApiListener<Notification> listener) {
        // Here params precede the token, unlike markNotifications and deleteNotifications, which
        // take the token first.
        return request(services.getNotifications(params, getToken()), listener);
    }

    /**
     * unread is "true" or "false".
     */
    public Subscription readNotification(String notificationId, String unread, final OnApiListener<Notification> listener) {
        // Goes to the service's unreadNotification with unread forwarded as given, so the same
        // call can mark a notification read or unread.
        return request(services.unreadNotification(notificationId, unread, getToken()), listener);
    }

    public Subscription markNotifications(Map<String, String> params, final OnApiListener<String> listener) {
        return request(services.markNotifications(getToken(), params), listener);
    }

    public Subscription deleteNotifications(Map<String, String> params, final OnApiListener<String> listener) {
        return request(services.deleteNotifications(getToken(), params), listener);
    }

    /**
     * Sets the named badge count (unread_activity, unread_invitation...) back to zero.
     */
    public Subscription resetBadge(String badge, final OnApiListener<Unread> listener) {
        // A fresh single-entry map on each call; for example, badge unread_invitation gives
        // {type=unread_invitation}.
        Map<String, String> params = new HashMap<>();
        params.put("type", badge);
        return request(services.getResetBadge(getToken(), params), listener);
    }

    public Subscription onSignOut(final OnApiListener<String> listener) {
        return request(services.signOut(getToken()), listener);
    }

    /**
     * Unread counts of the logged-in user (messages, activity, invitations).
     */
    public Subscription getUnread(final OnApiListener<Unread> listener) {
        return request(services.getUnread(getToken()), listener);
    }

    /**
     * Saves the given profile fields (full_name, state_id, phone_number...) of the user.
     */
    public Subscription updateProfile(String userId, String token, Map<String, String> params, final OnApiListener<User> listener) {
        // Uses the token passed in, not the stored one from getToken().
        return request(services.updateProfile(userId, token, params), listener);
    }

    /**
     * Uploads the image file at path as the user's avatar, in the part named avatar.
     */
    public Subscription updateUserPhoto(String token, String userId, String path, final OnApiListener<User> listener) {
        // The path is not checked here; OkHttp reads the file when the request body is written, so
        // a missing file fails when the request is sent, not in this method.
        File file = new File(path);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("avatar", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // The token comes before the user id in this service call, the reverse of the order
        // updateProfile uses.
        return request(services.updateUserPhoto(token, userId, photo), listener);
    }
}
