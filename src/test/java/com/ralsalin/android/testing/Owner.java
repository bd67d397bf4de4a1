package com.ralsalin.android.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsalin.android.dto.Category;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A shop owner for the minimod tests: signs a new user in through the app's own screens (Session)
 * and creates a minimod of theirs on the backend stand-in, since the app has no screen that
 * creates one. Other users act on the backend through Api.call(), as their own devices would.
 */
public final class Owner {

    private Owner() {
    }

    /** Signs in a new owner through the app and returns a minimod of theirs as the app's Category. */
    public static Category ownerWithMinimod(String title) {
        String email = "owner" + System.nanoTime() + "@example.com";
        Session.signedIn("Olive Owner", email, "secret12");
        String id = Api.call("POST", "minimods/manager_minimod", Shop.token(), "title", title)
                .getAsJsonObject("minimod").get("id").getAsString();
        Category category = new Category();
        category.setId(id);
        category.setTitle(title);
        return category;
    }

    /** Lets the app's io threads answer and advances the main looper's clock until the condition holds (~5 s at most). */
    public static boolean settle(BooleanSupplier condition) {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
