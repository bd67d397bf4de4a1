/*
 * Wraps any Throwable from a network call and turns it into text a user can read. getMessage,
 * equals and hashCode all defer to the wrapped error, so two wrappers of equal errors compare
 * equal. getAppErrorMessage checks connectivity through the static isOnline before it looks at the
 * error. It reads the server's error body only for a fixed set of HTTP status codes; every other
 * case maps to a generic string resource. getStringError is a static helper that pulls an error
 * message out of a JSON body string, independent of any instance.
 */
package com.ralsalin.android.modules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.services.api.MessageServer;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

@SuppressWarnings("serial")
public class NetworkError extends Throwable {
    public static final String TAG = "NetworkError";
    /**
     * This is the wrapped cause. It is also passed to super, so stack traces chain to it, and
     * every query method reads it.
     */
    private final Throwable error;
    public String errorMess;

    public NetworkError(Throwable error) {
        super(error);
        this.error = error;
    }

    @Override
    public String getMessage() {
        return error.getMessage();
    }

    public boolean isAuthFailure() {
        // Only a Retrofit HttpException carries a status code, so other throwables, such as IO
        // failures, give false.
        return error instanceof HttpException
                && ((HttpException) error).code() == 401;
    }

    public boolean isResponseNull() {
        return error instanceof HttpException
                && ((HttpException) error).response() == null;
    }

    public String getAppErrorMessage() {
        // Being offline takes priority: with no connected network, no_internet_connection is
        // returned even when the error carries an HTTP body.
        if (!isOnline()){
            return RalsalinApp_.getInstance().getString(R.string.no_internet_connection);
        }
        if (error instanceof HttpException) {
            try {
                // We can retrieve the error message body if the throwable
                //  is an http exception type.
                ResponseBody errorBody = ((HttpException) error).response().errorBody();
                try {
                    int _code = ((HttpException) error).response().code();
                    // Only these five status codes have their body parsed by MessageServer. For
                    // example, 404 returns the server's message, while 500 or 503 return
                    // something_wrong without reading the body.
                    if (_code==441 || _code == 401 || _code == 400 || _code == 404 || _code == 501) {
                        // errorBody.string() reads the body stream. An IOException from it is
                        // caught below and printed, and control drops through to the final
                        // something_wrong return.
                        MessageServer message = new MessageServer(errorBody.string());
                        return message.getMessage();
                    } else {
                        return RalsalinApp_.getInstance().getString(R.string.something_wrong);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (Exception x) {
                x.printStackTrace();
                return RalsalinApp_.getInstance().getString(R.string.something_wrong);
            }
        }
        // Reached for throwables other than HttpException, and after an IOException while reading
        // the body.
        return RalsalinApp_.getInstance().getString(R.string.something_wrong);
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetworkError that = (NetworkError) o;
        // Objects.equals copes with a null wrapped error on either side, matching the null check
        // in hashCode.
        return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return error != null ? error.hashCode() : 0;
    }

    /**
     * An "error" field holding an array, {"error":[...]}, yields the first entry. For example,
     * {"error":["Bad token"]} gives "Bad token", and an empty array gives "". Any other value is
     * parsed as the Error dto. A null value or any parse failure gives something_wrong.
     */
    public static String getStringError(String value, Context context) {
        String messErr = "";
        try {
            JsonObject json = new Gson().fromJson(value, JsonObject.class);
            // A missing "error" key gives null, which is not a JsonArray, so such bodies take the
            // dto path. An empty input makes fromJson return null, so json.get throws and the
            // catch gives something_wrong.
            if (json.get("error") instanceof JsonArray) {
                JsonArray message = json.getAsJsonArray("error");
                for (int i = 0; i < message.size(); i++) {
                    if (StringUtils.isEmpty(messErr)) {
                        messErr = message.get(0).getAsString();
                    }
                }
            } else {
                // Parses the whole body a second time, this time into the Error dto, and takes its
                // error field as the message.
                messErr = new Gson().fromJson(value, com.ralsalin.android.dto.Error.class).getError();
            }

        } catch (Exception ex) {
            messErr = context.getResources().getString(R.string.something_wrong);
        }
        return messErr;
    }

    /**
     * Stores the value under the "error" key and reads it back as a string. If JSONException is
     * thrown, the input comes back unchanged.
     */
    private String formatErrorJson(String value) {
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("error", value);
            return mJsonObject.getString("error");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean isOnline() {
        // Uses the application instance rather than a caller's Context, so static callers need
        // nothing but a running app object.
        Context myContext = RalsalinApp_.getInstance().getApplicationContext();
        ConnectivityManager cm =
                (ConnectivityManager) myContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline
        // here, as does a network that exists but is not connected.
        return netInfo != null && netInfo.isConnected();
    }
}
