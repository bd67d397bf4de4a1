/* Stand-in for com.hosopy.actioncable.Channel (actioncable-client-java, not served). */
package com.hosopy.actioncable;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * A channel name plus its parameters; together they make the subscription identifier.
 */
public class Channel {

    private final JsonObject params = new JsonObject();

    public Channel(String channel) {
        params.addProperty("channel", channel);
    }

    public void addParam(String key, Object value) {
        if (value instanceof Number) {
            params.add(key, new JsonPrimitive((Number) value));
        } else if (value instanceof Boolean) {
            params.add(key, new JsonPrimitive((Boolean) value));
        } else {
            params.addProperty(key, value == null ? null : value.toString());
        }
    }

    /** The identifier string sent with every command and echoed by the server. */
    String toIdentifier() {
        return params.toString();
    }
}
