package com.ralsalin.android.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.testing.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-up and sign-in with email (jobs 4, 5). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signUpThenSignInHoldsUserAndToken() {
        User user = Session.signedIn("Ann Lee", "ann@example.com", "secret123");
        assertEquals("ann@example.com", user.getEmail());
        assertNotNull(AppUserHelper.getInstance().getToken(RuntimeEnvironment.getApplication()));
    }
}
