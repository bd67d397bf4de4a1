package com.ralsalin.android.ui.setting.minimod.setupminimod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Owner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 105-108: the tabs of a minimod's setup save what the owner enters on the backend. */
@RunWith(RobolectricTestRunner.class)
public class SetupMiniModActivityTest {

    private Category mod;

    /** Job 105: the profile tab saves the address, contact and website typed in. */
    @Test
    public void profileTabSavesContactDetails() {
        View page = openTab(0);
        type(page, R.id.et_city, "Lyon");
        type(page, R.id.et_tel, "0102030405");
        type(page, R.id.et_website, "teahouse.example");
        page.findViewById(R.id.tv_save).performClick();

        assertTrue(Owner.settle(() -> "Lyon".equals(stored("city"))));
        assertEquals("0102030405", stored("phone_number"));
        assertEquals("teahouse.example", stored("website"));
    }

    /** Job 106: the settings tab renames the minimod and adds a category to it. */
    @Test
    public void settingsTabRenamesAndAddsACategory() {
        View page = openTab(1);
        type(page, R.id.et_category, "Tea Garden");
        page.findViewById(R.id.tv_save).performClick();
        assertTrue(Owner.settle(() -> "Tea Garden".equals(stored("title"))));

        page.findViewById(R.id.btn_category).performClick();
        Owner.settle(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.et_category)).setText("Green teas");
        dialog.findViewById(R.id.tv_create).performClick();

        RecyclerView categories = page.findViewById(R.id.rv_categories);
        assertTrue(Owner.settle(() -> categories.getChildCount() == 1));
        assertTrue(Session.texts((Activity) page.getContext()).contains("Green teas"));
        assertTrue(Backend.start().records("minimods").stream().anyMatch(m -> m.has("parent_id")
                && mod.getId().equals(m.get("parent_id").getAsString()) && "Green teas".equals(m.get("title").getAsString())));
    }

    /** Job 107: the shopping cart tab saves the tax rate. */
    @Test
    public void shoppingCartTabSavesTheTax() {
        View page = openTab(2);
        type(page, R.id.et_tax, "7.5");
        page.findViewById(R.id.tv_save).performClick();

        assertTrue(Owner.settle(() -> "7.5".equals(stored("tax"))));
    }

    /** Job 108: the reservation tab saves the capacity and the days open for booking. */
    @Test
    public void reservationTabSavesCapacityAndOpenDays() {
        View page = openTab(4);
        RecyclerView days = page.findViewById(R.id.rv_week_days);
        assertTrue(Owner.settle(() -> days.getChildCount() > 0));
        View monday = days.getChildAt(0).findViewById(R.id.cb_related);
        monday.setPressed(true);
        monday.performClick();
        type(page, R.id.et_mod_slot_available, "4");
        page.findViewById(R.id.tv_save).performClick();

        assertTrue(Owner.settle(() -> "4".equals(stored("available_total"))));
        JsonObject hours = Backend.start().records("minimods").stream()
                .filter(m -> mod.getId().equals(m.get("id").getAsString())).findFirst().get()
                .getAsJsonObject("reservation_hours");
        assertTrue(hours.toString(), hours.getAsJsonObject("monday").get("active").getAsBoolean());
    }

    /** The opening hours of a day: its start cannot be moved up to its end. */
    @Test
    public void startTimeStopsBeforeTheEndTime() {
        View page = openTab(4);
        RecyclerView days = page.findViewById(R.id.rv_week_days);
        assertTrue(Owner.settle(() -> days.getChildCount() > 0));
        ViewGroup monday = (ViewGroup) days.getChildAt(0);
        for (int i = 0; i < 16; i++) {
            monday.getChildAt(2).performClick();
        }
        Owner.settle(() -> true);
        String texts = Session.texts((Activity) page.getContext());
        assertTrue(texts, texts.contains("Start time should be less than End time"));
        assertTrue(texts, texts.contains("16:30"));
    }

    /** Opens the owner's minimod setup as the MiniMods list does and shows tab {position}. */
    private View openTab(int position) {
        Backend.start();
        mod = Owner.ownerWithMinimod("Tea House");
        SetupMiniModActivity screen = Robolectric.buildActivity(SetupMiniModActivity_.class,
                SetupMiniModActivity_.intent(RuntimeEnvironment.getApplication()).category(mod).get()).setup().get();
        ViewPager pager = screen.findViewById(R.id.vp_mod);
        assertTrue(Owner.settle(() -> pager.getAdapter() != null));
        pager.setCurrentItem(position);
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        assertTrue(Owner.settle(() -> tab.getView() != null));
        return tab.getView();
    }

    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    private String stored(String field) {
        for (JsonObject m : Backend.start().records("minimods")) {
            if (mod.getId().equals(m.get("id").getAsString())) {
                return m.has(field) ? m.get(field).getAsString() : null;
            }
        }
        return null;
    }
}
