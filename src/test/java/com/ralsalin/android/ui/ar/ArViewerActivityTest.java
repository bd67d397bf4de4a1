package com.ralsalin.android.ui.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Catalog;
import com.ralsalin.android.testing.Owner;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 114: a post's AR view. ARCore finds no AR device here, so the post offers the camera viewer
 * instead, and the AR viewer itself closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ArViewerActivityTest {

    private Post post;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        String seller = Catalog.seller("555" + System.nanoTime() % 100000);
        // Art is a category with AR enabled; the post has one photo.
        JsonObject made = Catalog.post(seller, "title", "Sunset print", "category_id", "1", "price", "20");
        post = new Gson().fromJson(made, Post.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The post's AR icon asks to view the photo over the camera; Yes opens that viewer with the photo. */
    @Test
    public void arIconOffersTheCameraViewerWithThePhoto() {
        Activity detail = Robolectric.buildActivity(PostsDetailsActivity_.class,
                PostsDetailsActivity_.intent(RuntimeEnvironment.getApplication()).position(0).post(post).get()).setup().get();
        assertTrue(Owner.settle(() -> detail.findViewById(R.id.tv_ar) != null && detail.findViewById(R.id.tv_ar).isShown()));
        detail.findViewById(R.id.tv_ar).performClick();
        Screens.settle();

        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.ar_not_supported_camera), ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        Activity camera = Session.follow();
        assertEquals(CameraArViewerActivity_.class, camera.getClass());
        Avatar shown = camera.getIntent().getParcelableExtra(CameraArViewerActivity_.AVATAR_EXTRA);
        assertEquals(post.getPostImages().get(0).getImage().getUrl(), shown.getImage().getUrl());
    }

    /** The AR viewer, opened for the photo as the post opens it, closes when ARCore finds no device. */
    @Test
    public void arViewerClosesWithoutArDevice() {
        Activity ar = Robolectric.buildActivity(ArViewerActivity_.class, ArViewerActivity_.intent(RuntimeEnvironment.getApplication())
                .url(post.getPostImages().get(0).getImage().getUrl()).get()).setup().get();
        Screens.settle();
        assertTrue(ar.isFinishing());
    }

    /** The AR viewer says why it closes; finishing in onCreate, it never resumes, so its AR fragment says nothing. */
    @Test
    public void arViewerSaysWhyItCloses() {
        Robolectric.buildActivity(ArViewerActivity_.class, ArViewerActivity_.intent(RuntimeEnvironment.getApplication())
                .url(post.getPostImages().get(0).getImage().getUrl()).get()).create();
        Screens.settle();
        assertEquals("Failed to create AR session", ShadowToast.getTextOfLatestToast());
    }
}
