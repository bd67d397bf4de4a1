package com.ralsalin.android.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Catalog;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog_;
import com.ralsalin.android.ui.cart.mycart.MyCartsActivity_;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.setting.address.AddressSettingActivity_;
import android.support.design.widget.TabLayout;
import com.stripe.android.view.CardInputWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

/** Jobs 55-61: add to cart, edit the cart, delivery, checkout, addresses, cash order, card order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h6000dp")
public class CartJobsTest {

    private String me;
    private Post post;
    private Post cup;
    private Post vase;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        me = Shop.signIn(Shop.email("buyer")).getId();
        // two items of one seller (one cart) and one of another seller (a second cart)
        String sellerEmail = Shop.email("seller");
        String seller = Api.user(sellerEmail, sellerEmail).get("auth_token").getAsString();
        post = sell(seller, "Tea pot", "12", "201"); // Corner Bakery, a minimod with a shopping cart
        cup = sell(seller, "Cup", "5", "201");
        vase = Shop.sellerPost("Vase", "7");
    }

    /**
     * Job 55: the add-to-cart tab of two posts of a shop with a cart, quantity 2 each, add both; "view cart" lists
     * them with their total. A post outside such a shop has no add-to-cart tab.
     */
    @Test
    public void addToCart() {
        assertEquals(4, ((TabLayout) details(vase).findViewById(R.id.tl_bottom)).getTabCount());
        AddingCartDialog_ dialog = null;
        for (Post p : new Post[]{post, cup}) {
            FragmentActivity host = details(p);
            TabLayout tabs = host.findViewById(R.id.tl_bottom);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.add_to_card),
                    Session.texts(tabs.getTabAt(4).getCustomView()).trim());
            tabs.getTabAt(4).select();
            Screens.settle();
            dialog = (AddingCartDialog_) host.getSupportFragmentManager().findFragmentByTag("");
            dialog.getView().findViewById(R.id.iv_add).performClick();
            dialog.getView().findViewById(R.id.btn_add_to_card).performClick();
            Screens.settle();
            assertEquals(2, item(p).get("quantity").getAsInt());
            assertEquals(host.getString(R.string.adding_productions, "2"),
                    ((TextView) dialog.getView().findViewById(R.id.tv_product_added)).getText().toString());
        }
        dialog.getView().findViewById(R.id.btn_view_carts).performClick();
        Activity carts = Screens.open(MyCartsActivity_.class);
        String texts = Session.texts(carts);
        assertTrue(texts, texts.contains("Tea pot") && texts.contains("Cup"));
        assertEquals("$34.00", ((TextView) carts.findViewById(R.id.tv_total)).getText().toString());
    }

    /** Job 55's rule: "-" at quantity 1 keeps 1, so add to cart adds one item. */
    @Test
    public void minusKeepsOneItem() {
        FragmentActivity host = details(post);
        ((TabLayout) host.findViewById(R.id.tl_bottom)).getTabAt(4).select();
        Screens.settle();
        View sheet = host.getSupportFragmentManager().findFragmentByTag("").getView();
        sheet.findViewById(R.id.iv_sub).performClick();
        assertEquals("1", ((TextView) sheet.findViewById(R.id.tv_quantity)).getText().toString());
        sheet.findViewById(R.id.btn_add_to_card).performClick();
        Screens.settle();
        assertEquals(1, item(post).get("quantity").getAsInt());
    }

    /** Job 56: the cart lists two items; "+" on the second raises only its quantity, at the backend and in the total. */
    @Test
    public void editCart() {
        Api.call("POST", "carts", Shop.token(), "post_id", post.getId(), "quantity", "1");
        Api.call("POST", "carts", Shop.token(), "post_id", cup.getId(), "quantity", "1");
        Activity carts = Robolectric.buildActivity(MyCartsActivity_.class,
                MyCartsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Screens.settle();
        View second = ((RecyclerView) carts.findViewById(R.id.rv_carts)).getChildAt(1);
        assertTrue(Session.texts(second), Session.texts(second).contains("Cup"));
        assertTrue(Shop.click(second, "+"));
        Screens.settle();
        assertEquals(2, item(cup).get("quantity").getAsInt());
        assertEquals(1, item(post).get("quantity").getAsInt());
        assertEquals("$22.00", ((TextView) carts.findViewById(R.id.tv_total)).getText().toString());
    }

    /** Job 56's rule: OK on the coupon-amount dialog with the amount left empty keeps it open and changes nothing. */
    @Test
    public void couponWithEmptyAmountIsIgnored() {
        Api.call("POST", "carts", Shop.token(), "post_id", post.getId(), "quantity", "1");
        Activity carts = Robolectric.buildActivity(MyCartsActivity_.class,
                MyCartsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Screens.settle();
        carts.findViewById(R.id.rl_apply_gifts).performClick();
        Screens.settle();
        Dialog coupons = ShadowDialog.getLatestDialog();
        coupons.findViewById(R.id.iv_ok).performClick();
        Screens.settle();
        assertTrue(coupons.isShowing());
        assertEquals("", ((TextView) coupons.findViewById(R.id.et_quantity)).getText().toString());
        assertEquals(1, item(post).get("quantity").getAsInt());
    }

    /**
     * Jobs 58 and 60: checkout of two sellers' carts (three items), the second of two addresses picked, paid
     * cash: one order per seller is stored with that address, and the new order opens with its items.
     */
    @Test
    public void checkoutCash() {
        Api.call("POST", "carts", Shop.token(), "post_id", post.getId(), "quantity", "2");
        Api.call("POST", "carts", Shop.token(), "post_id", cup.getId(), "quantity", "1");
        Api.call("POST", "carts", Shop.token(), "post_id", vase.getId(), "quantity", "1");
        Api.call("POST", "shipping_addresses", Shop.token(), "full_name", "Ann", "address", "1 Road", "city", "Town");
        String second = Api.call("POST", "shipping_addresses", Shop.token(), "full_name", "Ann", "address", "2 Lane",
                "address_option", "Flat 3", "city", "Town").getAsJsonObject("shipping_address").get("id").getAsString();
        Activity carts = Robolectric.buildActivity(MyCartsActivity_.class,
                MyCartsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Screens.settle();
        carts.findViewById(R.id.btn_add_checkout).performClick();
        Activity checkout = Session.follow();
        Screens.settle();
        assertEquals("$36.00", ((TextView) checkout.findViewById(R.id.bottom_cart).findViewById(R.id.tv_total)).getText().toString());
        assertTrue(Session.texts(checkout), Shop.click(checkout.getWindow().getDecorView(), "2 Lane, Flat 3"));
        assertTrue(Shop.click(checkout.getWindow().getDecorView(), "Cash"));
        checkout.findViewById(R.id.btn_payment).performClick();
        Screens.settle();

        JsonObject teaAndCup = order(post);
        assertEquals(me, teaAndCup.get("user_id").getAsString());
        assertEquals("cash", teaAndCup.getAsJsonObject("payment").get("code").getAsString());
        assertEquals(2, teaAndCup.getAsJsonArray("order_items").size());
        assertEquals(29.0, teaAndCup.get("total").getAsDouble(), 0.001);
        assertEquals(second, teaAndCup.get("shipping_address_id").getAsString());
        assertEquals(7.0, order(vase).get("total").getAsDouble(), 0.001);
        assertEquals(second, order(vase).get("shipping_address_id").getAsString());

        assertTrue(Session.texts(checkout), Session.texts(checkout).contains(checkout.getString(R.string.congrats_finish_payment)));
        ShadowDialog.getLatestDialog().dismiss();
        Screens.settle();
        String texts = Session.texts(Session.follow());
        assertTrue(texts, texts.contains("Tea pot") && texts.contains("Cup") && texts.contains("2 Lane, Flat 3"));
    }

    /** Job 58: notes on two items of one seller both reach that seller's order. */
    @Test
    public void notesOfOneSellerAreKept() {
        Activity checkout = openCheckout();
        RecyclerView rows = checkout.findViewById(R.id.rv_checkout);
        ((TextView) rows.getChildAt(0).findViewById(R.id.et_note)).setText("Ring twice");
        ((TextView) rows.getChildAt(1).findViewById(R.id.et_note)).setText("No sugar");
        assertTrue(Shop.click(checkout.getWindow().getDecorView(), "Cash"));
        checkout.findViewById(R.id.btn_payment).performClick();
        Screens.settle();
        String note = order(post).get("note").getAsString();
        assertTrue(note, note.contains("Ring twice") && note.contains("No sugar"));
    }

    /** Job 57: at checkout the second cart's delivery row opens the options; "Delivery" is kept on that cart only and priced in. */
    @Test
    public void chooseDelivery() {
        Activity checkout = openCheckout();
        View vaseRow = ((RecyclerView) checkout.findViewById(R.id.rv_checkout)).getChildAt(2);
        assertTrue(Session.texts(vaseRow), Session.texts(vaseRow).contains("Vase"));
        ShadowActivity shadow = shadowOf(checkout);
        assertTrue(Shop.click(vaseRow, "Pick up - $0.00"));
        android.content.Intent started = shadow.peekNextStartedActivity();
        Activity deliveries = Session.follow();
        Screens.settle();
        assertTrue(Session.texts(deliveries), Shop.click(deliveries.getWindow().getDecorView(), "Delivery"));
        deliveries.findViewById(R.id.tv_confirm).performClick();
        Screens.settle();
        assertTrue(deliveries.isFinishing());
        shadow.receiveResult(started, shadowOf(deliveries).getResultCode(), shadowOf(deliveries).getResultIntent());
        Screens.settle();

        assertEquals("2", cart(vase).get("delivery_option_id").getAsString());
        assertFalse(cart(post).has("delivery_option_id"));
        assertEquals("$29.00", ((TextView) checkout.findViewById(R.id.bottom_cart).findViewById(R.id.tv_total)).getText().toString());
    }

    /** Job 59: a new address with a country picked from the list is stored for the user. */
    @Test
    public void addAddress() {
        Activity form = addressForm("Town");
        assertTrue(form.findViewById(R.id.tv_new_address).isEnabled());
        form.findViewById(R.id.tv_new_address).performClick();
        Screens.settle();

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
        Screens.settle();
        assertEquals(before, Backend.start().records("shipping_addresses").size());
    }

    /** Job 59: deleting the only address in Settings > Address removes its row, leaving the add row alone. */
    @Test
    public void deleteOnlyAddress() {
        Api.call("POST", "shipping_addresses", Shop.token(), "full_name", "Ann", "address", "1 Road", "city", "Town");
        Activity settings = Robolectric.buildActivity(AddressSettingActivity_.class,
                AddressSettingActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Screens.settle();
        RecyclerView rows = settings.findViewById(R.id.rv_address);
        assertEquals(2, rows.getAdapter().getItemCount());
        // the delete entry is the eighth text of the address row
        ((ViewGroup) ((ViewGroup) rows.getChildAt(1)).getChildAt(0)).getChildAt(7).performClick();
        Screens.settle();
        assertFalse(Backend.start().records("shipping_addresses").stream().anyMatch(a -> me.equals(a.get("user_id").getAsString())));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** Job 61: a new card from the add-card screen pays both sellers' orders; the card is refused, so they stay unpaid and checkout says so. */
    @Test
    public void cardOrderEndsUnpaid() {
        Activity checkout = openCheckout();
        ShadowActivity shadow = shadowOf(checkout);
        Activity addCard = addCard(checkout, "4242424242424242");
        addCard.findViewById(R.id.tv_confirm).performClick();
        assertTrue(addCard.isFinishing());
        shadow.receiveResult(addCard.getIntent(), shadowOf(addCard).getResultCode(), shadowOf(addCard).getResultIntent());
        Screens.settle();
        checkout.findViewById(R.id.btn_payment).performClick();
        Screens.settle();

        for (Post p : new Post[]{post, vase}) {
            JsonObject order = order(p);
            assertEquals(me, order.get("user_id").getAsString());
            assertEquals("ssk_cc", order.getAsJsonObject("payment").get("code").getAsString());
            assertEquals("Unpaid", order.get("invoice_status").getAsString());
        }
        assertEquals(2, order(post).getAsJsonArray("order_items").size());
        // the refused payment shows the checkout's failure message, not the confirmation
        String texts = Session.texts(checkout);
        assertTrue(texts, texts.contains(checkout.getString(R.string.msg_err_checkout_proccess)));
        assertFalse(texts, texts.contains(checkout.getString(R.string.congrats_finish_payment)));
    }

    /** Job 61's rule: an incomplete card number is refused on the add-card screen; no card goes back, no order is placed. */
    @Test
    public void invalidCardIsRefused() {
        int before = Backend.start().records("orders").size();
        Activity checkout = openCheckout();
        Activity addCard = addCard(checkout, "4242");
        addCard.findViewById(R.id.tv_confirm).performClick();
        Screens.settle();
        assertTrue(Session.texts(addCard), Session.texts(addCard).contains(addCard.getString(R.string.shop_card_invalid)));
        assertFalse(addCard.isFinishing());
        assertEquals(before, Backend.start().records("orders").size());
    }

    /** Checkout of two carts (Tea pot and Cup of one seller, Vase of another), with two addresses. */
    private Activity openCheckout() {
        for (Post p : new Post[]{post, cup, vase}) {
            Api.call("POST", "carts", Shop.token(), "post_id", p.getId(), "quantity", "1");
        }
        Api.call("POST", "shipping_addresses", Shop.token(), "full_name", "Ann", "address", "1 Road", "city", "Town");
        Api.call("POST", "shipping_addresses", Shop.token(), "full_name", "Ann", "address", "2 Lane", "city", "Town");
        Activity carts = Robolectric.buildActivity(MyCartsActivity_.class,
                MyCartsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Screens.settle();
        carts.findViewById(R.id.btn_add_checkout).performClick();
        Activity checkout = Session.follow();
        Screens.settle();
        return checkout;
    }

    /** The add-card screen that checkout's "Card" opens, with this number, expiry 12/2030 and CVC 123 typed. */
    private static Activity addCard(Activity checkout, String number) {
        assertTrue(Session.texts(checkout), Shop.click(checkout.getWindow().getDecorView(), "Card"));
        Activity addCard = Session.follow();
        CardInputWidget card = addCard.findViewById(R.id.card_input_widget);
        card.setCardNumber(number);
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        return addCard;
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
        Screens.settle();
        assertTrue(Session.texts(countries), Shop.click(countries.getWindow().getDecorView(), "United States"));
        shadow.receiveResult(started, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        Session.type(form, R.id.et_full_name, "Ann Lee");
        Session.type(form, R.id.et_address_line_1, "1 Road");
        Session.type(form, R.id.et_city, city);
        Session.type(form, R.id.et_region, "State");
        Session.type(form, R.id.et_zip, "12345");
        Session.type(form, R.id.et_phone, "5550100");
        Screens.settle();
        return form;
    }

    /** A post of the seller with this token, as the app reads it. */
    private static Post sell(String token, String title, String price, String categoryId) throws Exception {
        return new Gson().fromJson(Catalog.post(token, "title", title, "price", price, "description", title,
                "category_id", categoryId), Post.class);
    }

    /** The post's screen, opened for the post as a feed tile opens it. */
    private static FragmentActivity details(Post p) {
        FragmentActivity screen = Robolectric.buildActivity(PostsDetailsActivity_.class, PostsDetailsActivity_
                .intent(RuntimeEnvironment.getApplication()).position(0).post(new Post(p.getId())).get()).setup().get();
        Screens.settle();
        return screen;
    }

    /** The cart item of this post (each test has its own posts). */
    private static JsonObject item(Post p) {
        return mine("cart_items", "post_id", p.getId());
    }

    /** The cart of this post's seller. */
    private JsonObject cart(Post p) {
        return Backend.start().records("carts").stream().filter(c -> me.equals(c.get("user_id").getAsString())
                && p.getUser().getId().equals(c.get("seller_id").getAsString())).findFirst().get();
    }

    /** The order of this post's seller. */
    private static JsonObject order(Post p) {
        return mine("orders", "seller_id", p.getUser().getId());
    }

    private static JsonObject mine(String kind, String field, String value) {
        return Backend.start().records(kind).stream().filter(r -> value.equals(r.get(field).getAsString())).findFirst().get();
    }

    private static JsonObject last(String kind) {
        List<JsonObject> all = Backend.start().records(kind);
        return all.get(all.size() - 1);
    }
}
