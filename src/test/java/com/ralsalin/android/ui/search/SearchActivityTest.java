/*
 * Seeds three posts for one seller and opens the search screen on a typed keyword. Two posts share
 * a hashtag and coordinates; the third has neither. The tests then check each results area: the
 * post list, the minimod list inside ListCategoriesFragment, the hashtag list leading to the
 * hashtag screen, the map's markers, and back navigation. search() is the setup every test calls
 * first. It clears the saved keyword, lets delayed main-looper work run, picks the first
 * suggestion if any are shown, and requires the results layout to be visible.
 */
package com.ralsalin.android.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.testing.Catalog;
import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesFragment;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.post.posthashtags.PostsHashTagsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 109-111: search by keyword (the floating menu's "browse": posts, minimods), a hashtag's posts, the results' map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RalsalinApp_.class)
public class SearchActivityTest {

    private SearchActivity search(String keyword) throws Exception {
        String seller = Catalog.seller("+15550000109");
        // Only the two lamps have coordinates, so the map expects two markers. The chair has
        // another hashtag and no "lamp" in its title, so every result check requires it to be
        // absent.
        Catalog.post(seller, "title", "Brass lamp", "hashtag", "#lighting", "latitude", "40.7", "longitude", "-74.0");
        Catalog.post(seller, "title", "Paper lamp", "hashtag", "#lighting", "latitude", "40.8", "longitude", "-73.9");
        Catalog.post(seller, "title", "Oak chair", "hashtag", "#seating");
        // A first search: no keyword saved from an earlier one (the helper outlives a test).
        AppConfigHelper.getInstance(RalsalinApp_.getInstance()).setKeySearch("");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity_.class,
                SearchActivity_.intent(RalsalinApp_.getInstance()).get()).setup().get();
        activity.binding.etSearch.setText(keyword);
        // Runs main-looper tasks due within the next 700 ms, so work the text change posts with a
        // delay runs before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Session.waitUntil(() -> false);
        // Earlier searches come back as suggestions over the results: the first one is picked.
        if (activity.binding.rvSuggestKeyword.getVisibility() == View.VISIBLE
                && activity.binding.rvSuggestKeyword.getChildCount() > 0) {
            activity.binding.rvSuggestKeyword.getChildAt(0).performClick();
        }
        // A visible llRoot is taken as the sign that results are on screen before any test reads
        // them.
        assertEquals(View.VISIBLE, activity.binding.llRoot.getVisibility());
        return activity;
    }

    @Test
    public void findsThePostsOfAKeyword() throws Exception {
        SearchActivity activity = search("lamp");
        ViewGroup posts = activity.findViewById(R.id.rv_post);
        Session.waitUntil(() -> Session.texts(posts).contains("Paper lamp"));

        String texts = Session.texts(posts);
        assertTrue(texts, texts.contains("Brass lamp") && texts.contains("Paper lamp") && !texts.contains("Oak chair"));
    }

    @Test
    public void findsTheMinimodsOfAKeyword() throws Exception {
        // Neither "Corner Bakery" nor "Small Gallery" is created in this class, so this test
        // depends on the backend already holding both.
        SearchActivity activity = search("Bakery");
        // The category rows sit in ListCategoriesFragment's own view, so they are reached through
        // the fragment manager; get() throws if no such fragment was added.
        ViewGroup minimods = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListCategoriesFragment).findFirst().get().getView().findViewById(R.id.rv_categories);
        Session.waitUntil(() -> Session.texts(minimods).contains("Corner Bakery"));

        assertTrue(Session.texts(minimods), !Session.texts(minimods).contains("Small Gallery"));
    }

    @Test
    public void aHashtagOpensItsPosts() throws Exception {
        SearchActivity activity = search("light");
        ViewGroup tags = activity.findViewById(R.id.rv_tags);
        Session.waitUntil(() -> Session.texts(tags).contains("lighting"));

        // clickRow is asserted true for a row containing "lighting", and the current tag texts
        // serve as the failure message.
        assertTrue(Session.texts(tags), Catalog.clickRow(tags, "lighting", R.id.root_view));
        Activity hashtag = Session.follow();
        Session.waitUntil(() -> Session.texts(hashtag.getWindow().getDecorView()).contains("Paper lamp"));

        String texts = Session.texts(hashtag.getWindow().getDecorView());
        assertTrue(hashtag instanceof PostsHashTagsActivity);
        // The hashtag screen must list both posts tagged #lighting and leave out the chair, which
        // is tagged #seating.
        assertTrue(texts, texts.contains("Brass lamp") && texts.contains("Paper lamp") && !texts.contains("Oak chair"));
    }

    @Test
    public void showsTheResultsOnAMap() throws Exception {
        SearchActivity activity = search("lamp");
        Session.waitUntil(() -> activity.binding.btnDone.isEnabled());
        activity.binding.btnDone.performClick();
        Fragment map = activity.getSupportFragmentManager().findFragmentById(R.id.fl_map);
        // The map is a child fragment tagged "mapFragment" inside the fragment at fl_map. The
        // first child of its view is read as the container of markers.
        ViewGroup markers = (ViewGroup) ((ViewGroup) map.getChildFragmentManager()
                .findFragmentByTag("mapFragment").getView()).getChildAt(0);
        // Two markers are expected, one per lamp, because only the lamps were given a latitude and
        // longitude.
        Session.waitUntil(() -> markers.getChildCount() == 2);
        // Every marker is clicked before the texts are read, and both lamp titles must then be
        // found under the container.
        for (int i = 0; i < markers.getChildCount(); i++) {
            markers.getChildAt(i).performClick();
        }

        String texts = Session.texts(markers);
        assertTrue(texts, texts.contains("Brass lamp") && texts.contains("Paper lamp"));
    }

    @Test
    public void backLeavesTheScreenOnceResultsAreShown() throws Exception {
        SearchActivity activity = search("lamp");
        // An enabled Done button is the sign that results have loaded before back is pressed.
        Session.waitUntil(() -> activity.binding.btnDone.isEnabled());
        activity.onBackPressed();

        // Back is expected to finish the activity once results are shown.
        assertTrue(activity.isFinishing());
    }
}
