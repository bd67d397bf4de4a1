/*
 * Runs the category detail screen against the test backend. Posts are seeded through the Catalog
 * and Api helpers, and the screen is built from its generated underscore class with a Category in
 * the intent. Each check polls with Session.waitUntil until the posts list's adapter reaches the
 * expected count, because posts load asynchronously. The first test covers listing and the search
 * box; the second taps the share control of the first row and looks for the dialog among the
 * screen's fragments.
 */
package com.ralsalin.android.ui.category.newcategorydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Catalog;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.shareaction.ShareActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 45: a category tile of the home feed opens the category's posts; the search box narrows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RalsalinApp_.class)
public class CategoryDetailActivityTest {

    @Test
    public void listsTheCategorysPostsAndSearchesThem() throws Exception {
        // Two of the seller's three posts are in category "3", so the screen for that category
        // should list exactly 2; the "Bread" post in "2" must stay out.
        String seller = Catalog.seller("+15550000045");
        Catalog.post(seller, "title", "Red canvas", "category_id", "3");
        Catalog.post(seller, "title", "Blue canvas", "category_id", "3");
        Catalog.post(seller, "title", "Bread", "category_id", "2");

        Category fashion = new Category();
        fashion.setId("3");
        fashion.setTitle("Fashion");
        CategoryDetailActivity activity = Robolectric.buildActivity(CategoryDetailActivity_.class,
                CategoryDetailActivity_.intent(RalsalinApp_.getInstance()).category(fashion).get())
                .setup().get();
        Session.waitUntil(() -> activity.binding.rvPosts.getAdapter().getItemCount() == 2);
        assertEquals(2, activity.binding.rvPosts.getAdapter().getItemCount());

        activity.binding.etSearch.setText("Red");
        // Advancing the main looper's clock by 700 ms runs any search task posted with a delay;
        // only "Red canvas" contains "Red", so the count should drop from 2 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Session.waitUntil(() -> activity.binding.rvPosts.getAdapter().getItemCount() == 1);
        assertEquals(1, activity.binding.rvPosts.getAdapter().getItemCount());
    }

    /** Sharing a post without photos, in a category without an image, opens the share dialog. */
    @Test
    public void sharesAPostWithoutPhotosWhoseCategoryHasNoImage() throws Exception {
        String seller = Catalog.seller("+15550000046");
        Api.call("POST", "posts", seller, "title", "Bare loaf", "price", "9", "category_id", "2");
        // The nanosecond suffix gives each run a new buyer email.
        Session.signedIn("Bea Buyer", "buyer" + System.nanoTime() + "@example.com", "secret12");
        Category food = new Category();
        food.setId("2");
        CategoryDetailActivity activity = Robolectric.buildActivity(CategoryDetailActivity_.class,
                CategoryDetailActivity_.intent(RalsalinApp_.getInstance()).category(food).get())
                .setup().get();
        // The newest post, this one, comes first.
        Session.waitUntil(() -> activity.binding.rvPosts.getAdapter().getItemCount() > 0);
        // Tapping the share control of the row at position 0 should add a ShareActivity fragment,
        // which is then looked up among the screen's support fragments.
        Screens.tap(activity.binding.rvPosts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_share));
        assertNotNull(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareActivity).findFirst().orElse(null));
    }
}
