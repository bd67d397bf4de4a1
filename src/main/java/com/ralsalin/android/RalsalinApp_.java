package com.ralsalin.android;

/**
 * The application as AndroidAnnotations generates it for {@link RalsalinApp}: it keeps the one
 * instance that getInstance() hands out.
 */
public final class RalsalinApp_
        extends RalsalinApp {

    private static RalsalinApp INSTANCE_;

    public static RalsalinApp getInstance() {
        return INSTANCE_;
    }

    public static void setForTesting(RalsalinApp application) {
        INSTANCE_ = application;
    }

    @Override
    public void onCreate() {
        INSTANCE_ = this;
        init_();
        super.onCreate();
    }

    private void init_() {
    }
}
