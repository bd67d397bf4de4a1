package com.ralsalin.android.testing;

import backend.BackendServer;

import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;

import java.io.IOException;

/**
 * Starts the backend stand-in (stubs/backend) on a free loopback port once per JVM and points
 * NetworkModule's base URL at it through the ralsalin.baseUrl system property (and the chat's
 * live channel at it through actioncable.url). Call start() at
 * the start of each test, before a screen opens (Retrofit is built on first use). Each call also does what the device does at the app's start and Robolectric leaves out: it
 * starts the content provider that the Facebook SDK's manifest declares, which initialises the SDK.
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
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.ralsalin.android.FacebookInitProvider");
        return server;
    }
}
