/*
 * Defines the sign-up screen's three roles: the activity is the View, the Presenter takes its
 * events, and the Interactor makes the API calls and reports back through OnStatusApiView
 * callbacks.
 */
package com.ralsalin.android.ui.welcome.signup;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.Map;

public interface SignUpContract {

    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * Callers must give an OnStatusApiView, since the implementation calls its progress and
         * result methods.
         */
        void onSignUp(String fullName, String email, String password, String passwordConfirmation, OnStatusApiView<User> statusApiView);

        void loggingEmail(String loginType, Map<String, String> params, OnStatusApiView<User> statusApiView);
    }

    interface Presenter extends BaseActivityContract.Presenter {

        /**
         * SignUpActivity passes itself as both view and context.
         */
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context);

        void onSignUp(String userName, String email, String password, String passwordConfirm);

        void onLoggingFacebook();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onLoggingWeChat(String token);
    }

    interface View extends BaseActivityContract.View {
        /**
         * Request codes for activity results, and RESULT_PHONE is the one the activity uses to
         * start phone sign-in.
         */
        int RESULT_UPDATE_OK = 1990;
        int RESULT_PHONE = 100;

        void onSuccess(User user);

        void onOpenSignInScreen();

        void setEnableButton(boolean enabled);

        void initUI();
    }

}
