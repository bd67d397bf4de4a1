/*
 * Robolectric tests that sign up an owner, create two photo posts through the test backend and
 * open the post detail for the second one, passing the full Post fetched from the API. Each test
 * calls openOwnPost first, which stores that post's id in postId for the later backend checks.
 * menu clicks the edit button and taps an entry by its text in the newest dialog. The tests then
 * compare backend records, the activity result or the next screens against the expected values.
 */
package com.ralsalin.android.ui.post.postdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.PostsApi;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.media.PhotoDetailActivity_;
import com.ralsalin.android.ui.post.newpost.addphoto.NewPostActivity_;
import com.ralsalin.android.ui.post.newpost.moredetails.NewPostDetailsActivity_;
import com.ralsalin.android.ui.post.newpost.preview.PreviewPostActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 43, 33 and 44 on the owner's own post: the owner's edit button marks it sold, deletes it or
 * opens it for editing, where a new title is saved; a tap on its photo shows the photo full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PostOwnerTest {

    /**
     * Id of the "Red kettle" post; openOwnPost sets it and the assertions read it, so it is only
     * valid after that call.
     */
    private String postId;

    private Activity openOwnPost() throws Exception {
        Backend.start();
        // The nanoTime suffix gives each call a new sign-up address, so the account is new on
        // every run.
        Session.signedIn("Olive Owner", "owner" + System.nanoTime() + "@example.com", "secret12");
        // The token of the user just signed in is read back from the app's own store, so the API
        // calls act as that owner.
        String token = AppUserHelper.getInstance().getToken(RuntimeEnvironment.getApplication());
        PostsApi.photoPost(token, "Blue vase", "Glass", "15");
        // Only the second post's id is kept; the tests never use the first post.
        postId = PostsApi.photoPost(token, "Red kettle", "Enamel, whistles", "25");
        // The post as the owner's post list holds it.
        Post post = new Gson().fromJson(Api.call("GET", "posts/" + postId, token).get("post"), Post.class);
        // Unlike the other detail tests, which pass a Post holding only an id, this one gets the
        // complete Post parsed from the GET response.
        Activity screen = Robolectric.buildActivity(PostsDetailsActivity_.class,
                PostsDetailsActivity_.intent(RuntimeEnvironment.getApplication()).position(0).post(post).get())
                .setup().get();
        Screens.settle();
        Screens.started(Activity.class);
        return screen;
    }

    /**
     * Precondition: a dialog must open on the click, otherwise getLatestDialog has nothing to tap
     * in; the item is matched by its visible text, for example "SOLD".
     */
    private void menu(Activity screen, String item) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_done).getVisibility());
        screen.findViewById(R.id.btn_done).performClick();
        Screens.settle();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
    }

    @Test
    public void ownerMarksThePostSoldThenDeletesIt() throws Exception {
        Activity screen = openOwnPost();
        menu(screen, "SOLD");
        // The has check keeps records without a "sold" field from failing getAsBoolean; a record
        // counts only if it has this id and sold is true.
        assertTrue(Backend.start().records("posts").stream()
                .anyMatch(p -> p.get("id").getAsString().equals(postId) && p.has("sold") && p.get("sold").getAsBoolean()));

        // The same screen is reused after marking the post sold, so the menu must still open a
        // second time.
        menu(screen, "DELETE");
        assertFalse(Backend.start().records("posts").stream().anyMatch(p -> p.get("id").getAsString().equals(postId)));
        // After a delete, the screen is expected to close itself and report RESULT_OK to its
        // caller.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void ownerEditsThePostTitle() throws Exception {
        // Storage and camera permissions are granted before the edit flow starts, so the photo
        // screen opened by EDIT already has them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity screen = openOwnPost();
        menu(screen, "EDIT");

        Activity photos = Screens.open(NewPostActivity_.class);
        photos.findViewById(R.id.tv_confirm).performClick();
        Activity details = Screens.open(NewPostDetailsActivity_.class);
        // The details step must be prefilled with the post's current title before it is retyped.
        assertEquals("Red kettle", ((TextView) details.findViewById(R.id.et_your_selling)).getText().toString());
        Session.type(details, R.id.et_your_selling, "Red kettle, like new");
        details.findViewById(R.id.tv_confirm).performClick();
        Activity preview = Screens.open(PreviewPostActivity_.class);
        preview.findViewById(R.id.tv_confirm).performClick();
        Screens.settle();

        assertTrue(Backend.start().records("posts").stream().anyMatch(p -> p.get("id").getAsString().equals(postId)
                && p.get("title").getAsString().equals("Red kettle, like new")));
        // The saved update comes back through the details to the photos screen, which then closes.
        shadowOf(photos).receiveResult(details.getIntent(), -112, null);
        Screens.settle();
        // Session.texts is also the failure message, so a failing run prints everything the detail
        // screen shows.
        assertTrue(Session.texts(screen), Session.texts(screen).contains("Red kettle, like new"));
    }

    @Test
    public void photoOpensFullScreen() throws Exception {
        Activity screen = openOwnPost();
        screen.findViewById(R.id.iv_photo).performClick();

        Activity photos = Screens.open(PhotoDetailActivity_.class);
        assertEquals(1, ((ViewPager) photos.findViewById(R.id.vp_photos)).getAdapter().getCount());

        // Save without storage permission asks for it; granting it saves the photo once.
        photos.findViewById(R.id.tv_right_action).performClick();
        // The grant is recorded first and the callback is then called by hand, as if the user had
        // just accepted the prompt opened by the save click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photos.onRequestPermissionsResult(34, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Exactly one toast proves the photo was saved once in all, not once on the click and
        // again on the grant.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Your photo has been saved", ShadowToast.getTextOfLatestToast());
    }
}
