/*
 * Drives the chat screens against a fresh BackendServer started before each test. Each sign-up
 * leaves the new account signed in, so write sends from whoever signed up last. stored reads the
 * backend's messages table, and subscribed counts the "Connected" log lines that conversation
 * screens write; the first test uses that count to wait until each screen is on the live channel
 * before going on. That test then signs in as the recipient, checks the Messages list and its
 * search, opens one conversation and delivers a message to it through ChatSubscriptions rather
 * than the UI.
 */
package com.ralsalin.android.ui.chat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.subscription.ChatSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import backend.BackendServer;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signIn;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;

/**
 * Jobs 74 and 75: two users write to a third, who sees both conversations in the Messages screen
 * and gets the next message live in the open conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private BackendServer backend;

    @Before
    public void backend() {
        backend = Backend.start();
    }

    @Test
    public void messagesReachTheOtherSide() {
        User ann = signUp("Ann Lee", "ann74@example.com");
        signUp("Cid Poe", "cid74@example.com");
        write(ann, "Hi from Cid");
        // The first message gives the chat its id; the screen then subscribes to its live channel.
        waitUntil(() -> subscribed() == 1);
        User bob = signUp("Bob Ray", "bob74@example.com");
        write(ann, "Hello Ann");
        waitUntil(() -> subscribed() == 2);

        // Ann sees both conversations, unread, in her Messages screen, and can search them by name.
        signIn("ann74@example.com");
        Activity messages = Robolectric.buildActivity(ChatActivity_.class, ChatActivity_.intent(app()).get()).setup().get();
        RecyclerView list = messages.findViewById(R.id.rv_message);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Hi from Cid", lastMessage(row(list, "Cid Poe")));
        assertEquals("Hello Ann", lastMessage(row(list, "Bob Ray")));
        TextView search = messages.findViewById(R.id.et_search);
        // The lowercase query is expected to leave only the row titled "Cid Poe"; clearing it must
        // bring both rows back.
        search.setText("cid");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        search.setText("");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // Ann opens Bob's; his next message arrives there through the live channel.
        row(list, "Bob Ray").findViewById(R.id.root_view).performClick();
        // Robolectric records the started intent without launching it, so the conversation screen
        // is built from that intent by hand.
        Activity annChat = Robolectric.buildActivity(ConversationActivity_.class,
                org.robolectric.Shadows.shadowOf(messages).getNextStartedActivity()).setup().get();
        RecyclerView conversation = annChat.findViewById(R.id.rv_conversation);
        waitUntil(() -> conversation.getAdapter() != null && conversation.getAdapter().getItemCount() == 1);
        // A message broadcast before Ann's screen has subscribed would never reach it.
        waitUntil(() -> subscribed() == 3);

        Message chat = new Message();
        chat.setChatId(((ConversationActivity) annChat).getMessage().getChatId());
        chat.setLastMessage(LastMessage.lastMessageText("Are you there?", bob));
        // A one-element array lets the anonymous listener set the flag, since a captured local
        // variable cannot be reassigned.
        final boolean[] sent = {false};
        // The reply goes straight through the API layer, as the third account, under the chat id
        // of the recipient's open screen; the list should then hold 2 items, the earlier "Hello
        // Ann" and this one.
        new ChatSubscriptions(app().getApplicationComponent().getSSkApiServices())
                .newChat("chats", bob, ann, chat, new OnApiListener<LastMessage>() {
                    @Override
                    public void onSuccess(LastMessage result) {
                        sent[0] = true;
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                    }
                });
        waitUntil(() -> sent[0] && conversation.getAdapter().getItemCount() == 2);
        assertEquals(chat.getChatId(), stored("Are you there?").get("chat_id").getAsString());
    }

    /** The signed-in user opens a conversation with the user and writes this message. */
    private void write(User to, String text) {
        Activity chat = Robolectric.buildActivity(ConversationActivity_.class,
                ConversationActivity_.intent(app()).participant(to).get()).setup().get();
        waitUntil(() -> true);
        ((TextView) chat.findViewById(R.id.et_message)).setText(text);
        chat.findViewById(R.id.tv_send_message).performClick();
        waitUntil(() -> stored(text) != null);
    }

    /** The shown conversation row with this title. */
    private static View row(RecyclerView list, String title) {
        // Measuring and laying out the list at 1000 by 2000 makes it create child views for the
        // rows that fit; only those children are searched, so a row outside that area is reported
        // as not shown.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(title + " not shown");
    }

    private static String lastMessage(View row) {
        return ((TextView) row.findViewById(R.id.tv_last_message)).getText().toString();
    }

    /** The message the backend stored with this content, or null. */
    private JsonObject stored(String content) {
        // Returns the first matching record, so a text reused within one test would resolve to the
        // earliest.
        return backend.records("messages").stream()
                .filter(m -> m.has("content") && content.equals(m.get("content").getAsString()))
                .findFirst().orElse(null);
    }

    /** How many of this test's conversation screens the live channel has confirmed. */
    private static long subscribed() {
        // Reads every log line under the ConversationActivity tag, not just those of one screen.
        return ShadowLog.getLogsForTag("ConversationActivity").stream().filter(l -> "Connected".equals(l.msg)).count();
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        User ann = signUp("Ann Lee", "ann75@example.com");
        signUp("Bob Ray", "bob75@example.com");
        Activity chat = Robolectric.buildActivity(ConversationActivity_.class,
                ConversationActivity_.intent(app()).participant(ann).get()).setup().get();
        int before = backend.records("messages").size();
        ((TextView) chat.findViewById(R.id.et_message)).setText("");
        chat.findViewById(R.id.tv_send_message).performClick();
        // Nothing is expected to happen, so there is no condition to wait on; the test lets one
        // second of wall-clock time pass before checking that the message count and the list are
        // unchanged.
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(before, backend.records("messages").size());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.rv_conversation)).getAdapter().getItemCount());
    }
}
