/* Stand-in for com.hosopy.actioncable.Subscription (actioncable-client-java, not served). */
package com.hosopy.actioncable;

import com.google.gson.JsonElement;

/**
 * One channel subscription of a consumer; the callbacks run on the connection's thread.
 */
public class Subscription {

    public interface ConnectedCallback {
        void call();
    }

    public interface ReceivedCallback {
        void call(JsonElement data);
    }

    public interface FailedCallback {
        void call(ActionCableException e);
    }

    /**
     * There is no perform() here, so a subscription can only receive; the library's Subscription
     * can also send actions to its channel.
     */
    private final String identifier;
    private ConnectedCallback onConnected;
    private ReceivedCallback onReceived;
    private FailedCallback onFailed;

    Subscription(Channel channel) {
        this.identifier = channel.toIdentifier();
    }

    public Subscription onConnected(ConnectedCallback callback) {
        this.onConnected = callback;
        return this;
    }

    public Subscription onReceived(ReceivedCallback callback) {
        this.onReceived = callback;
        return this;
    }

    public Subscription onFailed(FailedCallback callback) {
        this.onFailed = callback;
        return this;
    }

    String getIdentifier() {
        return identifier;
    }

    void notifyConnected() {
        if (onConnected != null) onConnected.call();
    }

    void notifyReceived(JsonElement data) {
        if (onReceived != null) onReceived.call(data);
    }

    void notifyFailed(ActionCableException e) {
        if (onFailed != null) onFailed.call(e);
    }
}
