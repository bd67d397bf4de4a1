package com.ralsalin.android.testing;

import backend.BackendServer;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;

import java.io.IOException;

/**
 * Starts the backend stand-in (stubs/backend) on a free loopback port once per JVM and points
 * NetworkModule's base URL at it through the ralsalin.baseUrl system property (and the chat's
 * live channel at it through actioncable.url). Call start()
 * before the application component is built (e.g. in a @BeforeClass or the test's setUp).
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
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
        // Android creates the manifest's providers at start-up; Robolectric only on first use,
        // so the Facebook SDK's init provider is created here as the device would.
        if (!FacebookSdk.isInitialized()) {
            Robolectric.setupContentProvider(FacebookInitProvider.class);
        }
        return server;
    }
}
