/*
 * Defines the three roles of the notifications screen and how they talk to each other. The View
 * draws the list and opens the other screens. The Presenter gets its view, a Context and an
 * interactor in onCreate, and then handles the screen's events. The Interactor makes the server
 * calls and reports results through an OnStatusApiView callback, never through a return value.
 */
package com.ralsalin.android.ui.chat.messages.notifications;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Notification;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface NotificationsContract {

    interface View extends BaseActivityContract.View {
        /**
         * Receives the list that the presenter goes on to change; the notify methods then redraw
         * it.
         */
        void initUI(List<Notification> notifications);

        void notifyDataSetChanged();

        void updateLayoutButton(boolean isEdit);
        /**
         * The flag says whether any item is selected; it is not the edit state.
         */
        void onUpdateBottomButton(boolean isHasSelected);

        void updateBadge();

        void notifyItemChanged(int pos);

        void onOpenConversationScreen(User participant, Message message);

        void openPostDetailsScreen(Post listItem);

        void onOpenProfileScreen(User user);

        void openBookingScreen(Booking booking);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * Must be called before any other presenter method, because it supplies the view and the
         * interactor they use.
         */
        void onCreate(@NonNull View view, @NonNull Context context, Interactor interactor);

        void onRefresh();

        void onLoadMore();

        void onUpdateLocalize();

        /**
         * Called on every change of scroll state.
         */
        void onPreLoadMore();

        void onMarkActivities();

        void onDeleteActivities();

        void onEditActivities();
    }

    interface Interactor extends BaseActivityContract.Interactor {
        /**
         * The page number is passed as given; the interactor fixes the page size.
         */
        void getNotifications(int page, OnStatusApiView<Notification> onStatusApiView);

        void readNotifications(Notification notification, OnStatusApiView<Notification> onStatusApiView);

        /**
         * When isSelected is false the request covers all notifications and isOnlyUnread is
         * ignored.
         */
        void markNotification(boolean isSelected, boolean isOnlyUnread, List<Notification> notifications,
                              OnStatusApiView<String> onStatusApiView);

        void deleteNotification(boolean isSelected, List<Notification> notifications,
                                OnStatusApiView<String> onStatusApiView);

        void resetNotificationCount(OnStatusApiView<Unread> onStatusApiView);
    }
}
