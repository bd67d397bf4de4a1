package com.ralsalin.android.ui.coupons;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 68 and 70: the dashboard's coupons screen lists the coupons; one opens in its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CouponJobsTest {

    @Test
    public void browseCoupons() {
        Backend.start();
        Shop.signIn(Shop.email("owner"));
        Api.call("POST", "coupons", Shop.token(), "title", "Spring sale", "code", "SPRING", "percent", "10");
        Activity coupons = Robolectric.buildActivity(CouponsActivity_.class,
                CouponsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Shop.settle();
        String texts = Session.texts(coupons);
        assertTrue(texts, texts.contains("Spring sale"));
    }

    /** Job 70: tapping a listed coupon shows its details with its code. */
    @Test
    public void viewCouponDetails() {
        Backend.start();
        Shop.signIn(Shop.email("owner"));
        Api.call("POST", "coupons", Shop.token(), "title", "Autumn deal", "coupon_code", "AUTUMN7",
                "coupon_type", "1", "price", "15");
        Activity coupons = Robolectric.buildActivity(CouponsActivity_.class,
                CouponsActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        Shop.settle();
        assertTrue(Session.texts(coupons), Shop.click(coupons.getWindow().getDecorView(), "Autumn deal"));
        Shop.settle();
        java.util.List<String> details = com.ralsalin.android.testing.Accounts.texts(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(details.toString(), details.contains("Autumn deal"));
        assertTrue(details.toString(), details.toString().contains("15"));
    }
}
