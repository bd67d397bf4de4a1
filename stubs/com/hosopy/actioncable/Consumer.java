/* Stand-in for com.hosopy.actioncable.Consumer (actioncable-client-java, not served): speaks the
 * Action Cable JSON frames over OkHttp's WebSocket. */
package com.hosopy.actioncable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A connection to an Action Cable server. Frames: the server's {@code welcome} opens the way for
 * {@code subscribe} commands, {@code confirm_subscription} / {@code reject_subscription} answer
 * them, and frames carrying an identifier and a {@code message} are handed to that subscription.
 */
public class Consumer {

    /**
     * Only headers are taken here; the library's Options also carries settings such as a query and
     * reconnection, which this stub lacks.
     */
    public static class Options {
        public Map<String, String> headers;
    }

    private static OkHttpClient client;

    private final URI uri;
    private final Options options;
    private final Subscriptions subscriptions = new Subscriptions(this);
    private WebSocket webSocket;
    private boolean welcomed;

    Consumer(URI uri, Options options) {
        this.uri = uri;
        this.options = options == null ? new Options() : options;
    }

    public Subscriptions getSubscriptions() {
        return subscriptions;
    }

    public synchronized void connect() {
        if (webSocket != null) return;
        // OkHttp takes http(s) URLs for WebSocket requests; ws(s) is mapped onto them.
        String url = uri.toString().replaceFirst("^ws:", "http:").replaceFirst("^wss:", "https:");
        Request.Builder request = new Request.Builder().url(url);
        if (options.headers != null) {
            for (Map.Entry<String, String> header : options.headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        webSocket = client().newWebSocket(request.build(), new Listener());
    }

    /**
     * Closing calls no subscription callback here, whereas the library reports a closed connection
     * through onDisconnected.
     */
    public synchronized void disconnect() {
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
        welcomed = false;
    }

    synchronized void sendSubscribe(Subscription subscription) {
        if (webSocket != null && welcomed) {
            webSocket.send(command("subscribe", subscription));
        }
    }

    private static String command(String command, Subscription subscription) {
        JsonObject frame = new JsonObject();
        frame.addProperty("command", command);
        frame.addProperty("identifier", subscription.getIdentifier());
        return frame.toString();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    private class Listener extends WebSocketListener {

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject frame;
            try {
                frame = new JsonParser().parse(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String type = frame.has("type") && !frame.get("type").isJsonNull()
                    ? frame.get("type").getAsString() : null;
            if ("welcome".equals(type)) {
                synchronized (Consumer.this) {
                    if (socket != webSocket) return;
                    welcomed = true;
                    for (Subscription subscription : subscriptions.all()) {
                        socket.send(command("subscribe", subscription));
                    }
                }
                return;
            }
            if ("ping".equals(type) || !frame.has("identifier")) return;
            Subscription subscription = subscriptions.find(frame.get("identifier").getAsString());
            if (subscription == null) return;
            if ("confirm_subscription".equals(type)) {
                subscription.notifyConnected();
            } else if ("reject_subscription".equals(type)) {
                // A rejection goes to onFailed with this message; the library's Subscription has a
                // separate onRejected callback for it, which this stub lacks.
                subscription.notifyFailed(new ActionCableException("Subscription rejected"));
            } else if (frame.has("message")) {
                JsonElement message = frame.get("message");
                subscription.notifyReceived(message);
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            synchronized (Consumer.this) {
                if (socket == webSocket) {
                    webSocket = null;
                    welcomed = false;
                }
            }
            ActionCableException e = new ActionCableException(t);
            for (Subscription subscription : subscriptions.all()) {
                subscription.notifyFailed(e);
            }
        }
    }
}
