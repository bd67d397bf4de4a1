package com.ralsalin.android.testing;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;

import org.robolectric.RuntimeEnvironment;


/** Shared steps of the cart, order, booking and coupon tests. */
public final class Shop {

    private static int count;

    private Shop() {
    }

    /** A fresh email for each user of a run. */
    public static String email(String who) {
        return who + (++count) + "-" + System.nanoTime() + "@example.com";
    }

    /** A new user, signed up and in through the app's own screens. */
    public static User signIn(String email) {
        return Session.signedIn("Buyer " + count, email, "secret1");
    }

    /** A seller with one post of this title and price; returns the post as the app reads it. */
    public static Post sellerPost(String title, String price) {
        String sellerEmail = email("seller");
        JsonObject seller = Api.user(sellerEmail, sellerEmail);
        JsonObject post = Api.call("POST", "posts", seller.get("auth_token").getAsString(),
                "title", title, "price", price, "description", title).getAsJsonObject("post");
        return new Gson().fromJson(post, Post.class);
    }

    /** The signed-in user's token, as the app keeps it. */
    public static String token() {
        return AppUserHelper.getInstance().getToken(RuntimeEnvironment.getApplication());
    }

    /** Clicks the view showing this text (or its nearest clickable parent); false if none shows. */
    public static boolean click(View root, String text) {
        View v = Screens.find(root, text);
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v != null && v.performClick();
    }
}
