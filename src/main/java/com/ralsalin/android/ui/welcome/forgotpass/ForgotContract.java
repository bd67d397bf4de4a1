/*
 * Declares the forgot-password screen's view, presenter and interactor roles: the presenter is
 * built with a view and an interactor, the view reports validation by enabling the send control,
 * and the interactor sends the email and reports back through OnStatusApiView.
 */
package com.ralsalin.android.ui.welcome.forgotpass;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

public interface ForgotContract {

    interface View extends BaseActivityContract.View {

        void initUI();

        void setButtonSendEnabled(boolean enable);

    }

    interface Presenter extends BaseActivityContract.Presenter {

        void onCreate(@NonNull View view, com.ralsalin.android.ui.welcome.forgotpass.ForgotContract.Interactor interactor, @NonNull Context context);

        void sendEmail(String strEmail);
    }

    interface Interactor extends BaseActivityContract.Interactor {

        void sendEmail(String strEmail, OnStatusApiView<BaseModel> listener);
    }
}
