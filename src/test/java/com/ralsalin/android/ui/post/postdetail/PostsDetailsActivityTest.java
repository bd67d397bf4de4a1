package com.ralsalin.android.ui.post.postdetail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Job 34, view a post: the post detail opened for a post id (as a like/comment notification opens
 * it) loads the post from the backend and shows its title and description.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsDetailsActivityTest {

    @Test
    public void openedPostShowsItsTitleAndDescription() throws Exception {
        String base = Backend.start().baseUrl();
        String email = "seller" + System.nanoTime() + "@example.com";
        call(base, "users", null, "email", email, "password", "secret12", "full_name", "Sam Seller");
        String token = call(base, "users/sign_in", null, "email", email, "password", "secret12")
                .getAsJsonObject("user").get("auth_token").getAsString();
        call(base, "posts", token, "title", "Old lamp", "description", "Brass, works", "price", "12");
        String id = call(base, "posts", token, "title", "Green chair", "description", "Oak, seats one", "price", "40")
                .getAsJsonObject("post").get("id").getAsString();

        Activity screen = Robolectric.buildActivity(PostsDetailsActivity_.class,
                PostsDetailsActivity_.intent(RuntimeEnvironment.getApplication()).position(0).post(new Post(id)).get())
                .setup().get();
        settle();

        String texts = texts(screen.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(texts, texts.contains("Green chair"));
        assertTrue(texts, texts.contains("Oak, seats one"));
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append('\n').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Sends a form to the backend stand-in, as the app does, and returns its JSON answer. */
    static JsonObject call(String base, String path, String token, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(s.hasNext() ? s.next() : "{}").getAsJsonObject();
        }
    }
}
