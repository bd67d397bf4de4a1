package com.ralsalin.android.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.PhotoPost;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.APIParameter;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.ui.welcome.signup.SignUpActivity_;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user for tests, through the app's own screens: signUp fills and sends the sign-up
 * form of SignUpActivity_, signIn the form of SignInActivity_, so AppUserHelper then holds the
 * user and the token the backend stand-in handed out.
 */
public final class Session {

    private Session() {
    }

    /** Creates an account with the sign-up screen; returns once the backend stored it. */
    public static void signUp(String fullName, String email, String password) {
        Backend.start();
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(SignUpActivity_.class, SignUpActivity_.intent(app).get()).setup().get();
        type(screen, R.id.edt_user_signup, fullName);
        type(screen, R.id.edt_email_signup, email);
        type(screen, R.id.edt_password_signup, password);
        type(screen, R.id.edt_password_confirm, password);
        screen.findViewById(R.id.btn_sign_up).performClick();
        waitUntil(() -> Backend.start().records("users").stream()
                .anyMatch(u -> u.has("email") && email.equalsIgnoreCase(u.get("email").getAsString())));
    }

    /** Signs in with the sign-in screen; returns the user AppUserHelper then holds. */
    public static User signIn(String email, String password) {
        Backend.start();
        Context app = RuntimeEnvironment.getApplication();
        AppUserHelper.getInstance().clearUser(app);
        Activity screen = Robolectric.buildActivity(SignInActivity_.class, SignInActivity_.intent(app).get()).setup().get();
        type(screen, R.id.edt_email_login, email);
        type(screen, R.id.edt_password_login, password);
        screen.findViewById(R.id.btn_signin).performClick();
        waitUntil(() -> AppUserHelper.getInstance().isLoggedIn(app));
        return AppUserHelper.getInstance().getUser(app);
    }

    /** Signs up and then signs in a new user. */
    public static User signedIn(String fullName, String email, String password) {
        signUp(fullName, email, password);
        return signIn(email, password);
    }

    /**
     * Publishes a post of the signed-in user through the app's API client (the request the post
     * preview sends), with more fields as name/value pairs (latitude...); returns the backend's answer.
     */
    public static BaseModel post(String title, String categoryId, String price, String... more) {
        Context app = RuntimeEnvironment.getApplication();
        SskApiServices api = RalsalinApp_.getInstance().getApplicationComponent().getSSkApiServices();
        String token = AppUserHelper.getInstance().getToken(app);
        File photo;
        try {
            photo = File.createTempFile("photo", ".jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PhotoPost uploaded = api.addMedia("upload_image", Collections.singletonList(MultipartBody.Part.createFormData(
                APIParameter.IMAGE, photo.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), photo))),
                token).toBlocking().first();
        Map<String, String> params = new HashMap<>();
        params.put("images_id", "[" + uploaded.getPhotos().get(0).getId() + "]");
        params.put("title", title);
        params.put("description", title);
        params.put("category_id", categoryId);
        params.put("price", price);
        for (int i = 0; i < more.length; i += 2) {
            params.put(more[i], more[i + 1]);
        }
        return api.createPost(token, params).toBlocking().first();
    }

    /** Idles the main looper until the condition holds, giving Retrofit's io thread time; at most ~5 s. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen the app started last (as Android would), or returns null if none. */
    public static Activity follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every text shown in the screen's window and in the dialog shown last (alerts, popups). */
    public static String texts(Activity screen) {
        StringBuilder out = new StringBuilder();
        collect(screen.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /** Every text shown in a part of a screen (a page, a dialog's view). */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
