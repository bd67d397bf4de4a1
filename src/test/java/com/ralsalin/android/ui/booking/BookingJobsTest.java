package com.ralsalin.android.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.ui.booking.reservation.ReservationActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 64: a reservation with a minimod (the seed's Corner Bakery, open 09:00-12:00). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BookingJobsTest {

    private String me;
    private Activity screen;

    @Before
    public void setUp() {
        Backend.start();
        me = Shop.signIn(Shop.email("guest")).getId();
        Category bakery = new Gson().fromJson("{\"id\":\"201\",\"title\":\"Corner Bakery\"}", Category.class);
        screen = Robolectric.buildActivity(ReservationActivity_.class, ReservationActivity_.intent(
                RuntimeEnvironment.getApplication()).isRefreshAll(true).category(bakery).get()).setup().get();
        Shop.settle();
        Session.type(screen, R.id.et_number_people, "3");
        Session.type(screen, R.id.et_full_name, "Ann Lee");
        Session.type(screen, R.id.et_phone_number, "5550100");
        Session.type(screen, R.id.et_email, "ann@example.com");
    }

    /** Job 64: pick the 10:00 slot, 3 people, send; the backend keeps the booking as Requested. */
    @Test
    public void makeReservation() {
        assertTrue(Session.texts(screen), Shop.click(screen.getWindow().getDecorView(), "10:00"));
        Shop.settle();
        assertTrue(screen.findViewById(R.id.btn_submit_reservation).isEnabled());
        screen.findViewById(R.id.btn_submit_reservation).performClick();
        Shop.settle();

        List<JsonObject> bookings = Backend.start().records("bookings");
        JsonObject b = bookings.get(bookings.size() - 1);
        assertEquals(me, b.get("user_id").getAsString());
        assertEquals("201", b.get("minimod_id").getAsString());
        assertEquals("Requested", b.get("status").getAsString());
        assertTrue(b.toString(), b.toString().contains("10:00"));
    }

    /** A filled form without a slot cannot be sent. */
    @Test
    public void noSlotNoSend() {
        assertFalse(screen.findViewById(R.id.btn_submit_reservation).isEnabled());
    }
}
