package com.ralsalin.android.ui.chat.messages.notifications;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import backend.BackendServer;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.ui.user.UserProfileActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralsalin.android.testing.Accounts.app;
import static com.ralsalin.android.testing.Accounts.signIn;
import static com.ralsalin.android.testing.Accounts.signUp;
import static com.ralsalin.android.testing.Accounts.texts;
import static com.ralsalin.android.testing.Accounts.waitUntil;
import static org.junit.Assert.assertTrue;

/**
 * Job 80: Bob follows Ann; Ann's notifications screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    private BackendServer backend;

    @Before
    public void backend() {
        backend = Backend.start();
    }

    @Test
    public void aFollowShowsInTheNotifications() {
        User ann = signUp("Ann Lee", "ann80@example.com");
        signUp("Bob Ray", "bob80@example.com");
        Activity profile = Robolectric.buildActivity(UserProfileActivity_.class,
                UserProfileActivity_.intent(app()).user(new User(ann.getId())).get()).setup().get();
        long loaded = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > loaded);
        int before = backend.records("notifications").size();
        profile.findViewById(R.id.btn_follow).performClick();
        waitUntil(() -> backend.records("notifications").size() == before + 1);

        signIn("ann80@example.com");
        Activity notifications = Robolectric.buildActivity(NotificationsActivity_.class,
                NotificationsActivity_.intent(app()).get()).setup().get();
        RecyclerView list = notifications.findViewById(R.id.rv_activities);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(texts(list).toString(), texts(list).stream().anyMatch(text -> text.contains("Bob Ray followed you")));
    }
}
