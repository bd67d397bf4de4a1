/*
 * Groups the three roles of the link-email screen. The view sets up its UI and toggles the send
 * button. The presenter takes input and lifecycle events. The interactor performs the update and
 * can be stopped. Inside this interface, View names the nested interface, not android.view.View.
 */
package com.ralsalin.android.ui.setting.linkemail;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.di.subcribers.SubUpdateProfile;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

public interface LinkEmailContract
{
    interface Interactor extends BaseActivityContract.Interactor
    {
        void sendEmail(SubUpdateProfile updateProfile, String email, OnStatusApiView<User> statusApiView);

        void onStop();
    }

    interface Presenter extends BaseActivityContract.Presenter
    {
        void onCreate(@NonNull View view, @NonNull Context context, SubUpdateProfile updateProfile);

        void onSendEmail(String email);

        void onStop();
    }

    interface View extends BaseActivityContract.View
    {
        void initUI();

        void onEnableButtonSend(boolean isEnable);
    }

}
