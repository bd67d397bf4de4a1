package com.ralsalin.android.utils;

import android.content.Context;

/**
 * Facts about the installed app.
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * The app's private data directory.
     */
    public static String getAppDataDir(Context context) {
        return context.getApplicationInfo().dataDir;
    }
}
