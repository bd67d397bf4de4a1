/*
 * Tests sharing text into the app. It first sets up follow relations and a group chat through the
 * app's API classes. It then resolves a plain-text ACTION_SEND through the package manager to find
 * the app's share target and builds that activity with the intent. The list must show the
 * follower, the followed user and the group in a fixed order. Sending to the first and third rows
 * must store the text in a one-to-one chat with Bob and in the group chat. chat() and sent() read
 * the stored chats and messages as JSON for these checks.
 */
package com.ralsalin.android.ui.chat.sharingpost;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.subscription.ChatSubscriptions;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signIn;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.texts;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 81: another app shares a text; Ann picks this app from the share sheet, sees her follower,
 * the one she follows and her group chat, and sends the text to her follower and to the group.
 */
@RunWith(RobolectricTestRunner.class)
public class SharingPostActivityTest {

    /**
     * Read by chat() and sent(); backend() sets it before each test.
     */
    private BackendServer backend;

    @Before
    public void backend() {
        backend = Backend.start();
    }

    @Test
    public void aSharedTextIsSentToAFollowerAndAGroup() {
        User ann = signUp("Ann Lee", "ann81@example.com");
        User cid = signUp("Cid Moe", "cid81@example.com");
        User bob = signUp("Bob Ray", "bob81@example.com");
        // Called before signIn switches to Ann, so the follow comes from the account that was
        // current before; the list later shows Bob as her follower.
        follow(ann);
        signIn("ann81@example.com");
        // Now signed in as Ann, she follows Cid.
        follow(cid);
        new ChatSubscriptions(app().getApplicationComponent().getSSkApiServices())
                .createGroupChat(Collections.singletonMap("title", "Trip 81"), new OnApiListener<Message>() {
                    @Override
                    public void onSuccess(Message result) {
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                    }
                });
        // The empty callback drops the answer, so the chat is found by waiting for its title among
        // the stored chats.
        waitUntil(() -> chat(c -> c.has("title") && "Trip 81".equals(c.get("title").getAsString())) != null);

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this 81");
        // resolveActivity picks the activity the manifest registers for this action and type; the
        // assert checks that it is the sharing screen.
        ResolveInfo target = app().getPackageManager().resolveActivity(send, 0);
        assertEquals(SharingPostActivity_.class.getName(), target.activityInfo.name);
        // Makes the intent explicit, so buildActivity gets the same action, type and text that
        // choosing the app from a share sheet would deliver.
        send.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        Activity screen = Robolectric.buildActivity(SharingPostActivity_.class, send).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_users);
        // The three rows are Bob, Cid and the group, waited for until the load finishes.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("Bob Ray (@bob81)", "Cid Moe (@cid81)", "Trip 81"),
                Arrays.asList(name(list, 0), name(list, 1), name(list, 2)));

        // Row 0 is Bob; the wait needs a one-to-one chat with him that stores the text.
        row(list, 0).findViewById(R.id.tv_send).performClick();
        waitUntil(() -> sent("Look at this 81", bob) != null);
        // Row 2 is the group; sent(..., null) accepts only a message in a group chat.
        row(list, 2).findViewById(R.id.tv_send).performClick();
        waitUntil(() -> sent("Look at this 81", null) != null);
        // Finds the chat the group message landed in through the message's chat_id.
        JsonObject group = chat(c -> c.get("id").getAsString().equals(sent("Look at this 81", null).get("chat_id").getAsString()));
        assertEquals("Trip 81", group.get("title").getAsString());
        // Ann must be among that group's members.
        assertTrue(group.get("user_ids").toString().contains("\"" + ann.getId() + "\""));
        // After the send, row 0's button text must become the app's "sent" string.
        waitUntil(() -> screen.getString(R.string.sent).equals(
                ((TextView) row(list, 0).findViewById(R.id.tv_send)).getText().toString()));

        // A search narrows the list to the group; emptying the box shows all three again.
        TextView search = screen.findViewById(R.id.et_search);
        search.setText("trip");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        search.setText("");
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    /** The signed-in user follows this user. */
    private static void follow(User user) {
        // A one-element array lets the callback set a flag that the lambda below can read;
        // onFailure leaves it false, so a failure does not end the wait.
        boolean[] done = {false};
        new UserSubscriptions(app().getApplicationComponent().getSSkApiServices())
                .followUser("follow", user.getId(), new OnApiListener<Followed>() {
                    @Override
                    public void onSuccess(Followed result) {
                        done[0] = true;
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                    }
                });
        waitUntil(() -> done[0]);
    }

    /** The row shown at this position, after a layout pass. */
    private static View row(RecyclerView list, int position) {
        // The child index equals the adapter position only while the list is unscrolled and the
        // row fits in the 2000-pixel-high layout.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    /** The text of the row at this position, which names the user or the group. */
    private static String name(RecyclerView list, int position) {
        // First non-empty text in the row, or an empty string when the row has none.
        return texts(row(list, position)).stream().filter(t -> !t.isEmpty()).findFirst().orElse("");
    }

    /**
     * First stored chat that passes the test, or null.
     */
    private JsonObject chat(java.util.function.Predicate<JsonObject> test) {
        return backend.records("chats").stream().filter(test).findFirst().orElse(null);
    }

    /** The stored message with this content in a chat with this user (or in a group chat, for null). */
    private JsonObject sent(String content, User to) {
        return backend.records("messages").stream()
                .filter(m -> m.has("content") && content.equals(m.get("content").getAsString()))
                .filter(m -> {
                    // Looks up the message's chat; when to is null only group chats pass,
                    // otherwise only a non-group chat whose user_ids hold the user's quoted id.
                    JsonObject c = chat(x -> x.get("id").getAsString().equals(m.get("chat_id").getAsString()));
                    return to == null ? c.get("is_group").getAsBoolean()
                            : !c.get("is_group").getAsBoolean() && c.get("user_ids").toString().contains("\"" + to.getId() + "\"");
                })
                .findFirst().orElse(null);
    }
}
