/*
 * Defines the contract between the notification settings view, presenter and interactor, each
 * extending the matching base contract.
 */
package com.ralsalin.android.ui.setting.notifications;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.SettingNotification;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface SettingsNotificationContract {

    interface View extends BaseActivityContract.View {

        void initUI(List<SettingNotification> notifications);

        void notifyDataSetChanged();

    }

    interface Interactor extends BaseActivityContract.Interactor {

        void getUser(User loggedUser, OnStatusApiView<User> statusApiView);

        /**
         * Takes the full row list next to the changed item, so the request can list every checked
         * key of that item's type.
         */
        void updateSetting(SettingNotification item, List<SettingNotification> notifications, OnStatusApiView<User> statusApiView);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * The presenter receives both the view and a Context, and the activity supplies itself as
         * both.
         */
        void onCreate(@NonNull SettingsNotificationContract.View view, @NonNull SettingsNotificationContract.Interactor interactor, @NonNull Context context);
    }

}
