/*
 * Handles the network side of linking. It registers a Facebook login callback that, on success,
 * fetches the user's id and name with a Graph request and hands them to an ActionListener. It also
 * sends connect and unlink requests through AuthSubscriptions. Each request reports progress and
 * outcome through an OnStatusApiView. Each request's Subscription is added to the
 * CompositeSubscription created in the constructor.
 */
package com.ralsalin.android.ui.setting.linksocial;

import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.AuthSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.LogUtil;

import java.util.Map;

import org.json.JSONException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LinkSocialInteractor extends BaseInteractor implements LinkSocialContract.Interactor {

    public LinkSocialInteractor(SskApiServices apiServices) {
        // subscription and apiServices are inherited fields. Both must be set before connectSocial
        // or unlinkSocial add to or call them.
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void setupFacebook(CallbackManager callbackManager, LinkSocialContract.ActionListener listener) {
        // Clears any current Facebook session before registering, so the next login does not start
        // from the previous token.
        LoginManager.getInstance().logOut();
        // The callback is attached to the caller's CallbackManager and fires only after that
        // manager is fed the login activity result.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The Graph request runs asynchronously. If a field is missing, getString throws
                // JSONException, the stack trace is printed, and the listener is not called.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                    try {
                        LogUtil.e("object", object.toString());
                        String fbName = object.getString("name");
                        listener.onFacebookSuccess(object.getString("id"), fbName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });

                // Limits the response to the fields built by parameters().
                request.setParameters(parameters());
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
            }
        });
    }

    @Override
    public void connectSocial(boolean isFacebook, Map<String, String> params, OnStatusApiView<User> listener) {
        listener.showProgress();
        // Picks the server action from the flag: true gives "connect_facebook" and false gives
        // "connect_wechat".
        String connectSocial = isFacebook ? "connect_facebook" : "connect_wechat";
        Subscription sub = new AuthSubscriptions(apiServices).connectSocial(connectSocial, params, new OnApiListener<User>() {
            @Override
            public void onSuccess(User user) {
                listener.dismissProgress();
                listener.resultSuccess(user);
            }

            @Override
            public void onFailure(NetworkError error) {
                // Both outcomes dismiss progress before reporting, so the loading dialog closes
                // however the call ends.
                listener.dismissProgress();
                listener.onFailure(error.getAppErrorMessage());
            }
        });
        // Kept in the shared composite so that all pending calls can be unsubscribed together.
        subscription.add(sub);
    }

    @Override
    public void unlinkSocial(boolean isFacebook, OnStatusApiView<User> listener) {
        listener.showProgress();
        // Unlink sends a plain network name, "facebook" or "wechat", rather than the connect
        // action names.
        String type = isFacebook ? "facebook" : "wechat";
        Subscription sub = new AuthSubscriptions(apiServices).unLinkSocial(type, new OnApiListener<User>() {
            @Override
            public void onSuccess(User user) {
                listener.dismissProgress();
                listener.resultSuccess(user);
            }

            @Override
            public void onFailure(NetworkError error) {
                listener.dismissProgress();
                listener.onFailure(error.getAppErrorMessage());
            }
        });
        subscription.add(sub);
    }

    /**
     * Fields requested from the Graph request: the callback reads id and name, and email is
     * requested but not read.
     */
    private Bundle parameters() {
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        return parameters;
    }
}
