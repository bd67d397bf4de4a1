/*
 * Sends the notification requests to the server and reports each outcome to the caller's
 * OnStatusApiView. Every method builds a UserSubscriptions call with its own OnApiListener and
 * adds the returned Subscription to the shared composite, so all requests stay grouped together.
 * The mark and delete requests share one way of building parameters: the flag that says whether
 * this is a selection picks either the selected ids or every id, and sets the all field to the
 * opposite.
 */
package com.ralsalin.android.ui.chat.messages.notifications;

import android.util.ArrayMap;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Notification;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NotificationsInteractor extends BaseInteractor implements NotificationsContract.Interactor {

    public NotificationsInteractor(SskApiServices apiServices) {
        // Uses the application's base context instead of an activity, so a request that is still
        // running keeps no screen alive.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getNotifications(int page, final OnStatusApiView<Notification> statusView) {
        String countryId = AppConfigHelper.getInstance(context).getCountryId();
        Map<String, String> params = new ArrayMap<>();
        // Asks for 20 items per page; for example, page 3 asks the server for items 41 to 60.
        params.put("per_page", String.valueOf(20));
        params.put("page", String.valueOf(page));
        params.put("country_id", countryId);
        statusView.showProgress();
        Subscription subscription = new UserSubscriptions(apiServices)
                .getNotifications(params, new OnApiListener<Notification>() {
                    @Override
                    public void onSuccess(Notification response) {
                        // Here the result is delivered before the progress indicator is dismissed;
                        // the mark, delete and reset calls do it the other way round.
                        statusView.resultSuccess(response);
                        statusView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusView.onFailure(networkError.getAppErrorMessage());
                        statusView.dismissProgress();
                    }
                });
        this.subscription.add(subscription);
    }

    @Override
    public void readNotifications(Notification notification, final OnStatusApiView<Notification> statusView) {
        // Marks a single notification read and shows no progress indicator.
        Subscription subscription = new UserSubscriptions(apiServices)
                .readNotification(notification.getId(), "false", new OnApiListener<Notification>() {
                    @Override
                    public void onSuccess(Notification response) {
                        statusView.resultSuccess(response);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        this.subscription.add(subscription);
    }

    @Override
    public void markNotification(boolean isSelected, boolean isOnlyUnread, List<Notification> notifications,
                                 final OnStatusApiView<String> statusView) {
        statusView.showProgress();
        Subscription subscription = new UserSubscriptions(apiServices)
                .markNotifications(getMarkParams(notifications, isSelected, isOnlyUnread),
                        new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        statusView.dismissProgress();
                        statusView.resultSuccess(response);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusView.dismissProgress();
                        statusView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        this.subscription.add(subscription);
    }

    @Override
    public void deleteNotification(boolean isSelected, List<Notification> notifications,
                                   final OnStatusApiView<String> statusView) {
        statusView.showProgress();
        Subscription subscription = new UserSubscriptions(apiServices)
                .deleteNotifications(getDeleteParams(notifications, isSelected),
                        new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        statusView.dismissProgress();
                        statusView.resultSuccess(response);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusView.dismissProgress();
                        statusView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        this.subscription.add(subscription);
    }

    @Override
    public void resetNotificationCount(final OnStatusApiView<Unread> statusView) {
        statusView.showProgress();
        Subscription subscription = new UserSubscriptions(apiServices)
                .resetBadge("unread_activity", new OnApiListener<Unread>() {
                    @Override
                    public void onSuccess(Unread response) {
                        statusView.dismissProgress();
                        statusView.resultSuccess(response);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusView.dismissProgress();
                        statusView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        this.subscription.add(subscription);
    }

    /**
     * With isSelected false it sends unread "false", all "true" and every id, whatever isUnread
     * is. With isSelected true it sends unread equal to isUnread, all "false" and only the
     * selected ids.
     */
    private Map<String, String> getMarkParams(List<Notification> notifications, boolean isSelected,
                                              boolean isUnread) {
        Map<String, String> map = new HashMap<>();
        map.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
        if (!isSelected) {
            map.put("unread", String.valueOf(false));
        } else {
            map.put("unread", String.valueOf(isUnread));
        }
        map.put("ids", getListIds(notifications, isSelected));
        map.put("all", String.valueOf(!isSelected));
        return map;
    }

    /**
     * Same id and all rules as getMarkParams, with no unread field.
     */
    private Map<String, String> getDeleteParams(List<Notification> notifications, boolean isSelected) {
        Map<String, String> map = new HashMap<>();
        map.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
        map.put("ids", getListIds(notifications, isSelected));
        map.put("all", String.valueOf(!isSelected));
        return map;
    }

    /**
     * For example, if the notifications have ids 7, 9 and 12 and only 9 and 12 are selected,
     * isSelected true gives "[9, 12]" and false gives "[7, 9, 12]". An empty result is "[]".
     */
    private String getListIds(List<Notification> notifications, boolean isSelected) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < notifications.size(); i++) {
            if (isSelected) {
                if (notifications.get(i).isSelected()) {
                    ids.add(notifications.get(i).getId());
                }
            } else {
                ids.add(notifications.get(i).getId());
            }
        }
        String[] idsArray = new String[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            idsArray[i] = ids.get(i);
        }
        // Arrays.toString writes the ids in brackets, separated by a comma and a space, and a null
        // id appears as the text null.
        return Arrays.toString(idsArray);
    }
}
