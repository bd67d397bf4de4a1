/*
 * Two tests run with RalsalinApp_ as the application. The first gives the device a camera and
 * builds the scanner with isFront(false). It then hands onQRCodeRead a minimod link and expects
 * the scanner to finish and start MinimodDetailsActivity with that minimod. The second loads
 * minimod 201 from the API, opens its details screen and taps the QR button until QrCodeDialog is
 * hosted. It checks the dialog's texts, then takes the save path through the storage permission
 * and counts the toasts.
 */
package com.ralsalin.android.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.media.scanqrcode.ScanQrCodeActivity;
import com.ralsalin.android.ui.media.scanqrcode.ScanQrCodeActivity_;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 112 and 113: scan a minimod's QR code; show a minimod's QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RalsalinApp_.class)
public class QrCodeTest {

    @Test
    public void aScannedMinimodCodeOpensTheMinimod() throws Exception {
        // The device has a camera, as the code reader requires.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // Calls the minimod endpoint without a token before the scanner is built.
        Api.call("GET", "minimods/201", null);
        ScanQrCodeActivity scanner = Robolectric.buildActivity(ScanQrCodeActivity_.class,
                ScanQrCodeActivity_.intent(RalsalinApp_.getInstance()).isFront(false).get()).setup().get();

        // What the code reader hands on once the camera has decoded a minimod's code.
        scanner.onQRCodeRead("https://example.com/linkminimod/201", null);
        // Reading a code makes the scanner finish; the wait ensures the next screen was started
        // before follow fetches it.
        Session.waitUntil(scanner::isFinishing);
        Activity opened = Session.follow();

        assertTrue(String.valueOf(opened), opened instanceof MinimodDetailsActivity);
        // The details screen receives the minimod as the "category" Category extra, and its title
        // must match minimod 201's.
        assertEquals("Corner Bakery", ((MinimodDetailsActivity) opened).getIntent()
                .<Category>getParcelableExtra("category").getTitle());
    }

    @Test
    public void showsTheMinimodsCode() throws Exception {
        // The response's minimod_detail member is parsed with Gson into a Category and passed to
        // the details screen as its extra.
        Category minimod = new Gson().fromJson(Api.call("GET", "minimods/201", null).get("minimod_detail"), Category.class);
        MinimodDetailsActivity page = Robolectric.buildActivity(MinimodDetailsActivity_.class,
                MinimodDetailsActivity_.intent(RalsalinApp_.getInstance()).category(minimod).get()).setup().get();
        // The condition never holds, so the wait runs out its span and lets the page finish
        // loading.
        Session.waitUntil(() -> false);

        page.findViewById(R.id.rlQrCode).performClick();
        // The dialog is added as a fragment asynchronously, so the test waits until it is hosted.
        Session.waitUntil(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QrCodeDialog));

        Fragment dialog = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QrCodeDialog).findFirst().get();
        String texts = Session.texts(dialog.getView());
        assertTrue(texts, texts.contains("Corner Bakery") && texts.contains("Scan a minimod QR code"));

        // Save without storage permission asks for it; granting it saves the code once.
        dialog.getView().findViewById(R.id.tv_save).performClick();
        // The permission is granted in the shadow before the result is delivered, so a check made
        // while saving sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result goes straight to the dialog fragment with request code 40 and a granted
        // CAMERA-free storage answer.
        dialog.onRequestPermissionsResult(40, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A single toast shows the code was saved once after the grant.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Your QR has been saved", ShadowToast.getTextOfLatestToast());
    }
}
