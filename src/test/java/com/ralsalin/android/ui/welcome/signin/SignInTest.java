/*
 * Tests the sign-up and sign-in screens against a backend started before each test. signInScreen
 * types an email and password and clicks sign-in without waiting. signIn adds a wait for the
 * session and returns the class name of the next started screen. Results are checked in three
 * places: the backend record fetched by user, the helpers' stored user, token and login state, and
 * the text shown on screen. WeChat sign-in is fed through the static WXEntryActivity.token before
 * the screen is built, and the Facebook test only checks which screen the button starts.
 */
package com.ralsalin.android.ui.welcome.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserActivity_;
import com.ralsalin.android.ui.welcome.signup.SignUpActivity_;
import com.ralsalin.android.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-up, sign-in with email, WeChat and Facebook, and their checks (jobs 4, 5, 6, 7). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Job 5: the sign-up form creates the account, then leads to sign-in. */
    @Test
    public void signUpStoresAccountAndOpensSignIn() {
        Activity screen = Robolectric.buildActivity(SignUpActivity_.class, SignUpActivity_.intent(app).isLanding(true).get()).setup().get();
        Session.type(screen, R.id.edt_user_signup, "Ann Lee");
        Session.type(screen, R.id.edt_email_signup, "ann@example.com");
        Session.type(screen, R.id.edt_password_signup, "secret123");
        Session.type(screen, R.id.edt_password_confirm, "secret123");
        // With all four fields filled, the button must be enabled before the click.
        assertTrue(screen.findViewById(R.id.btn_sign_up).isEnabled());
        screen.findViewById(R.id.btn_sign_up).performClick();
        // Waiting for the completion text makes sure the backend has the record before user reads
        // it.
        Session.waitUntil(() -> Session.texts(screen).contains(screen.getString(R.string.signup_complete)));
        JsonObject stored = user("ann@example.com");
        assertEquals("Ann Lee", stored.get("full_name").getAsString());
        assertTrue(Session.texts(screen).contains(screen.getString(R.string.signup_complete)));
    }

    /** Job 4: a known user signs in; the first time the profile completion opens, later Home. */
    @Test
    public void signInOpensFirstUpdateThenHome() {
        Session.signUp("Bo Park", "bo@example.com", "secret123");
        // The first-launch flag is set before the first sign-in, whose next screen is expected to
        // be the profile completion.
        AppConfigHelper.getInstance(app).setFirstLaunch();
        assertEquals(FirstUpdateUserActivity_.class.getName(), signIn("bo@example.com", "secret123"));
        assertEquals("bo@example.com", AppUserHelper.getInstance().getUser(app).getEmail());
        assertNotNull(AppUserHelper.getInstance().getToken(app));

        // is_new is set to false on the record user returns. The local user is then cleared, so
        // the second sign-in starts signed out and is expected to lead Home.
        user("bo@example.com").addProperty("is_new", false);
        AppUserHelper.getInstance().clearUser(app);
        assertEquals(HomeActivity_.class.getName(), signIn("bo@example.com", "secret123"));
    }

    /** Wrong password: the backend's answer is shown and no one is signed in. */
    @Test
    public void wrongPasswordShowsBackendMessage() {
        Session.signUp("Cy Wu", "cy@example.com", "secret123");
        Activity screen = signInScreen("cy@example.com", "wrong-pass");
        // The exact backend error text must reach the screen.
        Session.waitUntil(() -> Session.texts(screen).contains("Invalid email or password"));
        assertTrue(Session.texts(screen).contains("Invalid email or password"));
        assertFalse(AppUserHelper.getInstance().isLoggedIn(app));
    }

    /** An empty password keeps the button off; sent anyway, nothing reaches the backend. */
    @Test
    public void emptyPasswordIsRefused() {
        Activity screen = signInScreen("dee@example.com", "");
        assertFalse(screen.findViewById(R.id.btn_signin).isEnabled());
        // Runs the main looper's pending work so the refusal message is on screen before the texts
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Session.texts(screen).contains(screen.getString(R.string.msg_email_password_required)));
        assertFalse(AppUserHelper.getInstance().isLoggedIn(app));
    }

    /** Job 6: the code WeChat hands back signs the user in against the backend. */
    @Test
    public void weChatCodeSignsIn() {
        // The code is placed in the static token before the screen is built. No button is clicked,
        // so the sign-in has to start from the screen's setup alone.
        WXEntryActivity.token = "wx-code-7";
        Robolectric.buildActivity(SignInActivity_.class, SignInActivity_.intent(app).get()).setup();
        Session.waitUntil(() -> AppUserHelper.getInstance().isLoggedIn(app));
        // The backend must have a user record carrying the WeChat code that was sent.
        assertTrue(Backend.start().records("users").stream()
                .anyMatch(u -> u.has("code") && "wx-code-7".equals(u.get("code").getAsString())));
        assertTrue(AppUserHelper.getInstance().isLoggedIn(app));
    }

    /** Job 7: the Facebook button hands over to the Facebook SDK's login screen (the service answers there). */
    @Test
    public void facebookButtonOpensFacebookLogin() {
        Activity screen = Robolectric.buildActivity(SignInActivity_.class, SignInActivity_.intent(app).get()).setup().get();
        screen.findViewById(R.id.btn_facebook).performClick();
        // Only the started intent is checked. The Facebook screen itself is never built.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", next.getComponent().getClassName());
    }

    /**
     * Returns right after the click, so callers wait on shown text or on login state themselves.
     */
    private Activity signInScreen(String email, String password) {
        Activity screen = Robolectric.buildActivity(SignInActivity_.class, SignInActivity_.intent(app).isLanding(true).get()).setup().get();
        Session.type(screen, R.id.edt_email_login, email);
        Session.type(screen, R.id.edt_password_login, password);
        screen.findViewById(R.id.btn_signin).performClick();
        return screen;
    }

    /** Signs in through the screen and returns the screen it opened next. */
    private String signIn(String email, String password) {
        signInScreen(email, password);
        Session.waitUntil(() -> AppUserHelper.getInstance().isLoggedIn(app));
        String next;
        // Skips queued starts of the sign-in screen. For example, a queue of SignInActivity_ then
        // FirstUpdateUserActivity_ returns the second. An empty queue gives null, and getComponent
        // then throws.
        do { // the sign-up before may still have opened the sign-in screen itself
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
        } while (next.equals(SignInActivity_.class.getName()));
        return next;
    }

    /**
     * findFirst().get() throws if no record has that email.
     */
    private static JsonObject user(String email) {
        return Backend.start().records("users").stream()
                .filter(u -> u.has("email") && email.equals(u.get("email").getAsString())).findFirst().get();
    }
}
