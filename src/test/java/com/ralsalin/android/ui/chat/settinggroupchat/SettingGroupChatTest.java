/*
 * Tests the group settings screen reached from a group conversation, against a backend started
 * before each test. group() signs up three users and creates the chat with a blocking API call.
 * openSettings() opens the conversation, taps its title and builds the settings activity from the
 * intent that the tap starts. One test renames the group through the rename dialog and then leaves
 * it, checking the stored chat, the header and the result code. The other checks that an empty
 * name cannot be confirmed. Each test passes its own tag, so the emails and titles differ between
 * them.
 */
package com.ralsalin.android.ui.chat.settinggroupchat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;

import backend.BackendServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.texts;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 78: Ann opens her group's settings from its conversation, sees its members, renames the
 * group and leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingGroupChatTest {

    /**
     * Read by stored(); backend() sets it before each test.
     */
    private BackendServer backend;

    @Before
    public void backend() {
        backend = Backend.start();
    }

    @Test
    public void membersRenameAndLeave() {
        String chatId = group("78");
        Activity settings = openSettings(chatId);
        RecyclerView rows = settings.findViewById(R.id.rv_setting);
        // name, add people, the three members, leave
        assertEquals(6, rows.getAdapter().getItemCount());
        // Lays out with a 10000-pixel height so all six rows are bound before texts() reads them.
        row(rows, 5);
        // Joining every row's text allows one contains() per expected name, and on failure the
        // assert message shows the whole screen.
        String shown = String.join("\n", texts(rows));
        // Members are shown as a name followed by " (@" and a handle.
        for (String name : new String[]{"Book club 78", "Ann Lee (@", "Bob Ray (@", "Cid Poe (@"}) {
            assertTrue(shown, shown.contains(name));
        }

        // Row 0 holds the name; tapping it opens the rename MaterialDialog that is read back
        // below.
        Screens.tapIn(row(rows, 0));
        MaterialDialog rename = (MaterialDialog) ShadowDialog.getLatestDialog();
        rename.getInputEditText().setText("Reading circle 78");
        rename.getActionButton(DialogAction.POSITIVE).performClick();
        // The stored title and the header are waited on separately, since each updates after the
        // asynchronous rename call.
        waitUntil(() -> "Reading circle 78".equals(stored(chatId).get("title").getAsString()));
        waitUntil(() -> "Reading circle 78".equals(((TextView) settings.findViewById(R.id.tv_header)).getText().toString()));

        // The signed-in user's id, used to check that leaving removes it from user_ids.
        String ann = AppUserHelper.getInstance().getUser(app()).getId();
        // Row 5 is the leave row; the next line confirms its dialog with the positive button.
        Screens.tapIn(row(rows, 5));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The quoted id is matched, so a longer id that starts with the same digits does not count
        // as membership.
        waitUntil(() -> !stored(chatId).getAsJsonArray("user_ids").toString().contains("\"" + ann + "\""));
        // After leaving, the screen must finish with RESULT_DELETE as its result.
        waitUntil(settings::isFinishing);
        assertEquals(SettingGroupChatActivity.RESULT_DELETE, shadowOf(settings).getResultCode());
    }

    @Test
    public void anEmptyGroupNameIsNotSaved() {
        String chatId = group("78e");
        Activity settings = openSettings(chatId);
        RecyclerView rows = settings.findViewById(R.id.rv_setting);

        Screens.tapIn(row(rows, 0));
        MaterialDialog rename = (MaterialDialog) ShadowDialog.getLatestDialog();
        rename.getInputEditText().setText("");
        // An empty input disables the positive button, so the dialog is closed with the negative
        // one instead.
        assertFalse(rename.getActionButton(DialogAction.POSITIVE).isEnabled());
        rename.getActionButton(DialogAction.NEGATIVE).performClick();
        // Settles pending work, then checks that the title is unchanged both in the backend and in
        // the header.
        Screens.settle();
        assertEquals("Book club 78e", stored(chatId).get("title").getAsString());
        assertEquals("Book club 78e", ((TextView) settings.findViewById(R.id.tv_header)).getText().toString());
    }

    /** Ann's group with Bob and Cid, made as her app makes it; returns its chat id. */
    private String group(String tag) {
        // Ann is signed up last, and the create call below takes the current app user's id and
        // token from AppUserHelper.
        User bob = signUp("Bob Ray", "bob" + tag + "@example.com");
        User cid = signUp("Cid Poe", "cid" + tag + "@example.com");
        signUp("Ann Lee", "ann" + tag + "@example.com");
        Map<String, String> params = new HashMap<>();
        params.put("title", "Book club " + tag);
        // users is a bracketed, comma-separated id list; for example, ids 7 and 9 give "[7,9]".
        params.put("users", "[" + bob.getId() + "," + cid.getId() + "]");
        // toBlocking().first() waits for the first emitted Message, so the chat exists by the time
        // group() returns.
        Message made = app().getApplicationComponent().getSSkApiServices().createGroupChat(
                AppUserHelper.getInstance().getUser(app()).getId(), AppUserHelper.getInstance().getToken(app()), params)
                .toBlocking().first();
        return made.getChatGroup().getChatId();
    }

    /** Opens the group's conversation as the Messages list does, then its title (settings). */
    private static Activity openSettings(String chatId) {
        // Only the chat id and the group flag are set; the conversation loads everything else from
        // the backend.
        Message group = new Message();
        group.setChatId(chatId);
        group.setGroup(true);
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity_.class,
                ConversationActivity_.intent(app()).message(group).get()).setup().get();
        // Waits until the conversation has loaded the chat's rooms before tapping the title.
        waitUntil(() -> conversation.getMessage().getChatRooms() != null);
        Screens.settle();
        conversation.findViewById(R.id.rl_title).performClick();
        // Robolectric does not launch a started activity by itself, so the settings screen is
        // built from the intent the title tap produced.
        Activity settings = Robolectric.buildActivity(SettingGroupChatActivity_.class,
                shadowOf(conversation).getNextStartedActivity()).setup().get();
        waitUntil(() -> true);
        return settings;
    }

    /** The row at position, with every row laid out (the screen shows only the first few). */
    private static android.view.View row(RecyclerView rows, int position) {
        rows.measure(0, 0);
        // A height of 10000 lays out every row, so findViewHolderForAdapterPosition returns a
        // holder even for position 5; an unbound position would give null.
        rows.layout(0, 0, 1000, 10000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * get() throws if no stored chat has this id.
     */
    private JsonObject stored(String chatId) {
        return backend.records("chats").stream()
                .filter(c -> chatId.equals(c.get("id").getAsString()))
                .findFirst().get();
    }
}
