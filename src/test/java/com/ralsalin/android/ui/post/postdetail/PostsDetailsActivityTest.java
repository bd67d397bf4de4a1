package com.ralsalin.android.ui.post.postdetail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralsalin.android.dto.Post;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.PostsApi;
import com.ralsalin.android.testing.Screens;
import com.ralsalin.android.testing.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 34, view a post: the post detail opened for a post id (as a like/comment notification opens
 * it) loads the post from the backend and shows its title and description.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsDetailsActivityTest {

    @Test
    public void openedPostShowsItsTitleAndDescription() throws Exception {
        String token = Api.user("Sam Seller", "seller" + System.nanoTime() + "@example.com")
                .get("auth_token").getAsString();
        PostsApi.post(token, "Old lamp", "Brass, works", "12");
        String id = PostsApi.post(token, "Green chair", "Oak, seats one", "40");

        Activity screen = Robolectric.buildActivity(PostsDetailsActivity_.class,
                PostsDetailsActivity_.intent(RuntimeEnvironment.getApplication()).position(0).post(new Post(id)).get())
                .setup().get();
        Screens.settle();

        String texts = Session.texts(screen);
        assertTrue(texts, texts.contains("Green chair"));
        assertTrue(texts, texts.contains("Oak, seats one"));
    }
}
