/*
 * Stands in for the phone's contacts with an in-memory ContentProvider under the contacts
 * authority, and fills it for each test. The tests then walk the invite-friends screen to its
 * contact dialog. Registered users with phone numbers are made on the backend through Api calls.
 * The tests check which rows show, that following a registered contact leaves a follow
 * notification on the backend, and that inviting another contact starts an SMS intent. The backend
 * and provider are rebuilt before each test, and the provider's database is closed after it.
 */
package com.ralsalin.android.ui.setting.invitefriend;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.ui.dialogs.ContactPermissionDialog;
import com.ralsalin.android.ui.setting.invitationcontact.InvitationContactDialog;

import backend.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static android.os.Looper.getMainLooper;
import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.texts;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 97, Settings -> Invite friends -> contacts: the phone's contacts are synced with the backend,
 * a contact who is a registered user is followed, another one is invited by SMS. The screen is
 * tall enough for the contact dialog to show both rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class InviteFriendTest {

    private BackendServer backend;

    private Contacts contacts;

    @Before
    public void backend() {
        backend = Backend.start();
        // The provider is registered under ContactsContract.AUTHORITY, so content-resolver calls
        // on contacts URIs reach this in-memory database.
        contacts = Robolectric.buildContentProvider(Contacts.class).create(info()).get();
    }

    @After
    public void closeContacts() {
        contacts.shutdown();
    }

    /** Job 97: of two contacts, the registered one is followed and the other gets an SMS invitation. */
    @Test
    public void followsAndInvitesContacts() {
        JsonObject friend = Api.user("kim97@example.com", "kim97@example.com");
        // The backend holds the number as "+1-5550197", while the contact holds "555-0197". A row
        // shown as a registered user therefore means the app matched the two forms.
        Api.call("PUT", "users/me", friend.get("api_token").getAsString(), "phone_number", "+1-5550197",
                "full_name", "Kim Friend");
        User me = signUp("In Viter", "inviter97@example.com");
        addContact("Kim", "555-0197");
        // The invitation later goes to "+1-5550198", so the address-book form "0555-0198" is
        // expected to be rewritten with +1 in place of the leading 0.
        addContact("Lou Stranger", "0555-0198");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);

        InviteFriendActivity screen = openContacts();
        RecyclerView rows = invitation(screen).getView().findViewById(R.id.rv_list);
        // Both the adapter's count and the laid-out child count are awaited, because row() reads
        // child views.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        waitUntil(() -> rows.getChildCount() == 2);
        // The registered contact's row shows the full name stored on the backend, not the shorter
        // address-book name.
        View kim = row(rows, "Kim Friend");
        View lou = row(rows, "Lou Stranger");
        // The check area is hidden for the registered user's row and shown for the contact who can
        // only be invited.
        assertEquals(View.INVISIBLE, kim.findViewById(R.id.rl_check).getVisibility());
        assertEquals(View.VISIBLE, lou.findViewById(R.id.rl_check).getVisibility());

        TextView follow = following(kim);
        follow.performClick();
        // A follow notification from the acting user to the friend proves the follow reached the
        // backend.
        waitUntil(() -> backend.records("notifications").stream().anyMatch(n ->
                n.get("user_id").getAsString().equals(friend.get("id").getAsString())
                        && n.get("sender_id").getAsString().equals(me.getId())
                        && n.get("notification_type").getAsString().equals("follow")));
        waitUntil(() -> follow.getText().toString().equals(app().getString(R.string.following_button)));

        // Cleared so that the next started activity read is the SMS intent from the invite click.
        shadowOf(app()).clearNextStartedActivities();
        lou.findViewById(R.id.btn_invite).performClick();
        Intent sms = shadowOf(app()).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("+1-5550198", sms.getStringExtra("address"));
        assertEquals(app().getString(R.string.content_sms_invitation), sms.getStringExtra("sms_body"));
        // After a second of main-looper time, the invited row must show its tick.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, lou.findViewById(R.id.iv_ok).getVisibility());
    }

    /** Job 97: two address-book entries with a registered user's number give that user's row only. */
    @Test
    public void duplicateContactsOfAUserGiveOneRow() {
        JsonObject friend = Api.user("kim97@example.com", "kim97@example.com");
        Api.call("PUT", "users/me", friend.get("api_token").getAsString(), "phone_number", "+1-5550197",
                "full_name", "Kim Friend");
        signUp("In Viter", "inviter97@example.com");
        addContact("Kim", "555-0197");
        // Both entries carry the same number, so the registered user must appear as one row.
        addContact("Kim Work", "555-0197");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);

        RecyclerView rows = invitation(openContacts()).getView().findViewById(R.id.rv_list);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** Job 97's error path: when READ_CONTACTS is refused at the prompt, no contact list opens. */
    @Test
    public void deniedPermissionShowsNoContacts() {
        signUp("No Access", "noaccess97@example.com");
        // READ_CONTACTS is not granted here, so opening the contacts leads to a permission
        // request.
        addContact("Kim Friend", "555-0197");
        InviteFriendActivity screen = openContacts();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered by hand with the request code of the last request.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> true);
        // find needs a created view, so a contact dialog that was added but never shown also
        // counts as absent.
        assertNull(find(screen, InvitationContactDialog.class));
    }

    /** Settings -> Invite friends, then the contacts row and OK on the explanation that follows. */
    private InviteFriendActivity openContacts() {
        InviteFriendActivity screen = Robolectric.buildActivity(InviteFriendActivity_.class,
                InviteFriendActivity_.intent(app()).get()).setup().get();
        // The contacts row opens an explanation dialog, and its OK button leads on to the contact
        // list or the permission request.
        screen.findViewById(R.id.rl_contact).performClick();
        waitUntil(() -> find(screen, ContactPermissionDialog.class) != null);
        find(screen, ContactPermissionDialog.class).getView().findViewById(R.id.iv_ok).performClick();
        waitUntil(() -> true);
        return screen;
    }

    private DialogFragment invitation(Activity screen) {
        waitUntil(() -> find(screen, InvitationContactDialog.class) != null);
        return find(screen, InvitationContactDialog.class);
    }

    /**
     * Returns the first fragment of the given type whose view exists, cast to DialogFragment, or
     * null. Callers pass only dialog fragment types.
     */
    private static DialogFragment find(Activity screen, Class<?> type) {
        for (Fragment f : ((InviteFriendActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /**
     * Returns the first laid-out row whose texts contain the name, or fails the test.
     */
    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The row's follow button, the text that reads "follow". */
    private static TextView following(View row) {
        // FIND_VIEWS_WITH_TEXT matches text that contains the search string, ignoring case, so the
        // loop below keeps only a visible view whose text equals it exactly.
        String follow = app().getString(R.string.follow_button);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        row.findViewsWithText(found, follow, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.getVisibility() == View.VISIBLE && ((TextView) v).getText().toString().equals(follow)) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no follow button");
    }

    /** Adds a contact with one phone number, as the phone's contacts app would. */
    private static void addContact(String name, String phone) {
        // The contact row is inserted first. The id at the end of its returned URI then links the
        // phone row to it.
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        contact.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, 1);
        Uri added = app().getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, contact);
        ContentValues number = new ContentValues();
        number.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, added.getLastPathSegment());
        number.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        app().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, number);
    }

    private static ProviderInfo info() {
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        return info;
    }

    /** The phone's contacts for the test: a contacts table and a phones table, in memory. */
    public static class Contacts extends ContentProvider {

        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) gives an in-memory database. The column names match ContactsContract's
            // constants, such as data1 for Phone.NUMBER, so the app's queries find them.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number INTEGER)");
            db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT)");
            return true;
        }

        private static String table(Uri uri) {
            // Phone.CONTENT_URI's path starts with /data/phones, so phone inserts and queries use
            // the phones table and every other URI uses contacts.
            return uri.getPath().startsWith("/data/phones") ? "phones" : "contacts";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, arguments and sort order are passed straight through, with no grouping or
            // having clause.
            return db.query(table(uri), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given URI with the new row id appended, which addContact reads back as
            // the contact id.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
        }

        @Override
        public void shutdown() {
            // Called from the @After method so each test's database is closed.
            db.close();
        }

        @Override
        public String getType(Uri uri) {
            // The tests here only insert and query, so the MIME type is null and delete and update
            // change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
