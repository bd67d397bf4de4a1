/*
 * Each method forwards its arguments to one SskApiServices call and passes the resulting
 * Observable to the inherited request(), which subscribes on io, delivers on the main thread and
 * reports to the listener. The returned Subscription is the caller's to unsubscribe. Authenticated
 * calls read the token through getToken() at the moment they run. signIn, signUp, postForgot,
 * resetPassword, getLanding and signInPhone send no session token.
 */
package com.ralsalin.android.modules.subscription;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Landing;
import com.ralsalin.android.dto.MessageEvent;
import com.ralsalin.android.dto.Reason;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.OnApiListener;

import java.util.Map;

import rx.Subscription;

/**
 * Builds the Rx subscriptions for the sign-in, sign-up, password, social link and report
 * requests.
 */
public class AuthSubscriptions extends BaseSubscriptions {

    /**
     * Fills the inherited field that every method here dereferences, so passing null would make
     * each request throw.
     */
    public AuthSubscriptions(SskApiServices services) {
        this.services = services;
    }

    /**
     * type picks the sign-in endpoint under users/ (for example sign_in).
     */
    public Subscription signIn(String type, Map<String, String> params, final OnApiListener<User> listener) {
        // No token argument is passed; the signed-in User arrives through listener.onSuccess.
        return request(services.signIn(type, params), listener);
    }

    public Subscription signUp(Map<String, String> params, final OnApiListener<User> listener) {
        return request(services.signUp(params), listener);
    }

    /**
     * Only the e-mail is sent, with no session token.
     */
    public Subscription postForgot(String email, final OnApiListener<BaseModel> listener) {
        return request(services.postForgot(email), listener);
    }

    /**
     * resetToken is passed as given and is separate from the session token returned by getToken().
     */
    public Subscription resetPassword(String resetToken, String password, final OnApiListener<BaseModel> listener) {
        return request(services.resetPassword(resetToken, password), listener);
    }

    /**
     * The token is read when this runs, so a logout just before sends whatever getToken() then
     * returns, which may be null or empty.
     */
    public Subscription onChangePassword(String userId, Map<String, String> params, final OnApiListener<String> listener) {
        return request(services.changePassword(userId, getToken(), params), listener);
    }

    /**
     * type is connect_facebook or connect_wechat.
     */
    public Subscription connectSocial(String type, Map<String, String> params, final OnApiListener<User> listener) {
        // type picks the service endpoint and params carries the social account data, sent with
        // the current token.
        return request(services.connectSocial(type, getToken(), params), listener);
    }

    public Subscription unLinkSocial(String social, final OnApiListener<User> listener) {
        return request(services.unLinkSocial(getToken(), social), listener);
    }

    /**
     * Sent without a token, so it works while logged out.
     */
    public Subscription getLanding(String countryId, final OnApiListener<Landing> listener) {
        return request(services.getLandings(countryId), listener);
    }

    /**
     * Unlike getLanding, this sends the token along with the country id.
     */
    public Subscription getReasons(String countryId, final OnApiListener<Reason> listener) {
        return request(services.getReasons(getToken(), countryId), listener);
    }

    /**
     * Reports the resource of the given type (posts, users...) with the given id.
     */
    public Subscription postReport(String id, String type, Map<String, String> params, final OnApiListener<MessageEvent> listener) {
        // Watch the order: the service takes type before id and the token last, the reverse of
        // this method's id and type order.
        return request(services.postReport(type, id, params, getToken()), listener);
    }

    /**
     * Signs in, or signs up, with a verified phone number (POST users/phone).
     */
    public Subscription signInPhone(Map<String, String> params, final OnApiListener<User> listener) {
        // No token is sent; the resulting User comes back through the listener.
        return request(services.postSignInPhone(params), listener);
    }
}
