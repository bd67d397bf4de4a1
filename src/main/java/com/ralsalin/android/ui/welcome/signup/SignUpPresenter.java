/*
 * Drives the sign-up screen by wiring the view and interactor given to onCreate. It forwards email
 * sign-up and WeChat or Facebook logins to the interactor, and turns the interactor's callbacks
 * into loading dialogs, popups and navigation on the view. Facebook login takes two steps: the SDK
 * result reaches the shared callback manager through onActivityResult, then a profile request
 * builds the parameters passed to executeLogging. Form validation results only toggle the sign-up
 * button. The context stored in onCreate is cast to SignUpActivity for popups and Facebook login,
 * so onCreate must run first with that activity.
 */
package com.ralsalin.android.ui.welcome.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.widget.dialog.PopupUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;

/**
 * {@link SignUpPresenter} is class extend to interact between SignUpContract, View, Interactor
 */

public class SignUpPresenter extends BaseActivityPresenter implements SignUpContract.Presenter, Validator.ValidationListener {
    private SignUpContract.View view;
    private SignUpContract.Interactor interactor;
    /**
     * Created once per presenter. setupFacebook registers the Facebook login callback on it, and
     * onActivityResult feeds results into it.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override
    public void onCreate(@NonNull SignUpContract.View view, SignUpContract.Interactor interactor, @NonNull Context context) {
        // Stored before setupFacebook and before any callback can run, because popups, device
        // token lookups and the Facebook login all read this context.
        this.context = context;
        this.interactor = interactor;
        this.view = view;

        view.initUI();

        // Runs after initUI, so the view is ready before any Facebook callback can reach it.
        setupFacebook();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the Facebook callback manager first, so a Facebook login
        // result reaches the callback registered in setupFacebook.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Sign-in counts as finished only when the phone screen returns the update-OK code. The
        // user is then read back from AppUserHelper, not from the intent data.
        if (requestCode == SignUpContract.View.RESULT_PHONE && resultCode == SignUpContract.View.RESULT_UPDATE_OK) {
            view.onSuccess(AppUserHelper.getInstance().getUser(context));
        }
    }

    @Override
    public void onLoggingWeChat(String code) {
        // The WeChat code becomes the request body, along with device type and token, and is sent
        // under the signup_wechat flag.
        executeLogging("signup_wechat", getParamsWeChat(context, code));
    }

    @Override
    public void onSignUp(String fullName, String email, String pass, String pass_confirm) {
        executeSignUp(fullName, email, pass, pass_confirm);
    }

    @Override
    public void onLoggingFacebook() {
        // Opens the SDK login flow. The outcome arrives through onActivityResult and then the
        // callback registered in setupFacebook.
        LoginManager.getInstance().logInWithReadPermissions((SignUpActivity) context, Arrays.asList(Configure.FACEBOOK_READ_PERMISSIONS));
    }

    @Override
    public void onValidationSucceeded() {
        // The button follows the latest validation run: it is enabled when every rule passes and
        // disabled as soon as any rule fails.
        view.setEnableButton(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        view.setEnableButton(false);
    }

    /**
     * execute api sign up when click Sign Up button
     */
    private void executeSignUp(String fullName, String email, String pass, String pass_confirm) {
        interactor.onSignUp(fullName, email, pass, pass_confirm, new OnStatusApiView<User>() {
            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.sign_up);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void resultSuccess(User data) {
                // The popup is posted to the calling thread's looper instead of being shown
                // inline, so it appears after this callback returns. The popup's action callback
                // then opens the sign-in screen instead of logging the user in.
                new Handler().post(() -> {
                    PopupUtils.showPopupSuccess((SignUpActivity) context, context.getString(R.string.signup_complete), () -> {
                        view.onOpenSignInScreen();
                    });
                });

            }

            @Override
            public void onFailure(String message) {
                PopupUtils.showPopupError((SignUpActivity) context, message);
            }
        });
    }

    /**
     * execute api login with a social account (WeChat or Facebook)
     *
     * @param flag login type, e.g. signup_wechat or signup_facebook
     * @param params request parameters
     */
    private void executeLogging(String flag, Map<String, String> params) {

        // The same interactor call serves both social flows, and the flag passed through tells
        // them apart.
        interactor.loggingEmail(flag, params, new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User data) {
                // The response object carries the user inside it, so the view receives
                // data.getUser() and not data itself.
                view.onSuccess(data.getUser());
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.logging);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String message) {
                PopupUtils.showPopupError((SignUpActivity) context, message);
            }
        });
    }

    /**
     * setup and config facebook sdk
     */
    private void setupFacebook() {
        // Clears any Facebook session left from before, so the next login goes through the SDK
        // login flow instead of reusing a stored token.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                // Uses the fresh access token to send a Graph "me" request for the profile. Its
                // callback runs asynchronously and starts the signup_facebook login.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        (object, response) -> {
                            try {
                                Log.e("object", object.toString());
                                // getString throws JSONException when a field is missing. In that
                                // case the stack trace is printed and no login request is sent.
                                String fullName = object.getString("name");
                                String uid = object.getString("id");
                                // The profile image address is built from the user id, so an id of
                                // 123 gives the large picture of user 123 on the Graph picture
                                // endpoint.
                                String image = "https://graph.facebook.com/" + uid + "/picture?type=large";
                                executeLogging("signup_facebook", getParamsFacebook(uid, fullName, image));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                Bundle parameters = new Bundle();
                // Asks only for id, name and email, and the callback uses only id and name.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // Cancel and error leave the screen unchanged and show nothing.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {

            }
        });
    }

    /**
     * Builds the Facebook login body. uid, full_name and image are each added only when non-empty,
     * and device_token only when the stored token is non-empty. device_type is always android. For
     * example, an empty token gives a map with just uid, full_name, image and device_type.
     */
    private Map<String, String> getParamsFacebook(String uid, String fullName, String image) {
        Map<String, String> parameters = new HashMap<>();
        String token = AppUserHelper.getInstance().getDeviceToken(context);

        if (!StringUtils.isEmpty(uid)) {
            parameters.put("uid", uid);
        }

        if (!StringUtils.isEmpty(fullName)) {
            parameters.put("full_name", fullName);
        }

        if (!StringUtils.isEmpty(image)) {
            parameters.put("image", image);
        }

        if (!TextUtils.isEmpty(token)) {
            parameters.put("device_token", token);
        }

        parameters.put("device_type", "android");

        return parameters;
    }

    /**
     * Builds the WeChat body the same way, using the context parameter to look up the token. The
     * code is included only when non-empty, so an empty code yields just device_type, plus
     * device_token if one is stored.
     */
    private Map<String, String> getParamsWeChat(Context context, String code) {

        Map<String, String> parameters = new HashMap<>();
        String token = AppUserHelper.getInstance().getDeviceToken(context);

        if (!TextUtils.isEmpty(code)) {
            parameters.put("code", code);
        }
        parameters.put("device_type", "android");

        if (!TextUtils.isEmpty(token)) {
            parameters.put("device_token", token);
        }
        return parameters;
    }
}
