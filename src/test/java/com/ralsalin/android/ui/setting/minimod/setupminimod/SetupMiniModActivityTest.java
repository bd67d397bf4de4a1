/*
 * Checks that each tab of a minimod's setup screen sends what the owner enters to the backend.
 * Every test calls openTab, which restarts the backend, creates an owner with "Tea House" (kept in
 * mod) and "Book Nook" (its id kept in other), and returns one tab of Tea House's setup. The test
 * then types, taps or picks values and clicks the tab's save view. It polls the stored minimod
 * through record() and stored(), which read mod, so openTab must run first. show builds a fresh
 * setup activity, so some tests reopen a tab to check that saved values are shown again.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Owner;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.ui.media.PhotoDetailActivity_;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 105-108: the tabs of a minimod's setup (its owner has two) save what the owner enters on the backend. */
@RunWith(RobolectricTestRunner.class)
public class SetupMiniModActivityTest {

    /**
     * The minimod whose setup is opened. openTab sets it, and show, record and stored read it.
     */
    private Category mod;

    /**
     * Id of the owner's second minimod, used to prove that a save touches only mod.
     */
    private String other;

    /** Job 105: a photo picked in the gallery is uploaded as the logo (a cancelled gallery sends nothing) and can be viewed. */
    @Test
    public void profileTabUploadsThePickedPhotos() throws IOException {
        View page = openTab(0);
        // A tiny temp file with a .jpg suffix stands as the gallery's pick. Only its path is
        // passed on.
        File photo = File.createTempFile("logo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The cancelled pick must not upload anything, so the record still has no image
        // afterwards.
        pick(page, "Upload photo", "Change logo photo", Activity.RESULT_CANCELED, photo);
        assertFalse(record().has("image"));
        pick(page, "Upload photo", "Change logo photo", Activity.RESULT_OK, photo);
        // The upload is asynchronous, so the test polls until the image field appears.
        assertTrue(Owner.settle(() -> record().has("image")));
        // The verification photo goes into its own account_verify field through the same menu
        // path.
        pick(page, "Upload acc verification", "Change verification photo", Activity.RESULT_OK, photo);
        assertTrue(Owner.settle(() -> record().has("account_verify")));

        // Tapping the row again now offers a view option. The detail screen must receive the
        // stored image's url.
        Screens.tap(page, "Upload photo");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "View logo photo");
        assertEquals(record().getAsJsonObject("image").get("url").getAsString(),
                Screens.started(PhotoDetailActivity_.class).getStringExtra("url"));
    }

    /** Job 105: the profile tab saves the address, contact and website typed in. */
    @Test
    public void profileTabSavesContactDetails() {
        // Each field is set directly on its view, then the tab's save is clicked.
        View page = openTab(0);
        type(page, R.id.et_city, "Lyon");
        type(page, R.id.et_tel, "0102030405");
        type(page, R.id.et_website, "teahouse.example");
        page.findViewById(R.id.tv_save).performClick();

        // The test waits on city only, then reads phone and website without waiting. It therefore
        // expects them to be stored no later than city.
        assertTrue(Owner.settle(() -> "Lyon".equals(stored("city"))));
        assertEquals("0102030405", stored("phone_number"));
        assertEquals("teahouse.example", stored("website"));
    }

    /** Job 106: the settings tab renames the minimod and adds a category to it. */
    @Test
    public void settingsTabRenamesAndAddsACategory() {
        View page = openTab(1);
        // On this tab et_category holds the minimod's name, which is stored as title.
        type(page, R.id.et_category, "Tea Garden");
        page.findViewById(R.id.tv_save).performClick();
        assertTrue(Owner.settle(() -> "Tea Garden".equals(stored("title"))));

        // The category button opens a dialog. A nested "Add" dialog builds a child category inside
        // it.
        page.findViewById(R.id.btn_category).performClick();
        Owner.settle(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's own add button stays disabled until a category name is typed.
        assertFalse(dialog.findViewById(R.id.btn_category).isEnabled()); // no name yet
        ((TextView) dialog.findViewById(R.id.et_category)).setText("Green teas");
        Screens.tap(dialog, "Add");
        View level2 = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) level2.findViewById(R.id.et_category)).setText("Sencha");
        // The inner dialog is confirmed before the outer one, so Sencha is ready before Green teas
        // is created.
        level2.findViewById(R.id.tv_create).performClick();
        dialog.findViewById(R.id.tv_create).performClick();

        RecyclerView categories = page.findViewById(R.id.rv_categories);
        // A single row is expected, because Sencha is shown inside its parent's row rather than as
        // a row of its own.
        assertTrue(Owner.settle(() -> categories.getChildCount() == 1));
        // The row reads the parent title, its Delete action, then the child title, each on its own
        // line.
        assertTrue(Session.texts((Activity) page.getContext()).contains("Green teas\nDelete\nSencha"));
        // Green teas must have mod as its parent. get() fails the test if no such record exists.
        JsonObject green = Backend.start().records("minimods").stream().filter(m -> m.has("parent_id")
                && mod.getId().equals(m.get("parent_id").getAsString()) && "Green teas".equals(m.get("title").getAsString())).findFirst().get();
        // Sencha must be the child of the Green teas record found above.
        assertTrue(Backend.start().records("minimods").stream().anyMatch(m -> m.has("parent_id")
                && green.get("id").getAsString().equals(m.get("parent_id").getAsString()) && "Sencha".equals(m.get("title").getAsString())));
    }

    /** Job 106: category titles with quotes in them are added as typed. */
    @Test
    public void settingsTabAddsCategoriesWithQuotedTitles() {
        View page = openTab(1);
        page.findViewById(R.id.btn_category).performClick();
        Owner.settle(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.et_category)).setText("Oolong \"Milk\"");
        Screens.tap(dialog, "Add");
        View level2 = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) level2.findViewById(R.id.et_category)).setText("Sencha \"Asahi\"");
        level2.findViewById(R.id.tv_create).performClick();
        dialog.findViewById(R.id.tv_create).performClick();

        // The test polls for the inner title, then checks the outer one against mod without
        // waiting.
        assertTrue(Owner.settle(() -> Backend.start().records("minimods").stream().anyMatch(m -> m.has("parent_id")
                && "Sencha \"Asahi\"".equals(m.get("title").getAsString()))));
        assertTrue(Backend.start().records("minimods").stream().anyMatch(m -> m.has("parent_id")
                && mod.getId().equals(m.get("parent_id").getAsString()) && "Oolong \"Milk\"".equals(m.get("title").getAsString())));
    }

    /** Job 107: the shopping cart tab saves the tax rate. */
    @Test
    public void shoppingCartTabSavesTheTax() {
        View page = openTab(2);
        type(page, R.id.et_tax, "7.5");
        page.findViewById(R.id.tv_save).performClick();

        // The tax is stored as the string "7.5", as typed.
        assertTrue(Owner.settle(() -> "7.5".equals(stored("tax"))));
    }

    /** Job 107: a tip typed from its point, ".5", is saved, and tip 3 waits for tip 2. */
    @Test
    public void shoppingCartTabSavesATipTypedFromItsPoint() {
        View page = openTab(2);
        // Typing "." first, then ".5", follows how a user types a leading point.
        type(page, R.id.et_tip_1, ".");
        type(page, R.id.et_tip_1, ".5");
        // Tip 3 stays disabled while tip 2 is still empty.
        assertFalse(page.findViewById(R.id.et_tip_3).isEnabled());
        page.findViewById(R.id.tv_save).performClick();

        // ".5" is stored with a leading zero, so the stored tips include "0.5".
        assertTrue(Owner.settle(() -> stored("tips") != null && stored("tips").contains("0.5")));
    }

    /** Job 108: the AR tab's switch turns AR on; Save stores it on this minimod only and the tab shows it again. */
    @Test
    public void arTabSwitchesArOn() {
        View page = openTab(3);
        // Screens.tap finds the view labelled AR and taps it, turning the switch on.
        Screens.tap(page, "AR");
        page.findViewById(R.id.tv_save).performClick();

        assertTrue(Owner.settle(() -> "true".equals(stored("enable_ar"))));
        // The other minimod's record must not gain an enable_ar field.
        assertFalse(Backend.start().records("minimods").stream().anyMatch(m -> m.get("id").getAsString().equals(other)
                && m.has("enable_ar")));
        // A freshly built setup screen reads the saved value back and shows the switch checked.
        assertTrue(((CompoundButton) Screens.find(show(3), "AR")).isChecked());
    }

    /** Job 108: the reservation tab saves the capacity and the days open for booking. */
    @Test
    public void reservationTabSavesCapacityAndOpenDays() {
        View page = openTab(4);
        RecyclerView days = page.findViewById(R.id.rv_week_days);
        // Owner.settle waits until the week-day rows are bound before one is clicked.
        assertTrue(Owner.settle(() -> days.getChildCount() > 0));
        View monday = days.getChildAt(0).findViewById(R.id.cb_related);
        // The checkbox of the first day row is marked pressed before the click, as a real touch
        // would leave it.
        monday.setPressed(true);
        monday.performClick();
        type(page, R.id.et_mod_slot_available, "4");
        // Opening the annual closing dialog and cancelling it must leave close_dates_annually
        // unset.
        page.findViewById(R.id.tv_manually_days).performClick();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
        page.findViewById(R.id.tv_save).performClick();

        assertTrue(Owner.settle(() -> "4".equals(stored("available_total"))));
        assertNull(stored("close_dates_annually"));
        // The saved hours are an object keyed by day, and the monday entry must be active.
        JsonObject hours = record().getAsJsonObject("reservation_hours");
        assertTrue(hours.toString(), hours.getAsJsonObject("monday").get("active").getAsBoolean());
    }

    /** Job 108: the capacity field can be cleared and typed again. */
    @Test
    public void reservationTabSavesACapacityRetypedAfterClearing() {
        View page = openTab(4);
        // The field is emptied first and then retyped, so saving must use the text typed after
        // clearing.
        type(page, R.id.et_mod_slot_available, "");
        type(page, R.id.et_mod_slot_available, "6");
        page.findViewById(R.id.tv_save).performClick();

        assertTrue(Owner.settle(() -> "6".equals(stored("available_total"))));
    }

    /** Job 108: the annual closing day picked in the calendar is saved and shown again. */
    @Test
    public void reservationTabSavesAnAnnualClosingDay() {
        View page = openTab(4);
        page.findViewById(R.id.tv_manually_days).performClick();
        Screens.settle();
        // The picker's month view is the first child of the dialog's custom frame.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom);
        View month = picker.getChildAt(0);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The offset is the column of the month's day 1 in a week that begins on the locale's
        // first day. For example, with Sunday first and day 1 on a Wednesday, the offset is (4 - 1
        // + 7) % 7 = 3, so the cell is 17, in column 3 of row 2.
        int cell = 14 + (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7; // the 15th
        long now = SystemClock.uptimeMillis();
        // The touch lands in the middle of that cell. Widths are split into seven columns, and the
        // height into eight bands with day rows starting at the third. Cell 17 gives x = width/7 ×
        // 3.5 and y = height/8 × 4.5. A single ACTION_UP is dispatched.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                month.getWidth() / 7f * (cell % 7 + 0.5f), month.getHeight() / 8f * (cell / 7 + 2.5f), 0));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        page.findViewById(R.id.tv_save).performClick();

        // The stored value is the current year and month followed by "-15".
        String day = String.format("%tY-%<tm-15", first);
        assertTrue(Owner.settle(() -> day.equals(stored("close_dates_annually"))));
        // The label is the short English month name followed by " 15". It must appear both on this
        // tab and on a freshly opened one.
        String shown = String.format(Locale.US, "%tb 15", first);
        assertEquals(shown, ((TextView) page.findViewById(R.id.tv_manually_days)).getText().toString());
        assertEquals(shown, ((TextView) show(4).findViewById(R.id.tv_manually_days)).getText().toString());
    }

    /** The opening hours of a day: its start cannot be moved up to its end. */
    @Test
    public void startTimeStopsBeforeTheEndTime() {
        View page = openTab(4);
        RecyclerView days = page.findViewById(R.id.rv_week_days);
        assertTrue(Owner.settle(() -> days.getChildCount() > 0));
        ViewGroup monday = (ViewGroup) days.getChildAt(0);
        // Child 2 of the Monday row is clicked sixteen times. The start time must stop short of
        // the end, show the warning and settle at 16:30.
        for (int i = 0; i < 16; i++) {
            monday.getChildAt(2).performClick();
        }
        // The condition is always true and the result is ignored. The call only gives queued work
        // a chance to run before the screen text is read.
        Owner.settle(() -> true);
        String texts = Session.texts((Activity) page.getContext());
        assertTrue(texts, texts.contains("Start time should be less than End time"));
        assertTrue(texts, texts.contains("16:30"));
    }

    /** A minimod the server no longer has: its setup shows the server's answer instead of staying blank. */
    @Test
    public void setupOfAMinimodGoneFromTheServerSaysSo() {
        Backend.start();
        Category gone = Owner.ownerWithMinimod("Tea House");
        // The id is replaced after the minimod was created, so the server has no record for it.
        gone.setId("999999");
        Activity screen = Robolectric.buildActivity(SetupMiniModActivity_.class,
                SetupMiniModActivity_.intent(RuntimeEnvironment.getApplication()).category(gone).get()).setup().get();
        // The screen must show the server's error text naming the missing id.
        assertTrue(Owner.settle(() -> Session.texts(screen).contains("999999 not found")));
    }

    /** Makes an owner of two minimods, opens the first one's setup as the MiniMods list does and shows tab {position}. */
    private View openTab(int position) {
        // Each call restarts the backend and replaces mod and other, so one test works with one
        // fresh owner.
        Backend.start();
        mod = Owner.ownerWithMinimod("Tea House");
        // The second minimod is created with Shop.token(), and its id is taken from the "minimod"
        // object of the reply.
        other = Api.call("POST", "minimods/manager_minimod", Shop.token(), "title", "Book Nook")
                .getAsJsonObject("minimod").get("id").getAsString();
        return show(position);
    }

    private View show(int position) {
        // Every call builds a new activity, so values shown here come from what is stored, not
        // from an earlier screen.
        SetupMiniModActivity screen = Robolectric.buildActivity(SetupMiniModActivity_.class,
                SetupMiniModActivity_.intent(RuntimeEnvironment.getApplication()).category(mod).get()).setup().get();
        ViewPager pager = screen.findViewById(R.id.vp_mod);
        assertTrue(Owner.settle(() -> pager.getAdapter() != null));
        // The pager is moved to the page first, then instantiateItem gives the fragment for that
        // position.
        pager.setCurrentItem(position);
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        // A fragment's view exists only after it is created, so the test polls until getView()
        // returns one.
        assertTrue(Owner.settle(() -> tab.getView() != null));
        return tab.getView();
    }

    /**
     * setText fires any TextWatcher on the field, just as typing would.
     */
    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    /** Taps the profile row, then the menu item, and hands the gallery's result back as Android does. */
    private static void pick(View page, String row, String item, int result, File photo) {
        // The row opens a menu dialog, and the menu item then starts the gallery for a result.
        Screens.tap(page, row);
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        ShadowActivity screen = shadowOf((Activity) page.getContext());
        // The gallery intent is taken from the activity's started-for-result queue and must target
        // GetPhotoGalleryActivity_.
        Intent gallery = screen.getNextStartedActivityForResult().intent;
        assertEquals(GetPhotoGalleryActivity_.class.getName(), gallery.getComponent().getClassName());
        // The result carries the photo path in parcel_photo. The cancel case uses the same extra,
        // so only the result code differs.
        screen.receiveResult(gallery, result, new Intent().putExtra("parcel_photo", photo.getPath()));
        Screens.settle();
    }

    /**
     * Returns mod's current record. get() throws when the backend has no minimod with that id.
     */
    private JsonObject record() {
        return Backend.start().records("minimods").stream().filter(m -> mod.getId().equals(m.get("id").getAsString())).findFirst().get();
    }

    private String stored(String field) {
        // Returns the field as a string, or null when the record lacks it. Each record() call
        // reads the records again.
        return record().has(field) ? record().get(field).getAsString() : null;
    }
}
