package com.ralsalin.android.testing;

import android.app.Activity;
import android.widget.EditText;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.ui.welcome.signup.SignUpActivity_;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signs users up and in through the app's own sign-up and sign-in screens, against the backend
 * stand-in, and waits for the app's background requests.
 */
public final class Accounts {

    public static final String PASSWORD = "secret123";

    private Accounts() {
    }

    /** Signs a new user up on the sign-up screen, then in on the sign-in screen it leads to. */
    public static User signUp(String name, String email) {
        Activity a = Robolectric.buildActivity(SignUpActivity_.class, SignUpActivity_.intent(app()).get()).setup().get();
        ((EditText) a.findViewById(R.id.edt_user_signup)).setText(name);
        ((EditText) a.findViewById(R.id.edt_email_signup)).setText(email);
        ((EditText) a.findViewById(R.id.edt_password_signup)).setText(PASSWORD);
        ((EditText) a.findViewById(R.id.edt_password_confirm)).setText(PASSWORD);
        backend.BackendServer server = Backend.start();
        a.findViewById(R.id.btn_sign_up).performClick();
        waitUntil(() -> server.records("users").stream()
                .anyMatch(u -> email.equals(u.get("email").getAsString())));
        return signIn(email);
    }

    /** Signs an existing user in on the sign-in screen. */
    public static User signIn(String email) {
        Activity a = Robolectric.buildActivity(SignInActivity_.class, SignInActivity_.intent(app()).get()).setup().get();
        ((EditText) a.findViewById(R.id.edt_email_login)).setText(email);
        ((EditText) a.findViewById(R.id.edt_password_login)).setText(PASSWORD);
        a.findViewById(R.id.btn_signin).performClick();
        waitUntil(() -> signedIn(email));
        return AppUserHelper.getInstance().getUser(app());
    }

    private static boolean signedIn(String email) {
        User user = AppUserHelper.getInstance().getUser(app());
        return user != null && email.equalsIgnoreCase(user.getEmail())
                && AppUserHelper.getInstance().getToken(app()) != null;
    }

    /** Every text shown under view, in layout order. */
    public static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    public static RalsalinApp app() {
        return RalsalinApp_.getInstance();
    }

    /** Idles the main looper until condition holds (the app's requests run on background threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
