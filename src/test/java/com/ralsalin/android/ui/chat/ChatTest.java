package com.ralsalin.android.ui.chat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signIn;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 74 and 75: one user writes to another, who sees the conversation in the Messages screen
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
        User bob = signUp("Bob Ray", "bob74@example.com");

        // Bob opens a conversation with Ann and writes to her.
        Activity bobChat = Robolectric.buildActivity(ConversationActivity_.class,
                ConversationActivity_.intent(app()).participant(ann).get()).setup().get();
        waitUntil(() -> true);
        int held = backend.records("messages").size();
        ((TextView) bobChat.findViewById(R.id.et_message)).setText("Hello Ann");
        bobChat.findViewById(R.id.tv_send_message).performClick();
        waitUntil(() -> backend.records("messages").size() == held + 1);

        // Ann sees the conversation with Bob, unread, in her Messages screen.
        signIn("ann74@example.com");
        Activity messages = Robolectric.buildActivity(ChatActivity_.class, ChatActivity_.intent(app()).get()).setup().get();
        RecyclerView list = messages.findViewById(R.id.rv_message);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Bob Ray", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Hello Ann", ((TextView) list.getChildAt(0).findViewById(R.id.tv_last_message)).getText().toString());

        // Ann opens it; Bob's next message arrives there through the live channel.
        list.getChildAt(0).findViewById(R.id.root_view).performClick();
        Activity annChat = Robolectric.buildActivity(ConversationActivity_.class,
                org.robolectric.Shadows.shadowOf(messages).getNextStartedActivity()).setup().get();
        RecyclerView conversation = annChat.findViewById(R.id.rv_conversation);
        waitUntil(() -> conversation.getAdapter() != null && conversation.getAdapter().getItemCount() == 1);

        Message chat = new Message();
        chat.setChatId(((ConversationActivity) annChat).getMessage().getChatId());
        chat.setLastMessage(LastMessage.lastMessageText("Are you there?", bob));
        final boolean[] sent = {false};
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
        assertTrue(backend.records("messages").size() == held + 2);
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
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(before, backend.records("messages").size());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.rv_conversation)).getAdapter().getItemCount());
    }
}
