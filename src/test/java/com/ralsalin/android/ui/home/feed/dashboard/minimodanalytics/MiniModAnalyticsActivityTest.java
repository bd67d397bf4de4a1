/*
 * Opens the minimod analytics activity with its extras set as the dashboard would set them and
 * checks it against the test backend. One test seeds join requests from two fresh users and
 * expects the members tab to list them and open the member management screen. The other repeats,
 * for sub positions 1 and 2, a move to the next minimod followed at once by tearing the activity
 * down, while the main thread's uncaught exception handler is swapped for one that records
 * failures. The handler is put back in a finally block, so later tests see the handler they
 * started with.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Owner;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.ui.setting.managermembers.ManagerMembersActivity_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 101: the analytics of a minimod, opened on its members tab, lists who asked to join. */
@RunWith(RobolectricTestRunner.class)
public class MiniModAnalyticsActivityTest {

    /**
     * Sub position 3 opens the members tab, and miniMods holds only this minimod, so it is both
     * the list and the shown category.
     */
    @Test
    public void membersTabListsJoinRequestsAndOpensTheirManagement() {
        Backend.start();
        Category mod = Owner.ownerWithMinimod("Tea House");
        for (String name : new String[]{"Ann Asker", "Bob Asker"}) {
            // Each requester signs up as a new user whose email is the name with its space turned
            // into a dot plus the current nanoTime, so repeated runs and both passes of the loop
            // make distinct accounts; the join is sent with that user's auth token.
            Api.call("POST", "join_minimods/" + mod.getId() + "/join", Api.user(name, name.replace(' ', '.') + System.nanoTime() + "@example.com")
                    .get("auth_token").getAsString());
        }

        // The dashboard opens it for its current minimod, on the tab that was tapped.
        Activity screen = Robolectric.buildActivity(MiniModAnalyticsActivity_.class,
                MiniModAnalyticsActivity_.intent(RuntimeEnvironment.getApplication()).position(0).subPosition(3)
                        .miniMods(new ArrayList<>(Collections.singletonList(mod))).category(mod).get()).setup().get();
        // Polls until both names appear, since the join requests load after setup; the message
        // lists the screen's texts if they never do.
        assertTrue(Session.texts(screen), Owner.settle(() -> Session.texts(screen).contains("Ann Asker")
                && Session.texts(screen).contains("Bob Asker")));

        screen.findViewById(R.id.btn_manage_member).performClick();
        // Session.follow returns the activity the click started, so the check is on its class.
        assertEquals(ManagerMembersActivity_.class, Session.follow().getClass());
    }

    /** Job 101: on the analytics and the sale reports, moving to the next minimod and leaving before its data arrives closes the screen cleanly. */
    @Test
    public void leavingWhileTabLoads() {
        Backend.start();
        // Tabs 1 and 2 are the sale report tabs; each pass builds a fresh owner and screen so one
        // tab's result cannot hide the other's.
        for (int tab : new int[]{1, 2}) {
            Category tea = Owner.ownerWithMinimod("Tea House");
            // Only the id is set on this Category, taken from the create response, because the
            // screen needs just the second minimod's id to load it.
            Category cake = new Category();
            cake.setId(Api.call("POST", "minimods/manager_minimod", Shop.token(), "title", "Cake House")
                    .getAsJsonObject("minimod").get("id").getAsString());
            // The controller is kept instead of only the activity, so the test can drive pause,
            // stop and destroy itself.
            ActivityController<MiniModAnalyticsActivity_> screen = Robolectric.buildActivity(MiniModAnalyticsActivity_.class,
                    MiniModAnalyticsActivity_.intent(RuntimeEnvironment.getApplication()).position(0).subPosition(tab)
                            .miniMods(new ArrayList<>(Arrays.asList(tea, cake))).category(tea).get()).setup();
            // Lets the first minimod's data arrive before the move, so only the next minimod's
            // load is still pending at teardown.
            Screens.settle();

            // On a device an exception the main thread does not catch ends the app.
            Thread main = Thread.currentThread();
            // The current handler is saved so it can be restored after the swap.
            Thread.UncaughtExceptionHandler device = main.getUncaughtExceptionHandler();
            List<Throwable> crashes = new ArrayList<>();
            // Failures thrown on the main thread during the steps below are collected instead of
            // ending the run.
            main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
            try {
                screen.get().findViewById(R.id.iv_right).performClick();
                // The activity is destroyed right after the move, before the next minimod's data
                // can be shown.
                screen.pause().stop().destroy();
                // Runs the callbacks left pending by the move, now against a destroyed activity; a
                // crash there lands in the list.
                Screens.settle();
            } finally {
                // Restored in finally so a failing step cannot leave the collecting handler
                // installed for later tests.
                main.setUncaughtExceptionHandler(device);
            }
            // The tab number in the message tells which pass failed.
            assertEquals("tab " + tab, Collections.emptyList(), crashes);
        }
    }
}
