/*
 * Checks that the owner of a minimod can accept a join request from the member screen. The test
 * starts the test backend, has two new users ask to join one owner's minimod, and opens
 * ManagerMembersActivity_ for that minimod. It then waits for both requesters to be listed and
 * clicks the first action of the first row. Finally it polls until the backend holds one accepted
 * membership and only one row still shows its actions. The helper accepted reads the backend's
 * member records, and actionsShown reads the list's rows.
 */
package com.ralsalin.android.ui.setting.managermembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Owner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 103, manage members: the owner sees the join requests of a minimod and accepts one. */
@RunWith(RobolectricTestRunner.class)
public class ManagerMembersActivityTest {

    @Test
    public void ownerAcceptsOneOfTwoJoinRequests() {
        Backend.start();
        Category mod = Owner.ownerWithMinimod("Tea House");
        for (String name : new String[]{"Ann Asker", "Bob Asker"}) {
            // Each requester signs up with an address built from the name, with spaces turned into
            // dots and System.nanoTime() appended, for example "Ann.Asker" plus the nanos plus
            // "@example.com". The new user's auth_token then posts the join request for mod.
            Api.call("POST", "join_minimods/" + mod.getId() + "/join", Api.user(name, name.replace(' ', '.') + System.nanoTime() + "@example.com")
                    .get("auth_token").getAsString());
        }

        // The analytics members tab opens this screen for its minimod.
        Activity screen = Robolectric.buildActivity(ManagerMembersActivity_.class,
                ManagerMembersActivity_.intent(RuntimeEnvironment.getApplication()).category(mod).get()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_member);
        // Owner.settle polls until the list has attached one row per request, which is two here.
        assertTrue(Owner.settle(() -> list.getChildCount() == 2));
        String texts = Session.texts(screen);
        assertTrue(texts, texts.contains("Ann Asker") && texts.contains("Bob Asker"));
        // With pending requests the empty placeholder must stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.include_empty_view).getVisibility());

        ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_action)).getChildAt(0).performClick();
        // Both the backend and the screen must change: the accepted row hides its ll_action bar,
        // so one of the two rows keeps its buttons.
        assertTrue(Owner.settle(() -> accepted(mod) == 1 && actionsShown(list) == 1));
        // The count is checked again after settling, so a later extra acceptance would also fail
        // the test.
        assertEquals(1, accepted(mod));
    }

    /**
     * Counts this minimod's member records whose status is exactly "Accept". Pending or rejected
     * requests are not counted.
     */
    private static long accepted(Category mod) {
        return Backend.start().records("members").stream().filter(m -> mod.getId().equals(m.get("minimod_id").getAsString())
                && "Accept".equals(m.get("status").getAsString())).count();
    }

    /** Rows that still offer accept and reject. */
    private static int actionsShown(RecyclerView list) {
        // Only rows the RecyclerView has attached are counted, which here are both rows.
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.ll_action).getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        return shown;
    }
}
