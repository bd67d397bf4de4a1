/*
 * Counts each incoming push on the launcher badge, then turns the push into a system notification
 * that opens the push's target screen. The stored badge total is read, raised by one, saved and
 * applied to the icon before anything else, so every non-null intent counts even when no
 * notification follows. A PushNotification built from the intent supplies the target intent, chat
 * id and text. The notification is skipped when the app's current activity is a
 * ConversationActivity whose message has the same chat id.
 */
package com.ralsalin.android.services.push;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.PushNotification;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.NotificationHelper;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity;

import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

public class PushNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String title = context.getString(R.string.flavored_app_name);
        // nextInt(8999) yields 0..8998, so ids run from 1000 to 9998. The same id is the
        // PendingIntent request code and the notification id, so two pushes that draw the same
        // number share one PendingIntent and one notification slot.
        int notificationId = generateRandom();

        // Increase badge count
        int badgeCount = AppConfigHelper.getInstance(context).getTotalNotificationBadge() + 1;
        // The badge is saved and applied before the suppression check below, so a push for the
        // open conversation still raises the count.
        AppConfigHelper.getInstance(context).setNotificationBadge(badgeCount);

        // Show the new badge count on the launcher icon
        ShortcutBadger.applyCount(context, badgeCount);

        // Don't notify if the current activity is conversation activity and chat id wasn't change.
        Activity activity = ((RalsalinApp) context.getApplicationContext()).getCurrentActivity();
        PushNotification pushNotification = new PushNotification(intent);
        Intent intentForNotification = pushNotification.getIntentStartActivity(context);

        // With no target intent nothing is shown, but the badge has already been raised.
        if (intentForNotification != null) {
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId,
                    intentForNotification, PendingIntent.FLAG_UPDATE_CURRENT);

            // User is already in the same conversation
            if (activity != null && activity instanceof ConversationActivity) {
                ConversationActivity conversationActivity = (ConversationActivity) activity;
                if (conversationActivity.getMessage() != null) {
                    Message message = conversationActivity.getMessage();
                    // Both chat ids are compared as strings: the push id goes through
                    // String.valueOf and must equal the message's chat id text exactly.
                    if (String.valueOf(pushNotification.getChatId()).equals(message.getChatId())) {
                        // Don't show notification in this case.
                        return;
                    }
                }
            }
            NotificationHelper.showPushNotification(context, pendingIntent, title, pushNotification.getMessage(), notificationId);
        }
    }

    /**
     * Returns a fresh random value on each call; see the range worked out at the call site.
     */
    private int generateRandom() {
        Random random = new Random();
        return random.nextInt(8999) + 1000;
    }
}
