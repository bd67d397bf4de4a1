package com.ralsalin.android.ui.category.newcategorydetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Catalog;
import com.ralsalin.android.testing.Session;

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Session.waitUntil(() -> activity.binding.rvPosts.getAdapter().getItemCount() == 1);
        assertEquals(1, activity.binding.rvPosts.getAdapter().getItemCount());
    }
}
