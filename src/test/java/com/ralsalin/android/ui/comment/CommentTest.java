/*
 * Tests the comment screens of another user's post against the shared backend. openComments()
 * opens a post through PostSocialTest, adds one seed comment from a freshly made user through the
 * raw API, selects the comment tab and returns the opened CommentActivity. It also sets postId,
 * through which comments() and the other backend checks filter records to this test's post. Each
 * test then drives the screen or its dialogs and checks the result in the stored comment and
 * report records. The tests cover sending and replying, editing and deleting one's own comment,
 * reporting someone else's, blocking an empty comment and keeping the text when the backend
 * refuses a comment.
 */
package com.ralsalin.android.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.ui.comment.replies.RepliesCommentActivity_;
import com.ralsalin.android.ui.post.postdetail.PostSocialTest;
import com.ralsalin.android.ui.report.ReportActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Jobs 37 and 38: from a post's comment tab a signed-in user writes a comment, then opens it and
 * replies to it, or edits and deletes it, and reports another user's comment (job 41); an empty
 * comment can't be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /**
     * Id of the post opened by openComments(); comments() and the count in
     * emptyCommentCannotBeSent filter on it.
     */
    private String postId;

    /** Opens the comments of another user's post, which has one comment, from its comment tab. */
    private Activity openComments() throws Exception {
        Activity detail = PostSocialTest.openPost("Green chair", "Oak, seats one");
        // reduce keeps the last stored post titled "Green chair", so when several posts share that
        // title the last one in the store is used.
        postId = Backend.start().records("posts").stream().filter(p -> p.get("title").getAsString().equals("Green chair"))
                .reduce((x, y) -> y).get().get("id").getAsString();
        // The seed comment comes from a newly made account, with nanoTime in its email so every
        // call creates a distinct user.
        Api.call("POST", "comments", Api.user("Cal Critic", "critic" + System.nanoTime() + "@example.com")
                .get("auth_token").getAsString(),
                "commentable_id", postId, "commentable_type", "Post", "body", "Still for sale?");
        // Tab 4 is the comment tab; after settling, Screens.open returns the comment screen it
        // started.
        PostSocialTest.tab(detail, 4).select();
        Screens.settle();
        return Screens.open(CommentActivity_.class);
    }

    @Test
    public void commentIsSentListedAndRepliedTo() throws Exception {
        Activity screen = openComments();
        android.support.v7.widget.RecyclerView rv = screen.findViewById(R.id.rv_comments);
        assertTrue(Session.texts(screen), Session.texts(screen).contains("Still for sale?"));

        Session.type(screen, R.id.edt_input_comment, "Is it oak all through?");
        screen.findViewById(R.id.btn_send_comment).performClick();
        Screens.settle();
        // Exactly one stored comment with this text on the post shows that the send made one
        // record.
        assertEquals(1, comments("Is it oak all through?").size());
        assertTrue(Session.texts(screen), Session.texts(screen).contains("Is it oak all through?"));

        // Job 38: a tap on the comment opens its replies, where the reply is sent under it.
        Screens.find(screen.getWindow().getDecorView(), "Is it oak all through?").performClick();
        Activity replies = Screens.open(RepliesCommentActivity_.class);
        Session.type(replies, R.id.edt_input_comment, "Yes, solid oak");
        replies.findViewById(R.id.btn_send_comment).performClick();
        Screens.settle();
        List<JsonObject> reply = comments("Yes, solid oak");
        assertEquals(1, reply.size());
        // The reply's comment_id must equal the id of the comment it answers.
        assertEquals(comments("Is it oak all through?").get(0).get("id").getAsString(), reply.get(0).get("comment_id").getAsString());
    }

    @Test
    public void ownCommentIsEditedThenDeleted() throws Exception {
        Activity screen = openComments();
        Session.type(screen, R.id.edt_input_comment, "Would you take 30?");
        screen.findViewById(R.id.btn_send_comment).performClick();
        Screens.settle();
        RecyclerView list = screen.findViewById(R.id.rv_comments);

        // Opens the comment's settings dialog; after Edit, typing and sending must change the same
        // comment, so the old text is gone and the new text is stored once.
        settings(list, "Would you take 30?").performClick();
        Screens.settle();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.edit));
        Session.type(screen, R.id.edt_input_comment, "Would you take 35?");
        screen.findViewById(R.id.btn_send_comment).performClick();
        Screens.settle();
        assertEquals(0, comments("Would you take 30?").size());
        assertEquals(1, comments("Would you take 35?").size());

        settings(list, "Would you take 35?").performClick();
        Screens.settle();
        // Deletion is checked right after the tap, with no settle in between.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.delete));
        assertEquals(0, comments("Would you take 35?").size());
        assertFalse(Session.texts(screen).contains("Would you take 35?"));
    }

    @Test
    public void anotherUsersCommentIsReported() throws Exception {
        Activity screen = openComments();
        settings(screen.findViewById(R.id.rv_comments), "Still for sale?").performClick();
        Screens.settle();
        // Report opens ReportActivity, where the Spam option is chosen and confirmed.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.report));
        Activity report = Screens.open(ReportActivity_.class);
        Screens.tap(report.getWindow().getDecorView(), "Spam");
        report.findViewById(R.id.tv_confirm).performClick();
        Screens.settle();

        String commentId = comments("Still for sale?").get(0).get("id").getAsString();
        // The stored report must point at the seed comment, with reportable_type "comments" and
        // the reason id this test pairs with Spam.
        assertTrue(Backend.start().records("reports").stream().anyMatch(r -> r.get("reportable_type").getAsString().equals("comments")
                && r.get("reportable_id").getAsString().equals(commentId) && r.get("reason_id").getAsString().equals("1")));
    }

    @Test
    public void emptyCommentCannotBeSent() throws Exception {
        Activity screen = openComments();
        // Typing a character and then clearing it makes the input change to empty rather than
        // start empty.
        Session.type(screen, R.id.edt_input_comment, "x");
        Session.type(screen, R.id.edt_input_comment, "");
        View send = screen.findViewById(R.id.btn_send_comment);
        assertFalse(send.isEnabled());
        // The click is made anyway; the post must still have only its seed comment.
        send.performClick();
        Screens.settle();
        assertEquals(1, Backend.start().records("comments").stream()
                .filter(c -> c.get("commentable_id").getAsString().equals(postId)).count());
    }

    /** A comment the backend refuses (the seller has just deleted the post) keeps its text for a retry. */
    @Test
    public void refusedCommentKeepsItsText() throws Exception {
        Activity screen = openComments();
        // The post's owner id, and then that owner's email, are read from the backend so the test
        // can sign in as the seller through the API.
        String sellerId = Backend.start().records("posts").stream().filter(p -> p.get("id").getAsString().equals(postId))
                .findFirst().get().get("user_id").getAsString();
        String email = Backend.start().records("users").stream().filter(u -> u.get("id").getAsString().equals(sellerId))
                .findFirst().get().get("email").getAsString();
        // Deleting the post as its seller makes the backend refuse the next comment on it.
        Api.call("DELETE", "posts/" + postId, Api.call("POST", "users/sign_in", null, "email", email, "password", "secret1")
                .getAsJsonObject("user").get("auth_token").getAsString());
        Session.type(screen, R.id.edt_input_comment, "Is it oak all through?");
        screen.findViewById(R.id.btn_send_comment).performClick();
        Screens.settle();
        // After the refused send, the typed text must still be in the input.
        assertEquals("Is it oak all through?", ((TextView) screen.findViewById(R.id.edt_input_comment)).getText().toString());
    }

    /** The settings button on the row of the comment with this text. */
    private static View settings(RecyclerView list, String text) {
        // Climbs from the matching text view to the list's direct child, which is the whole row,
        // then takes that row's settings button; the text must lie inside the list for the climb
        // to stop.
        View v = Screens.find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v.findViewById(R.id.iv_settings);
    }

    /** The comments with this text on this test's post. */
    private List<JsonObject> comments(String body) {
        // has("body") is checked first, so records without a body are skipped instead of failing
        // in get().
        return Backend.start().records("comments").stream().filter(c -> c.has("body") && c.get("body").getAsString().equals(body)
                && c.get("commentable_id").getAsString().equals(postId)).collect(Collectors.toList());
    }
}
