/*
 * Robolectric tests that drive HomeActivity against a test backend: each test builds users, posts,
 * follows or bookmarks through the Session, Api, Backend and Shop helpers, opens Home with open(),
 * then taps views and checks shown texts, started intents, hosted fragments and stored settings.
 * open() calls setFirstLaunch on AppConfigHelper and drains the activity starts left by sign-in
 * before building the activity. That way each later getNextStartedActivity check sees only what
 * Home started. drawerRow and row force a layout of the drawer's RecyclerView so its rows exist
 * before one is tapped, and page finds a pager page's view by its fragment class.
 */
package com.ralsalin.android.ui.home.mainhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Transformation;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.APIParameter;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.ui.home.feed.favorites.FavoritesFragment;
import com.ralsalin.android.ui.home.feed.moment.MomentHomeFragment;
import com.ralsalin.android.ui.home.feed.myposts.MyPostFragment;
import com.ralsalin.android.ui.home.filterhome.filter.FilterDialog;
import com.ralsalin.android.ui.home.introduction.IntroductionActivity_;
import com.ralsalin.android.ui.media.scanqrcode.ScanQrCodeActivity_;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.post.postresearch.PostsReListActivity_;
import com.ralsalin.android.ui.welcome.landing.LandingActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The home shell and its feed: drawer, header, pages, list layout, sign-out (jobs 16, 17, 19, 21, 22, 112). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HomeTest {

    /**
     * Application context shared by the AppConfigHelper and AppUserHelper lookups and by the
     * intent that builds Home.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 17: the feed shows the catalogue and the posts published; a post's picture opens that post. */
    @Test
    public void feedShowsCategoriesMinimodsAndPosts() {
        Session.signedIn("Hal Home", "hal@example.com", "secret123");
        Api.call("POST", "users/category_minimod", Shop.token(), "minimods", "201"); // the minimod picked on sign-up
        // Keeps the vase's id so the post opened from its picture can be matched against it at the
        // end.
        String vase = Session.post("Blue vase", "1", "40").post.getId();
        Session.post("Rye bread", "2", "5");
        HomeActivity home = open();
        String texts = Session.texts(home);
        assertTrue(texts, texts.contains("Art") && texts.contains("Corner Bakery"));
        assertTrue(texts, texts.contains("Blue vase") && texts.contains("Rye bread"));

        // Screens.find returns the view showing the title; the loop climbs its parents to the
        // first one holding an iv_post picture, which is that post's row, so the tap lands on the
        // vase's picture and not on another post's.
        View row = Screens.find(home.getWindow().getDecorView(), "Blue vase");
        while (row.findViewById(R.id.iv_post) == null) {
            row = (View) row.getParent();
        }
        Screens.tap(row.findViewById(R.id.iv_post));
        Intent opened = Screens.started(PostsDetailsActivity_.class);
        // The details screen receives only a position, which indexes the app-wide post list kept
        // by RalsalinApp_; the check reads the post at that position and compares its id with the
        // vase's.
        assertEquals(vase, RalsalinApp_.getInstance().getPosts().get(opened.getIntExtra("position", -1)).getId());
    }

    /** Job 17: with a post newly added, the feed shows its my-feeds section. */
    @Test
    public void feedShowsMyFeedsSection() {
        Session.signedIn("Mia Mine", "mia@example.com", "secret123");
        Session.post("Clay cup", "1", "12");
        HomeActivity home = open();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_my_feeds).getVisibility());
    }

    /** Jobs 16, 19, 112: the header's QR button opens the scanner, a second quick tap nothing more; its filter opens the filter. */
    @Test
    public void headerOpensScannerAndFilter() throws InterruptedException {
        Session.signedIn("Hedy Header", "hedy@example.com", "secret123");
        // Camera and location are granted up front so the QR tap starts the scanner directly; the
        // next test covers the path where the camera must be requested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = open();
        assertTrue(home.bnd.headerBarHome.ivQrCode.isShown());
        // Clears earlier starts so the two assertions below count only what these taps started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Two taps in a row: the first queues one scanner start and the second must add nothing,
        // so the poll after the scanner returns null.
        home.bnd.headerBarHome.ivQrCode.performClick();
        home.bnd.headerBarHome.ivQrCode.performClick();
        assertEquals(ScanQrCodeActivity_.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Waits in real time before the filter tap so it is not treated as another quick tap like
        // the second QR tap above.
        Thread.sleep(700);
        home.bnd.headerBarHome.btnFilter.performClick();
        // Runs pending main-looper work so the filter dialog fragment is added before the fragment
        // list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilterDialog));
    }

    /** Job 112: the QR button without the camera permission asks for it; granting it opens the scanner once. */
    @Test
    public void qrButtonOpensScannerOnceCameraIsGranted() {
        Session.signedIn("Gail Grant", "gail@example.com", "secret123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = open();
        home.bnd.headerBarHome.ivQrCode.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Grants CAMERA in the shadow before delivering the result, so a permission check made
        // while handling it sees the grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Simulates the user's answer by passing back the request code of the request the QR tap
        // made.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ScanQrCodeActivity_.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A null second poll shows that the grant started the scanner only once.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Job 18: "see all" of a feed section lists its posts on their own screen. */
    @Test
    public void seeAllListsSectionPosts() {
        Session.signedIn("Lou List", "lou@example.com", "secret123");
        Session.post("Clay cup", "1", "12");
        Session.post("Wool scarf", "3", "25");
        HomeActivity home = open();
        home.findViewById(R.id.tv_see_all_feature).performClick();
        // follow yields the screen the see-all tap started, which must be the post list.
        Activity list = Session.follow();
        assertEquals(PostsReListActivity_.class, list.getClass());
        // The list loads asynchronously; waiting for the later post keeps both assertions from
        // running on an empty list.
        Session.waitUntil(() -> Session.texts(list).contains("Wool scarf"));
        assertTrue(Session.texts(list).contains("Clay cup"));
        assertTrue(Session.texts(list).contains("Wool scarf"));
    }

    /** Job 25: on the first open Home shows the introductions, one page each. */
    @Test
    public void firstOpenShowsIntroductions() {
        Session.signedIn("Mo Intro", "mo@example.com", "secret123");
        open();
        Intent started;
        // Home may start more than one activity; queued starts are skipped until the
        // introduction's intent turns up.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (started != null && !started.getComponent().getClassName().equals(IntroductionActivity_.class.getName()));
        Activity intro = Robolectric.buildActivity(IntroductionActivity_.class, started).setup().get();
        Session.waitUntil(() -> ((ViewPager) intro.findViewById(R.id.view_pager)).getAdapter() != null);
        // Two pages means the first Next moves to the second page and the second Next finishes the
        // introduction.
        assertEquals(2, ((ViewPager) intro.findViewById(R.id.view_pager)).getAdapter().getCount());
        intro.findViewById(R.id.btn_next).performClick();
        intro.findViewById(R.id.btn_next).performClick();
        assertTrue(intro.isFinishing());
        // Finishing the introduction must leave isFirstPermission false.
        assertFalse(AppConfigHelper.getInstance(app).isFirstPermission());
    }

    /** Jobs 16, 22: the drawer names the user and opens my posts; the header toggles the list layout. */
    @Test
    public void drawerOpensMyPostsAndHeaderTogglesLayout() {
        Session.signedIn("Ivy Drawer", "ivy@example.com", "secret123");
        Session.post("Green lamp", "1", "30");
        HomeActivity home = open();
        assertTrue(Session.texts(home).contains("Ivy Drawer"));

        drawerRow(home, Drawer.POSTS);
        // Each Drawer value carries the pager page it selects, so the row tap must land the pager
        // on the posts page.
        assertEquals(Drawer.POSTS.getCurrentPage(), home.bnd.viewPager.getCurrentItem());
        assertEquals(home.getString(R.string.menu_posts), home.bnd.headerBar.tvHeader.getText().toString());
        View page = page(home, MyPostFragment.class);
        Session.waitUntil(() -> Session.texts(page).contains("Green lamp"));
        assertTrue(Session.texts(page).contains("Green lamp"));

        // The stored layout is read before the toggle, so the test requires only a change and
        // passes whichever layout is the default.
        LayoutView before = AppConfigHelper.getInstance(app).getDefaultLayout();
        home.bnd.headerBar.ivShowListType.performClick();
        assertNotEquals(before, AppConfigHelper.getInstance(app).getDefaultLayout());
        // The toggle must also send the broadcast with this action.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "br_reset_layoutartpot".equals(i.getAction())));
    }

    /** Job 23: the favorites page lists the posts I bookmarked, and only those. */
    @Test
    public void favoritesListBookmarkedPosts() {
        Session.signedIn("Pat Fav", "pat@example.com", "secret123");
        Session.post("Glass bowl", "1", "18");
        Session.post("Tin box", "1", "7");
        Session.post("Felt hat", "3", "22");
        // Bookmarks two of the three posts by their backend ids, leaving Tin box as the post that
        // must not appear.
        for (JsonObject p : Backend.start().records("posts")) {
            String title = p.get("title").getAsString();
            if (title.equals("Glass bowl") || title.equals("Felt hat")) {
                // toBlocking().first() waits for the call to finish, so the bookmarks exist before
                // Home loads its favorites.
                api().favoritePost(p.get("id").getAsString(), APIParameter.FAVORITE,
                        AppUserHelper.getInstance().getToken(app)).toBlocking().first();
            }
        }
        HomeActivity home = open();
        drawerRow(home, Drawer.FAVORITES);
        View page = page(home, FavoritesFragment.class);
        Session.waitUntil(() -> Session.texts(page).contains("Felt hat"));
        String texts = Session.texts(page);
        assertTrue(texts, texts.contains("Glass bowl") && texts.contains("Felt hat"));
        assertFalse(texts.contains("Tin box"));
    }

    /** Job 24: the following page shows the people I follow with their posts; its search finds them by name. */
    @Test
    public void followingShowsFollowedPeople() {
        // Each signedIn replaces the session, so after Oli signs in the token read below is Oli's
        // and Oli follows both makers.
        User nia = Session.signedIn("Nia Maker", "nia@example.com", "secret123");
        Session.post("Paper kite", "1", "9");
        User ned = Session.signedIn("Ned Potter", "ned@example.com", "secret123");
        Session.post("Stone jug", "1", "14");
        Session.signedIn("Oli Fan", "oli@example.com", "secret123");
        String token = AppUserHelper.getInstance().getToken(app);
        api().followingUser(nia.getId(), APIParameter.FOLLOW, token).toBlocking().first();
        api().followingUser(ned.getId(), APIParameter.FOLLOW, token).toBlocking().first();
        HomeActivity home = open();
        drawerRow(home, Drawer.FOLLOWING);
        View page = page(home, MomentHomeFragment.class);
        Session.waitUntil(() -> Session.texts(page).contains("Ned Potter"));
        String texts = Session.texts(page);
        assertTrue(texts, texts.contains("Nia Maker") && texts.contains("Ned Potter"));
        ((TextView) page.findViewById(R.id.et_search)).setText("Ned");
        // Typing "Ned" filters the followed people; the wait runs until Nia is gone before the
        // final check.
        Screens.settle();
        Session.waitUntil(() -> !Session.texts(page).contains("Nia Maker"));
        assertTrue(Session.texts(page), Session.texts(page).contains("Ned Potter") && !Session.texts(page).contains("Nia Maker"));
    }

    /** Job 16: two unread activities (two new followers) show on the drawer's messages row and the floating badge. */
    @Test
    public void unreadBadgesShow() {
        // Two accounts made through the API follow me with their own tokens before Home opens,
        // giving the two unread activities.
        String bo = Api.user("Bo Fan", "bo16@example.com").get("auth_token").getAsString();
        String cy = Api.user("Cy Fan", "cy16@example.com").get("auth_token").getAsString();
        User me = Session.signedIn("Uma Badge", "uma16@example.com", "secret123");
        Api.call("GET", "follows/" + me.getId() + "/follow", bo);
        Api.call("GET", "follows/" + me.getId() + "/follow", cy);
        HomeActivity home = open();
        assertEquals(View.VISIBLE, home.bnd.rlFloating.findViewById(R.id.iv_badge).getVisibility());
        // The messages row must show the count "2".
        assertNotNull(Screens.find(row(home, Drawer.MESSAGES), "2"));
    }

    /** Job 16: the floating menu opens the messages page (Back returns Home) and my profile. */
    @Test
    public void floatingMenuOpensMessagesAndProfile() throws InterruptedException {
        User me = Session.signedIn("Quin Float", "quin@example.com", "secret123");
        HomeActivity home = open();
        home.findViewById(R.id.fab_message).performClick();
        // A second of looper time lets the page switch triggered by the button run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Drawer.MESSAGES.getCurrentPage(), home.bnd.viewPager.getCurrentItem());
        // Back from the messages page must return to the home page rather than leave the activity.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Drawer.HOME.getCurrentPage(), home.bnd.viewPager.getCurrentItem());
        // Same real-time wait as in the header test, so the profile tap is not taken as a quick
        // repeat.
        Thread.sleep(700);
        home.findViewById(R.id.fab_profile).performClick();
        Intent profile = shadowOf(home).getNextStartedActivity();
        assertEquals(UserProfileActivity_.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the signed-in user as the "user" parcelable.
        assertEquals(me.getId(), ((User) profile.getParcelableExtra("user")).getId());
    }

    /** Job 16: scrolling down and back to the top while the floating menu hides brings it back on screen. */
    @Test
    public void floatingMenuReturnsWhenScrolledBackDuringItsHide() {
        // The backend runs but nobody signs in.
        Backend.start();
        HomeActivity home = open();
        // With the choreographer paused the hide triggered by offset -100 stays in flight; offset
        // 0 then arrives during that hide.
        ShadowChoreographer.setPaused(true);
        home.onHomeOffsetChanged(-100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        home.onHomeOffsetChanged(0);
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Transformation end = new Transformation();
        // Samples the floating menu's current animation at the present time; a Y translation of 0
        // means the menu ends back in place.
        home.bnd.rlFloating.getAnimation().getTransformation(SystemClock.uptimeMillis(), end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        assertEquals(0f, values[Matrix.MTRANS_Y], 0f);
    }

    /** Job 16: log out from the drawer ends the session at the backend and returns to the landing. */
    @Test
    public void logOutEndsSession() {
        Session.signedIn("Jo Out", "jo.out@example.com", "secret123");
        HomeActivity home = open();
        drawerRow(home, Drawer.LOGOUT);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Sign-out completes asynchronously, so the test waits until AppUserHelper reports no
        // session.
        Session.waitUntil(() -> !AppUserHelper.getInstance().isLoggedIn(app));
        assertFalse(AppUserHelper.getInstance().isLoggedIn(app));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandingActivity_.class.getName(), next.getComponent().getClassName());
    }

    /** A guest choosing an account page is asked to sign in. */
    @Test
    public void guestIsSentToSignIn() {
        // No sign-in here, so Home runs as a guest and Favorites counts as an account page.
        Backend.start();
        HomeActivity home = open();
        drawerRow(home, Drawer.FAVORITES);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SignInActivity_.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Returns the view of the first hosted fragment of the given class; the test fails with an
     * AssertionError when no such fragment is hosted.
     */
    private static View page(HomeActivity home, Class<?> kind) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + kind);
    }

    /**
     * Takes the API services from the app's own component, so these calls reach the same backend
     * that Home reads.
     */
    private static SskApiServices api() {
        return RalsalinApp_.getInstance().getApplicationComponent().getSSkApiServices();
    }

    private HomeActivity open() {
        // Called before the activity is built, so Home starts with this launch setting already
        // stored.
        AppConfigHelper.getInstance(app).setFirstLaunch();
        // The empty body only drains the queue of started activities.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the sign-in opened
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity_.class, HomeActivity_.intent(app).get()).setup().get();
        // The condition never holds, so the wait runs out its span, letting Home's loading finish
        // before the test goes on.
        Session.waitUntil(() -> false);
        return home;
    }

    private static void drawerRow(HomeActivity home, Drawer drawer) {
        row(home, drawer).performClick();
        // Runs pending main-looper work so the effect of the row tap is applied before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(HomeActivity home, Drawer drawer) {
        RecyclerView rows = home.findViewById(R.id.rv_menu);
        // Measures the list at an exact 1000 by 20000 pixels and lays it out, so every row gets a
        // view holder; without this, findViewHolderForAdapterPosition can return null for rows
        // never laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 20000);
        return rows.findViewHolderForAdapterPosition(drawer.getPosition()).itemView;
    }
}
