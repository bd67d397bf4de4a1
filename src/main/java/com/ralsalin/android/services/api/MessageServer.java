/*
 * Turns a raw server response body into one readable line: getMessage parses the stored text on
 * each call and returns the message or error value, else the last entry of an errors array, else
 * the app's something_wrong string.
 */
package com.ralsalin.android.services.api;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageServer {
    public static final String TAG = "MessageServer";

    private String message;

    public MessageServer(String message) {
        this.message = message;
    }

    public String getMessage() {
        return formatJson(message);
    }

    private String formatJson(String json) {
        String result;
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("message")) {
                result = jsonObject.getString("message");
                // For a value like ["Email is taken"], getString gives its JSON text, and removing
                // the leading [" and trailing "] leaves Email is taken.
                result = result.replace("[\"", "");
                result = result.replace("\"]", "");
                return result;
            } else if (jsonObject.has("error")) {
                result = jsonObject.getString("error");
                result = result.replace("[\"", "");
                result = result.replace("\"]", "");
                return result;
            } else {
                return formatErrorJsonArray(json);
            }
        } catch (JSONException e) {
            return formatErrorJsonArray(json);
        }
    }

    private String formatErrorJsonArray(String json) {
        try {
            JSONObject root = new JSONObject(json);
            JSONArray reJson = root.getJSONArray("errors");
            // getJSONArray throws instead of returning null when errors is missing or not an
            // array, so that case reaches the catch; for {"errors":["a","b"]} the result is b.
            if (reJson != null && reJson.length() > 0)
                return reJson.get(reJson.length() - 1).toString();
            else
                return RalsalinApp_.getInstance().getString(R.string.something_wrong);
        } catch (JSONException e) {
            return RalsalinApp_.getInstance().getString(R.string.something_wrong);
        }
    }
}
