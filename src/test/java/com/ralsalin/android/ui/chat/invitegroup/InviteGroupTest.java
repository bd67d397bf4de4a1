/*
 * Covers creating a group chat from the new-group screen against a fresh test backend.
 * pickTwoContacts prepares every test the same way: two contacts are signed up, the last sign-up
 * follows both through the API, and the screen opens in create mode with both contacts ticked. The
 * tests then search and clear, tap Create to get the name dialog from nameDialog, or toggle Select
 * all. They check the result in the backend's chats and users tables or in the screen's state.
 */
package com.ralsalin.android.ui.chat.invitegroup;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.ui.dialogs.AddGroupChatDialog;

import backend.BackendServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 77: from the Messages screen's new-group button, Ann picks two of her contacts, names the
 * group in the dialog and the backend holds the group with the three of them.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteGroupTest {

    private BackendServer backend;

    @Before
    public void backend() {
        backend = Backend.start();
    }

    @Test
    public void createsAGroupWithTheUsersPicked() {
        InviteGroupActivity screen = pickTwoContacts("77");
        // A search, then an emptied search box, lists her contacts again; both stay picked.
        ViewPager pager = screen.findViewById(R.id.vp_user);
        EditText search = screen.findViewById(R.id.et_search);
        // The query matches one of the two contacts' emails; after each change the main looper is
        // advanced 700 ms so any delayed search task runs before the count is awaited.
        search.setText("cid77@");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        waitUntil(() -> contacts(pager).getAdapter().getItemCount() == 1);
        search.setText("");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        waitUntil(() -> contacts(pager).getAdapter().getItemCount() == 2);
        // Filtering must not drop picks: the selected list still has both.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_user_selected)).getAdapter().getItemCount());
        AddGroupChatDialog dialog = nameDialog(screen);
        ((EditText) dialog.getView().findViewById(R.id.et_group_name)).setText("Trip 77");
        dialog.getView().findViewById(R.id.iv_ok).performClick();

        waitUntil(() -> chat("Trip 77") != null);
        // user_ids is checked as a JSON string for each member's quoted id, so the order of
        // members does not matter.
        String members = chat("Trip 77").getAsJsonArray("user_ids").toString();
        for (String email : new String[]{"ann77@example.com", "bob77@example.com", "cid77@example.com"}) {
            assertTrue(members.contains("\"" + id(email) + "\""));
        }
        // Creating the group is expected to close the screen.
        waitUntil(screen::isFinishing);
    }

    @Test
    public void anEmptyGroupNameCreatesNothing() {
        InviteGroupActivity screen = pickTwoContacts("77e");
        int before = backend.records("chats").size();
        AddGroupChatDialog dialog = nameDialog(screen);
        dialog.getView().findViewById(R.id.iv_ok).performClick();

        // There is no event to wait on when nothing should happen, so one second of wall-clock
        // time passes before checking that no chat was added and that the dialog and screen stay
        // open.
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(before, backend.records("chats").size());
        assertTrue(dialog.isAdded());
        assertTrue(!screen.isFinishing());
    }

    /** The contacts tab's "Select all", tapped where it shows, clears both picks and then picks both again. */
    @Test
    public void selectAllTogglesEveryContact() {
        InviteGroupActivity screen = pickTwoContacts("77s");
        RecyclerView selected = screen.findViewById(R.id.rv_user_selected);
        // The pager's first child is taken as the contacts page; tapping the view showing "Select
        // all" with both already ticked clears them, and a second tap ticks both again.
        View tab = ((ViewPager) screen.findViewById(R.id.vp_user)).getChildAt(0);
        Screens.tap(tab, screen.getString(R.string.select_all));
        assertEquals(0, selected.getAdapter().getItemCount());
        Screens.tap(tab, screen.getString(R.string.select_all));
        assertEquals(2, selected.getAdapter().getItemCount());
    }

    /** Ann follows Bob and Cid (her contacts), opens the new-group screen and ticks both. */
    private InviteGroupActivity pickTwoContacts(String tag) {
        User bob = signUp("Bob Ray", "bob" + tag + "@example.com");
        User cid = signUp("Cid Poe", "cid" + tag + "@example.com");
        // Signed up last, this account is the one whose token the follows use.
        signUp("Ann Lee", "ann" + tag + "@example.com");
        SskApiServices api = app().getApplicationComponent().getSSkApiServices();
        String token = AppUserHelper.getInstance().getToken(app());
        // toBlocking().first() waits for each follow request to complete, so both follows exist in
        // the backend before the screen loads its contacts.
        api.followingUser(bob.getId(), "follow", token).toBlocking().first();
        api.followingUser(cid.getId(), "follow", token).toBlocking().first();

        InviteGroupActivity screen = Robolectric.buildActivity(InviteGroupActivity_.class,
                InviteGroupActivity_.intent(app()).isCreate(true).get()).setup().get();
        ViewPager pager = screen.findViewById(R.id.vp_user);
        waitUntil(() -> contacts(pager) != null && contacts(pager).getAdapter() != null
                && contacts(pager).getAdapter().getItemCount() == 2);
        RecyclerView contacts = contacts(pager);
        // Laying the list out at 1000 by 2000 creates views for its two rows so they can be
        // clicked by index.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 2000);
        contacts.getChildAt(0).performClick();
        contacts.getChildAt(1).performClick();
        RecyclerView selected = screen.findViewById(R.id.rv_user_selected);
        assertEquals(2, selected.getAdapter().getItemCount());
        assertTrue(screen.findViewById(R.id.tv_confirm).isEnabled());
        return screen;
    }

    /** The list of the contacts tab (the first page). */
    private static RecyclerView contacts(ViewPager pager) {
        // Null until the pager has created its first page.
        return pager.getChildCount() == 0 ? null : pager.getChildAt(0).findViewById(R.id.rv_user);
    }

    /** Taps Create and returns the group-name dialog it opens. */
    private static AddGroupChatDialog nameDialog(InviteGroupActivity screen) {
        // No dialog may exist before the tap, so the one found afterwards is the one Create
        // opened.
        assertNull(dialogOf(screen));
        screen.findViewById(R.id.tv_confirm).performClick();
        // The view is awaited too, since callers read the name field and OK button from it.
        waitUntil(() -> dialogOf(screen) != null && dialogOf(screen).getView() != null);
        return dialogOf(screen);
    }

    private static AddGroupChatDialog dialogOf(InviteGroupActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddGroupChatDialog) {
                return (AddGroupChatDialog) f;
            }
        }
        return null;
    }

    private JsonObject chat(String title) {
        return backend.records("chats").stream()
                .filter(c -> c.has("title") && title.equals(c.get("title").getAsString()))
                .findFirst().orElse(null);
    }

    private String id(String email) {
        // get throws if no user has that email, failing the test.
        return backend.records("users").stream()
                .filter(u -> u.has("email") && email.equals(u.get("email").getAsString()))
                .findFirst().get().get("id").getAsString();
    }
}
