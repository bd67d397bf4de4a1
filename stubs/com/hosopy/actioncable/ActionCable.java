/* Stand-in for com.hosopy.actioncable.ActionCable (actioncable-client-java, not served): makes a Consumer. */
package com.hosopy.actioncable;

import java.net.URI;

/**
 * Entry point of the Action Cable client. The system property {@code actioncable.url}, when set,
 * replaces the server address the caller gives (so the chat can be pointed at a local server).
 */
public class ActionCable {

    public static Consumer createConsumer(URI uri, Consumer.Options options) {
        String override = System.getProperty("actioncable.url");
        return new Consumer(override != null && !override.isEmpty() ? URI.create(override) : uri, options);
    }
}
