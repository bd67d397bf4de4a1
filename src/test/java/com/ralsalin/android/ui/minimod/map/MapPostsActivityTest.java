/*
 * Robolectric test of the map reached from a minimod's page. Three posts are created in minimod
 * 201 at two places, the page's map button is clicked, and the map's markers are read. The
 * Geocoder shadow below answers every lookup by name with one fixed place, so the minimod's own
 * address also gets a marker. The test expects three markers: one for each distinct post place and
 * one for the address.
 */
package com.ralsalin.android.ui.minimod.map;

import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.location.Geocoder;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Catalog;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Job 54: the map button of a minimod's page shows its posts as markers, one per place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RalsalinApp_.class, shadows = MapPostsActivityTest.PlaceFinder.class)
public class MapPostsActivityTest {

    /** The device's geocoder, which finds every address at one place. */
    @Implements(Geocoder.class)
    public static class PlaceFinder {
        /**
         * Replaces Geocoder.getFromLocationName for the whole test class; the name and max are
         * ignored, and one Address at 40.7, -74.0 comes back.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            Address place = new Address(Locale.US);
            place.setLatitude(40.7);
            place.setLongitude(-74.0);
            return Collections.singletonList(place);
        }
    }

    @Test
    public void showsTheMinimodsPostsAsMarkers() throws Exception {
        String seller = Catalog.seller("+15550000054");
        Catalog.post(seller, "title", "Rye loaf", "category_id", "201", "latitude", "40.71", "longitude", "-74.0");
        // Bagel and Muffin share 40.75, -73.98, so they fall on one marker; Rye loaf at 40.71,
        // -74.0 gets its own.
        Catalog.post(seller, "title", "Bagel", "category_id", "201", "latitude", "40.75", "longitude", "-73.98");
        Catalog.post(seller, "title", "Muffin", "category_id", "201", "latitude", "40.75", "longitude", "-73.98");
        Category minimod = new Gson().fromJson(Api.call("GET", "minimods/201", null).get("minimod_detail"), Category.class);
        FragmentActivity page = Robolectric.buildActivity(MinimodDetailsActivity_.class,
                MinimodDetailsActivity_.intent(RalsalinApp_.getInstance()).category(minimod).get()).setup().get();

        page.findViewById(R.id.btnMap).performClick();
        // The map screen is the one the click started, taken from the session.
        FragmentActivity map = (FragmentActivity) Session.follow();
        // The test treats the first child of the "mapFragment" view as the container of the
        // markers.
        ViewGroup markers = (ViewGroup) ((ViewGroup) map.getSupportFragmentManager()
                .findFragmentByTag("mapFragment").getView()).getChildAt(0);
        // 3 = two post places plus the minimod's address.
        Session.waitUntil(() -> markers.getChildCount() == 3);
        // Every marker is clicked before the texts are read; the assertion then looks for the
        // shared marker's "2 posts" and the address title among them.
        for (int i = 0; i < markers.getChildCount(); i++) {
            markers.getChildAt(i).performClick();
        }

        // One marker per place (two posts share one), and the minimod's own address.
        String texts = Session.texts(markers);
        assertTrue(texts, texts.contains("Rye loaf") && texts.contains("2 posts") && texts.contains("Corner Bakery"));
    }
}
