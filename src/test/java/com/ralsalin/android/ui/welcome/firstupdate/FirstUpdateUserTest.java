/*
 * Checks the profile-completion screen reached after a first sign-in. The first test follows to
 * that screen, answers the gallery request with a temporary file's path and waits for the backend
 * record to gain an avatar. It then types a name and presses Done. The outcome is read from the
 * backend record through me, from the locally stored user and from the next started screen. The
 * second test only checks that an empty name leaves Done disabled.
 */
package com.ralsalin.android.ui.welcome.firstupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new user's profile after the first sign-in: photo and name (job 9). */
@RunWith(RobolectricTestRunner.class)
public class FirstUpdateUserTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void photoAndNameAreSavedThenHomeOpens() throws Exception {
        Session.signedIn("Eve", "eve@example.com", "secret123");
        AppConfigHelper.getInstance(app).setFirstLaunch();
        Activity screen = Session.follow();
        assertEquals(FirstUpdateUserActivity_.class, screen.getClass());

        screen.findViewById(R.id.iv_photo).performClick();
        // The photo click starts the gallery screen. Its intent is kept so it can be answered with
        // receiveResult below.
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(GetPhotoGalleryActivity_.class.getName(), gallery.getComponent().getClassName());
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Delivers RESULT_OK with the file's path under "parcel_photo", as if the gallery had
        // returned that photo to the screen.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("parcel_photo", photo.getPath()));
        // The upload is confirmed by the backend record gaining an avatar field, followed by a
        // fixed 300 ms pause before the name is typed.
        Session.waitUntil(() -> me().has("avatar"));
        Thread.sleep(300);

        Session.type(screen, R.id.edt_update_user_name, "Eve Stone");
        // With a non-empty name typed, Done must already be enabled before it is clicked.
        assertTrue(screen.findViewById(R.id.btn_done).isEnabled());
        screen.findViewById(R.id.btn_done).performClick();
        // The wait ends on any recorded screen start. The last assertion then requires it to be
        // Home.
        Session.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertTrue(me().has("avatar"));
        assertEquals("Eve Stone", me().get("full_name").getAsString());
        // Saving the profile must also turn the record's is_new flag to false, not just store the
        // name.
        assertFalse(me().get("is_new").getAsBoolean());
        assertEquals("Eve Stone", AppUserHelper.getInstance().getUser(app).getFullName());
        assertEquals(HomeActivity_.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    /** An empty name keeps Done off. */
    @Test
    public void emptyNameKeepsDoneOff() {
        Session.signedIn("Fay", "fay.first@example.com", "secret123");
        Activity screen = Session.follow();
        Session.type(screen, R.id.edt_update_user_name, "");
        assertFalse(screen.findViewById(R.id.btn_done).isEnabled());
    }

    /**
     * Looks eve's record up by email on every call, so each assertion sees the backend's current
     * state. findFirst().get() throws if no record has that email.
     */
    private static JsonObject me() {
        return Backend.start().records("users").stream()
                .filter(u -> u.has("email") && u.get("email").getAsString().equals("eve@example.com")).findFirst().get();
    }
}
