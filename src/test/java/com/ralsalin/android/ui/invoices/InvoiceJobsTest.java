/*
 * One test that builds invoice data through the API and checks the invoices screen. It signs in as
 * a buyer and orders two seller posts. It then posts two items of its own, each ordered in a
 * quantity through the account that Api.user returns. Finally it hosts InvoicesFragment in a bare
 * FragmentActivity and compares the totals shown on the buying list with those on the Sales tab.
 */
package com.ralsalin.android.ui.invoices;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 71: the invoices screen lists my two buying invoices, and its Sales tab the two invoices of what I sold. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class InvoiceJobsTest {

    @Test
    public void browseInvoices() {
        Backend.start();
        User me = Shop.signIn(Shop.email("buyer"));
        for (Post post : new Post[]{Shop.sellerPost("Teapot", "41"), Shop.sellerPost("Mug", "13")}) {
            Api.call("POST", "orders", Shop.token(), "payment_id", "1",
                    "order_items", "[{\"" + post.getUser().getId() + "\":[{\"" + post.getId() + "\":1}]}]");
        }
        // Each entry is title, price and quantity, so the sales totals are 7 × 3 = 21.00 and 9 × 2
        // = 18.00, which the buying list must not show.
        for (String[] sold : new String[][]{{"Bowl", "7", "3"}, {"Plate", "9", "2"}}) {
            JsonObject post = Api.call("POST", "posts", Shop.token(), "title", sold[0], "price", sold[1], "description", sold[0])
                    .getAsJsonObject("post");
            String buyer = Shop.email("buyer");
            // The order names my id as the seller key, so it shows up under my sales rather than
            // my purchases.
            Api.call("POST", "orders", Api.user(buyer, buyer).get("auth_token").getAsString(), "payment_id", "1",
                    "order_items", "[{\"" + me.getId() + "\":[{\"" + post.get("id").getAsString() + "\":" + sold[2] + "}]}]");
        }

        // A plain FragmentActivity hosts the fragment; commitNow adds it synchronously to the
        // content view.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, InvoicesFragment_.builder().build()).commitNow();
        Screens.settle();
        String buying = Session.texts(host);
        assertTrue(buying, buying.contains("41.00") && buying.contains("13.00"));
        assertFalse(buying, buying.contains("21.00") || buying.contains("18.00"));

        // Switching to the Sales tab reloads the list, so the texts are read again after settling.
        host.findViewById(R.id.tv_sales).performClick();
        Screens.settle();
        String sales = Session.texts(host);
        assertTrue(sales, sales.contains("21.00") && sales.contains("18.00"));
    }
}
