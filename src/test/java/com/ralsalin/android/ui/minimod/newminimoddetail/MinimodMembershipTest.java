/*
 * Robolectric tests of following, joining and listing followers from a minimod's page, opened
 * through MinimodDetailsActivityTest.open. Where it can, each test checks its result in the
 * backend rather than on screen, through the follower count read by the API or the members
 * records. A guest's follow click must lead to sign-in and leave the count as it was. A membership
 * added through the API must make the page show its members label. A follow made through the API
 * must show the follower's name on the follow list screen.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Catalog;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerDialog;
import com.ralsalin.android.ui.user.followusers.FollowedActivity;
import com.ralsalin.android.ui.welcome.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 49, 50 and 53 from a minimod's page: follow it, join it, see who follows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RalsalinApp_.class)
public class MinimodMembershipTest {

    /**
     * Reads the follower count from the backend on each call, so a test can compare it before and
     * after a click.
     */
    private static int followers(String minimodId) {
        return Api.call("GET", "minimods/" + minimodId, null).getAsJsonObject("minimod_detail").get("followers").getAsInt();
    }

    @Test
    public void followsTheMinimod() throws Exception {
        Session.signedIn("Fay Follower", "fay@example.com", "secret12");
        int before = followers("202");
        MinimodDetailsActivity activity = MinimodDetailsActivityTest.open("202");
        Session.waitUntil(() -> false);

        activity.findViewById(R.id.btnFollow).performClick();
        // The count must rise by exactly one: 3 before means 4 after.
        Session.waitUntil(() -> followers("202") == before + 1);

        assertEquals(before + 1, followers("202"));
    }

    @Test
    public void aGuestIsAskedToSignInToFollow() throws Exception {
        // There is no Session.signedIn call here, so the page is opened without a signed-in user.
        MinimodDetailsActivity activity = MinimodDetailsActivityTest.open("202");
        Session.waitUntil(() -> false);
        int before = followers("202");

        activity.findViewById(R.id.btnFollow).performClick();
        // The click must start the sign-in screen instead of following.
        Activity next = Session.follow();

        assertTrue(String.valueOf(next), next instanceof SignInActivity);
        assertEquals(before, followers("202"));
    }

    @Test
    public void joinsFromTheBusinessCard() throws Exception {
        Session.signedIn("Jo Joiner", "jo@example.com", "secret12");
        MinimodDetailsActivity activity = MinimodDetailsActivityTest.open("201");
        Session.waitUntil(() -> false);
        activity.findViewById(R.id.llInfo).performClick();
        Session.waitUntil(() -> false);
        Fragment card = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessOwnerDialog).findFirst().get();

        card.getView().findViewById(R.id.btn_join).performClick();
        // Backend.start() is used here to reach the stored records; the wait ends once a members
        // record links Jo to 201.
        Session.waitUntil(() -> Backend.start().records("members").stream().anyMatch(MinimodMembershipTest::isJo));

        assertTrue(Backend.start().records("members").stream().anyMatch(MinimodMembershipTest::isJo));
    }

    @Test
    public void showsTheMembersLabelWhenTheMinimodHasMembers() throws Exception {
        // Another user joins 201 through the API, with the token Catalog.seller gives, before the
        // page opens.
        Api.call("POST", "join_minimods/201/join", Catalog.seller("+15550000054", "Max Member"));
        Session.signedIn("Vi Viewer", "vi@example.com", "secret12");
        MinimodDetailsActivity activity = MinimodDetailsActivityTest.open("201");
        Session.waitUntil(() -> activity.binding.tvMember.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.binding.tvMember.getVisibility());
    }

    /**
     * Looks up Jo's user id by email among the users records on each call, then matches a member
     * of minimod 201 with that id.
     */
    private static boolean isJo(JsonObject member) {
        String jo = Backend.start().records("users").stream().filter(u -> u.has("email")
                && u.get("email").getAsString().equals("jo@example.com")).findFirst().get().get("id").getAsString();
        return member.get("minimod_id").getAsString().equals("201") && member.get("user_id").getAsString().equals(jo);
    }

    @Test
    public void listsWhoFollowsTheMinimod() throws Exception {
        // Flo Fan follows 202 through the API before the page opens; the follow is made with a GET
        // to the follow path.
        Api.call("GET", "minimods/202/follow", Catalog.seller("+15550000053", "Flo Fan"));
        MinimodDetailsActivity activity = MinimodDetailsActivityTest.open("202");
        Session.waitUntil(() -> false);

        activity.findViewById(R.id.btnFollowList).performClick();
        // The list screen is the one btnFollowList started.
        Activity list = Session.follow();
        Session.waitUntil(() -> Session.texts(list.getWindow().getDecorView()).contains("Flo Fan"));

        assertTrue(list instanceof FollowedActivity);
        assertTrue(Session.texts(list.getWindow().getDecorView()).contains("Flo Fan"));
    }
}
