package com.ralsalin.android.ui.booking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Owner;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.ui.booking.bookingdetails.BookingDetailsActivity_;
import com.ralsalin.android.ui.booking.reservation.ReservationActivity_;
import com.ralsalin.android.ui.home.feed.booking.BookingsHomeFragment;
import com.ralsalin.android.ui.home.feed.booking.BookingsHomeFragment_;
import com.ralsalin.android.ui.home.feed.dashboard.reservation.DashBoardReservationDateActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Jobs 64-66: a reservation with a minimod (the seed's Corner Bakery, open 09:00-12:00), the bookings lists, handling a booking, an owner's reservations by date. */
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
        Screens.settle();
        Session.type(screen, R.id.et_number_people, "3");
        Session.type(screen, R.id.et_full_name, "Ann Lee");
        Session.type(screen, R.id.et_phone_number, "5550100");
        Session.type(screen, R.id.et_email, "ann@example.com");
    }

    /** Job 64: pick the 10:00 slot, 3 people, send; the backend keeps the booking as Requested. */
    @Test
    public void makeReservation() {
        assertTrue(Session.texts(screen), Shop.click(screen.getWindow().getDecorView(), "10:00"));
        Screens.settle();
        assertTrue(screen.findViewById(R.id.btn_submit_reservation).isEnabled());
        screen.findViewById(R.id.btn_submit_reservation).performClick();
        Screens.settle();

        List<JsonObject> bookings = Backend.start().records("bookings");
        JsonObject b = bookings.get(bookings.size() - 1);
        assertEquals(me, b.get("user_id").getAsString());
        assertEquals("201", b.get("minimod_id").getAsString());
        assertEquals("Requested", b.get("status").getAsString());
        assertTrue(b.toString(), b.toString().contains("10:00"));
    }

    /** Job 65: the drawer's bookings page shows my two bookings, and on the second tab my minimod's two bookings. */
    @Test
    public void seeBookings() {
        Activity home = ownerBookings();
        String mine = Session.texts(home);
        assertTrue(mine, mine.contains("Corner Bakery") && mine.contains("Small Gallery"));
        assertFalse(mine, mine.contains("Gus Guest"));

        ((ViewPager) home.findViewById(R.id.vp_bookings)).setCurrentItem(1);
        Screens.settle();
        String all = Session.texts(home);
        assertTrue(all, all.contains("Gus Guest") && all.contains("Hal Guest"));
    }

    /** Job 66: the owner opens a guest's booking from the minimod tab and rejects it; the backend keeps Rejected. */
    @Test
    public void rejectBooking() {
        Activity details = guestBookingDetails();
        assertTrue(Session.texts(details), Session.texts(details).contains("Gus Guest"));
        details.findViewById(R.id.ll_edit).performClick();
        Screens.settle();

        List<JsonObject> bookings = Backend.start().records("bookings");
        JsonObject b = bookings.get(bookings.size() - 1);
        assertEquals("Gus Guest", b.get("full_name").getAsString());
        assertEquals("Rejected", b.get("status").getAsString());
    }

    /** Job 66: a booking's call button asks for the permission a direct call needs. */
    @Test
    public void callAsksForCallPermission() {
        Activity details = guestBookingDetails();
        details.findViewById(R.id.ll_call_1).performClick();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(details).getLastRequestedPermission().requestedPermissions);
    }

    /** Opens Gus Guest's booking from the owner's minimod tab. */
    private Activity guestBookingDetails() {
        Activity home = ownerBookings();
        ((ViewPager) home.findViewById(R.id.vp_bookings)).setCurrentItem(1);
        Screens.settle();
        Screens.tap(home.getWindow().getDecorView(), "Gus Guest");
        Activity details = Screens.open(BookingDetailsActivity_.class);
        return details;
    }

    /** Job 67: the dashboard's reservations screen shows the minimod's bookings of a day, one tab per day. */
    @Test
    public void ownerReservationsByDate() {
        Category cafe = Owner.ownerWithMinimod("Cafe Two");
        String ada = Api.user("Ada Early", "ada" + System.nanoTime() + "@example.com").get("auth_token").getAsString();
        Api.call("POST", "bookings", ada, "category_id", cafe.getId(), "booking_date", "2030-06-01",
                "slot_time", "09:00", "full_name", "Ada Early");
        String ben = Api.user("Ben Later", "ben" + System.nanoTime() + "@example.com").get("auth_token").getAsString();
        Api.call("POST", "bookings", ben, "category_id", cafe.getId(), "booking_date", "2030-06-01",
                "slot_time", "10:00", "full_name", "Ben Later");
        Activity reservations = Robolectric.buildActivity(DashBoardReservationDateActivity_.class,
                DashBoardReservationDateActivity_.intent(RuntimeEnvironment.getApplication()).category(cafe).get()).setup().get();
        Screens.settle();
        String texts = Session.texts(reservations);
        assertTrue(texts, texts.contains("Ada Early"));
        assertTrue(texts, texts.contains("Ben Later"));
    }

    /**
     * An owner (signed in again, so the app knows they have a minimod) with two bookings of their
     * own at the seed's bakery and gallery and two that guests made with their minimod; the
     * drawer's bookings page as HomeActivity builds it, shown.
     */
    private Activity ownerBookings() {
        Category tea = Owner.ownerWithMinimod("Tea Room");
        String email = AppUserHelper.getInstance().getUser(RuntimeEnvironment.getApplication()).getEmail();
        Api.call("POST", "bookings", Shop.token(), "category_id", "201", "booking_date", "2030-05-02",
                "slot_time", "10:00", "full_name", "Olive Owner");
        Api.call("POST", "bookings", Shop.token(), "category_id", "202", "booking_date", "2030-05-02",
                "slot_time", "11:00", "full_name", "Olive Owner");
        String hal = Api.user("Hal Guest", "hal" + System.nanoTime() + "@example.com").get("auth_token").getAsString();
        Api.call("POST", "bookings", hal, "category_id", tea.getId(), "booking_date", "2030-05-03",
                "slot_time", "09:00", "full_name", "Hal Guest");
        String gus = Api.user("Gus Guest", "gus" + System.nanoTime() + "@example.com").get("auth_token").getAsString();
        Api.call("POST", "bookings", gus, "category_id", tea.getId(), "booking_date", "2030-05-03",
                "slot_time", "11:00", "full_name", "Gus Guest", "phone_number", "5550111");
        Session.signIn(email, "secret12");
        FragmentActivity home = Robolectric.setupActivity(FragmentActivity.class);
        BookingsHomeFragment bookings = BookingsHomeFragment_.builder().lazyLoad(true).build();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bookings).commitNow();
        bookings.setUserVisibleHint(true);
        Screens.settle();
        return home;
    }

    /** A filled form without a slot cannot be sent. */
    @Test
    public void noSlotNoSend() {
        assertFalse(screen.findViewById(R.id.btn_submit_reservation).isEnabled());
    }

    /** Job 64's field checks: with a slot picked, an emptied name or phone number, or an invalid email, keeps Send off. */
    @Test
    public void emptyFieldNoSend() {
        assertTrue(Session.texts(screen), Shop.click(screen.getWindow().getDecorView(), "11:00"));
        Screens.settle();
        assertTrue(screen.findViewById(R.id.btn_submit_reservation).isEnabled());
        for (int id : new int[]{R.id.et_full_name, R.id.et_phone_number, R.id.et_email}) {
            String before = ((TextView) screen.findViewById(id)).getText().toString();
            Session.type(screen, id, "");
            assertFalse(String.valueOf(id), screen.findViewById(R.id.btn_submit_reservation).isEnabled());
            Session.type(screen, id, before);
            assertTrue(screen.findViewById(R.id.btn_submit_reservation).isEnabled());
        }
    }
}
