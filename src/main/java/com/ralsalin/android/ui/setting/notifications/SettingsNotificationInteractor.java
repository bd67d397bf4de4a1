/*
 * Performs the network calls behind the notification settings screen and turns a changed row into
 * request fields. getUser and updateSetting both show progress and start a UserSubscriptions call.
 * On either outcome they dismiss progress and forward the user or the error message to the
 * caller's callback, and each subscription joins the shared CompositeSubscription. updateSetting
 * builds its fields with getParams, which keeps the untouched channel at the stored user's values
 * and rebuilds only the changed one, using getSettingLists to format the checked keys.
 */
package com.ralsalin.android.ui.setting.notifications;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.SettingNotification;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.NotificationEnum;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SettingsNotificationInteractor extends BaseInteractor implements SettingsNotificationContract.Interactor {

    public SettingsNotificationInteractor(SskApiServices apiServices) {
        // The stored context is the application's base context, and updateSetting reads the saved
        // user through it.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getUser(User loggedUser, final OnStatusApiView<User> statusApiView) {
        statusApiView.showProgress();
        Map<String, String> headerOptions = new HashMap<>();
        // The API token goes in a "token" header, and the user id is passed separately to
        // userInfo.
        headerOptions.put("token", loggedUser.getApiToken());

        Subscription subscription = new UserSubscriptions(apiServices).userInfo(loggedUser.getId(), headerOptions, new OnApiListener<User>() {
            @Override
            public void onSuccess(User user) {
                statusApiView.dismissProgress();
                statusApiView.resultSuccess(user);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusApiView.dismissProgress();
                statusApiView.onFailure(networkError.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }


    @Override
    public void updateSetting(SettingNotification item, List<SettingNotification> notifications, final OnStatusApiView<User> statusApiView) {
        statusApiView.showProgress();
        // Reads the user saved on the device rather than taking one from the caller; its id and
        // stored values fill the request.
        User user = AppUserHelper.getInstance().getUser(context);
        final Subscription subscription = new UserSubscriptions(apiServices).updateSettings(user.getId(), getParams(user, item, notifications), new OnApiListener<User>() {
            @Override
            public void onSuccess(User result) {
                statusApiView.dismissProgress();
                statusApiView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusApiView.dismissProgress();
                statusApiView.onFailure(networkError.getAppErrorMessage());
            }
        });

        this.subscription.add(subscription);
    }

    private Map<String, String> getParams(User user, SettingNotification item, List<SettingNotification> notifications) {
        Map<String, String> param = new HashMap<>();

        // Type 2 is the value the adapter shows as a label row. For PUSH or EMAIL, only that
        // channel's allow flag changes, taken from the row's checked state, and both key lists are
        // resent as stored.
        if (item.getNotification().getType() == 2) {
            if (item.getNotification() == NotificationEnum.PUSH) {
                param.put("allow_push", String.valueOf(item.isChecked()));
                param.put("allow_email", String.valueOf(user.isAllowEmail()));
            } else if (item.getNotification() == NotificationEnum.EMAIL) {
                param.put("allow_push", String.valueOf(user.isAllowPush()));
                param.put("allow_email", String.valueOf(item.isChecked()));
            }
            param.put("setting_push", user.getSettingPush());
            param.put("setting_email", user.getSettingEmail());
        } else {
            // For a key row, both allow flags keep the user's values. Type 0 rebuilds setting_push
            // from the rows and type 1 rebuilds setting_email, leaving the other list as stored;
            // other types send only the allow flags.
            param.put("allow_push", String.valueOf(user.isAllowPush()));
            param.put("allow_email", String.valueOf(user.isAllowEmail()));

            if (item.getNotification().getType() == 0) {
                param.put("setting_push", getSettingLists(item, notifications));
                param.put("setting_email", user.getSettingEmail());
            } else if (item.getNotification().getType() == 1) {
                param.put("setting_push", user.getSettingPush());
                param.put("setting_email", getSettingLists(item, notifications));
            }
        }

        return param;
    }

    private String getSettingLists(SettingNotification item, List<SettingNotification> notifications) {
        // Collects, in row order, the keys of checked rows that share the item's type, each
        // wrapped in single quotes.
        List<String> keys = new ArrayList<>();
        for (SettingNotification notification : notifications) {
            if (item.getNotification().getType() == notification.getNotification().getType()) {
                if (notification.isChecked()) {
                    keys.add("'" + notification.getNotification().getKey() + "'");
                }
            }
        }

        if (!CollectionUtils.isEmpty(keys)) {
            String[] strings = new String[keys.size()];
            for (int i = 0; i < keys.size(); i++) {
                strings[i] = keys.get(i);
            }
            // Arrays.toString joins with a comma and space inside brackets, so checked keys k1 and
            // k2 give ['k1', 'k2'].
            return Arrays.toString(strings);
        }

        // When no key of that type is checked, the result is an empty string rather than [].
        return "";
    }

}
