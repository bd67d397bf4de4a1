/*
 * Tests blocking and unblocking between signed-up users through the profile screen. Each test
 * checks the backend's block_users records and what the blocked-users list and the block button
 * show. Each test signs up the acting user last and expects the app and the Shop.token() API calls
 * to act for that user. The backend field is set before each test and read by both tests. dialog()
 * polls the fragments for the block dialog, which appears only after the Block tap.
 */
package com.ralsalin.android.ui.setting.blockedusers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import backend.BackendServer;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.ui.dialogs.BlockUserDialog;
import com.ralsalin.android.ui.user.UserProfileActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.texts;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 89: Ann blocks Bob from his profile, giving a reason, and Cid too; she finds both in her
 * blocked users. Unblocking from a profile.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedUsersActivityTest {

    private BackendServer backend;

    @Before
    public void backend() {
        // Runs before every test so each test can read this backend's records.
        backend = Backend.start();
    }

    @Test
    public void blockAUserThenSeeHimBlocked() {
        User bob = signUp("Bob Ray", "bob89@example.com");
        User cid = signUp("Cid Roe", "cid89@example.com");
        signUp("Ann Lee", "ann89@example.com");

        FragmentActivity profile = Robolectric.buildActivity(UserProfileActivity_.class,
                UserProfileActivity_.intent(app()).user(new User(bob.getId())).get()).setup().get();
        // The wait is a fixed 1.5 s of wall time to give the profile time to load before Block is
        // tapped; no state on screen is checked for it.
        long loaded = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > loaded);
        profile.findViewById(R.id.tv_block).performClick();
        // The dialog fragment and its view show up after the tap, so both are awaited before the
        // reason field is filled.
        waitUntil(() -> dialog(profile) != null && dialog(profile).getView() != null);
        View dialog = dialog(profile).getView();
        ((TextView) dialog.findViewById(R.id.et_reason)).setText("spam");
        dialog.findViewById(R.id.iv_ok).performClick();
        // Exactly one record means only the block made through the dialog exists so far. Its note
        // must hold the typed reason.
        waitUntil(() -> backend.records("block_users").size() == 1);
        assertEquals("spam", backend.records("block_users").get(0).get("note").getAsString());
        // The second block goes straight to the API, skipping the dialog, so the blocked list has
        // two entries.
        Api.call("POST", "block_users", Shop.token(), "block_user_id", cid.getId());

        FragmentActivity blocked = Robolectric.buildActivity(BlockedUsersActivity_.class,
                BlockedUsersActivity_.intent(app()).get()).setup().get();
        RecyclerView list = blocked.findViewById(R.id.rv_posts);
        // measure and layout with fixed bounds make the RecyclerView create child views for its
        // rows, so texts() has views to read.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(texts(list).stream().anyMatch(text -> text.contains("Bob Ray")));
        assertTrue(texts(list).stream().anyMatch(text -> text.contains("Cid Roe")));
    }

    /** A profile opened fresh on a user Ann has blocked: Unblock, confirmed, lifts her block of him. */
    @Test
    public void unblockAUserBlockedBefore() {
        User bob = signUp("Bob Unblock", "bob89u@example.com");
        User ann = signUp("Ann Unblock", "ann89u@example.com");
        // The block is made through the API before the profile opens, so the profile has to load
        // the blocked state on its own.
        Api.call("POST", "block_users", Shop.token(), "block_user_id", bob.getId());
        FragmentActivity profile = Robolectric.buildActivity(UserProfileActivity_.class,
                UserProfileActivity_.intent(app()).user(new User(bob.getId())).get()).setup().get();
        TextView block = profile.findViewById(R.id.tv_block);
        // The button reads Unblock only once the profile has loaded the existing block.
        waitUntil(() -> app().getString(R.string.unblock).equals(block.getText().toString()));
        block.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // The unblock is confirmed once no block_users record has the acting user as user_id.
        waitUntil(() -> backend.records("block_users").stream().noneMatch(b -> b.get("user_id").getAsString().equals(ann.getId())));
        waitUntil(() -> app().getString(R.string.block).equals(block.getText().toString()));
    }

    /**
     * Returns the first BlockUserDialog among the activity's fragments, or null before one is
     * added. Callers poll it together with its view.
     */
    private static BlockUserDialog dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BlockUserDialog) return (BlockUserDialog) f;
        }
        return null;
    }
}
