package com.ralsalin.android.utils;

import android.content.Context;

import com.ralsalin.android.helpers.AppUserHelper;

import me.pushy.sdk.Pushy;

/**
 * Registers the device with Pushy for push notifications.
 */
public class PushyUtils {

    private PushyUtils() {
    }

    /**
     * Registers in the background and keeps the device token, which sign-in and sign-up send to
     * the backend. A failed registration is logged and leaves the stored token as it was.
     */
    public static void getDeviceToken(Context context) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            try {
                String token = Pushy.register(appContext);
                AppUserHelper.getInstance().setDeviceToken(appContext, token);
            } catch (Exception e) {
                LogUtil.e("PushyUtils", "register failed " + e);
            }
        }).start();
    }
}
