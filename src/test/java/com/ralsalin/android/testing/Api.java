package com.ralsalin.android.testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Sets up what another user (a seller, a minimod owner) has done before a test, by calling the
 * backend stand-in as that user's app would: sign up and sign in, then POST/PUT with the token.
 */
public final class Api {

    private Api() {
    }

    /** Signs up and signs in a user of this name and email; returns the signed-in user (with auth_token). */
    public static JsonObject user(String fullName, String email) {
        call("POST", "users", null, "email", email, "password", "secret1", "full_name", fullName);
        return call("POST", "users/sign_in", null, "email", email, "password", "secret1").getAsJsonObject("user");
    }

    /**
     * Calls the backend with form fields (name, value, ...) and the given token; returns the answer.
     * GET and DELETE carry the fields in the query string, other methods in a form body.
     */
    public static JsonObject call(String method, String path, String token, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            boolean query = method.equals("GET") || method.equals("DELETE");
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.start().baseUrl() + path
                    + (query && body.length() > 0 ? "?" + body : "")).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            if (!query) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new JsonParser().parse(s.hasNext() ? s.next() : "{}").getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
