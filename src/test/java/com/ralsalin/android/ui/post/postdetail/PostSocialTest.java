/*
 * Robolectric tests in which a seller with a phone number creates posts through the test API, then
 * a second user signs in and opens one of those posts in the detail screen, given only its id.
 * open looks up that post's id in the backend records and stores it in postId. Each test then
 * clicks a button or selects a bottom tab found by tab, lets the screen settle and checks either
 * backend state (likes, favorites, sharings) or the intent the screen started. openPost and tab
 * are static and need no instance state.
 */
package com.ralsalin.android.ui.post.postdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.design.widget.TabLayout;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.PostsApi;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.user.listusers.ListUsersActivity_;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 35, 36, 39, 40, 42: a signed-in user opens another user's post and likes it, bookmarks
 * it, sees who liked it, shares it and contacts the seller (message, call).
 */
@RunWith(RobolectricTestRunner.class)
public class PostSocialTest {

    /**
     * Set by open from the backend records; tests compare API responses and started intents
     * against it.
     */
    private String postId;

    /** A seller with two posts; this user signed in through the app; the post detail open. */
    public static Activity openPost(String... post) throws Exception {
        Backend.start();
        // One nanoTime value is shared by the seller and buyer addresses, so both are new on each
        // call and belong to the same run.
        long n = System.nanoTime();
        String seller = Api.user("Sam Seller", "seller" + n + "@example.com").get("auth_token").getAsString();
        // The seller's stored number is what the call test later expects to see dialled, with the
        // dashes gone.
        Api.call("PUT", "users/me", seller, "phone_number", "555-123-4567");
        PostsApi.post(seller, "Old lamp", "Brass, works", "12");
        // Precondition: post needs at least a title and a description, read as post[0] and
        // post[1]; fewer values throw ArrayIndexOutOfBoundsException.
        String id = PostsApi.photoPost(seller, post[0], post[1], "40");
        Session.signedIn("Bea Buyer", "buyer" + n + "@example.com", "secret12");
        // The Post carries only the id, so the detail screen has to load the title, photos and
        // seller itself.
        Activity screen = Robolectric.buildActivity(PostsDetailsActivity_.class,
                PostsDetailsActivity_.intent(RuntimeEnvironment.getApplication()).position(0).post(new Post(id)).get())
                .setup().get();
        Screens.settle();
        Screens.started(Activity.class);
        return screen;
    }

    private Activity open() throws Exception {
        Activity screen = openPost("Green chair", "Oak, seats one");
        // openPost returns the screen but not the id, so the id is recovered by title; if several
        // records are titled "Green chair", reduce keeps the last one in the list, and get fails
        // with NoSuchElementException when none match.
        postId = Backend.start().records("posts").stream().filter(p -> p.get("title").getAsString().equals("Green chair"))
                .reduce((a, b) -> b).get().get("id").getAsString();
        return screen;
    }

    @Test
    public void likeIsStoredAndTheUserJoinsTheLikedList() throws Exception {
        Activity screen = open();
        screen.findViewById(R.id.iv_like).performClick();
        Screens.settle();

        // The post is read back as the signed-in buyer, so is_liked reflects that user's own like.
        JsonObject post = Api.call("GET", "posts/" + postId, token()).getAsJsonObject("post");
        assertTrue(post.toString(), post.get("is_liked").getAsBoolean());
        // A new seller's new post starts with no likes, so one click must give a count of exactly
        // 1.
        assertEquals(1, post.get("like_count").getAsInt());
        // Job 39: "see all" lists who liked the post.
        screen.findViewById(R.id.tv_see_all_liked).performClick();
        Activity list = Screens.open(ListUsersActivity_.class);
        assertTrue(Session.texts(list), Session.texts(list).contains("Bea Buyer"));
    }

    @Test
    public void favoriteTabBookmarksThePost() throws Exception {
        Activity screen = open();
        tab(screen, 2).select();
        Screens.settle();

        JsonObject post = Api.call("GET", "posts/" + postId, token()).getAsJsonObject("post");
        assertTrue(post.toString(), post.get("is_favorite").getAsBoolean());
    }

    @Test
    public void shareTabOffersTheDeviceAppsAndSendsThePostLink() throws Exception {
        // A messaging app on the device that takes shared text.
        PackageInfo app = new PackageInfo();
        // A fake installed app, labelled "Messenger", that the share dialog can list and the test
        // can tap by that label.
        app.packageName = "org.example.messenger";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.nonLocalizedLabel = "Messenger";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = app.packageName;
        target.activityInfo.name = "org.example.messenger.SendActivity";
        target.activityInfo.applicationInfo = app.applicationInfo;
        // Registers the app as a target of ACTION_SEND with type text/plain, so a package manager
        // query for text sharing returns it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);

        Activity screen = open();
        tab(screen, 1).select();
        Screens.settle();
        Dialog share = ShadowDialog.getLatestDialog();
        Screens.tap(share.getWindow().getDecorView(), "Messenger");

        // Tapping the app must start a chooser that wraps the real send intent, which is pulled
        // out of EXTRA_INTENT below.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the post id followed by "___Post"; for example, id "17" gives
        // "17___Post".
        assertEquals(postId + "___Post", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Job 40: the share dialog's own "Share as my post" entry contributes the post in-app. */
    @Test
    public void shareAsMyPostContributesThePost() throws Exception {
        Activity screen = open();
        // Counting beforehand lets the test run when the sharings records already hold entries;
        // the new record is expected at index before, appended after them.
        int before = Backend.start().records("sharings").size();
        tab(screen, 1).select();
        Screens.settle();
        // The entry is matched by the app's own string resource, not a literal, so it follows the
        // current translation.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.share_as_my_post));
        Screens.settle();

        List<JsonObject> sharings = Backend.start().records("sharings");
        assertEquals(before + 1, sharings.size());
        assertEquals(postId, sharings.get(before).get("post_id").getAsString());
    }

    /** A post without photos whose category has no image still opens the share dialog. */
    @Test
    public void shareTabOpensForAPostWithoutPhotosWhoseCategoryHasNoImage() throws Exception {
        long n = System.nanoTime();
        String seller = Api.user("Sam Seller", "seller" + n + "@example.com").get("auth_token").getAsString();
        // This post is created with a bare POST holding no photo, in category 1, instead of
        // through PostsApi.
        String id = Api.call("POST", "posts", seller, "title", "Bare stool", "price", "9", "category_id", "1")
                .getAsJsonObject("post").get("id").getAsString();
        Session.signedIn("Bea Buyer", "buyer" + n + "@example.com", "secret12");
        Activity screen = Robolectric.buildActivity(PostsDetailsActivity_.class,
                PostsDetailsActivity_.intent(RuntimeEnvironment.getApplication()).position(0).post(new Post(id)).get())
                .setup().get();
        Screens.settle();
        tab(screen, 1).select();
        Screens.settle();
        // The test passes as long as the share dialog opens and contains the in-app share entry.
        assertNotNull(Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.share_as_my_post)));
    }

    @Test
    public void messageButtonOpensTheConversationAboutThePost() throws Exception {
        Activity screen = open();
        screen.findViewById(R.id.btn_chat).performClick();

        Intent chat = Screens.started(ConversationActivity_.class);
        assertNotNull(chat);
        // The conversation intent must carry the opened post as a Parcelable extra named "post",
        // matched by id.
        assertEquals(postId, ((Post) chat.getParcelableExtra("post")).getId());
    }

    @Test
    public void callButtonDialsTheSellerOnceConfirmed() throws Exception {
        // Both phone permissions are granted before the click, so the screen can go straight to
        // its confirm dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        Activity screen = open();
        screen.findViewById(R.id.btn_call).performClick();
        Screens.settle();
        // The confirm dialog's button is found by the call string resource; only after this tap is
        // the call intent started.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.call));

        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The seller's number "555-123-4567" must reach the dialler as "tel:5551234567", digits
        // only.
        assertEquals("tel:5551234567", call.getDataString());
    }

    @Test
    public void callGrantedAtThePromptAsksToConfirmOnce() throws Exception {
        Activity screen = open();
        screen.findViewById(R.id.btn_call).performClick();
        Screens.settle();
        // The number of dialogs shown before the grant is recorded, so the check below demands
        // exactly one new dialog after it.
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        // The request code of the last permission request is reused, so the result reaches the
        // same handler that asked.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Screens.settle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * The buyer's token as stored in the app after Session.signedIn.
     */
    private static String token() {
        return AppUserHelper.getInstance().getToken(RuntimeEnvironment.getApplication());
    }

    /** The post detail's bottom tab with the given tag (1 share, 2 favorite, 3 report, 4 comment). */
    public static TabLayout.Tab tab(Activity screen, int tag) {
        TabLayout tabs = screen.findViewById(R.id.tl_bottom);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tags are compared with equals on a boxed Integer, so only a tab whose tag is the
            // Integer 2 matches tag 2; a String "2" or a null tag does not.
            if (Integer.valueOf(tag).equals(tabs.getTabAt(i).getTag())) {
                return tabs.getTabAt(i);
            }
        }
        // Fails the test when no tab has this tag.
        throw new AssertionError("no tab " + tag);
    }
}
