package com.ralsalin.android.ui.home.feed.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Owner;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.ui.home.feed.dashboard.order.OrdersMinimodActivity_;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Job 100: an owner's Home tab turns into the dashboard of their minimods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DashBoardFragmentTest {

    /** The owner of two minimods taps Dashboard: the dashboard pages them and opens the orders of the one shown. */
    @Test
    public void ownerTapsDashboardAndOpensOrders() {
        ownerOfTwoMinimods();
        Activity home = dashboard();
        assertEquals(View.VISIBLE, home.findViewById(R.id.fl_dashboard).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_right).getVisibility());

        home.findViewById(R.id.rl_order).performClick();
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrdersMinimodActivity_.class.getName(), orders.getComponent().getClassName());
        assertEquals("Tea House", ((Category) orders.getParcelableExtra(OrdersMinimodActivity_.CATEGORY_EXTRA)).getTitle());
    }

    /** A user with no minimod: the dashboard finds none and hands back to the feed, even when Home is tapped. */
    @Test
    public void userWithoutMinimodStaysOnFeed() {
        Backend.start();
        Session.signedIn("Nora None", Shop.email("plain"), "secret12");

        Activity home = Robolectric.buildActivity(HomeActivity_.class,
                HomeActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Owner.settle(() -> Screens.find(home.getWindow().getDecorView(), "Home") != null);
        assertTrue(Session.texts(home), Shop.click(home.getWindow().getDecorView(), "Home"));
        Screens.settle();
        View dashboard = home.findViewById(R.id.fl_dashboard);
        assertEquals(View.GONE, dashboard.getVisibility());
        assertEquals(View.VISIBLE, ((View) dashboard.getParent()).findViewById(R.id.swipe_refresh).getVisibility());
    }

    /** The owner is on the second of two minimods when it stops being theirs: the refresh shows the one left. */
    @Test
    public void refreshAfterLosingTheShownMinimodShowsTheOneLeft() {
        String rose = ownerOfTwoMinimods();
        Activity home = dashboard();
        home.findViewById(R.id.iv_right).performClick();
        Api.call("PUT", "minimods/" + rose, Shop.token(), "owner_ids", "");

        EventBus.getDefault().post(new Bus("key_update_dashboard", 1));
        ViewPager pager = home.findViewById(R.id.fl_dashboard).findViewById(R.id.view_pager);
        assertTrue(Owner.settle(() -> pager.getAdapter().getCount() == 1));
        home.findViewById(R.id.rl_order).performClick();
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Tea House", ((Category) orders.getParcelableExtra(OrdersMinimodActivity_.CATEGORY_EXTRA)).getTitle());
    }

    /** Signs in the owner of Tea House and Rose Garden; returns Rose Garden's id. */
    private static String ownerOfTwoMinimods() {
        Backend.start();
        String email = Shop.email("owner");
        Session.signedIn("Olive Owner", email, "secret12");
        Api.call("POST", "minimods/manager_minimod", Shop.token(), "title", "Tea House");
        String rose = Api.call("POST", "minimods/manager_minimod", Shop.token(), "title", "Rose Garden")
                .getAsJsonObject("minimod").get("id").getAsString();
        Session.signIn(email, "secret12");
        return rose;
    }

    /** Opens Home and taps Dashboard, which shows the first minimod. */
    private static Activity dashboard() {
        Activity home = Robolectric.buildActivity(HomeActivity_.class,
                HomeActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Owner.settle(() -> Screens.find(home.getWindow().getDecorView(), "Dashboard") != null);
        assertTrue(Session.texts(home), Shop.click(home.getWindow().getDecorView(), "Dashboard"));
        assertTrue(Session.texts(home), Owner.settle(() -> Session.texts(home).contains("Tea House")));
        return home;
    }
}
