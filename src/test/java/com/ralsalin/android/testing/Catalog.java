package com.ralsalin.android.testing;

import android.view.View;
import android.view.ViewGroup;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts what another user already made on the backend stand-in, through the same calls the app
 * makes: a seller signed in by phone, and posts created as the new-post screen creates them (the
 * photo uploaded first, then the post naming its id).
 */
public final class Catalog {

    private static final OkHttpClient HTTP = new OkHttpClient();
    /** A 1x1 PNG, the photo every post gets. */
    private static final byte[] PHOTO = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private Catalog() {
    }

    private static JsonObject call(Request.Builder request) throws IOException {
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    private static String url(String path) {
        if (System.getProperty(BackendServer.BASE_URL_PROPERTY) == null) {
            Backend.start();
        }
        return System.getProperty(BackendServer.BASE_URL_PROPERTY) + path;
    }

    /** A seller signed in by phone number; returns the seller's token. */
    public static String seller(String phone) throws IOException {
        return seller(phone, "Seller " + phone);
    }

    /** A seller of that name signed in by phone number; returns the seller's token. */
    public static String seller(String phone, String fullName) throws IOException {
        Backend.start();
        return call(new Request.Builder().url(url("users/phone")).post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("phone_number", phone)
                .addFormDataPart("full_name", fullName).build()))
                .getAsJsonObject("user").get("auth_token").getAsString();
    }

    /** A post with one uploaded photo; fields are name/value pairs (title, category_id...). */
    public static JsonObject post(String token, String... fields) throws IOException {
        JsonObject upload = call(new Request.Builder().url(url("posts/upload_image")).header("token", token)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("images[]", "photo.png",
                                RequestBody.create(MediaType.parse("image/png"), PHOTO))
                        .build()));
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("images_id", "[" + upload.getAsJsonArray("images").get(0)
                        .getAsJsonObject().get("id").getAsString() + "]");
        for (int i = 0; i < fields.length; i += 2) {
            body.addFormDataPart(fields[i], fields[i + 1]);
        }
        return call(new Request.Builder().url(url("posts")).header("token", token).post(body.build()))
                .getAsJsonObject("post");
    }

    /** Clicks the view idOfView in the list row that shows text; false if no row shows it. */
    public static boolean clickRow(ViewGroup list, String text, int idOfView) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Session.texts(row).contains(text)) {
                return row.findViewById(idOfView).performClick();
            }
        }
        return false;
    }

    /** The record the backend stored for the user of that id. */
    public static JsonObject user(String id) {
        return Backend.start().records("users").stream()
                .filter(u -> u.get("id").getAsString().equals(id)).findFirst().get();
    }
}
