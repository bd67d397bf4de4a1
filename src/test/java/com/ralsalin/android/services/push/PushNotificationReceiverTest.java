/*
 * Tests that push broadcasts become notifications whose content intents open the right screen. The
 * first test has Bob send Ann a message through the conversation screen and reads its chat id from
 * the backend. It then signs Ann in, broadcasts a chat push and a follow push, and checks both
 * notifications. Finally it opens the chat notification's intent and checks the loaded
 * conversation. The second test sends a chat push with no ids and expects Home. Both tests read
 * notifications through the notification manager's shadow, queried anew on every poll.
 */
package com.ralsalin.android.services.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signIn;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 82: a chat push (the broadcast Pushy delivers) shows a notification that opens the
 * conversation, and a follow push beside it one that opens the follower's profile; a push
 * without the ids it needs opens Home.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationReceiverTest {

    @Test
    public void aChatPushOpensTheConversation() {
        BackendServer backend = Backend.start();
        User ann = signUp("Ann Lee", "ann82@example.com");
        User bob = signUp("Bob Ray", "bob82@example.com");
        // Bob is the app's user at this point because signUp ends by signing in, and Bob was
        // signed up last.
        ActivityController<ConversationActivity_> bobChat = Robolectric.buildActivity(ConversationActivity_.class,
                ConversationActivity_.intent(app()).participant(ann).get()).setup();
        ((TextView) bobChat.get().findViewById(R.id.et_message)).setText("Hello Ann");
        bobChat.get().findViewById(R.id.tv_send_message).performClick();
        // Sending happens off the main thread, so this polls until the backend holds a record
        // matching both the text and Bob's id.
        waitUntil(() -> backend.records("messages").stream().anyMatch(m -> "Hello Ann".equals(m.get("content").getAsString())
                && bob.getId().equals(m.get("user_id").getAsString())));
        // The chat id comes from that same stored record and is later sent as an int extra, hence
        // the parseInt.
        String chatId = backend.records("messages").stream().filter(m -> "Hello Ann".equals(m.get("content").getAsString())
                && bob.getId().equals(m.get("user_id").getAsString())).findFirst().get().get("chat_id").getAsString();
        bobChat.pause().stop().destroy();

        // Ann becomes the app's user, as on the device receiving the push.
        signIn("ann82@example.com");
        app().sendBroadcast(new Intent("pushy.me").putExtra("action", "chat")
                .putExtra("chat_id", Integer.parseInt(chatId)).putExtra("user_id", Integer.parseInt(bob.getId()))
                .putExtra("message", "Bob Ray: Hello Ann"));
        // shown() then throws an AssertionError naming the text if no notification carries exactly
        // that text.
        waitUntil(() -> !notifications().isEmpty());
        Notification chatPush = shown("Bob Ray: Hello Ann");

        // A second push, a follow, shows beside it and opens Bob's profile.
        app().sendBroadcast(new Intent("pushy.me").putExtra("action", "follow")
                .putExtra("user_id", Integer.parseInt(bob.getId())).putExtra("message", "Bob Ray followed you"));
        // A count of two shows the follow notification is added beside the chat one rather than
        // replacing it.
        waitUntil(() -> notifications().size() == 2);
        // getSavedIntent reads the intent wrapped in the PendingIntent without sending it.
        Intent profile = shadowOf(shown("Bob Ray followed you").contentIntent).getSavedIntent();
        assertEquals(UserProfileActivity_.class.getName(), profile.getComponent().getClassName());
        // The extra holds a parcelled User, so the two are compared by id.
        assertEquals(bob.getId(), ((User) profile.getParcelableExtra(UserProfileActivity_.USER_EXTRA)).getId());

        // Opening the chat notification's saved intent does what a tap on it would.
        Activity chat = Robolectric.buildActivity(ConversationActivity_.class,
                shadowOf(chatPush.contentIntent).getSavedIntent()).setup().get();
        RecyclerView list = chat.findViewById(R.id.rv_conversation);
        // Exactly one item is expected: Bob's single message, loaded once the backend answers.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(chatId, ((com.ralsalin.android.ui.chat.conversation.ConversationActivity) chat).getMessage().getChatId());
    }

    @Test
    public void aChatPushWithoutIdsOpensHome() {
        Backend.start();
        // The push has neither chat_id nor user_id, only action and message.
        app().sendBroadcast(new Intent("pushy.me").putExtra("action", "chat").putExtra("message", "New message"));
        waitUntil(() -> !notifications().isEmpty());
        assertEquals(HomeActivity_.class.getName(),
                shadowOf(notifications().get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** The shown notification with this text. */
    private static Notification shown(String text) {
        // Matches only on EXTRA_TEXT, exactly, and returns the first notification with that text.
        return notifications().stream().filter(n -> text.equals(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()))
                .findFirst().orElseThrow(() -> new AssertionError(text + " not shown"));
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
