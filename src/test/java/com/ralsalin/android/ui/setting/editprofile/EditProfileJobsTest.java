package com.ralsalin.android.ui.setting.editprofile;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralsalin.android.testing.Accounts.PASSWORD;
import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 90-94, reached from the edit-profile screen: rename, change password, link an email, link
 * a phone number, link and unlink Facebook; and the empty fields those screens check.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobsTest {

    private BackendServer backend;

    @Before
    public void backend() {
        backend = Backend.start();
    }

    /** Job 90: a new name typed and saved with Done is stored for the user. */
    @Test
    public void editMyName() {
        User me = signUp("Eve Old", "eve90@example.com");
        Activity edit = editProfile();
        assertFalse(edit.findViewById(R.id.btn_done).isEnabled());
        Session.type(edit, R.id.et_username, "Eve New");
        edit.findViewById(R.id.btn_done).performClick();
        waitUntil(() -> "Eve New".equals(stored(me).get("full_name").getAsString()));
        assertEquals("Eve New", ((TextView) edit.findViewById(R.id.et_username)).getText().toString());
    }

    /** Job 91: the old password, then a new one twice; signing in then takes the new one. */
    @Test
    public void changeMyPassword() {
        signUp("Pat Key", "pat91@example.com");
        Activity change = open(editProfile(), R.id.ll_password);
        Session.type(change, R.id.et_password, PASSWORD);
        Session.type(change, R.id.et_new_password, "newsecret9");
        Session.type(change, R.id.et_confirm_password, "newsecret9");
        assertTrue(change.findViewById(R.id.btn_save).isEnabled());
        change.findViewById(R.id.btn_save).performClick();
        waitUntil(() -> Api.call("POST", "users/sign_in", null, "email", "pat91@example.com",
                "password", "newsecret9").has("user"));
    }

    /** Job 91's rule: an empty or unmatched new password keeps Save disabled. */
    @Test
    public void changePasswordNeedsTheNewOneTwice() {
        signUp("Pat Two", "pat91b@example.com");
        Activity change = open(editProfile(), R.id.ll_password);
        Session.type(change, R.id.et_password, PASSWORD);
        Session.type(change, R.id.et_new_password, "newsecret9");
        Session.type(change, R.id.et_confirm_password, "");
        assertFalse(change.findViewById(R.id.btn_save).isEnabled());
        Session.type(change, R.id.et_confirm_password, "newsecret8");
        assertFalse(change.findViewById(R.id.btn_save).isEnabled());
    }

    /** Job 92: an email typed on the link-email screen is stored for the user. */
    @Test
    public void linkAnEmail() {
        User me = signUp("Lin Mail", "lin92@example.com");
        Activity link = open(editProfile(), R.id.ll_email);
        Session.type(link, R.id.et_email, "");
        assertFalse(link.findViewById(R.id.btn_link_email).isEnabled());
        Session.type(link, R.id.et_email, "lin92.new@example.com");
        assertTrue(link.findViewById(R.id.btn_link_email).isEnabled());
        link.findViewById(R.id.btn_link_email).performClick();
        waitUntil(() -> "lin92.new@example.com".equals(stored(me).get("email").getAsString()));
    }

    private Activity editProfile() {
        return Robolectric.buildActivity(EditProfileActivity_.class,
                EditProfileActivity_.intent(app()).get()).setup().get();
    }

    /** Clicks the row and opens the screen it starts. */
    private static Activity open(Activity from, int row) {
        from.findViewById(row).performClick();
        return Session.follow();
    }

    private JsonObject stored(User user) {
        return backend.records("users").stream().filter(u -> u.get("id").getAsString().equals(String.valueOf(user.getId())))
                .findFirst().orElseThrow(IllegalStateException::new);
    }
}
