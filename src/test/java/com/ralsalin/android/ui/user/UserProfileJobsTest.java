/*
 * Checks the jobs of a user's profile: viewing it, seeing who liked his posts, seeing the posts he
 * shared, and rating him. Before each test the backend is started and kept for record queries. A
 * test creates users with Api.user, posts with Catalog.post, and makes the app's signed-in user
 * with signUp. It then opens UserProfileActivity_ through profile with a User that carries only an
 * id, and polls with waitUntil on screen text, adapters or backend records. The last test calls
 * SharedPostsInteractor directly for page 2 instead of going through a screen.
 */
package com.ralsalin.android.ui.user;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Catalog;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.ui.post.sharedposts.SharedPostsInteractor;
import com.ralsalin.android.utils.CollectionUtils;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.texts;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 83, 86, 87 and 88 on a user's profile: the profile itself (one after another, and after
 * the signed-in user changed), the users who liked his posts, the posts he shared, his ratings.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileJobsTest {

    /**
     * Kept so rateAUser can read the stored ratings directly.
     */
    private BackendServer backend;

    @Before
    public void backend() {
        backend = Backend.start();
    }

    /** Job 83: two profiles visited in turn each show their user; Bob's two post categories are two tabs. */
    @Test
    public void viewProfilesOneAfterAnother() throws Exception {
        // The email is also used as the name, so the profile text shows it.
        JsonObject bob = Api.user("bob83@example.com", "bob83@example.com");
        // Posts in two categories, 2 and 3, are expected to give two profile tabs.
        Catalog.post(bob.get("auth_token").getAsString(), "title", "Bob's easel", "category_id", "2", "price", "5");
        Catalog.post(bob.get("auth_token").getAsString(), "title", "Bob's scarf", "category_id", "3", "price", "5");
        JsonObject cid = Api.user("cid83@example.com", "cid83@example.com");
        // Ann becomes the app's signed-in user who views both profiles.
        signUp("Ann Lee", "ann83@example.com");

        ActivityController<UserProfileActivity_> first = profile(bob.get("id").getAsString());
        waitUntil(() -> texts(first.get().getWindow().getDecorView()).contains("bob83@example.com"));
        ViewPager tabs = first.get().findViewById(R.id.vp_category_profile);
        waitUntil(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 2);
        // The first profile is paused and stopped before the second opens, as when leaving the
        // screen.
        first.pause().stop();

        ActivityController<UserProfileActivity_> second = profile(cid.get("id").getAsString());
        waitUntil(() -> texts(second.get().getWindow().getDecorView()).contains("cid83@example.com"));
    }

    /** Job 83 after a sign-out: the profile is asked for as the user signed in now. */
    @Test
    public void profileAsTheUserSignedInNow() {
        JsonObject bob = Api.user("bob83b@example.com", "bob83b@example.com");
        signUp("Ann Two", "ann83b@example.com");
        ActivityController<UserProfileActivity_> asAnn = profile(bob.get("id").getAsString());
        TextView follow = asAnn.get().findViewById(R.id.btn_follow);
        waitUntil(() -> texts(asAnn.get().getWindow().getDecorView()).contains("bob83b@example.com"));
        follow.performClick();
        // Ann's follow must take effect first, so Cid's view below can show a stale follow state
        // if one leaks through.
        waitUntil(() -> follow.isSelected());

        // Signing up Cid replaces Ann as the signed-in user.
        signUp("Cid Two", "cid83b@example.com");
        ActivityController<UserProfileActivity_> asCid = profile(bob.get("id").getAsString());
        TextView cidFollow = asCid.get().findViewById(R.id.btn_follow);
        waitUntil(() -> texts(asCid.get().getWindow().getDecorView()).contains("bob83b@example.com"));
        // After Bob's data shows, the test waits half a second of wall time so any late answer
        // could still flip the button. Only then does it check that Cid is shown as not following.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertFalse(cidFollow.isSelected());
        assertEquals(app().getString(R.string.follow_button), cidFollow.getText().toString());
    }

    /** Job 88: Bob's rating lists Cid's; five stars and a review are stored and listed too; no stars, no Done. */
    @Test
    public void rateAUser() {
        JsonObject bob = Api.user("bob88@example.com", "bob88@example.com");
        // Cid rates Bob three points with a review before Ann opens the rating screen.
        Api.call("POST", "users/" + bob.get("id").getAsString() + "/rating",
                Api.user("cid88@example.com", "cid88@example.com").get("auth_token").getAsString(), "point", "3", "content", "Slow reply");
        User ann = signUp("Ann Rate", "ann88@example.com");
        Activity profile = profile(bob.get("id").getAsString()).get();
        waitUntil(() -> texts(profile.getWindow().getDecorView()).contains("bob88@example.com"));
        profile.findViewById(R.id.ll_info).performClick();
        Activity rating = Session.follow();
        RecyclerView rows = rating.findViewById(R.id.rv_rating);
        // Two items are expected before Ann rates and three after. The first row has the review
        // field and star bar that Ann fills in.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The rows get measured and laid out by hand so the star bar has a real width for the
        // touch below. A height spec of 0 is UNSPECIFIED mode with size 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1000, 3000);
        View first = rows.getChildAt(0);
        ((TextView) first.findViewById(R.id.et_review)).setText("Fair seller");
        // A review alone does not enable Done; a star value is also needed.
        assertFalse(rating.findViewById(R.id.btn_done).isEnabled());

        View stars = first.findViewById(R.id.rb_user);
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP one pixel inside the bar's right end, near its top, picks the highest
        // rating, stored below as 5.0.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        assertTrue(rating.findViewById(R.id.btn_done).isEnabled());
        rating.findViewById(R.id.btn_done).performClick();
        // The new rating is found by Ann's id as rater_id and must point at Bob with 5 points.
        waitUntil(() -> backend.records("ratings").stream().anyMatch(r -> r.get("rater_id").getAsString().equals(ann.getId())));
        JsonObject stored = backend.records("ratings").stream()
                .filter(r -> r.get("rater_id").getAsString().equals(ann.getId())).findFirst().get();
        assertEquals(bob.get("id").getAsString(), stored.get("user_id").getAsString());
        assertEquals(5.0, stored.get("point").getAsDouble(), 0.0);
        // The list reloads and shows Ann's rating as a third item.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
    }

    /** Job 86: on Bob's profile, "liked" lists Cid and Ann, who liked his posts. */
    @Test
    public void usersWhoLikedHisPosts() throws Exception {
        JsonObject bob = Api.user("bob86@example.com", "bob86@example.com");
        JsonObject post = Catalog.post(bob.get("auth_token").getAsString(), "title", "Bob's lamp", "category_id", "11", "price", "5");
        JsonObject other = Catalog.post(bob.get("auth_token").getAsString(), "title", "Bob's rug", "category_id", "11", "price", "5");
        // Cid likes the rug, and Ann then likes the lamp through Shop.token(), so each of Bob's
        // two posts has one liker.
        Api.call("POST", "posts/" + other.get("id").getAsString() + "/like", Api.user("cid86@example.com", "cid86@example.com").get("auth_token").getAsString());
        signUp("Ann Likes", "ann86@example.com");
        Api.call("POST", "posts/" + post.get("id").getAsString() + "/like", Shop.token());
        Activity profile = profile(bob.get("id").getAsString()).get();
        profile.findViewById(R.id.layout_liked_detail).performClick();
        Activity liked = Session.follow();
        RecyclerView list = liked.findViewById(R.id.rv_posts);
        // Two likers, Cid and Ann, give two items in the liked list.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    /** Job 87: on Ann's profile, "shared" lists the two posts she shared. */
    @Test
    public void postsHeShared() throws Exception {
        JsonObject bob = Api.user("bob87@example.com", "bob87@example.com");
        JsonObject post = Catalog.post(bob.get("auth_token").getAsString(), "title", "Bob's vase", "category_id", "11", "price", "5");
        JsonObject other = Catalog.post(bob.get("auth_token").getAsString(), "title", "Bob's jug", "category_id", "11", "price", "5");
        User ann = signUp("Ann Shares", "ann87@example.com");
        // Both shares are posted with Shop.token() after Ann signed up, so they count as hers.
        Api.call("POST", "posts/share_post", Shop.token(), "id", post.get("id").getAsString());
        Api.call("POST", "posts/share_post", Shop.token(), "id", other.get("id").getAsString());
        // Ann's own profile is opened by her id, turned into a string.
        Activity profile = profile(String.valueOf(ann.getId())).get();
        profile.findViewById(R.id.layout_shared_profile).performClick();
        Activity shared = Session.follow();
        RecyclerView list = shared.findViewById(R.id.rv_posts);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    /** Job 87: the shared posts come by page; Ann's two shares fill page 1, so page 2 brings none. */
    @Test
    public void sharedPostsSecondPageIsEmpty() throws Exception {
        JsonObject bob = Api.user("bob87p@example.com", "bob87p@example.com");
        User ann = signUp("Ann Pages", "ann87p@example.com");
        for (String title : new String[]{"Bob's cup", "Bob's bowl"}) {
            JsonObject post = Catalog.post(bob.get("auth_token").getAsString(), "title", title, "category_id", "11", "price", "5");
            Api.call("POST", "posts/share_post", Shop.token(), "id", post.get("id").getAsString());
        }
        List<Post> pages = new ArrayList<>();
        // Page 2 is requested straight from the interactor. The callback collects each result the
        // interactor reports.
        new SharedPostsInteractor(app().applicationComponent.getSSkApiServices()).getPosts(ann, 2, new OnStatusApiView<Post>() {
            @Override
            public void resultSuccess(Post page) {
                pages.add(page);
            }
        });
        waitUntil(() -> !pages.isEmpty());
        // Ann's two shares fit on page 1, so the first result for page 2 carries no posts.
        assertTrue(CollectionUtils.isEmpty(pages.get(0).getPosts()));
    }

    /**
     * setup() takes the activity through create, start and resume. The User passed in carries only
     * the id, so the screen must load the rest itself.
     */
    private static ActivityController<UserProfileActivity_> profile(String id) {
        return Robolectric.buildActivity(UserProfileActivity_.class,
                UserProfileActivity_.intent(app()).user(new User(id)).get()).setup();
    }
}
