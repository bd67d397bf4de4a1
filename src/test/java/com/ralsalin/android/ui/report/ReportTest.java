/*
 * Drives a post's report screen under Robolectric and checks the reports the backend stores.
 * openReport opens the post's detail screen and saves the id of the matching post in the postId
 * field. It then selects the report tab and returns the report screen. reports() filters the
 * backend's reports by that id, so each test must call openReport before it.
 */
package com.ralsalin.android.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.post.postdetail.PostSocialTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Job 41: from a post's report tab a signed-in user picks a reason, adds a note and sends the
 * report; without a reason or a note it can't be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private String postId;

    private Activity openReport() throws Exception {
        Activity detail = PostSocialTest.openPost("Fake watch", "Gold, they say");
        // reduce((x, y) -> y) keeps the last post listed with this title, so a post left with the
        // same title by an earlier test is passed over; get() throws if no post matches.
        postId = Backend.start().records("posts").stream().filter(p -> p.get("title").getAsString().equals("Fake watch"))
                .reduce((x, y) -> y).get().get("id").getAsString();
        PostSocialTest.tab(detail, 3).select();
        Screens.settle();
        return Screens.open(ReportActivity_.class);
    }

    @Test
    public void reportWithReasonAndNoteIsStoredForThePost() throws Exception {
        Activity screen = openReport();
        Screens.tap(screen.getWindow().getDecorView(), "Fake item");
        Session.type(screen, R.id.et_description, "Sold as gold, is brass");
        screen.findViewById(R.id.tv_confirm).performClick();
        Screens.settle();

        List<JsonObject> reports = reports();
        assertEquals(1, reports.size());
        assertEquals("posts", reports.get(0).get("reportable_type").getAsString());
        // The reason tapped by its label is expected under reason_id "3", and the typed note is
        // stored in the option field.
        assertEquals("3", reports.get(0).get("reason_id").getAsString());
        assertEquals("Sold as gold, is brass", reports.get(0).get("option").getAsString());
    }

    @Test
    public void reportWithoutReasonOrNoteCannotBeSent() throws Exception {
        Activity screen = openReport();
        // A reason picked and picked again leaves none.
        Screens.tap(screen.getWindow().getDecorView(), "Spam");
        assertTrue(screen.findViewById(R.id.tv_confirm).isEnabled());
        Screens.tap(screen.getWindow().getDecorView(), "Spam");
        assertFalse(screen.findViewById(R.id.tv_confirm).isEnabled());
        // Clicking the disabled button must not send anything, so the count for this post stays
        // zero.
        screen.findViewById(R.id.tv_confirm).performClick();
        Screens.settle();
        assertEquals(0, reports().size());
    }

    /**
     * Only reports on this test's post are counted, so reports on other posts do not change the
     * sizes asserted.
     */
    private List<JsonObject> reports() {
        return Backend.start().records("reports").stream()
                .filter(r -> r.get("reportable_id").getAsString().equals(postId)).collect(Collectors.toList());
    }
}
