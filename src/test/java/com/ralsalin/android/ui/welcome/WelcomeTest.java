package com.ralsalin.android.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.welcome.landing.LandingActivity_;
import com.ralsalin.android.ui.welcome.term.TermPrivacyActivity_;
import com.ralsalin.android.ui.welcome.tutorial.TutorialActivity_;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: splash routing, landing, tutorial, terms and deep links (jobs 1, 2, 3, 12, 26). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Job 1: a guest goes from the splash to the landing, a signed-in user to Home. */
    @Test
    public void splashRoutesGuestToLandingAndUserToHome() {
        Robolectric.buildActivity(SplashActivity_.class).setup();
        Activity next = followNext();
        assertEquals(LandingActivity_.class, next.getClass());

        Session.signedIn("Sam Splash", "sam@example.com", "secret123");
        drainStarted();
        Robolectric.buildActivity(SplashActivity_.class).setup();
        assertEquals(HomeActivity_.class, followNext().getClass());
    }

    /**
     * Jobs 2, 3: Skip on the landing spins, then the first launch shows the tutorial; Back leaves it
     * open, Next turns its pages and Start on the last one leads Home.
     */
    @Test
    public void landingSkipShowsTutorialThenHome() {
        Activity landing = Robolectric.buildActivity(LandingActivity_.class).setup().get();
        assertEquals(landing.getString(R.string.skip), ((TextView) landing.findViewById(R.id.btn_skip)).getText().toString());
        landing.findViewById(R.id.btn_skip).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity tutorial = Session.follow();
        assertEquals(TutorialActivity_.class, tutorial.getClass());
        tutorial.onBackPressed();
        TextView next = tutorial.findViewById(R.id.btn_next);
        for (int i = 0; i < 9 && next.getText().toString().equals(tutorial.getString(R.string.next)); i++) {
            next.performClick();
        }
        assertEquals(tutorial.getString(R.string.start), next.getText().toString());
        assertFalse(tutorial.isFinishing());
        next.performClick();
        assertTrue(tutorial.isFinishing());
        assertEquals(HomeActivity_.class, Session.follow().getClass());
    }

    /** Job 12: the terms link of the landing opens the terms page. */
    @Test
    public void termsLinkOpensTermsPage() {
        Activity landing = Robolectric.buildActivity(LandingActivity_.class).setup().get();
        TextView terms = landing.findViewById(R.id.tv_term_link);
        Spanned text = (Spanned) terms.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TermPrivacyActivity_.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(TermPrivacyActivity_.class, started).setup();
    }

    /** Job 26: links to a user and to a minimod, tapped in another app, open Home and then that profile or minimod. */
    @Test
    public void deepLinksOpenProfileAndMinimod() {
        // A reset link that lost its token leaves the landing open on its own.
        assertFalse(Screens.openLink("artpot://?token=").isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(LandingActivity_.class, Screens.openLink("artpot://?linkuser=7").getClass());
        // Robolectric hands back the last started screen first.
        assertEquals(UserProfileActivity_.class.getName(), nextStarted());
        assertEquals(HomeActivity_.class.getName(), nextStarted());

        Screens.openLink("artpot://?linkminimod=201");
        Session.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MinimodDetailsActivity_.class.getName(), nextStarted());
        assertEquals(HomeActivity_.class.getName(), nextStarted());
    }

    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the sign-in's own next screens
        }
    }

    /** Waits for the next started screen and opens it. */
    private static Activity followNext() {
        Session.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Session.follow();
    }
}
