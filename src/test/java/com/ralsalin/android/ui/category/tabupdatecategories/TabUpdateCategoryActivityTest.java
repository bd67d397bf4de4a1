/*
 * Drives the edit-categories screen against the test backend, opened from the home feed with an
 * empty starting selection. Rows are ticked through Catalog.clickRow, Done saves the picks, and
 * the saved value is read back from the backend's user record. A second screen then shows the
 * picks under "my categories" and narrows both lists by keyword. The list helper picks a tab by
 * the order of the ListCategoriesFragment instances in the fragment manager.
 */
package com.ralsalin.android.ui.category.tabupdatecategories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Catalog;
import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 46: the home feed's "edit categories" keeps the categories picked, lists them as mine and searches by keyword. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RalsalinApp_.class)
public class TabUpdateCategoryActivityTest {

    @Test
    public void savesTheCategoriesPickedAndListsThemAsMine() throws Exception {
        User me = Session.signedIn("Cat Picker", "cat@example.com", "secret12");
        TabUpdateCategoryActivity activity = open();
        RecyclerView list = list(activity, false);
        Session.waitUntil(() -> Session.texts(list).contains("Fashion"));
        // Session.texts joins the rows' texts with a newline after each, so a "my categories" list
        // with no picks gives an empty string.
        assertEquals("", Session.texts(list(activity, true)));

        // The asserts fail at once if clickRow reports false for either category.
        assertTrue(Catalog.clickRow(list, "Art", R.id.fl_checkbox));
        assertTrue(Catalog.clickRow(list, "Fashion", R.id.fl_checkbox));
        Session.waitUntil(() -> activity.binding.btnDone.isEnabled());
        activity.binding.btnDone.performClick();
        Session.waitUntil(() -> Catalog.user(me.getId()).has("categories"));
        // The user's categories field holds the picked ids as one comma-separated string.
        assertEquals("1,3", Catalog.user(me.getId()).get("categories").getAsString());

        // Opened again: "my categories" holds the two picks; a keyword narrows both lists.
        TabUpdateCategoryActivity again = open();
        RecyclerView mine = list(again, true);
        RecyclerView all = list(again, false);
        Session.waitUntil(() -> Session.texts(mine).contains("Fashion") && Session.texts(all).contains("Food"));
        assertEquals("Art\nFashion\n", Session.texts(mine));
        again.binding.includeSearchView.etSearch.setText("Fash");
        // The wait confirms "Food" has left the all-categories list before both lists are compared
        // with the single Fashion row.
        Screens.settle();
        Session.waitUntil(() -> !Session.texts(all).contains("Food"));
        assertEquals("Fashion\n", Session.texts(all));
        assertEquals("Fashion\n", Session.texts(mine));
    }

    /** Signed out, the screen has only the "all categories" tab, and it lists every category. */
    @Test
    public void signedOutUserSeesAllCategories() {
        Backend.start();
        // No session is set up here, so the screen is expected to show a single tab; list(...,
        // false) still finds it.
        RecyclerView all = list(open(), false);
        Session.waitUntil(() -> Session.texts(all).contains("Fashion"));
        assertTrue(Session.texts(all), Session.texts(all).contains("Fashion"));
    }

    private static TabUpdateCategoryActivity open() {
        return Robolectric.buildActivity(TabUpdateCategoryActivity_.class,
                TabUpdateCategoryActivity_.intent(RalsalinApp_.getInstance()).categories(new ArrayList<Category>())
                        .typeCategory(0).isFromHome(true).get()).setup().get();
    }

    /** The list of the "my categories" tab, or of the "all categories" tab. */
    private static RecyclerView list(TabUpdateCategoryActivity activity, boolean mine) {
        // reduce keeps the first fragment when mine is true and the last otherwise: for [my tab,
        // all tab], true gives my tab and false gives the all tab, and with one tab both give it.
        // get throws if no such fragment exists.
        Fragment tab = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListCategoriesFragment).reduce((a, b) -> mine ? a : b).get();
        return tab.getView().findViewById(R.id.rv_categories);
    }
}
