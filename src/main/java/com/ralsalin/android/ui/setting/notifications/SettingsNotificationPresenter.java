/*
 * Drives the notification settings screen. It owns one list of rows, rebuilt from the logged-in
 * user and shared with the view, and it acts as the adapter's ActionListener. onCreate first shows
 * the rows from the saved user, then refreshes the user from the server. Every toggle sends the
 * full row list to the interactor, and each success copies the returned user, saves it and
 * rebuilds the rows.
 */
package com.ralsalin.android.ui.setting.notifications;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;

import com.ralsalin.android.dto.SettingNotification;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.NotificationEnum;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.widget.dialog.PopupUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingsNotificationPresenter extends BaseActivityPresenter
        implements SettingsNotificationContract.Presenter, SettingsNotificationAdapter.ActionListener {

    private SettingsNotificationContract.View view;
    private SettingsNotificationContract.Interactor interactor;

    private User loggedUser;
    private List<SettingNotification> notifications;

    @Override
    public void onCreate(@NonNull SettingsNotificationContract.View view, @NonNull SettingsNotificationContract.Interactor interactor, @NonNull Context context) {
        this.context = context;
        this.interactor = interactor;
        this.loggedUser = AppUserHelper.getInstance().getUser(context);

        // The list must exist and view must be set before initUI and setSettings. setSettings also
        // needs initUI to have run, because notifying the view reaches the adapter.
        this.notifications = new ArrayList<>();
        this.view = view;
        view.initUI(notifications);
        setSettings();
        executeGetProfile();
    }

    @Override
    public void onItemUpdated(SettingNotification item) {
        // Flips the row before sending, so the request carries the new state.
        item.setChecked(!item.isChecked());
        executeUpdateSetting(item);
        view.notifyDataSetChanged();
    }

    @Override
    public void onItemCbUpdated(CompoundButton buttonView, SettingNotification item) {
        // Sends the item as it stands, without flipping it.
        executeUpdateSetting(item);
        view.notifyDataSetChanged();
    }

    private void executeUpdateSetting(SettingNotification item) {
        interactor.updateSetting(item, notifications, new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User result) {
                // The update reply is read through result.getUser(), whereas executeGetProfile
                // copies its result directly.
                loggedUser.copy(result.getUser());
                AppUserHelper.getInstance().saveUser(context, loggedUser);
                setSettings();
            }

            @Override
            public void onFailure(String message) {
                PopupUtils.showPopupError((SettingsNotificationActivity) context, message);
                // Rebuilds the rows from the stored user, so the unsaved toggle is dropped.
                setSettings();
            }
        });
    }

    private void setSettings() {
        // Cleared and refilled in place rather than replaced, because the adapter holds this same
        // list object.
        notifications.clear();

        notifications.add(new SettingNotification(NotificationEnum.PUSH, loggedUser.isAllowPush()));
        // Key rows appear only while their channel is allowed, so turning push off removes the
        // push key rows at the next rebuild. A key counts as set when the stored push setting
        // string contains it as a substring.
        if (loggedUser.isAllowPush()) {
            for (NotificationEnum item : NotificationEnum.values()) {
                if (item.getType() == 0) {
                    notifications.add(new SettingNotification(item, loggedUser.getSettingPush().contains(item.getKey())));
                }
            }
        }

        notifications.add(new SettingNotification(NotificationEnum.EMAIL, loggedUser.isAllowEmail()));
        if (loggedUser.isAllowEmail()) {
            for (NotificationEnum item : NotificationEnum.values()) {
                if (item.getType() == 1) {
                    notifications.add(new SettingNotification(item, loggedUser.getSettingEmail().contains(item.getKey())));
                }
            }
        }

        view.notifyDataSetChanged();
    }

    private void executeGetProfile() {
        interactor.getUser(loggedUser, new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User result) {
                loggedUser.copy(result);
                AppUserHelper.getInstance().saveUser(context, loggedUser);
                setSettings();
            }
        });
    }
}
