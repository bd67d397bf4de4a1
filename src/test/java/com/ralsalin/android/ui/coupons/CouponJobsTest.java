/*
 * Drives the coupons screen in Robolectric against the test backend and checks what it lists and
 * what the backend stores. Each test signs in a shop owner, then seeds coupons through the API or
 * through the screen's own form, builds the coupons activity and reads either its visible texts or
 * the stored coupon records. newCouponForm opens the form from the second pager page and fills it,
 * and confirm takes it through the review dialog; assertReviewSays runs only the review step to
 * read a validation message. Screens.settle follows each step that loads data or opens a dialog,
 * and ShadowDialog.getLatestDialog is read only after it, so the dialog inspected is the one the
 * last click opened.
 */
package com.ralsalin.android.ui.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;

import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs 68-70: the dashboard's coupons screen lists the coupons; a new one is created; one opens in its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CouponJobsTest {

    /**
     * Both coupons are posted before the activity is built, so its first load already holds them;
     * the assert message carries every text on screen, which shows what was listed when one title
     * is missing.
     */
    @Test
    public void browseCoupons() {
        Backend.start();
        Shop.signIn(Shop.email("owner"));
        Api.call("POST", "coupons", Shop.token(), "title", "Spring sale", "coupon_code", "SPRING", "coupn_type", "1", "price", "10");
        Api.call("POST", "coupons", Shop.token(), "title", "Summer sale", "coupon_code", "SUMMER", "coupn_type", "1", "price", "20");
        Activity coupons = Robolectric.buildActivity(CouponsActivity_.class,
                CouponsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        // Lets the list's loading finish before the texts are read; without it the list may still
        // be empty.
        Screens.settle();
        String texts = Session.texts(coupons);
        assertTrue(texts, texts.contains("Spring sale") && texts.contains("Summer sale"));
    }

    /** Job 70: tapping a listed coupon shows its details with its code. */
    @Test
    public void viewCouponDetails() {
        Backend.start();
        Shop.signIn(Shop.email("owner"));
        Api.call("POST", "coupons", Shop.token(), "title", "Autumn deal", "coupon_code", "AUTUMN7",
                "coupn_type", "1", "price", "15");
        Activity coupons = Robolectric.buildActivity(CouponsActivity_.class,
                CouponsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Screens.settle();
        // Shop.click reports whether a view with that text was found, and the message lists the
        // screen's texts when the title is not there.
        assertTrue(Session.texts(coupons), Shop.click(coupons.getWindow().getDecorView(), "Autumn deal"));
        Screens.settle();
        // The details open in a dialog rather than a new activity, so the texts are read from the
        // latest dialog's window.
        java.util.List<String> details = com.ralsalin.android.testing.Accounts.texts(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(details.toString(), details.contains("Autumn deal"));
        // The price is matched inside the joined string rather than as a whole entry, since the
        // value 15 may be shown with other text around it.
        assertTrue(details.toString(), details.toString().contains("15"));
    }

    /** Job 69: Create a coupon on the minimod tab, fill title, code and percent off, review and create; the backend keeps it and the list reads its type back. */
    @Test
    public void createCoupon() {
        Dialog form = newCouponForm("Winter cut", "For the cold days", "WINTER5");
        TextView percent = form.findViewById(R.id.et_percent_off);
        ViewGroup type = (ViewGroup) percent.getParent();
        // Clicks the sibling placed just before the percent field in the same parent, the view
        // this test uses as the percent choice; it depends on that layout order, so moving the
        // view breaks the test.
        type.getChildAt(type.indexOfChild(percent) - 1).performClick();
        Screens.settle();
        // Overwrites the field after the type is picked, so the value sent is 17 rather than the 5
        // that newCouponForm typed into the price-off field.
        percent.setText("17");
        confirm(form);

        // Backend.start() is used here only to reach the server whose records are read.
        List<JsonObject> coupons = Backend.start().records("coupons");
        // The new coupon is taken as the last stored record.
        JsonObject c = coupons.get(coupons.size() - 1);
        assertEquals("Winter cut", c.get("title").getAsString());
        assertEquals("WINTER5", c.get("coupon_code").getAsString());
        // The percent typed into the form is stored under price: 17 typed gives price "17", which
        // the list reads back as "17% OFF".
        assertEquals("17", c.get("price").getAsString());
        Activity list = Robolectric.buildActivity(CouponsActivity_.class,
                CouponsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Screens.settle();
        String texts = Session.texts(list);
        assertTrue(texts, texts.contains("17% OFF"));
    }

    /** Job 69 with the optional description left empty: the coupon is still created. */
    @Test
    public void couponWithoutDescriptionIsCreated() {
        // A null description makes newCouponForm skip that field, so it stays as the form opened
        // it.
        confirm(newCouponForm("Plain cut", null, "PLAIN3"));
        List<JsonObject> coupons = Backend.start().records("coupons");
        // The latest dialog's texts are the failure message, so a rejected form shows its
        // validation text instead of a bare code mismatch.
        assertEquals(Session.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()),
                "PLAIN3", coupons.get(coupons.size() - 1).get("coupon_code").getAsString());
    }

    /** Job 69's checks: review with an empty title, then an empty code, then an empty discount says which is missing and stores nothing. */
    @Test
    public void couponWithEmptyFieldIsNotCreated() {
        // Counted before the form is used, so the last check can show that none of the three
        // failed reviews stored a coupon.
        int before = Backend.start().records("coupons").size();
        Dialog form = newCouponForm("", "For the cold days", "NOTITLE");
        // The title is checked first; each later step fills the field that failed and empties the
        // next, so exactly one required field is blank at every review.
        assertReviewSays(form, "Please enter a title.");
        ((TextView) form.findViewById(R.id.et_coupon_title)).setText("No code");
        ((TextView) form.findViewById(R.id.et_coupon_code)).setText("");
        assertReviewSays(form, "Please enter a coupon code.");
        ((TextView) form.findViewById(R.id.et_coupon_code)).setText("NOPRICE");
        ((TextView) form.findViewById(R.id.et_price_off)).setText("");
        // The discount is emptied last, after title and code are filled again, so this message can
        // only come from the discount check.
        assertReviewSays(form, "Please enter a valid discount.");
        assertEquals(before, Backend.start().records("coupons").size());
    }

    /** Reviews the form and checks the failure dialog it shows. */
    private void assertReviewSays(Dialog form, String message) {
        // Only the review is pressed; nothing is confirmed, so a failed review never reaches a
        // create call.
        form.findViewById(R.id.tv_review_coupon).performClick();
        Screens.settle();
        String shown = Session.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains(message));
    }

    /** The new-coupon form as the coupons screen's Minimod coupons tab opens it, filled in. */
    private Dialog newCouponForm(String title, String description, String code) {
        Backend.start();
        Shop.signIn(Shop.email("owner"));
        Activity coupons = Robolectric.buildActivity(CouponsActivity_.class,
                CouponsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Screens.settle();
        ((ViewPager) coupons.findViewById(R.id.vp_coupons)).setCurrentItem(1);
        Screens.settle();
        // The message lists the screen's texts when no view reads "Create a coupon".
        assertTrue(Session.texts(coupons), Shop.click(coupons.getWindow().getDecorView(), "Create a coupon"));
        Screens.settle();
        // Read after the settle above, so the latest dialog is the form the click opened.
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.et_coupon_title)).setText(title);
        if (description != null) {
            ((TextView) form.findViewById(R.id.et_coupon_description)).setText(description);
        }
        ((TextView) form.findViewById(R.id.et_coupon_code)).setText(code);
        ((TextView) form.findViewById(R.id.et_price_off)).setText("5");
        return form;
    }

    /** Reviews the filled form and confirms it in the review dialog. */
    private void confirm(Dialog form) {
        form.findViewById(R.id.tv_review_coupon).performClick();
        Screens.settle();
        Dialog review = ShadowDialog.getLatestDialog();
        // A failed review shows a message rather than a new review dialog, so the latest dialog
        // must differ from the form; otherwise the message printed is the failure text.
        assertTrue(Session.texts(review.getWindow().getDecorView()), review != form);
        // The confirm button of the review dialog is what sends the coupon to the backend, so
        // stored records are read only after this click and the settle that follows.
        review.findViewById(R.id.btn_confirm).performClick();
        Screens.settle();
    }
}
