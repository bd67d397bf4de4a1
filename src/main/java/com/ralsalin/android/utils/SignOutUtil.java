package com.ralsalin.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.welcome.landing.LandingActivity_;

/**
 * Ends the session on this device.
 */
public class SignOutUtil {

    @SuppressLint("StaticFieldLeak")
    private static SignOutUtil instance;

    private final Context context;

    private SignOutUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SignOutUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SignOutUtil(context);
        }
        return instance;
    }

    /**
     * Forgets the user, token and device token, then opens the landing screen (in its logged-out
     * form) as the only screen.
     */
    public void onAppLogout() {
        AppUserHelper.getInstance().clearUser(context);
        LandingActivity_.intent(context)
                .isLogOut(true)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
    }
}
