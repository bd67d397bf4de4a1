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
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

/** Jobs 55-61: add to cart, edit the cart, delivery, checkout, addresses, cash order, card order. */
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

    /** Job 57: at checkout the cart's delivery row opens the options; "Delivery" is chosen and kept on the cart. */
    @Test
    public void chooseDelivery() {
        Activity checkout = openCheckout();
        assertTrue(Shop.click(checkout.getWindow().getDecorView(), "Pick up - $0.00"));
        Activity deliveries = Session.follow();
        Shop.settle();
        assertTrue(Session.texts(deliveries), Shop.click(deliveries.getWindow().getDecorView(), "Delivery"));
        deliveries.findViewById(R.id.tv_confirm).performClick();
        Shop.settle();

        assertTrue(deliveries.isFinishing());
        assertEquals("2", last("carts").get("delivery_option_id").getAsString());
    }

    /** Job 59: a new address with a country picked from the list is stored for the user. */
    @Test
    public void addAddress() {
        Activity form = addressForm("Town");
        assertTrue(form.findViewById(R.id.tv_new_address).isEnabled());
        form.findViewById(R.id.tv_new_address).performClick();
        Shop.settle();

        JsonObject address = last("shipping_addresses");
        assertEquals(me, address.get("user_id").getAsString());
        assertEquals("1 Road", address.get("address").getAsString());
        assertEquals("233", address.get("country_id").getAsString());
        assertTrue(form.isFinishing());
    }

    /** Job 59's rule: with the city left empty Save stays disabled and nothing is stored. */
    @Test
    public void addressWithEmptyFieldIsNotSaved() {
        int before = Backend.start().records("shipping_addresses").size();
        Activity form = addressForm("");
        assertFalse(form.findViewById(R.id.tv_new_address).isEnabled());
        form.findViewById(R.id.tv_new_address).performClick();
        Shop.settle();
        assertEquals(before, Backend.start().records("shipping_addresses").size());
    }

    /** Job 61: a new card from the add-card screen pays the order; no card service answers, so it stays unpaid. */
    @Test
    public void cardOrderEndsUnpaid() {
        Activity checkout = openCheckout();
        assertTrue(Session.texts(checkout), Shop.click(checkout.getWindow().getDecorView(), "Card"));
        ShadowActivity shadow = shadowOf(checkout);
        android.content.Intent started = shadow.peekNextStartedActivity();
        Activity addCard = Session.follow();
        com.stripe.android.view.CardInputWidget card = addCard.findViewById(R.id.card_input_widget);
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        addCard.findViewById(R.id.tv_confirm).performClick();
        ShadowActivity added = shadowOf(addCard);
        shadow.receiveResult(started, added.getResultCode(), added.getResultIntent());
        Shop.settle();
        checkout.findViewById(R.id.btn_payment).performClick();
        Shop.settle();

        JsonObject order = last("orders");
        assertEquals(me, order.get("user_id").getAsString());
        assertEquals("ssk_cc", order.getAsJsonObject("payment").get("code").getAsString());
        assertEquals("Unpaid", order.get("invoice_status").getAsString());
    }

    private Activity openCheckout() {
        Api.call("POST", "carts", Shop.token(), "post_id", post.getId(), "quantity", "1");
        Api.call("POST", "shipping_addresses", Shop.token(), "full_name", "Ann", "address", "1 Road", "city", "Town");
        Activity carts = Robolectric.buildActivity(MyCartsActivity_.class,
                MyCartsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Shop.settle();
        carts.findViewById(R.id.btn_add_checkout).performClick();
        Activity checkout = Session.follow();
        Shop.settle();
        return checkout;
    }

    /** The address form as Settings > Address opens it, filled in, with the first country picked. */
    private Activity addressForm(String city) {
        Activity form = Robolectric.buildActivity(com.ralsalin.android.ui.cart.myadress.UserAddressActivity_.class,
                com.ralsalin.android.ui.cart.myadress.UserAddressActivity_.intent(RuntimeEnvironment.getApplication())
                        .shippingAddress(null).get()).setup().get();
        form.findViewById(R.id.tv_country_name).performClick();
        ShadowActivity shadow = shadowOf(form);
        android.content.Intent started = shadow.peekNextStartedActivity();
        Activity countries = Session.follow();
        Shop.settle();
        assertTrue(Session.texts(countries), Shop.click(countries.getWindow().getDecorView(), "United States"));
        shadow.receiveResult(started, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        Session.type(form, R.id.et_full_name, "Ann Lee");
        Session.type(form, R.id.et_address_line_1, "1 Road");
        Session.type(form, R.id.et_city, city);
        Session.type(form, R.id.et_region, "State");
        Session.type(form, R.id.et_zip, "12345");
        Session.type(form, R.id.et_phone, "5550100");
        Shop.settle();
        return form;
    }

    private static JsonObject last(String kind) {
        List<JsonObject> all = Backend.start().records(kind);
        return all.get(all.size() - 1);
    }
}
