package com.ralsalin.android.testing;

import android.app.Application;

import backend.BackendServer;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppFilterHelper;
import com.ralsalin.android.helpers.FeedBackHelper;
import com.ralsalin.android.utils.SignOutUtil;

import java.io.IOException;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the backend stand-in (stubs/backend) on a free loopback port once per JVM and points
 * NetworkModule's base URL at it through the ralsalin.baseUrl system property (and the chat's
 * live channel at it through actioncable.url). Call start()
 * before the application component is built (e.g. in a @BeforeClass or the test's setUp).
 */
public final class Backend {

    private static BackendServer server;

    private static Application application;

    private Backend() {
    }

    /**
     * Each test runs in a new Application, but the classes stay loaded between tests: the app's
     * singletons would keep the previous test's context (and its preferences) and EventBus its
     * screens. A new process starts without them, so they are dropped here once per test.
     */
    private static void freshProcess() {
        application = RuntimeEnvironment.getApplication();
        Class<?>[] holders = {AppConfigHelper.class, AppFilterHelper.class, FeedBackHelper.class, SignOutUtil.class};
        try {
            for (Class<?> holder : holders) {
                Field instance = holder.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            System.setProperty(BackendServer.BASE_URL_PROPERTY, server.baseUrl());
            System.setProperty("actioncable.url", server.cableUrl());
        }
        if (RuntimeEnvironment.getApplication() != application) {
            freshProcess();
        }
        // Android creates the manifest's providers at start-up; Robolectric only on first use,
        // so the Facebook SDK's init provider is created here as the device would.
        if (!FacebookSdk.isInitialized()) {
            Robolectric.setupContentProvider(FacebookInitProvider.class);
        }
        return server;
    }
}
