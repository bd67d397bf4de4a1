/*
 * Robolectric tests of the new-post flow: the gallery picker, the photo screen where the cover is
 * chosen, the details screen and its pickers, preview and publishing. A fake media store (Gallery)
 * serves test photos written to the cache directory, and most tests first sign in a new user
 * against the backend. Screens the flow opens are found through the intents recorded as started
 * and built from those intents. Their results are handed back with receiveResult, so each step
 * runs as the real chain would. Publishing is checked in the backend's stored media, posts and
 * minimods records.
 */
package com.ralsalin.android.ui.post.newpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.category.selectcategories.SelectCategoryActivity_;
import com.ralsalin.android.ui.home.filterhome.location.LocationActivity_;
import com.ralsalin.android.ui.media.PickMediaDialog;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.ui.post.newpost.addphoto.NewPostActivity_;
import com.ralsalin.android.ui.post.newpost.moredetails.NewPostDetailsActivity_;
import com.ralsalin.android.ui.post.newpost.preview.PreviewPostActivity_;
import com.ralsalin.android.ui.post.newpost.searchlocation.SearchLocationActivity_;
import com.ralsalin.android.widget.dialog.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Jobs 27-32: a signed-in user picks two photos from the device gallery, makes one the cover, goes
 * on to the post details, writes the title and price, chooses the minimod and the neighbourhood,
 * previews and publishes the post; without a title or a minimod it can't be previewed.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPostTest {

    /** A photo file on the device. */
    private static String photo(String name) throws Exception {
        // Writes a 40 x 30 PNG filled with one colour to the cache directory and returns its path;
        // calling it again with the same name overwrites the file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /**
     * Starts the backend and signs in a user whose email is made unique with System.nanoTime, so
     * each call asks for a new account; then grants storage and camera permissions.
     */
    private void signIn() {
        Backend.start();
        Session.signedIn("Pat Poster", "poster" + System.nanoTime() + "@example.com", "secret12");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Screens.started(Activity.class);
    }

    @Test
    public void galleryPhotosPickedGoToTheNewPost() throws Exception {
        signIn();
        // The photos are set before the provider is registered under MediaStore.AUTHORITY, so the
        // gallery screen's media queries reach Gallery and see these two files.
        Gallery.photos = new String[]{photo("beach.png"), photo("hill.png")};
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        // The new-post button of a list opens the gallery with selection on.
        Activity screen = Robolectric.buildActivity(GetPhotoGalleryActivity_.class,
                GetPhotoGalleryActivity_.intent(RuntimeEnvironment.getApplication()).withSelected(true).get()).setup().get();
        Screens.settle();
        RecyclerView grid = screen.findViewById(R.id.rv_photo);
        // Three items for two photos; the test taps positions 1 and 2 as the photos.
        assertEquals(3, grid.getAdapter().getItemCount());
        Screens.tapIn(grid.findViewHolderForAdapterPosition(1).itemView);
        Screens.tapIn(grid.findViewHolderForAdapterPosition(2).itemView);
        // Confirm must start the new-post screen with both picked photos in its itemPhotos extra.
        screen.findViewById(R.id.tv_confirm).performClick();

        Intent next = Screens.started(NewPostActivity_.class);
        assertNotNull(next);
        List<ItemPhoto> photos = next.getParcelableArrayListExtra("itemPhotos");
        assertEquals(2, photos.size());
    }

    @Test
    public void galleryGrantedAtThePromptListsEachPhotoOnce() throws Exception {
        signIn();
        // Storage read is denied at first, so the screen has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Gallery.photos = new String[]{photo("beach.png"), photo("hill.png")};
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        Activity screen = Robolectric.buildActivity(GetPhotoGalleryActivity_.class,
                GetPhotoGalleryActivity_.intent(RuntimeEnvironment.getApplication()).withSelected(true).get()).setup().get();
        // The grant is set in the shadow first; then the screen is told the answer with the
        // request code of its last permission request, as the system would do after the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.settle();
        // Still three: the extra item plus the two photos; listing the photos a second time would
        // make it five.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
    }

    @Test
    public void aSelectedPhotoCanBeUnselectedAtTheLimit() throws Exception {
        signIn();
        // Nine photos come in already picked, the count the test treats as the limit.
        ArrayList<ItemPhoto> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            ItemPhoto p = new ItemPhoto(photo("photo" + i + ".png"), true);
            p.setPhotoType(PhotoType.PHOTO);
            nine.add(p);
        }
        Activity screen = Robolectric.buildActivity(GetPhotoGalleryActivity_.class, GetPhotoGalleryActivity_
                .intent(RuntimeEnvironment.getApplication()).withSelected(true).pickedPhotos(nine).get()).setup().get();
        Screens.settle();
        RecyclerView grid = screen.findViewById(R.id.rv_photo);
        // Tapping a picked photo at the limit must unselect it, taking the label from 9 to 8.
        Screens.tapIn(grid.findViewHolderForAdapterPosition(1).itemView);

        assertEquals("Select (8)", ((TextView) screen.findViewById(R.id.tv_confirm)).getText().toString());
    }

    /**
     * Two photo files, beach then hill, each an ItemPhoto of type PHOTO; neither is marked as the
     * cover.
     */
    private ArrayList<ItemPhoto> picked() throws Exception {
        ArrayList<ItemPhoto> photos = new ArrayList<>();
        for (String name : new String[]{"beach.png", "hill.png"}) {
            ItemPhoto p = new ItemPhoto(photo(name), true);
            p.setPhotoType(PhotoType.PHOTO);
            photos.add(p);
        }
        return photos;
    }

    @Test
    public void secondPhotoMadeTheCoverGoesOnToTheDetails() throws Exception {
        signIn();
        Activity screen = Robolectric.buildActivity(NewPostActivity_.class, NewPostActivity_
                .intent(RuntimeEnvironment.getApplication()).itemPhotos(picked()).fromVideoPick(false).get()).setup().get();
        Screens.settle();
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screens.settle();
        // The pager is on page 1, the second photo (hill), so tv_cover makes that one the cover.
        screen.findViewById(R.id.tv_cover).performClick();
        screen.findViewById(R.id.tv_confirm).performClick();

        Intent details = Screens.started(NewPostDetailsActivity_.class);
        assertNotNull(details);
        List<ItemPhoto> photos = details.getParcelableArrayListExtra("itemPhotos");
        assertEquals(2, photos.size());
        // The order is kept, and only the second photo carries the cover flag.
        assertFalse(photos.get(0).isCover());
        assertTrue(photos.get(1).isCover());
    }

    /** The camera/video chooser, built by either factory or kept across a rotation, answers its buttons. */
    @Test
    public void mediaChooserAnswersItsButtons() throws Exception {
        signIn();
        ActivityController<NewPostActivity_> controller = Robolectric.buildActivity(NewPostActivity_.class, NewPostActivity_
                .intent(RuntimeEnvironment.getApplication()).itemPhotos(picked()).fromVideoPick(false).get()).setup();
        Screens.settle();
        // A one-element array so the lambdas can write the chosen value; -1 means nothing was
        // chosen yet, and 9 marks the close callback.
        int[] chosen = {-1};
        PickMediaDialog built = PickMediaDialog.build(type -> chosen[0] = type, () -> chosen[0] = 9);
        built.show(controller.get().getSupportFragmentManager(), "");
        Screens.settle();
        // The video button must report TYPE_VIDEO through the first callback.
        built.getDialog().findViewById(R.id.btn_video).performClick();
        assertEquals(PickMediaDialog.TYPE_VIDEO, chosen[0]);
        Screens.settle();

        // Shown by the screen, then the screen is recreated (on a device below API 24, where the
        // screen saves its state): close still closes it.
        controller.get().onCreateAnotherPost();
        Screens.settle();
        // The screen has just shown its own chooser. SDK_INT is set to 23 only for the recreate
        // and is put back to 35 in finally, even if recreate throws, so the rest of the run sees
        // 35.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            controller.recreate();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        Screens.settle();
        // After recreate, the chooser is a fragment restored by the fragment manager, so it is
        // looked up instead of reusing built.
        PickMediaDialog kept = (PickMediaDialog) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PickMediaDialog).findFirst().get();
        // Close must remove the restored chooser from the fragment manager.
        kept.getDialog().findViewById(R.id.iv_close).performClick();
        Screens.settle();
        assertFalse(controller.get().getSupportFragmentManager().getFragments().contains(kept));
    }

    /** The one-field insert-link dialog asks for the URL. */
    @Test
    public void insertLinkInputAsksForTheUrl() {
        // The activity only serves as the dialog's context; it is built without an intent.
        Activity screen = Robolectric.buildActivity(GetPhotoGalleryActivity_.class).setup().get();
        // The input callback does nothing; only the input's hint is checked.
        MaterialDialog dialog = DialogUtils.buildInsertLink(screen, (d, input) -> { }).show();
        assertEquals("https://", dialog.getInputEditText().getHint().toString());
    }

    /** The details screen as the new-post screen opens it, once its photos are uploaded. */
    private Activity details() throws Exception {
        // Signs in and creates two minimods owned by the user, then opens the details screen with
        // beach as the cover.
        signIn();
        // The user's own minimods (shops), where posts go.
        for (String title : new String[]{"Pat's Prints", "Pat's Posters"}) {
            // Each minimod is created with the signed-in user's token and category_id 1.
            Api.call("POST", "minimods/manager_minimod", AppUserHelper.getInstance().getToken(RuntimeEnvironment.getApplication()),
                    "title", title, "category_id", "1");
        }
        ArrayList<ItemPhoto> photos = picked();
        photos.get(0).setCover(true);
        Activity screen = Robolectric.buildActivity(NewPostDetailsActivity_.class, NewPostDetailsActivity_
                .intent(RuntimeEnvironment.getApplication()).itemPhotos(photos).get()).setup().get();
        Screens.settle();
        return screen;
    }

    @Test
    public void postWithTitlePriceAndCategoryIsPreviewedAndPublished() throws Exception {
        // The media count is taken before the details screen opens, so only the photos this test
        // adds are counted.
        int media = Backend.start().records("media").size();
        Activity screen = details();
        // Opening the details screen uploads both photos: 2 more media records.
        assertEquals(media + 2, Backend.start().records("media").size());
        Session.type(screen, R.id.et_your_selling, "Sunset print");
        Session.type(screen, R.id.et_price, "30");

        // Job 30: the minimod chosen in the category screen comes back to the details; it can be changed.
        chooseCategory(screen, "Pat's Prints");
        // The second choice replaces the first, so the published post must be in Pat's Posters.
        chooseCategory(screen, "Pat's Posters");
        assertTrue(screen.findViewById(R.id.tv_preview).isEnabled());

        // Job 32: preview, then publish.
        screen.findViewById(R.id.tv_preview).performClick();
        Activity preview = Screens.open(PreviewPostActivity_.class);
        assertTrue(Session.texts(preview), Session.texts(preview).contains("Sunset print"));
        preview.findViewById(R.id.tv_confirm).performClick();
        Screens.settle();

        List<JsonObject> posts = Backend.start().records("posts").stream()
                .filter(p -> p.get("title").getAsString().equals("Sunset print")).collect(Collectors.toList());
        assertEquals(1, posts.size());
        // reduce keeps the last minimods record titled Pat's Posters, the newest if several share
        // the title.
        assertEquals(Backend.start().records("minimods").stream().filter(m -> m.get("title").getAsString().equals("Pat's Posters"))
                .reduce((x, y) -> y).get().get("id").getAsString(), posts.get(0).get("category_id").getAsString());
        // The 30 typed as text is stored as 30.0 and compared within 0.001.
        assertEquals(30.0, posts.get(0).get("price").getAsDouble(), 0.001);
        // One image for each picked photo.
        assertEquals(2, posts.get(0).getAsJsonArray("post_images").size());
        // Then the success dialog offers to share it or add another.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void postNeedsBothTitleAndCategoryBeforePreview() throws Exception {
        Activity screen = details();
        Session.type(screen, R.id.et_your_selling, "Untitled sketch");
        // A title alone is not enough to enable preview.
        assertFalse(screen.findViewById(R.id.tv_preview).isEnabled());
        chooseCategory(screen, "Pat's Prints");
        assertTrue(screen.findViewById(R.id.tv_preview).isEnabled());
        Session.type(screen, R.id.et_your_selling, "");
        // Clearing the title disables preview again, and confirm too.
        assertFalse(screen.findViewById(R.id.tv_preview).isEnabled());
        assertFalse(screen.findViewById(R.id.tv_confirm).isEnabled());
    }

    @Test
    public void boroughAndNeighborhoodPickedShowInTheDetails() throws Exception {
        Activity screen = details();
        screen.findViewById(R.id.rl_location).performClick();
        Intent pick = Screens.started(LocationActivity_.class);
        // The location picker is built from the intent the details screen started, so its result
        // answers that request.
        Activity location = Robolectric.buildActivity(LocationActivity_.class, pick).setup().get();
        Screens.settle();
        Screens.tap(location.getWindow().getDecorView(), "Brooklyn");
        Screens.tap(location.getWindow().getDecorView(), "Williamsburg");
        // Choosing a neighbourhood must end the picker with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(location).getResultCode());
        // Robolectric does not pass results between activities built on their own, so the picker's
        // result is delivered here.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(location).getResultIntent());
        Screens.settle();

        // Only the neighbourhood is shown, not the borough.
        assertEquals("Williamsburg", ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void addressSearchLeavesTheScreenFreeWhileTheGeocoderLooks() throws Exception {
        Activity screen = details();
        screen.findViewById(R.id.tv_address).performClick();
        Intent pick = Screens.started(SearchLocationActivity_.class);
        // Coarse location is granted before the search screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity search = Robolectric.buildActivity(SearchLocationActivity_.class, pick).setup().get();
        Screens.settle();
        EditText field = search.findViewById(R.id.edt_search_location);
        field.setText("Nowhere Lane 1");
        long start = System.nanoTime();
        // The search action must return within 10 seconds (10_000_000_000 ns), so the lookup must
        // not hold the calling thread that long.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(System.nanoTime() - start < 10_000_000_000L);
    }

    /**
     * Opens the category picker from the details screen's intent, taps the minimod by its title
     * and presses select. It then checks RESULT_OK and delivers the result back to the details
     * screen before settling.
     */
    private static void chooseCategory(Activity screen, String minimod) {
        screen.findViewById(R.id.rl_categories).performClick();
        Intent pick = Screens.started(SelectCategoryActivity_.class);
        Activity categories = Robolectric.buildActivity(SelectCategoryActivity_.class, pick).setup().get();
        Screens.settle();
        Screens.tap(categories.getWindow().getDecorView(), minimod);
        categories.findViewById(R.id.tv_select).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(categories).getResultCode());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        Screens.settle();
    }

    /** The device's media store holding the photos of a test. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so it is shared by every instance and stays set between tests in the same run;
         * tests that use the provider set it before registering it.
         */
        static String[] photos = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID});
            for (int i = 0; i < photos.length; i++) {
                c.addRow(new Object[]{photos[i], i + 1});
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not stored: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
