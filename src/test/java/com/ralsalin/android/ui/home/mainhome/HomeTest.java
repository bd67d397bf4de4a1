package com.ralsalin.android.ui.home.mainhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.welcome.landing.LandingActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home shell and its feed: drawer, pages, list layout, sign-out (jobs 16, 17, 21, 22). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 17: the feed shows the catalogue and the posts published. */
    @Test
    public void feedShowsCategoriesMinimodsAndPosts() {
        Session.signedIn("Hal Home", "hal@example.com", "secret123");
        Session.post("Blue vase", "1", "40");
        Session.post("Rye bread", "2", "5");
        HomeActivity home = open();
        String texts = Session.texts(home);
        assertTrue(texts, texts.contains("Art") && texts.contains("Corner Bakery"));
        assertTrue(texts, texts.contains("Blue vase") && texts.contains("Rye bread"));
    }

    /** Jobs 16, 22: the drawer names the user and opens my posts; the header toggles the list layout. */
    @Test
    public void drawerOpensMyPostsAndHeaderTogglesLayout() {
        Session.signedIn("Ivy Drawer", "ivy@example.com", "secret123");
        Session.post("Green lamp", "1", "30");
        HomeActivity home = open();
        assertTrue(Session.texts(home).contains("Ivy Drawer"));

        drawerRow(home, Drawer.POSTS);
        assertEquals(Drawer.POSTS.getCurrentPage(), home.bnd.viewPager.getCurrentItem());
        assertEquals(home.getString(R.string.menu_posts), home.bnd.headerBar.tvHeader.getText().toString());
        Session.waitUntil(() -> Session.texts(home).contains("Green lamp"));
        assertTrue(Session.texts(home).contains("Green lamp"));

        LayoutView before = AppConfigHelper.getInstance(app).getDefaultLayout();
        home.bnd.headerBar.ivShowListType.performClick();
        assertNotEquals(before, AppConfigHelper.getInstance(app).getDefaultLayout());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "br_reset_layoutartpot".equals(i.getAction())));
    }

    /** Job 16: log out from the drawer ends the session at the backend and returns to the landing. */
    @Test
    public void logOutEndsSession() {
        Session.signedIn("Jo Out", "jo@example.com", "secret123");
        HomeActivity home = open();
        drawerRow(home, Drawer.LOGOUT);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Session.waitUntil(() -> !AppUserHelper.getInstance().isLoggedIn(app));
        assertFalse(AppUserHelper.getInstance().isLoggedIn(app));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandingActivity_.class.getName(), next.getComponent().getClassName());
    }

    /** A guest choosing an account page is asked to sign in. */
    @Test
    public void guestIsSentToSignIn() {
        Backend.start();
        HomeActivity home = open();
        drawerRow(home, Drawer.FAVORITES);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SignInActivity_.class.getName(), next.getComponent().getClassName());
    }

    private HomeActivity open() {
        AppConfigHelper.getInstance(app).setFirstLaunch();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the sign-in opened
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity_.class, HomeActivity_.intent(app).get()).setup().get();
        Session.waitUntil(() -> false);
        return home;
    }

    private static void drawerRow(HomeActivity home, Drawer drawer) {
        RecyclerView rows = home.findViewById(R.id.rv_menu);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 20000);
        rows.findViewHolderForAdapterPosition(drawer.getPosition()).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
