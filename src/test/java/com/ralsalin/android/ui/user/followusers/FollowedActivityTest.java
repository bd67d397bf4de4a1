/*
 * Checks a user's followers screen end to end against a backend started before each test. Three
 * accounts are signed up, and follow makes the second and third follow the first from its profile,
 * then that profile's followers entry is clicked. The intent the click records is used to build
 * the followers screen. Its list is waited on until it holds two rows, laid out, and read for both
 * names. A search text matching neither name must then empty the adapter and show the empty view.
 * follow never reads its follower argument, so the click acts for whichever account is signed in
 * when it runs.
 */
package com.ralsalin.android.ui.user.followusers;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import backend.BackendServer;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.ui.user.UserProfileActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.texts;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 85 (with 84 on the way): Ann and Cid follow Bob from his profile; his followers screen,
 * opened from that profile, lists both, and its search narrows the list down to an empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowedActivityTest {

    /**
     * Kept so follow can count the backend's notification records before and after a click.
     */
    private BackendServer backend;

    @Before
    public void backend() {
        backend = Backend.start();
    }

    @Test
    public void followersOfAUser() {
        // Each signUp runs just before the follow that uses it, so the signed-in account changes
        // between the two follows.
        User bob = signUp("Bob Ray", "bob85@example.com");
        follow(signUp("Ann Lee", "ann85@example.com"), bob);
        follow(signUp("Cid Roe", "cid85@example.com"), bob);

        Activity profile = Robolectric.buildActivity(UserProfileActivity_.class,
                UserProfileActivity_.intent(app()).user(new User(bob.getId())).get()).setup().get();
        // Gives the profile's first requests time to answer before its followers entry is clicked.
        settle();
        profile.findViewById(R.id.layout_followers).performClick();
        // Under Robolectric the click only records the intent, so the followers screen is built by
        // hand from the intent taken off the profile's shadow.
        Activity followers = Robolectric.buildActivity(FollowedActivity_.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        RecyclerView list = followers.findViewById(R.id.rv_users);
        // The null check is needed because the adapter may not be set yet; the count of 2 is one
        // row per follower.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView makes no child views until it is measured and laid out; the 1000 by 2000
        // bounds leave room for both rows so texts can read their names.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("Ann Lee", "Cid Roe")));

        ((TextView) followers.findViewById(R.id.et_search)).setText("zzz");
        // "zzz" matches neither follower's name, so the filter must bring the count to 0.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, followers.findViewById(R.id.fl_empty).getVisibility());
    }

    /** Lets the screen's first requests come back. */
    private static void settle() {
        // end is fixed once before polling, so the wait lasts about 1500 ms of real time.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The signed-in user follows user on user's profile, once the profile has loaded. */
    private void follow(User follower, User user) {
        Activity profile = Robolectric.buildActivity(UserProfileActivity_.class,
                UserProfileActivity_.intent(app()).user(new User(user.getId())).get()).setup().get();
        settle();
        // Counting first means the wait below ends on exactly one new notification record, which
        // is taken as the sign that the follow reached the backend.
        int before = backend.records("notifications").size();
        profile.findViewById(R.id.btn_follow).performClick();
        waitUntil(() -> backend.records("notifications").size() == before + 1);
    }
}
