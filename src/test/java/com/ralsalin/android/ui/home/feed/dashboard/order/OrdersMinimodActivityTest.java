/*
 * Checks the minimod orders screen against orders placed through the backend API. setUp signs in
 * an owner with one minimod, posts one item at 15 and has buy place two cash orders for it, of 2
 * and 3 pieces, which both tests then read. Each test builds the screen for that minimod, waits
 * until the item's title appears, and then checks either the two order totals on the pending tab
 * or the empty text of a tab with no orders.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Owner;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 102: the orders of my minimod, by state and day, from the dashboard's Orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class OrdersMinimodActivityTest {

    /**
     * Set in setUp and passed to every screen this class builds.
     */
    private Category mod;

    @Before
    public void setUp() {
        Backend.start();
        mod = Owner.ownerWithMinimod("Tea House");
        // The post costs 15, so an order of quantity q totals 15 × q.
        String post = Api.call("POST", "posts", Shop.token(), "title", "Green teapot", "price", "15")
                .getAsJsonObject("post").get("id").getAsString();
        // Quantities 2 and 3 give totals of 30 and 45, the two values the pending tab must show.
        buy(post, "2");
        buy(post, "3");
    }

    /** A buyer fills a cart with the owner's post and orders it cash, as the cart and cash screens call the backend. */
    private static void buy(String post, String quantity) {
        // Api.user gets this value as both its name and its email.
        String buyer = Shop.email("buyer");
        String token = Api.user(buyer, buyer).get("auth_token").getAsString();
        // The cart response supplies the item list and the seller id used to build the order
        // below.
        JsonObject cart = Api.call("POST", "carts", token, "post_id", post, "quantity", quantity).getAsJsonObject("cart");
        StringBuilder items = new StringBuilder();
        for (JsonElement item : cart.getAsJsonArray("cart_items")) {
            // Each cart item becomes a one-key object mapping the post id to its quantity, joined
            // by commas; a single item of post 7 with quantity 2 gives {"7":2}.
            items.append(items.length() == 0 ? "" : ",").append("{\"").append(item.getAsJsonObject().get("post_id").getAsString())
                    .append("\":").append(item.getAsJsonObject().get("quantity").getAsInt()).append('}');
        }
        // order_items is a JSON array with one object keyed by the seller's id, holding the item
        // objects; for seller 4 and the item above it reads [{"4":[{"7":2}]}].
        Api.call("POST", "orders", token, "payment_id", "1", "order_items",
                "[{\"" + cart.getAsJsonObject("seller").get("id").getAsString() + "\":[" + items + "]}]");
    }

    /** The pending tab pages today's orders and lists both. */
    @Test
    public void pendingOrdersOfTheDayAreListed() {
        Activity screen = Robolectric.buildActivity(OrdersMinimodActivity_.class,
                OrdersMinimodActivity_.intent(RuntimeEnvironment.getApplication()).category(mod).get()).setup().get();
        // Polls until the post title shows, since the orders load after setup.
        assertTrue(Session.texts(screen), Owner.settle(() -> Session.texts(screen).contains("Green teapot")));
        String texts = Session.texts(screen);
        // 2 × 15 and 3 × 15 give the two totals, $30.00 and $45.00.
        assertTrue(texts, texts.contains("Total: $30.00") && texts.contains("Total: $45.00"));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_orders_empty).getVisibility());
    }

    /** A state with no orders shows the empty text instead of a list. */
    @Test
    public void stateWithoutOrdersShowsEmptyText() {
        Activity screen = Robolectric.buildActivity(OrdersMinimodActivity_.class,
                OrdersMinimodActivity_.intent(RuntimeEnvironment.getApplication()).category(mod).get()).setup().get();
        // Waits for the first load before switching tabs, so the empty text checked below comes
        // from the tab switch, not from the screen's initial loading.
        Owner.settle(() -> Session.texts(screen).contains("Green teapot"));
        TabLayout tabs = screen.findViewById(R.id.tab_layout_state);
        // The tab at index 4 is the one whose empty text names cancelled orders, and no order
        // placed in setUp is cancelled.
        tabs.getTabAt(4).select();
        assertTrue(Session.texts(screen), Owner.settle(() -> screen.findViewById(R.id.tv_orders_empty).getVisibility() == View.VISIBLE));
        assertTrue(Session.texts(screen), Session.texts(screen).contains("You have no cancelled orders."));
    }
}
