/*
 * Robolectric test that fetches minimods 201 and 202 from the backend, hands them to the list
 * screen as its categories extra, and checks that the list shows exactly those two, with the
 * titles the backend gives them.
 */
package com.ralsalin.android.ui.minimod.listminmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Session;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 52: a user's minimods, as the profile's "minimods" opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RalsalinApp_.class)
public class ListMinimodsActivityTest {

    @Test
    public void listsTheUsersMinimods() throws Exception {
        ArrayList<Category> minimods = new ArrayList<>();
        for (String id : new String[]{"201", "202"}) {
            // Each minimod is read from the "minimod_detail" field of the backend's answer and
            // turned into a Category by Gson, the same form the screen takes in its extra.
            minimods.add(new Gson().fromJson(Api.call("GET", "minimods/" + id, null).get("minimod_detail"), Category.class));
        }
        ListMinimodsActivity activity = Robolectric.buildActivity(ListMinimodsActivity_.class,
                ListMinimodsActivity_.intent(RalsalinApp_.getInstance()).categories(minimods).get()).setup().get();
        // The condition is never true, so the wait is not ended early by it; queued work runs for
        // as long as Session.waitUntil lets it.
        Session.waitUntil(() -> false);

        // Two rows, one for each minimod passed in.
        assertEquals(2, activity.binding.rvCategories.getAdapter().getItemCount());
        String texts = Session.texts(activity.binding.rvCategories);
        assertTrue(texts, texts.contains("Corner Bakery") && texts.contains("Small Gallery"));
    }
}
