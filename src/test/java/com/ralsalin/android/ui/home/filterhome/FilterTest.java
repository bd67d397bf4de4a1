/*
 * Tests the two post searches reachable from the home header, the filter dialog and the place
 * dialog, against posts seeded in New York and Paris. setUp signs a user in, posts both items with
 * their coordinates, grants both location permissions and builds the home activity through a
 * controller kept for recreation. Each test opens a dialog, waits with idle or waitUntil for the
 * main looper, and either follows the results activity it starts and checks that only the matching
 * post shows, or reads the saved filter through AppFilterHelper. The helpers dialog, child and row
 * locate the dialog fragments and list rows that the clicks open.
 */
package com.ralsalin.android.ui.home.filterhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.Filter;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppFilterHelper;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.category.searchdialog.SearchByCategoryDialog;
import com.ralsalin.android.ui.home.feed.homefeeds.HomeFeedsFragment;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialog;
import com.ralsalin.android.ui.home.filterhome.filterlocation.LocationDialog;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.post.postsinglelist.PostsSingleListActivity_;
import com.ralsalin.android.widget.WorkaroundMapFragment;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Searching posts from the home header: the filter and the place (jobs 19, 20). */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    /**
     * The application context, used for the helpers and for the intent that starts home.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private AppCompatActivity home;
    /**
     * Kept so recreate can rebuild the activity; home is then read from it again.
     */
    private ActivityController<HomeActivity_> controller;

    @Before
    public void setUp() {
        Session.signedIn("Kim Filter", "kim@example.com", "secret123");
        // The coordinates place the two posts far apart, so a search around one city returns only
        // one of them.
        Session.post("Silver ring", "3", "120", "latitude", "40.75", "longitude", "-73.99"); // in New York
        Session.post("Oak table", "1", "300", "latitude", "48.85", "longitude", "2.35"); // in Paris
        AppConfigHelper.getInstance(app).setFirstLaunch();
        // Granted before home is built, so permission checks made during its setup report both
        // location permissions as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(HomeActivity_.class, HomeActivity_.intent(app).get()).setup();
        home = controller.get();
        Session.waitUntil(() -> false);
    }

    /** Job 19: a keyword in the filter lists the matching posts only. */
    @Test
    public void filterByKeywordListsMatchingPosts() {
        // Clicks the filter button in every home feeds fragment that is attached.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFeedsFragment) {
                page.getView().findViewById(R.id.btn_filter).performClick();
            }
        }
        // Runs the main looper so the filter dialog's fragment is added before dialog() looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = dialog();
        ((TextView) dialog.getView().findViewById(R.id.et_search)).setText("ring");
        dialog.getView().findViewById(R.id.btn_apply).performClick();
        // The results open in a new activity, reached by following the intent that Apply started.
        Activity results = Session.follow();
        assertEquals(PostsSingleListActivity_.class, results.getClass());
        Session.waitUntil(() -> Session.texts(results).contains("Silver ring"));
        assertTrue(Session.texts(results).contains("Silver ring"));
        // The absent Paris post shows the keyword narrowed the list.
        assertFalse(Session.texts(results).contains("Oak table"));
    }

    /** Job 20: a city picked on the map search lists the posts around it, and only those. */
    @Test
    public void placeSearchListsPosts() {
        home.findViewById(R.id.iv_maker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = dialog();
        dialog.getView().findViewById(R.id.rl_cities).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The city list opens as a child fragment of the place dialog, so it is found in that
        // dialog's child fragment manager.
        Fragment cities = dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CitiesDialog).findFirst().get();
        // The cities load after the dialog opens, so the test waits until the list has more than
        // one row, enough for position 1 to exist.
        Session.waitUntil(() -> ((RecyclerView) cities.getView().findViewById(R.id.rv_countries)).getAdapter().getItemCount() > 1);
        RecyclerView rows = cities.getView().findViewById(R.id.rv_countries);
        // Exact measure specs of 1000 by 5000 give the list room to lay out its rows, so
        // findViewHolderForAdapterPosition can return a holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 5000);
        // The row at position 1 is the city the dialog then shows as New York.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen city is shown in the dialog before Apply is pressed.
        assertEquals("New York", ((TextView) dialog.getView().findViewById(R.id.tv_city)).getText().toString());
        dialog.getView().findViewById(R.id.btn_apply).performClick();
        Activity results = Session.follow();
        assertEquals(PostsSingleListActivity_.class, results.getClass());
        Session.waitUntil(() -> Session.texts(results).contains("Silver ring"));
        assertTrue(Session.texts(results).contains("Silver ring"));
        assertFalse(Session.texts(results).contains("Oak table"));
    }

    /** Job 19: a category picked four levels deep keeps the minimod it lies under as the filter's parent. */
    @Test
    public void deepCategoryKeepsItsMinimod() {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFeedsFragment) {
                page.getView().findViewById(R.id.btn_filter).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = dialog();
        dialog.getView().findViewById(R.id.ll_categories).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The category picker opens as a child dialog of the filter dialog.
        SearchByCategoryDialog picker = (SearchByCategoryDialog) child(dialog);
        // A four-level tree is built by hand: minimod 202 holds Painting 11, which holds Oil 111,
        // which holds Linseed 1111.
        Category minimod = new Category("202", "Small Gallery");
        Category painting = new Category("11", "Painting");
        Category oil = new Category("111", "Oil");
        oil.setCategories(Collections.singletonList(new Category("1111", "Linseed")));
        painting.setCategories(Collections.singletonList(oil));
        // Opens the picker at Painting's children, with the minimod passed along as its parent.
        picker.openChildCategoriesScreen(minimod, painting);
        shadowOf(Looper.getMainLooper()).idle();
        // The arrow on the first row, Oil, opens the next level rather than selecting the row.
        row(child(picker)).itemView.findViewById(R.id.iv_arrow_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first row of the deepest level, Linseed, is clicked, which selects it and shows its
        // name in the filter dialog.
        row(child(child(picker))).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Linseed", ((TextView) dialog.getView().findViewById(R.id.tv_category)).getText().toString());
        dialog.getView().findViewById(R.id.btn_apply).performClick();
        // The saved filter's parent is the minimod, 202, not Painting or Oil, even though Linseed
        // sits three levels below it.
        assertEquals("202", AppFilterHelper.getInstance(app).getFilter().getCategoryParent().getId());
    }

    /**
     * Returns the first dialog fragment among the parent's children; get throws
     * NoSuchElementException when none is attached.
     */
    private static Fragment child(Fragment parent) {
        return parent.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
    }

    /**
     * Lays out a level's category list at a fixed 1000 by 5000 so rows exist, and returns the
     * holder of its first row.
     */
    private static RecyclerView.ViewHolder row(Fragment level) {
        RecyclerView rows = level.getView().findViewById(R.id.rv_categories);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 5000);
        return rows.findViewHolderForAdapterPosition(0);
    }

    /** Job 20: the place dialog made by LocationDialog.build shows its page, and Apply reaches its listener. */
    @Test
    public void placeDialogFromBuildAppliesToItsListener() {
        // A one-element array lets the listener lambda set a flag the test can read afterwards.
        boolean[] applied = {false};
        LocationDialog.build(() -> applied[0] = true).show(home.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog made by build is found like any other dialog fragment on home.
        dialog().getView().findViewById(R.id.btn_apply).performClick();
        assertTrue(applied[0]);
    }

    /** Job 20: the home screen recreated while the place dialog is open can open it again. */
    @Test
    public void screenRecreatedWithPlaceDialogOpenOpensItAgain() {
        home.findViewById(R.id.iv_maker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating the activity while the place dialog is open restores fragments into a new
        // instance.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate replaces the activity, so home is fetched again before it is used.
        home = controller.get();
        home.findViewById(R.id.iv_maker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one map fragment in the reopened dialog; a count other than 1 would mean a map
        // left over from before recreation or none at all.
        assertEquals(1, dialog().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorkaroundMapFragment).count());
    }

    /** Job 20: with a saved city the place dialog opens at once; the geocoder waits off the main thread. */
    @Test
    public void placeDialogWithSavedCityOpensWithoutWaitingForTheGeocoder() {
        // A saved city makes the dialog show it straight away instead of looking one up.
        City city = new City("New York");
        city.setId("1");
        Filter filter = AppFilterHelper.getInstance(app).getFilter();
        filter.setCity(city);
        AppFilterHelper.getInstance(app).saveFilter(filter);
        long start = System.nanoTime();
        home.findViewById(R.id.iv_maker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 10_000_000_000 nanoseconds is ten seconds, the bound for opening the dialog and idling
        // the looper.
        assertTrue(System.nanoTime() - start < 10_000_000_000L);
        assertEquals("New York", ((TextView) dialog().getView().findViewById(R.id.tv_city)).getText().toString());
    }

    /**
     * Returns the first dialog fragment in home's fragment manager, or fails with AssertionError
     * when none is shown.
     */
    private Fragment dialog() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return f;
            }
        }
        throw new AssertionError("no dialog shown");
    }
}
