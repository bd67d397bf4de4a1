package com.ralsalin.android.testing;

import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Plain HTTP calls to the backend stand-in, for what a test needs stored before a screen opens
 * (another user's account and posts) and for reading back what the app left there.
 */
public final class PostsApi {

    private PostsApi() {
    }

    /** Creates a post of the token's user and returns its id. */
    public static String post(String token, String title, String description, String price) throws Exception {
        return Api.call("POST", "posts", token, "title", title, "description", description, "price", price)
                .getAsJsonObject("post").get("id").getAsString();
    }

    /** Uploads a photo as the post editor does and creates a post of the token's user showing it. */
    public static String photoPost(String token, String title, String description, String price) throws Exception {
        String boundary = "b" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start().baseUrl() + "posts/images").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"images[]\"; filename=\"photo.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\nPNG\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        String media;
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            media = new JsonParser().parse(s.next()).getAsJsonObject().getAsJsonArray("images").get(0).getAsJsonObject().get("id").getAsString();
        }
        return Api.call("POST", "posts", token, "title", title, "description", description, "price", price,
                "category_id", "1", "images_id", media).getAsJsonObject("post").get("id").getAsString();
    }
}
