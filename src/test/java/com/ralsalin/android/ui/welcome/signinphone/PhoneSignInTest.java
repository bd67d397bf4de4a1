/*
 * Tests phone sign-in through three screens: the phone screen started from sign-in, the dial-code
 * picker it starts, and the code-verify screen. Robolectric only records started intents, so open
 * builds each screen from the intent its predecessor recorded. The picker's result is handed back
 * to the phone screen by hand with receiveResult. The valid code comes from
 * RingcaptchaService.code for the full number, and one test appends a digit to it to get a wrong
 * code. Success is checked in the stored user, the backend records and the next started screen.
 */
package com.ralsalin.android.ui.welcome.signinphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.welcome.countrydial.CountriesCodeDialActivity_;
import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.ui.welcome.verifyphone.VerifyCodePhoneActivity_;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ringcaptcha.RingcaptchaService;

/** Sign-in with a phone number: dial code, number, code (job 8). */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void phoneWithPickedDialCodeSignsIn() {
        Activity signIn = Robolectric.buildActivity(SignInActivity_.class, SignInActivity_.intent(app).isLanding(true).get()).setup().get();
        signIn.findViewById(R.id.btn_phone_login).performClick();
        Activity phone = open(shadowOf(signIn).getNextStartedActivity());

        phone.findViewById(R.id.tbl_row_country).performClick();
        Intent pick = shadowOf(phone).getNextStartedActivity();
        assertEquals(CountriesCodeDialActivity_.class.getName(), pick.getComponent().getClassName());
        Activity countries = open(pick);
        // After the search text is typed, the main looper is advanced one second so work posted by
        // the search can run before the list is read.
        Session.type(countries, R.id.et_search, "Canada");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = countries.findViewById(R.id.rv_countries);
        // Measuring and laying out creates the rows. The first row is expected to be Canada, which
        // the country name check below confirms.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        // Relays the picker's own result code and intent to the phone screen, as the system would
        // on return.
        shadowOf(phone).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("Canada", ((TextView) phone.findViewById(R.id.tv_country_name)).getText().toString());

        // Canada's dial code +1 followed by these digits gives the full number +15551234 that the
        // later checks expect.
        Session.type(phone, R.id.et_code, "5551234");
        phone.findViewById(R.id.btn_send).performClick();
        Intent verifyIntent = shadowOf(phone).getNextStartedActivity();
        assertEquals(VerifyCodePhoneActivity_.class.getName(), verifyIntent.getComponent().getClassName());
        Activity verify = open(verifyIntent);
        // The valid code is derived from the full number, not from the digits alone.
        Session.type(verify, R.id.edt_code_verify, RingcaptchaService.code("+15551234"));
        verify.findViewById(R.id.btn_submit_code).performClick();
        Session.waitUntil(() -> AppUserHelper.getInstance().isLoggedIn(app));

        assertEquals("+15551234", AppUserHelper.getInstance().getUser(app).getPhoneNumber());
        assertTrue(Backend.start().records("users").stream()
                .anyMatch(u -> u.has("phone_number") && "+15551234".equals(u.get("phone_number").getAsString())));
        // After a phone sign-in the next started screen must be the profile completion.
        assertEquals(FirstUpdateUserActivity_.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** No number typed: the screen says so and the code screen does not open. */
    @Test
    public void emptyNumberIsRefused() {
        Activity phone = open(SignInPhoneActivity_.intent(app).get());
        phone.findViewById(R.id.btn_send).performClick();
        // Idling lets the refusal message appear. The null check below shows that no verify screen
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Session.texts(phone).contains(phone.getString(R.string.msg_phone_required)));
        assertEquals(null, shadowOf(phone).getNextStartedActivity());
        assertFalse(AppUserHelper.getInstance().isLoggedIn(app));
    }

    /** A code other than the one sent to the number: the screen says so and nobody signs in. */
    @Test
    public void wrongCodeDoesNotSignIn() {
        Activity phone = open(SignInPhoneActivity_.intent(app).get());
        // No country is picked here, yet the code is computed for +15550031, so the screen's
        // default dial code is expected to be +1.
        Session.type(phone, R.id.et_code, "5550031");
        phone.findViewById(R.id.btn_send).performClick();
        Activity verify = open(shadowOf(phone).getNextStartedActivity());
        // Appending "9" makes the entry one character longer than the valid code, so it can never
        // match.
        Session.type(verify, R.id.edt_code_verify, RingcaptchaService.code("+15550031") + "9");
        verify.findViewById(R.id.btn_submit_code).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A rejected code must show the default error text.
        assertTrue(Session.texts(verify).contains(verify.getString(R.string.ERROR_DEFAULT_MESSAGE)));
        assertFalse(AppUserHelper.getInstance().isLoggedIn(app));
    }

    /**
     * Builds and sets up whichever activity class the intent names. ClassNotFoundException is
     * rethrown unchecked so the tests need not declare it.
     */
    private static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
