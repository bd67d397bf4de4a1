package com.ralsalin.android.ui.myorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.ui.cart.proceedcart.ProceedCartsActivity_;
import com.ralsalin.android.ui.cart.proceedcart.cash.CashActivity_;
import com.ralsalin.android.ui.invoices.invoicesdetail.InvoicesDetailActivity_;
import com.ralsalin.android.ui.invoices.printerinvoice.PrinterInvoiceActivity_;
import com.ralsalin.android.ui.myorder.orderdate.OrderDateFragment;
import com.ralsalin.android.ui.myorder.orderdetail.OrderDetailActivity_;
import com.ralsalin.android.ui.myorder.payorder.PayOrderActivity_;
import com.stripe.android.view.CardInputWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 62-63 and 72-73: my orders, one order's details and cancelling it, its invoice, paying and printing it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class OrderJobsTest {

    private Order order;

    @Before
    public void setUp() {
        Backend.start();
        Shop.signIn(Shop.email("buyer"));
        String sellerEmail = Shop.email("seller");
        JsonObject seller = Api.user(sellerEmail, sellerEmail);
        String vase = Api.call("POST", "posts", seller.get("auth_token").getAsString(), "title", "Vase", "price", "30",
                "description", "Vase").getAsJsonObject("post").get("id").getAsString();
        String cup = Api.call("POST", "posts", seller.get("auth_token").getAsString(), "title", "Cup", "price", "5",
                "description", "Cup").getAsJsonObject("post").get("id").getAsString();
        JsonObject placed = Api.call("POST", "orders", Shop.token(), "payment_id", "1", "order_items",
                "[{\"" + seller.get("id").getAsString() + "\":[{\"" + vase + "\":2},{\"" + cup + "\":1}]}]");
        order = new Gson().fromJson(placed.getAsJsonObject("order"), Order.class);
    }

    /** Job 62: the drawer's orders page, once shown, lists my orders of the first state (pending) by day. */
    @Test
    public void seeMyOrders() {
        Post lamp = Shop.sellerPost("Lamp", "8");
        Api.call("POST", "orders", Shop.token(), "payment_id", "1",
                "order_items", "[{\"" + lamp.getUser().getId() + "\":[{\"" + lamp.getId() + "\":1}]}]");
        FragmentActivity home = Robolectric.setupActivity(FragmentActivity.class);
        MyOrdersFragment orders = MyOrdersFragment_.builder().lazyLoad(true).currentPage(Drawer.ORDERS_INVOICES.getCurrentPage()).build();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        orders.setUserVisibleHint(true);
        Screens.settle();
        String texts = Session.texts(home);
        assertTrue(texts, texts.contains("Vase"));
        assertTrue(texts, texts.contains("Lamp"));
    }

    /** Job 62's empty case: the Sales side of a user who sold nothing shows the empty note, not a blank page. */
    @Test
    public void noSalesShowsEmptyNote() {
        FragmentActivity home = Robolectric.setupActivity(FragmentActivity.class);
        MyOrdersFragment orders = MyOrdersFragment_.builder().currentPage(Drawer.ORDERS_INVOICES.getCurrentPage()).build();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        Screens.settle();
        home.findViewById(R.id.tv_sales).performClick();
        Screens.settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.fl_empty).getVisibility());
        assertTrue(Session.texts(home), Session.texts(home).contains("You have no pending orders."));
    }

    /** Job 62: leaving the orders page takes its order list with it. */
    @Test
    public void leavingOrdersRemovesTheirList() {
        FragmentActivity home = Robolectric.setupActivity(FragmentActivity.class);
        MyOrdersFragment orders = MyOrdersFragment_.builder().currentPage(Drawer.ORDERS_INVOICES.getCurrentPage()).build();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        Screens.settle();
        home.getSupportFragmentManager().beginTransaction().remove(orders).commitNow();
        Screens.settle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag(OrderDateFragment.class.getName()));
    }

    /** Job 62: picking another state while the first state's dates still load does not crash the app. */
    @Test
    public void switchStateWhileDatesLoad() {
        FragmentActivity home = Robolectric.setupActivity(FragmentActivity.class);
        MyOrdersFragment orders = MyOrdersFragment_.builder().currentPage(Drawer.ORDERS_INVOICES.getCurrentPage()).build();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();

        // On a device an exception the main thread does not catch ends the app.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler device = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ((TabLayout) home.findViewById(R.id.tab_layout_state)).getTabAt(1).select();
            // The switch is applied at once, before the first state's dates can answer.
            orders.getChildFragmentManager().executePendingTransactions();
            Screens.settle();
        } finally {
            main.setUncaughtExceptionHandler(device);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    /** Job 63: the order list opens an order; it shows its two items and total, Pay lists both to pay, and Cancel cancels it. */
    @Test
    public void openAndCancelOrder() {
        Activity detail = Robolectric.buildActivity(OrderDetailActivity_.class,
                OrderDetailActivity_.intent(RuntimeEnvironment.getApplication()).orderExtra(order).get()).setup().get();
        Screens.settle();
        String texts = Session.texts(detail);
        assertTrue(texts, texts.contains("Vase") && texts.contains("Cup"));
        assertTrue(texts, texts.contains("65.00"));

        detail.findViewById(R.id.btn_pay).performClick();
        String pay = Session.texts(Screens.open(PayOrderActivity_.class));
        assertTrue(pay, pay.contains("Vase") && pay.contains("Cup"));

        detail.findViewById(R.id.btn_cancel).performClick();
        Screens.settle();
        assertEquals("cancelled", Backend.start().records("orders").stream()
                .filter(o -> o.get("id").getAsString().equals(order.getId())).findFirst().get()
                .get("status").getAsString());
    }

    /** Job 63's rule: Call on an order whose seller gave no phone number says so instead of dialling. */
    @Test
    public void callWithoutPhoneNumber() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity detail = Robolectric.buildActivity(OrderDetailActivity_.class,
                OrderDetailActivity_.intent(RuntimeEnvironment.getApplication()).isBuyer(true).orderExtra(order).get()).setup().get();
        Screens.settle();
        detail.findViewById(R.id.btn_call).performClick();
        Screens.settle();
        assertTrue(Session.texts(detail), Session.texts(detail).contains("No phone number available."));
    }

    /** Job 72: the order's printer icon opens its invoice, which loads the invoice link the backend gives and offers to pay the pending order. */
    @Test
    public void openInvoice() {
        Activity invoice = invoiceOfOrder();
        String loaded = shadowOf((WebView) invoice.findViewById(R.id.wv_pdf)).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith(Uri.encode("buyers/invoices/" + order.getId())));
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.ll_pay).getVisibility());
    }

    /** Job 72: the invoice's Pay with a new card reaches the payment; the card is refused, so the screen says so and the order stays unpaid. */
    @Test
    public void payInvoiceByNewCardIsRefused() {
        Api.call("POST", "shipping_addresses", Shop.token(), "full_name", "Ann", "address", "1 Road", "city", "Town");
        Activity invoice = invoiceOfOrder();
        invoice.findViewById(R.id.tv_btn_pay).performClick();
        Screens.settle();
        Activity proceed = Screens.open(ProceedCartsActivity_.class);
        Activity addCard = Session.follow();
        CardInputWidget card = addCard.findViewById(R.id.card_input_widget);
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        addCard.findViewById(R.id.tv_confirm).performClick();
        shadowOf(proceed).receiveResult(addCard.getIntent(), shadowOf(addCard).getResultCode(), shadowOf(addCard).getResultIntent());
        Activity cash = Screens.open(CashActivity_.class);
        Screens.settle();
        assertTrue(Session.texts(cash), Session.texts(cash).contains("Vase") && Session.texts(cash).contains("Cup"));
        cash.findViewById(R.id.btn_payment).performClick();
        Screens.settle();
        assertTrue(Session.texts(cash), Session.texts(cash).contains("Card payments are not available here"));
        assertFalse(cash.isFinishing());
        assertEquals("Unpaid", Backend.start().records("orders").stream()
                .filter(o -> o.get("id").getAsString().equals(order.getId())).findFirst().get()
                .get("invoice_status").getAsString());
    }

    /** Job 73: the invoice's print icon opens the print screen for its link; "+" raises the copies to 2, "-" never below 1. */
    @Test
    public void printInvoice() {
        Activity invoice = invoiceOfOrder();
        invoice.findViewById(R.id.iv_printer).performClick();
        Activity printer = Screens.open(PrinterInvoiceActivity_.class);
        assertTrue(shadowOf((WebView) printer.findViewById(R.id.wv_pdf)).getLastLoadedUrl()
                .endsWith("buyers/invoices/" + order.getId()));
        printer.findViewById(R.id.tv_addition).performClick();
        assertEquals("Copies: 2", ((TextView) printer.findViewById(R.id.tv_copy)).getText().toString());
        printer.findViewById(R.id.tv_subtraction).performClick();
        printer.findViewById(R.id.tv_subtraction).performClick();
        assertEquals("Copies: 1", ((TextView) printer.findViewById(R.id.tv_copy)).getText().toString());
    }

    /** The invoice screen as the order details' printer icon opens it. */
    private Activity invoiceOfOrder() {
        Activity detail = Robolectric.buildActivity(OrderDetailActivity_.class,
                OrderDetailActivity_.intent(RuntimeEnvironment.getApplication()).isBuyer(true).orderExtra(order).get()).setup().get();
        Screens.settle();
        detail.findViewById(R.id.btn_printer).performClick();
        return Screens.open(InvoicesDetailActivity_.class);
    }
}
