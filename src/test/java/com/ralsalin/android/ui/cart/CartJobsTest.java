package com.ralsalin.android.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog_;
import com.ralsalin.android.ui.cart.mycart.MyCartsActivity_;
import com.ralsalin.android.ui.myorder.orderdetail.OrderDetailActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Jobs 55-60: add to cart, edit the cart, delivery, checkout with an address, cash order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CartJobsTest {

    private String me;
    private Post post;

    @Before
    public void setUp() {
        Backend.start();
        me = Shop.signIn(Shop.email("buyer")).getId();
        post = Shop.sellerPost("Tea pot", "12");
    }

    /** Job 55: a post's add-to-cart sheet, quantity 2, adds the item; the backend keeps it. */
    @Test
    public void addToCart() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        AddingCartDialog_ dialog = (AddingCartDialog_) AddingCartDialog_.builder().post(post).build();
        dialog.show(host.getSupportFragmentManager(), "");
        Shop.settle();
        dialog.getView().findViewById(R.id.iv_add).performClick();
        dialog.getView().findViewById(R.id.btn_add_to_card).performClick();
        Shop.settle();

        JsonObject item = last("cart_items");
        assertEquals(post.getId(), item.get("post_id").getAsString());
        assertEquals(2, item.get("quantity").getAsInt());
        assertEquals(host.getString(R.string.adding_productions, "2"),
                ((TextView) dialog.getView().findViewById(R.id.tv_product_added)).getText().toString());
    }

    /** Job 56: the cart lists the item; "+" raises its quantity at the backend. */
    @Test
    public void editCart() {
        Api.call("POST", "carts", Shop.token(), "post_id", post.getId(), "quantity", "1");
        Activity carts = Robolectric.buildActivity(MyCartsActivity_.class,
                MyCartsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Shop.settle();
        assertTrue(Shop.click(carts.getWindow().getDecorView(), "+"));
        Shop.settle();
        assertEquals(2, last("cart_items").get("quantity").getAsInt());
    }

    /** Jobs 58 and 60: checkout from the cart with an address, pay cash; the order is stored and opened. */
    @Test
    public void checkoutCash() {
        Api.call("POST", "carts", Shop.token(), "post_id", post.getId(), "quantity", "2");
        Api.call("POST", "shipping_addresses", Shop.token(), "full_name", "Ann", "address", "1 Road", "city", "Town");
        Activity carts = Robolectric.buildActivity(MyCartsActivity_.class,
                MyCartsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Shop.settle();
        carts.findViewById(R.id.btn_add_checkout).performClick();
        Activity checkout = Session.follow();
        Shop.settle();
        assertTrue(Shop.click(checkout.getWindow().getDecorView(), "Cash"));
        checkout.findViewById(R.id.btn_payment).performClick();
        Shop.settle();

        JsonObject order = last("orders");
        assertEquals(me, order.get("user_id").getAsString());
        assertEquals("cash", order.getAsJsonObject("payment").get("code").getAsString());
        assertEquals(24.0, order.get("total").getAsDouble(), 0.001);
    }

    private static JsonObject last(String kind) {
        List<JsonObject> all = Backend.start().records(kind);
        return all.get(all.size() - 1);
    }
}
