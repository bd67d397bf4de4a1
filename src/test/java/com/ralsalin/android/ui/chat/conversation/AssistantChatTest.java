/*
 * Checks the home screen's assistant button against a fresh test backend. The chat record it leads
 * to must hold exactly the new user's id followed by "1". Two messages typed there must be stored
 * under that chat id and both shown in the list.
 */
package com.ralsalin.android.ui.chat.conversation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.BackendServer;
import com.ralsalin.android.R;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 76: the floating menu's assistant button opens a conversation with the assistant account,
 * and what the user writes there (two messages) is stored in that chat and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantChatTest {

    @Test
    public void theFloatingMenuOpensAChatWithTheAssistant() {
        BackendServer backend = Backend.start();
        String me = signUp("Cid Poe", "cid76@example.com").getId();
        Activity home = Robolectric.buildActivity(HomeActivity_.class, HomeActivity_.intent(app()).get()).setup().get();
        waitUntil(() -> true);
        home.findViewById(R.id.fab_ssk_assistant).performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        // Robolectric queues every started intent; earlier ones from the home screen are skipped
        // until one targets the generated conversation class.
        while (next != null && !ConversationActivity_.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        Activity chat = Robolectric.buildActivity(ConversationActivity_.class, next).setup().get();
        // The chat id is set asynchronously, so it is polled before use.
        waitUntil(() -> ((ConversationActivity) chat).getMessage().getChatId() != null);
        String chatId = ((ConversationActivity) chat).getMessage().getChatId();
        // user_ids is compared as serialized JSON, so both the members and their order must match.
        assertEquals("[\"" + me + "\",\"1\"]", backend.records("chats").stream()
                .filter(c -> c.get("id").getAsString().equals(chatId)).findFirst().get().get("user_ids").toString());

        for (String text : new String[]{"Where is my order?", "It was due today"}) {
            ((TextView) chat.findViewById(R.id.et_message)).setText(text);
            chat.findViewById(R.id.tv_send_message).performClick();
            // Each message is waited for in the backend before the next is typed, so the two are
            // sent one at a time.
            waitUntil(() -> backend.records("messages").stream().anyMatch(m -> chatId.equals(m.get("chat_id").getAsString())
                    && text.equals(m.get("content").getAsString())));
        }
        assertEquals(2, ((RecyclerView) chat.findViewById(R.id.rv_conversation)).getAdapter().getItemCount());
    }
}
