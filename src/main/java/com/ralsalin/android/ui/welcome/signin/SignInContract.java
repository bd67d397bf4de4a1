/*
 * Defines the MVP roles of the sign-in screen. The View shows state and handles success, the
 * Presenter takes user actions and activity results, and the Interactor builds request parameter
 * maps and runs the sign-in call, reporting back through OnStatusApiView.
 */
package com.ralsalin.android.ui.welcome.signin;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.Map;

/**
 * MVP Activity Login
 */
public interface SignInContract {
    interface View extends BaseActivityContract.View {
        /**
         * Request code that SignInActivity uses to start the phone login for a result.
         */
        int RESULT_PHONE = 100;
        /**
         * Result code SignInActivity returns to its caller when it was opened with isUpdate.
         */
        int RESULT_UPDATE_OK = 1990;

        void setSignInEnabled(boolean isEnabled);

        void onSuccess(User user);

        void initUI();
    }

    interface Presenter extends BaseActivityContract.Presenter {

        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onLoggingEmail(String email, String password);

        void onLoggingWeChat(String code);

        void onLoggingFacebook();
    }

    interface Interactor extends BaseActivityContract.Interactor {

        void onStop();

        /**
         * apiType is passed through unchanged to AuthSubscriptions.signIn in SignInInteractor.
         */
        void loggingEmail(String apiType, Map<String, String> params, OnStatusApiView<User> onStatusApiView);

        Map<String, String> getParamsEmail(Context context, String email, String password);

        Map<String, String> getParamsWeChat(Context context, String code);

        Map<String, String> getParamsFacebook(Context context, String uid, String name, String image);

    }
}
