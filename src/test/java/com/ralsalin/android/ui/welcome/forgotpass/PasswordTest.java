/*
 * Tests password reset against a backend in which setUp signs up one account. The first test goes
 * from sign-in to the forgot-password screen and sends the reset request. It reads the token the
 * backend stored on the user record and opens the reset link with it. It then sets a new password
 * and finally signs in with that password. The second test sends an address with no account and
 * checks that the backend's error text is shown, that no token is stored and that nobody is signed
 * in. gil re-reads the record on each call.
 */
package com.ralsalin.android.ui.welcome.forgotpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.welcome.landing.LandingActivity_;
import com.ralsalin.android.ui.welcome.newpassword.NewPasswordActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Forgotten password: the reset email, then a new password from its link (jobs 10, 11). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
        Session.signUp("Gil Ray", "gil@example.com", "secret123");
    }

    @Test
    public void resetEmailThenNewPasswordSignsIn() {
        Activity signIn = Robolectric.buildActivity(SignInActivity_.class, SignInActivity_.intent(app).get()).setup().get();
        signIn.findViewById(R.id.btn_forgot).performClick();
        Activity forgot = Session.follow();
        assertEquals(ForgotPasswordActivity_.class, forgot.getClass());
        Session.type(forgot, R.id.et_email, "gil@example.com");
        forgot.findViewById(R.id.btn_send).performClick();
        // Waiting on the shown text marks the reset request as answered before the record is read
        // for its token.
        Session.waitUntil(() -> Session.texts(forgot).contains("Reset password instructions"));
        assertTrue(Session.texts(forgot).contains("Reset password instructions"));
        // The token is taken from the backend record rather than from the screen, then put into
        // the link the way an emailed link would carry it.
        String token = gil().get("reset_password_token").getAsString();

        // The link opens the landing screen, which starts the new-password screen that
        // Session.follow builds next.
        assertEquals(LandingActivity_.class, Screens.openLink("artpot://?token=" + token).getClass());
        Activity newPassword = Session.follow();
        assertEquals(NewPasswordActivity_.class, newPassword.getClass());
        Session.type(newPassword, R.id.et_password, "brandnew99");
        newPassword.findViewById(R.id.btn_send).performClick();
        // The backend drops the token once the new password is accepted, so its absence marks the
        // request as done.
        Session.waitUntil(() -> !gil().has("reset_password_token"));
        assertFalse(gil().has("reset_password_token"));

        // Signing in with the new password proves it replaced the old one.
        assertEquals("gil@example.com", Session.signIn("gil@example.com", "brandnew99").getEmail());
    }

    /** An address the backend does not know: its answer is shown, no token is made. */
    @Test
    public void unknownEmailShowsBackendMessage() {
        Activity forgot = Robolectric.buildActivity(ForgotPasswordActivity_.class, ForgotPasswordActivity_.intent(app).get()).setup().get();
        Session.type(forgot, R.id.et_email, "nobody@example.com");
        forgot.findViewById(R.id.btn_send).performClick();
        Session.waitUntil(() -> Session.texts(forgot).contains("Email not found"));
        assertTrue(Session.texts(forgot).contains("Email not found"));
        // The one account signed up in setUp must still have no token, since the request named
        // another address.
        assertFalse(gil().has("reset_password_token"));
        assertFalse(AppUserHelper.getInstance().isLoggedIn(app));
    }

    /**
     * findFirst().get() throws if no record carries gil's email, so a missing account fails loudly
     * here.
     */
    private static JsonObject gil() {
        return Backend.start().records("users").stream()
                .filter(u -> u.has("email") && "gil@example.com".equals(u.get("email").getAsString())).findFirst().get();
    }
}
