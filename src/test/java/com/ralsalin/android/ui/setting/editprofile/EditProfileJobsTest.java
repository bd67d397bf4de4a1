/*
 * Signs up a fresh user, opens the edit-profile screen and follows its rows to the screens they
 * open: name and city, birthday, password, email, phone with a code check, WeChat link, and
 * profile photo. Results are checked three ways: in the backend's users record through stored(),
 * in the user cached by AppUserHelper, or on screen. editProfile clears the queue of started
 * intents, so later follow and getNextStartedActivity calls see only intents the test triggers.
 * start builds whatever activity an intent names and returns its controller, so a test can drive
 * that screen's lifecycle. open clicks a row and follows it.
 */
package com.ralsalin.android.ui.setting.editprofile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import backend.BackendServer;
import ringcaptcha.RingcaptchaService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;

import static com.ralsalin.android.testing.Accounts.PASSWORD;
import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
        // Runs before every test so stored() reads this backend's users.
        backend = Backend.start();
    }

    /** Job 90: a new name typed and a city found among two, saved with Done, are stored and shown. */
    @Test
    public void editMyName() {
        User me = signUp("Eve Old", "eve90@example.com");
        Activity edit = editProfile();
        // Done stays disabled while nothing on the screen has been changed.
        assertFalse(edit.findViewById(R.id.btn_done).isEnabled());
        Session.type(edit, R.id.et_username, "Eve New");
        edit.findViewById(R.id.ll_location).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so follow can still start the
        // city screen. The same intent is passed back with the result later.
        Intent pick = shadowOf(app()).peekNextStartedActivity();
        Activity cities = Session.follow();
        RecyclerView rows = cities.findViewById(R.id.rv_cities);
        // Two cities are listed at first. Typing "cali" must narrow them to one, and picking that
        // row must store state_id "2" and show California.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        Session.type(cities, R.id.et_search, "cali");
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // measure and layout create the row views, so getChildAt(0) returns a row to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        // Robolectric does not hand the city screen's result to the edit screen by itself, so it
        // is delivered by hand with the original intent and the code and data the city screen set.
        shadowOf(edit).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        edit.findViewById(R.id.btn_done).performClick();
        waitUntil(() -> "Eve New".equals(stored(me).get("full_name").getAsString()));
        assertEquals("2", stored(me).get("state_id").getAsString());
        waitUntil(() -> "Eve New".equals(AppUserHelper.getInstance().getUser(app()).getFullName()));
        assertEquals("California", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("Eve New", ((TextView) edit.findViewById(R.id.et_username)).getText().toString());
    }

    /** Job 90's rule: a birthday after today is refused with a toast; a past one is stored. */
    @Test
    public void birthdayNotInTheFuture() {
        User me = signUp("Bir Th", "bir90@example.com");
        Activity edit = editProfile();
        edit.findViewById(R.id.ll_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // January 1 of next year is later than any day the test can run on, so the picked date is
        // always in the future.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast is posted to the main looper, so it is idled before the latest toast's text is
        // read.
        shadowOf(getMainLooper()).idle();
        assertEquals(app().getString(R.string.info_birthday_invalid), ShadowToast.getTextOfLatestToast());
        // A refused birthday counts as no change, so Done stays disabled.
        assertFalse(edit.findViewById(R.id.btn_done).isEnabled());

        edit.findViewById(R.id.ll_birthday).performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 4 is May, and the stored dob must start with
        // 1990-05-17.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        edit.findViewById(R.id.btn_done).performClick();
        waitUntil(() -> stored(me).has("dob") && stored(me).get("dob").getAsString().startsWith("1990-05-17"));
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
        // The change is proven by signing in through the API with the new password and getting a
        // user object back.
        waitUntil(() -> Api.call("POST", "users/sign_in", null, "email", "pat91@example.com",
                "password", "newsecret9").has("user"));
    }

    /** Job 91: the change-password screen closed before the answer comes shows no popup on the closed screen. */
    @Test
    public void changePasswordClosedBeforeTheAnswer() {
        signUp("Pat Gone", "pat91c@example.com");
        editProfile().findViewById(R.id.ll_password).performClick();
        // getNextStartedActivity removes the intent from the queue. start builds the password
        // screen and keeps a controller, so the test can destroy the screen later.
        ActivityController<?> change = start(shadowOf(app()).getNextStartedActivity());
        Session.type(change.get(), R.id.et_password, PASSWORD);
        Session.type(change.get(), R.id.et_new_password, "newsecret9");
        Session.type(change.get(), R.id.et_confirm_password, "newsecret9");
        change.get().findViewById(R.id.btn_save).performClick();
        // The screen is destroyed right after the Save click, before the server's answer is
        // handled.
        change.pause().stop().destroy();
        String done = app().getString(R.string.password_changed);
        // The wait gives the answer a chance to put the success text on the closed screen. The
        // assertion then requires that the text is absent.
        Session.waitUntil(() -> Session.texts(change.get()).contains(done));
        assertFalse(Session.texts(change.get()).contains(done));
    }

    /** Job 91's rule: an empty or unmatched new password keeps Save disabled. */
    @Test
    public void changePasswordNeedsTheNewOneTwice() {
        signUp("Pat Two", "pat91b@example.com");
        Activity change = open(editProfile(), R.id.ll_password);
        Session.type(change, R.id.et_password, PASSWORD);
        Session.type(change, R.id.et_new_password, "newsecret9");
        // An empty confirmation keeps Save disabled. A confirmation that differs only in its last
        // character ("newsecret8" against "newsecret9") keeps it disabled too.
        Session.type(change, R.id.et_confirm_password, "");
        assertFalse(change.findViewById(R.id.btn_save).isEnabled());
        Session.type(change, R.id.et_confirm_password, "newsecret8");
        assertFalse(change.findViewById(R.id.btn_save).isEnabled());
    }

    /** Job 92: an email typed on the link-email screen is stored for the user; empty or malformed, no send. */
    @Test
    public void linkAnEmail() {
        User me = signUp("Lin Mail", "lin92@example.com");
        Activity link = open(editProfile(), R.id.ll_email);
        Session.type(link, R.id.et_email, "");
        assertFalse(link.findViewById(R.id.btn_link_email).isEnabled());
        // This address has no "@", so the link button must stay disabled. Only the full address
        // typed next enables it.
        Session.type(link, R.id.et_email, "lin92.new-at-example");
        assertFalse(link.findViewById(R.id.btn_link_email).isEnabled());
        Session.type(link, R.id.et_email, "lin92.new@example.com");
        assertTrue(link.findViewById(R.id.btn_link_email).isEnabled());
        link.findViewById(R.id.btn_link_email).performClick();
        waitUntil(() -> "lin92.new@example.com".equals(stored(me).get("email").getAsString()));
    }

    /** Job 92: the link-email screen closed before the answer comes shows no popup on the closed screen. */
    @Test
    public void linkEmailClosedBeforeTheAnswer() {
        signUp("Lin Gone", "lin92b@example.com");
        editProfile().findViewById(R.id.ll_email).performClick();
        ActivityController<?> link = start(shadowOf(app()).getNextStartedActivity());
        Session.type(link.get(), R.id.et_email, "lin92.gone@example.com");
        link.get().findViewById(R.id.btn_link_email).performClick();
        // As with the password screen, the screen is destroyed before the answer comes, and the
        // success text must not appear on it.
        link.pause().stop().destroy();
        String done = app().getString(R.string.link_email_complete);
        Session.waitUntil(() -> Session.texts(link.get()).contains(done));
        assertFalse(Session.texts(link.get()).contains(done));
    }

    /** Job 93: a phone number sent on the phone screen, then its code, is stored for the user. */
    @Test
    public void linkAPhoneNumber() {
        User me = signUp("Pho Ne", "pho93@example.com");
        Activity phone = open(editProfile(), R.id.ll_phone);
        // The digits are typed without a country code, but the verification code is looked up for
        // "+15550193". The phone screen is therefore expected to send the number with +1 in front.
        Session.type(phone, R.id.et_code, "5550193");
        Activity verify = open(phone, R.id.btn_send);
        Session.type(verify, R.id.edt_code_verify, RingcaptchaService.code("+15550193"));
        verify.findViewById(R.id.btn_submit_code).performClick();
        // endsWith is used because the stored number can carry a prefix before the typed digits.
        waitUntil(() -> stored(me).has("phone_number")
                && stored(me).get("phone_number").getAsString().endsWith("5550193"));
        // String.valueOf turns a null phone number into "null", so the wait keeps polling instead
        // of throwing.
        waitUntil(() -> String.valueOf(AppUserHelper.getInstance().getUser(app()).getPhoneNumber()).endsWith("5550193"));
    }

    /** Job 93's rule: without a number the phone screen says so and opens no code screen. */
    @Test
    public void linkPhoneNeedsANumber() {
        signUp("Pho Two", "pho93b@example.com");
        Activity phone = open(editProfile(), R.id.ll_phone);
        Session.type(phone, R.id.et_code, "");
        phone.findViewById(R.id.btn_send).performClick();
        shadowOf(getMainLooper()).idle();
        // No activity was started, so no code screen opened.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(Session.texts(phone).contains(app().getString(R.string.msg_phone_required)));
    }

    /** Job 94: WeChat answers the link screen with a code, so the user is linked; then unlinked. */
    @Test
    public void linkThenUnlinkWeChat() {
        User me = signUp("Wec Hat", "wec94@example.com");
        Activity edit = editProfile();
        edit.findViewById(R.id.ll_wechat).performClick();
        ActivityController<?> link = start(shadowOf(app()).getNextStartedActivity());
        link.get().findViewById(R.id.btn_link).performClick();
        // Builds WeChat's auth answer by hand: errCode 0 with a code, passed to onResp of a
        // WXEntryActivity built for this purpose.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        answer.code = "wx-code-94";
        Robolectric.buildActivity(WXEntryActivity.class).get().onResp(answer);
        // Pausing and resuming the link screen lets it act on the answer when it resumes.
        link.pause().resume();
        waitUntil(() -> stored(me).has("wc_connected") && stored(me).get("wc_connected").getAsBoolean());
        waitUntil(() -> AppUserHelper.getInstance().getUser(app()).isWcConnected());

        edit.findViewById(R.id.ll_wechat).performClick();
        // The same row now opens the screen in unlink mode, and its button must read the unlink
        // text.
        Activity unlink = start(shadowOf(app()).getNextStartedActivity()).get();
        assertEquals(app().getString(R.string.unlink_wechat),
                ((TextView) unlink.findViewById(R.id.btn_link)).getText().toString());
        unlink.findViewById(R.id.btn_link).performClick();
        waitUntil(() -> !stored(me).get("wc_connected").getAsBoolean());
    }

    /** Job 90: a photo the server refuses (the session ended there) is not kept quietly: the user is told why. */
    @Test
    public void photoUploadFailureIsShown() throws IOException {
        User me = signUp("Pic Fail", "pic90@example.com");
        // Reading storage is granted up front, so the photo path needs no permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity edit = editProfile();
        Screens.tap(edit.findViewById(R.id.iv_profile));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app().getString(R.string.settings_change_photo));
        Intent gallery = Screens.started(GetPhotoGalleryActivity_.class);
        // A four-byte temp file stands as the picked photo; no image content is checked.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Signing out through the API ends the token on the server side, so the upload that
        // follows is refused and the sign-in message is expected.
        Api.call("DELETE", "users/signout", me.getApiToken());
        // Delivers the gallery's result to the edit screen with the photo path under
        // "parcel_photo", as if the user had picked it.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("parcel_photo", photo.getPath()));
        Session.waitUntil(() -> Session.texts(edit).contains("Please sign in"));
        assertTrue(Session.texts(edit), Session.texts(edit).contains("Please sign in"));
    }

    private static ActivityController<?> start(Intent intent) {
        try {
            // The activity class is read from the intent's component, so the intent must name a
            // component. setup() takes the screen through create, start and resume.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            // The checked exception is wrapped so that callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    private Activity editProfile() {
        // Clears intents left from earlier steps, so the next started activity is one this test
        // caused.
        shadowOf(app()).clearNextStartedActivities();
        return Robolectric.buildActivity(EditProfileActivity_.class,
                EditProfileActivity_.intent(app()).get()).setup().get();
    }

    /** Clicks the row and opens the screen it starts. */
    private static Activity open(Activity from, int row) {
        from.findViewById(row).performClick();
        return Session.follow();
    }

    private JsonObject stored(User user) {
        // Ids are compared as strings because User.getId() may not match the JSON's type. A user
        // missing from the backend throws IllegalStateException.
        return backend.records("users").stream().filter(u -> u.get("id").getAsString().equals(String.valueOf(user.getId())))
                .findFirst().orElseThrow(IllegalStateException::new);
    }
}
