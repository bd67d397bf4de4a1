/*
 * Drives the invitations screen end to end against a backend that backend() starts before the
 * test. Two users are signed up, and invite() makes two group chats and invites Ann before signIn
 * switches the app to her. The screen is then built with Robolectric. Each step acts on the live
 * RecyclerView and then waits on the stored records or on the adapter count, because the screen's
 * API calls finish asynchronously. Membership and invitation state are checked in the backend's
 * "chats" and "invitations" JSON records rather than through the screen.
 */
package com.ralsalin.android.ui.chat.messages.chatinvitations;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.subscription.ChatSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signIn;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.texts;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 79: Bob invites Ann to two group chats; on her invitations screen Ann accepts one, and
 * becomes a member of it, and declines the other, and does not.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatInvitationsActivityTest {

    /**
     * Handle whose records() the helpers query; backend() replaces it before each test.
     */
    private BackendServer backend;

    @Before
    public void backend() {
        backend = Backend.start();
    }

    @Test
    public void anAcceptedInvitationJoinsTheGroupAndADeclinedOneDoesNot() {
        User ann = signUp("Ann Lee", "ann79@example.com");
        signUp("Bob Ray", "bob79@example.com");
        String picnic = invite(ann, "Picnic 79");
        String hike = invite(ann, "Hike 79");

        signIn("ann79@example.com");
        Activity screen = Robolectric.buildActivity(ChatInvitationsActivity_.class,
                ChatInvitationsActivity_.intent(app()).get()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_invitations);
        // The adapter is set only after the screen's load finishes, so the wait checks both that
        // it exists and that it lists the two invitations.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A search by inviter that matches none hides both; emptying the box shows both again.
        TextView search = screen.findViewById(R.id.et_search);
        search.setText("nobody");
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        search.setText("");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // Confirming Picnic must add Ann to that chat's user_ids and drop its row, so one row is
        // left.
        row(list, "Picnic 79").findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> member(picnic, ann) && list.getAdapter().getItemCount() == 1);
        // row() lays the list out again first, so the Hike row is found after Picnic's removal has
        // shifted the rows.
        row(list, "Hike 79").findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // Declining removes the row but must leave Ann out of the Hike chat's members.
        assertFalse(member(hike, ann));
        // With no invitations left, the empty-state view must be visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_feeds_empty).getVisibility());
    }

    /** The signed-in user makes a group chat with this title and invites the user; returns its id. */
    private String invite(User user, String title) {
        // Builds a ChatSubscriptions over the app's own API service, so the chat is made through
        // the same client code the app uses.
        ChatSubscriptions chats = new ChatSubscriptions(app().getApplicationComponent().getSSkApiServices());
        chats.createGroupChat(Collections.singletonMap("title", title), new Ignore());
        // createGroupChat answers asynchronously and Ignore drops the answer, so the new chat is
        // found by polling the stored chats for its title.
        waitUntil(() -> group(title) != null);
        String chatId = group(title).get("id").getAsString();
        chats.addPeopleGroupChat(chatId, user.getId(), new Ignore());
        // Waits for the stored invitation to this chat, so Ann is not signed in before it exists.
        waitUntil(() -> backend.records("invitations").stream().anyMatch(i -> chatId.equals(i.get("chat_id").getAsString())));
        return chatId;
    }

    /**
     * First stored chat with exactly this title, or null; chats without a "title" field are
     * skipped, so get() never reads a missing member.
     */
    private JsonObject group(String title) {
        return backend.records("chats").stream()
                .filter(c -> c.has("title") && title.equals(c.get("title").getAsString())).findFirst().orElse(null);
    }

    /**
     * Matches the id as a quoted JSON string inside user_ids. For example, with id 12 and stored
     * ["123"], the text contains 12 but not "12" in quotes, so there is no false match.
     */
    private boolean member(String chatId, User user) {
        return backend.records("chats").stream().anyMatch(c -> chatId.equals(c.get("id").getAsString())
                && c.get("user_ids").toString().contains("\"" + user.getId() + "\""));
    }

    /** The shown row whose texts name this group. */
    private static View row(RecyclerView list, String title) {
        // measure and layout force a pass that attaches the RecyclerView's children in the test;
        // without it getChildCount can be zero. measure(0, 0) passes unspecified specs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(title))) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every text in the list, showing what was on screen when the
        // title is missing.
        throw new AssertionError(title + " not in " + texts(list));
    }

    /** The group is read back from the backend, so the answers themselves are not needed. */
    private static final class Ignore extends OnApiListener<Message> {
        @Override
        public void onSuccess(Message result) {
        }

        @Override
        public void onFailure(NetworkError networkError) {
        }
    }
}
