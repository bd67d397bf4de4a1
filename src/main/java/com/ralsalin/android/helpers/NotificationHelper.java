/*
 * Posts a high-priority notification for a push message. Before building the notification, it
 * starts the PushNotificationReceiver service, as a foreground service on Android O and later. On
 * those versions it also creates the high-priority channel that the builder refers to by id.
 */
package com.ralsalin.android.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.services.push.PushNotificationReceiver;

public class NotificationHelper {

    /**
     * The same id is passed to the channel and to the builder; the two must match, or the
     * notification has no channel on Android O and later.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "channel_high_priority";

    public static void showPushNotification(Context context, PendingIntent intent, String title, String msg, int id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // startForegroundService is needed on O and later to start a service while the app is in
        // the background; older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, PushNotificationReceiver.class));
        } else {
            context.startService(new Intent(context, PushNotificationReceiver.class));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.notification_channel_high_priority), importance);

            // Re-creating a channel that already exists does not reset it, so calling this on
            // every notification is harmless.
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.mipmap.ic_notification_app)
                .setContentTitle(TextUtils.isEmpty(title) ? context.getString(R.string.flavored_app_name) : title)
                .setContentText(msg).setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentIntent(intent);
        // Posting again with an id already shown replaces that notification instead of adding a
        // new one.
        notificationManager.notify(id, notificationBuilder.build());
    }
}
