/*
 * Robolectric tests of the minimod signup screen and how it links to Home. The first test signs a
 * user in, opens Home as a first launch and takes the signup screen Home started. It filters that
 * screen by keyword and picks one minimod. It then checks that the pick is saved, and that a
 * second Home shows it in the minimod strip without starting signup again. The second test
 * destroys a signup screen while its search is pending and checks that the results neither reach
 * it nor stop the next screen from loading.
 */
package com.ralsalin.android.ui.minimod.minimodssignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Catalog;
import com.ralsalin.android.ui.home.mainhome.HomeActivity;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job 47: Home asks a user who has picked no minimods to pick some; the search finds them by
 * keyword, and the minimod picked is then the feed's minimod strip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RalsalinApp_.class, qualifiers = "w400dp-h2400dp")
public class MinimodSignupActivityTest {

    @Test
    public void homeAsksForMinimodsAndShowsThePick() throws Exception {
        User me = Session.signedIn("Mo Picker", "mo@example.com", "secret12");
        // Home is built here for the signup screen it starts; Screens.open then takes that screen.
        home();
        MinimodSignupActivity activity = Screens.open(MinimodSignupActivity_.class);
        activity.binding.includeSearchView.etSearch.setText("Gallery");
        // The wait ends once the unmatched minimod drops out, which shows the keyword filter has
        // been applied.
        Session.waitUntil(() -> !Session.texts(activity.binding.rvCategories).contains("Corner Bakery"));
        assertTrue(Session.texts(activity.binding.rvCategories).contains("Small Gallery"));

        // Ticks the checkbox inside the Small Gallery row; the assert fails if clickRow reports it
        // could not.
        assertTrue(Catalog.clickRow(activity.binding.rvCategories, "Small Gallery", R.id.fl_checkbox));
        activity.findViewById(R.id.btn_done).performClick();
        // Done saves the pick to the backend; the wait ends once the user record has a minimods
        // field, which must then hold only 202.
        Session.waitUntil(() -> Catalog.user(me.getId()).has("minimods"));
        assertEquals("202", Catalog.user(me.getId()).get("minimods").getAsString());

        View strip = home().findViewById(R.id.rv_minimods);
        // Now that the user has a minimod, the second Home must not start the signup screen.
        assertNull(Screens.started(MinimodSignupActivity_.class));
        assertTrue(Session.texts(strip).contains("Small Gallery"));
        assertFalse(Session.texts(strip).contains("Corner Bakery"));
    }

    /** A screen left while its search is on the way gets no results, and the next one opened still loads. */
    @Test
    public void leftScreenGetsNoResultsAndTheNextStillLoads() {
        Session.signedIn("Mo Leaver", "mo.leaves@example.com", "secret12");
        ActivityController<MinimodSignupActivity_> left = Robolectric.buildActivity(MinimodSignupActivity_.class,
                MinimodSignupActivity_.intent(RalsalinApp_.getInstance()).get()).setup();
        // Two rows is the unfiltered list, so the first load has finished before the search
        // starts.
        Session.waitUntil(() -> left.get().binding.rvCategories.getAdapter().getItemCount() == 2);
        left.get().binding.includeSearchView.etSearch.setText("Gallery");
        // The screen is torn down while its Gallery search is still pending.
        left.pause().stop().destroy();
        MinimodSignupActivity next = Robolectric.buildActivity(MinimodSignupActivity_.class,
                MinimodSignupActivity_.intent(RalsalinApp_.getInstance()).get()).setup().get();
        Session.waitUntil(() -> Session.texts(next.binding.rvCategories).contains("Corner Bakery"));
        // Lets any late answer to the left screen's search be delivered before the checks.
        Screens.settle();
        assertTrue(Session.texts(next.binding.rvCategories).contains("Corner Bakery"));
        // Still two rows: the pending search result did not reach the destroyed screen.
        assertEquals(2, left.get().binding.rvCategories.getAdapter().getItemCount());
    }

    /**
     * Builds Home as a first launch and settles twice before returning it.
     */
    private static HomeActivity home() {
        AppConfigHelper.getInstance(RalsalinApp_.getInstance()).setFirstLaunch();
        HomeActivity home = Robolectric.buildActivity(HomeActivity_.class,
                HomeActivity_.intent(RalsalinApp_.getInstance()).get()).setup().get();
        Screens.settle();
        Screens.settle();
        return home;
    }
}
