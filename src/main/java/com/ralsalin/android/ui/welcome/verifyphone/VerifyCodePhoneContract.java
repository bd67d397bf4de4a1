/*
 * Defines the three roles of the phone code screen. The View shows the phone, toggles submit and
 * receives the logged-in user. The Presenter is started with the view, interactor, context and
 * extras. The Interactor's two calls report a User through an OnStatusApiView callback.
 */
package com.ralsalin.android.ui.welcome.verifyphone;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

public interface VerifyCodePhoneContract {
    interface View extends BaseActivityContract.View {
        void initUI(String phone, String phoneCode);
        void setSubmitEnabled(boolean enabled);
        void onLogging(User user);
    }
    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * View and context are NonNull; phone and code may be null, since the activity passes
         * fields that stay null when their extras are absent.
         */
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, boolean isLinkPhone, String phone, String code);
        void submitCodeVerify(String code);
    }

    interface Interactor extends  BaseActivityContract.Interactor {
        void updatePhone(String phoneNumber, OnStatusApiView<User> onStatusApiViews);
        void signIn(String phoneNumber, OnStatusApiView<User> onStatusApiViews);
    }
}
