/*
 * Checks the notifications screen against a backend started before the test. follow() signs up
 * each follower and presses Follow on Ann's profile, which must add one stored notification; then
 * Ann signs in and opens the screen. The test taps a row to reach that follower's profile, deletes
 * one checked notification, then deletes the rest through a confirmation dialog. After each
 * deletion it waits until both Ann's stored notifications and the adapter count agree. Rows are
 * found by their shown text after a forced layout pass.
 */
package com.ralsalin.android.ui.chat.messages.notifications;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.ui.user.UserProfileActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signIn;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.texts;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;

/**
 * Job 80: Bob and Cid follow Ann; Ann's notifications screen shows both, a tap on one opens its
 * follower's profile, she deletes the one she selects, and with nothing selected Delete asks first and then deletes them all.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    /**
     * Queried by follow() and mine(); backend() sets it before each test.
     */
    private BackendServer backend;

    @Before
    public void backend() {
        backend = Backend.start();
    }

    @Test
    public void followsShowAndTheSelectedOneIsDeleted() {
        User ann = signUp("Ann Lee", "ann80@example.com");
        follow(ann, "Bob Ray", "bob80@example.com");
        User cid = follow(ann, "Cid Poe", "cid80@example.com");

        signIn("ann80@example.com");
        Activity notifications = Robolectric.buildActivity(NotificationsActivity_.class,
                NotificationsActivity_.intent(app()).get()).setup().get();
        RecyclerView list = notifications.findViewById(R.id.rv_activities);
        // Waits for the adapter to exist and to list both follow notifications.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // a follow is a kind the app has no type for: tapping it opens the follower's profile
        Screens.tap(row(list, "Cid Poe followed you"), "Cid Poe followed you");
        // The started profile's "user" extra must carry Cid's id.
        assertEquals(cid.getId(), ((User) Screens.started(UserProfileActivity_.class).getParcelableExtra("user")).getId());

        // Presses tv_confirm, checks Bob's row and presses tv_delete; only Bob's notification may
        // go.
        notifications.findViewById(R.id.tv_confirm).performClick();
        row(list, "Bob Ray followed you").findViewById(R.id.fl_checkbox).performClick();
        notifications.findViewById(R.id.tv_delete).performClick();
        // Both the stored count for Ann and the list must drop to one.
        waitUntil(() -> mine(ann).size() == 1 && list.getAdapter().getItemCount() == 1);
        // The remaining notification's sender_id must be Cid's.
        assertEquals(cid.getId(), mine(ann).get(0).get("sender_id").getAsString());

        notifications.findViewById(R.id.tv_confirm).performClick();
        // With no row checked, tv_delete shows a MaterialDialog, and clicking its positive button
        // confirms deleting every notification.
        notifications.findViewById(R.id.tv_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> mine(ann).isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    /** A new user follows user from the profile screen; returns the new user. */
    private User follow(User user, String name, String email) {
        User me = signUp(name, email);
        Activity profile = Robolectric.buildActivity(UserProfileActivity_.class,
                UserProfileActivity_.intent(app()).user(new User(user.getId())).get()).setup().get();
        // Waits 1.5 s of wall-clock time so the profile can finish loading before Follow is
        // pressed: started at time t, the condition holds once the clock passes t + 1500 ms.
        long loaded = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > loaded);
        // Counting first lets the wait below require exactly one new notification from this
        // follow.
        int before = backend.records("notifications").size();
        profile.findViewById(R.id.btn_follow).performClick();
        waitUntil(() -> backend.records("notifications").size() == before + 1);
        return me;
    }

    /**
     * Notifications whose user_id is this user's id, which leaves out other users' records in the
     * shared store.
     */
    private List<JsonObject> mine(User user) {
        return backend.records("notifications").stream()
                .filter(n -> user.getId().equals(n.get("user_id").getAsString())).collect(Collectors.toList());
    }

    /** The shown row with this text. */
    private static View row(RecyclerView list, String text) {
        // Forces a layout pass at 1000 by 2000 pixels so the list attaches its rows before they
        // are searched.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }
}
