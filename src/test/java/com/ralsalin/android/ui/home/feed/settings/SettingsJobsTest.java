/*
 * Reaches each settings job through the home screen's drawer, as a signed-up user would. settings
 * builds a new home activity for every call, selects the SETTINGS drawer entry and returns the
 * settings fragment, clearing earlier started activities so a test sees only what its own click
 * starts. open clicks a settings row and follows the screen it starts. Effects are then checked in
 * three places: the backend's stored user records, the app's local helpers, and the intents or
 * dialogs a click produces. waitUntil is used where a result depends on a backend round trip.
 */
package com.ralsalin.android.ui.home.feed.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.home.mainhome.HomeActivity;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.welcome.landing.LandingActivity_;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 95, 96, 98 and 99, reached from the drawer's SETTINGS page of the home screen:
 * notification preferences, feed preferences, FAQ and the store / Stripe links, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Set before every test so stored can read the backend's user records.
     */
    private BackendServer backend;

    @Before
    public void backend() {
        backend = Backend.start();
    }

    /** Job 95: turning push notifications on stores it and shows the push rows. */
    @Test
    public void notificationPreferences() {
        // The returned user supplies the id that stored matches against backend records.
        User me = signUp("Noa Tify", "noa95@example.com");
        Activity screen = open(R.id.ll_notification);
        RecyclerView rows = screen.findViewById(R.id.rv_notifications);
        // The rows are filled from the backend, so the test waits until the adapter exists and has
        // items.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Kept to show that enabling push adds rows.
        int before = rows.getAdapter().getItemCount();
        rows.measure(0, 0);
        // Measuring and laying the list out is what creates its child views; without it
        // getChildAt(0) finds nothing.
        rows.layout(0, 0, 1000, 3000);
        CompoundButton push = rows.getChildAt(0).findViewById(R.id.sw_discoverable);
        assertFalse(push.isChecked());
        // The switch is marked pressed before the click, as a touch would leave it.
        push.setPressed(true);
        push.performClick();
        // Polls the stored user until allow_push is present and true, since the change reaches the
        // backend after a request.
        waitUntil(() -> stored(me).has("allow_push") && stored(me).get("allow_push").getAsBoolean());
        waitUntil(() -> rows.getAdapter().getItemCount() > before);
        // The locally kept user must match the backend after the change.
        assertTrue(AppUserHelper.getInstance().getUser(app()).isAllowPush());
    }

    /** Job 96: switching auto-play off is kept and shown the next time. */
    @Test
    public void feedPreferences() {
        signUp("Fee Ds", "fee96@example.com");
        Activity screen = open(R.id.ll_feed);
        CompoundButton autoPlay = screen.findViewById(R.id.sw_auto_play);
        assertTrue(autoPlay.isChecked());
        autoPlay.setPressed(true);
        autoPlay.performClick();
        // Checked without waiting: the config helper holds the change right after the click.
        assertFalse(AppConfigHelper.getInstance(app()).isAutoPlayVideo());
        // A newly opened feed screen reads the setting again, so this shows the value was kept
        // rather than only shown.
        assertFalse(((CompoundButton) open(R.id.ll_feed).findViewById(R.id.sw_auto_play)).isChecked());
    }

    /** Job 98: the FAQ lists its questions and its search narrows them; update and Stripe links open. */
    @Test
    public void faqAndLinks() {
        signUp("Fa Q", "faq98@example.com");
        Activity faq = open(R.id.ll_faq);
        ListView list = faq.findViewById(R.id.lvFaq);
        int all = list.getAdapter().getCount();
        assertTrue(all > 1);
        // The first question string from the resources is used as the search text, so at least
        // that one row should remain.
        String first = app().getResources().getStringArray(R.array.list_faq_question)[0];
        ((TextView) faq.findViewById(R.id.edtSearchFAQ)).setText(first);
        // Runs the main looper so the search filter is applied before the count is read.
        shadowOf(getMainLooper()).idle();
        // Fewer rows than before shows the search narrowed the list; all is greater than 1, so a
        // narrower list is possible.
        assertTrue(list.getAdapter().getCount() < all);

        View page = settings().getView();
        page.findViewById(R.id.fl_check_update).performClick();
        Intent store = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is the market details URI for this app's package name.
        assertEquals("market://details?id=" + app().getPackageName(), store.getDataString());
        page.findViewById(R.id.ll_strip_connect).performClick();
        assertTrue(shadowOf(app()).getNextStartedActivity().getDataString().startsWith("https://connect.stripe.com/"));
    }

    /**
     * Job 98: Feedback opens Doorbell's dialog, which takes a message and sends it; Doorbell's server
     * can't be reached here, so the SDK ends in its failed-request toast.
     */
    @Test
    public void feedbackIsSent() {
        // This test signs no one up; the feedback row is used without a session.
        settings().getView().findViewById(R.id.ll_feedback).performClick();
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        // The dialog's custom view holds the form as its first child, and the form's first child
        // is the message field.
        ViewGroup form = (ViewGroup) ((ViewGroup) feedback.findViewById(android.R.id.custom)).getChildAt(0);
        EditText message = (EditText) form.getChildAt(0);
        message.setText("Lovely app");
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until a toast appears, since sending happens outside the main thread.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The dialog is still open after the failed send.
        assertTrue(feedback.isShowing());
    }

    /** Job 99: confirming log out ends the session on the backend and here, and opens the landing. */
    @Test
    public void logOut() {
        signUp("Lo Gout", "lo99@example.com");
        // Read before log out, so it can be shown to be refused by the backend afterwards.
        String token = AppUserHelper.getInstance().getToken(app());
        settings().getView().findViewById(R.id.fl_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((MaterialDialog) confirm).getActionButton(DialogAction.POSITIVE).performClick();
        // Polls until the local session ends, since log out goes through the backend first.
        waitUntil(() -> !AppUserHelper.getInstance().isLoggedIn(app()));
        assertEquals(LandingActivity_.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // The backend answers a call made with the old token with a sign-in error, so the session
        // ended there too.
        assertEquals("Please sign in", Api.call("PUT", "users/reset_badge_count", token).get("error").getAsString());
    }

    /** The home screen's SETTINGS page, chosen in its drawer. */
    private SettingsFragment settings() {
        // Each call builds a new home activity, so a test gets a fresh settings page every time.
        HomeActivity home = Robolectric.buildActivity(HomeActivity_.class, HomeActivity_.intent(app()).get()).setup().get();
        home.onUpdateMenu(Drawer.SETTINGS);
        shadowOf(getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) {
                // Clears the activities the home screen started while being set up, so
                // getNextStartedActivity later returns only what a test's own click starts.
                shadowOf(app()).clearNextStartedActivities();
                return (SettingsFragment) f;
            }
        }
        // Reached when the drawer choice did not add a settings fragment.
        throw new AssertionError("no settings page");
    }

    /** Clicks the settings row and opens the screen it starts. */
    private Activity open(int row) {
        settings().getView().findViewById(row).performClick();
        // Returns the activity that the row's click started.
        return Session.follow();
    }

    /**
     * Finds the backend record whose id equals the user's id in string form; it throws
     * IllegalStateException when no stored user has that id.
     */
    private JsonObject stored(User user) {
        return backend.records("users").stream().filter(u -> u.get("id").getAsString().equals(String.valueOf(user.getId())))
                .findFirst().orElseThrow(IllegalStateException::new);
    }
}
