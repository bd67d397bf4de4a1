package com.ralsalin.android.ui.minimod.minimodssignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Catalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 47: the home feed's minimod strip lets a user pick the minimods to follow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RalsalinApp_.class)
public class MinimodSignupActivityTest {

    @Test
    public void savesTheMinimodsPicked() throws Exception {
        User me = Session.signedIn("Mo Picker", "mo@example.com", "secret12");
        MinimodSignupActivity activity = Robolectric.buildActivity(MinimodSignupActivity_.class,
                MinimodSignupActivity_.intent(RalsalinApp_.getInstance()).get()).setup().get();
        Session.waitUntil(() -> Session.texts(activity.binding.rvCategories).contains("Small Gallery"));

        assertTrue(Catalog.clickRow(activity.binding.rvCategories, "Small Gallery", R.id.fl_checkbox));
        activity.findViewById(R.id.btn_done).performClick();
        Session.waitUntil(() -> Catalog.user(me.getId()).has("minimods"));

        assertEquals("202", Catalog.user(me.getId()).get("minimods").getAsString());
    }
}
