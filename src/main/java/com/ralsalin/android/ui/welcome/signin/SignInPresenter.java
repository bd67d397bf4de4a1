package com.ralsalin.android.ui.welcome.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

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
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * {@link SignInPresenter} links the sign-in view with its interactor. It is also the validator's
 * listener, so the sign-in button is enabled only while the fields pass validation.
 */
public class SignInPresenter extends BaseActivityPresenter implements SignInContract.Presenter, Validator.ValidationListener {
    private SignInContract.View view;
    private SignInContract.Interactor interactor;
    /**
     * Registered with LoginManager in setupFacebook and fed the activity results in
     * onActivityResult, so Facebook login results reach the callback.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override
    public void onCreate(@NonNull SignInContract.View view, SignInContract.Interactor interactor, @NonNull Context context) {
        // The context must be the SignInActivity itself: the popups and the Facebook login cast
        // it to that class.
        this.context = context;
        this.interactor = interactor;
        this.view = view;

        view.initUI();
        // Both fields start empty, so sign-in stays off until the first validation passes.
        view.setSignInEnabled(false);

        setupFacebook();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // The phone sign-in screen has already saved the user when it returns this result.
        if (requestCode == SignInContract.View.RESULT_PHONE && resultCode == SignInContract.View.RESULT_UPDATE_OK) {
            view.onSuccess(AppUserHelper.getInstance().getUser(context));
        }
    }

    @Override
    public void onLoggingEmail(String email, String password) {
        // An empty field sends nothing; the same rule the validator applies to the button.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            view.showFailureDialog(R.string.msg_email_password_required);
            return;
        }
        executeLogging("sign_in", interactor.getParamsEmail(context, email, password));
    }

    @Override
    public void onLoggingWeChat(String code) {
        executeLogging("signup_wechat", interactor.getParamsWeChat(context, code));
    }

    @Override
    public void onLoggingFacebook() {
        LoginManager.getInstance().logInWithReadPermissions((SignInActivity) context, Arrays.asList(Configure.FACEBOOK_READ_PERMISSIONS));
    }

    @Override
    public void onValidationSucceeded() {
        view.setSignInEnabled(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        view.setSignInEnabled(false);
    }

    /**
     * Runs the sign-in request of the given type (sign_in, signup_wechat or signup_facebook). The
     * response wraps the signed-in user.
     */
    private void executeLogging(String type, Map<String, String> params) {
        interactor.loggingEmail(type, params, new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User data) {
                view.onSuccess(data.getUser() != null ? data.getUser() : data);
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
                PopupUtils.showPopupError((SignInActivity) context, message);
            }
        });
    }

    /**
     * setup and config facebook sdk
     */
    private void setupFacebook() {
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        (object, response) -> {
                            try {
                                String fullName = object.getString("name");
                                String uid = object.getString("id");
                                String image = "https://graph.facebook.com/" + uid + "/picture?type=large";
                                executeLogging("signup_facebook", interactor.getParamsFacebook(context, uid, fullName, image));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {

            }
        });
    }
}
