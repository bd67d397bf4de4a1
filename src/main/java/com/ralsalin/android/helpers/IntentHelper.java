package com.ralsalin.android.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;

/**
 * Builds and starts the intents that hand over to other apps: browser, store, mail, maps,
 * camera, gallery and document viewers.
 */
public class IntentHelper {

    /**
     * Authority of the app's FileProvider, as declared in the manifest.
     */
    private static final String FILE_PROVIDER = "net.artpot.artpot.provider";

    /**
     * Opens the link in a browser; a link without scheme is taken as http.
     */
    public static void openLink(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), -1);
    }

    /**
     * Opens the url with whatever app handles it; a requestCode of -1 asks for no result.
     */
    public static void openIntentView(Context context, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) return;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode);
    }

    /**
     * Opens this app's page in the store, for a result when the context is an activity.
     */
    public static void openAppOnPlayStore(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        start(context, intent, requestCode);
    }

    public static void composeEmail(Context context, String email, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent, -1);
    }

    /**
     * Opens the user's mail app, where the reset mail can be read.
     */
    public static void openEmailApp(Context context) {
        start(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL), -1);
    }

    /**
     * Shows the address in a maps app.
     */
    public static void openGoogleMap(Context context, String address) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))), -1);
    }

    /**
     * Shows the place in a maps app.
     */
    public static void openGoogleMap(Context context, LatLng latLng) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude + "?q=" + latLng.latitude + "," + latLng.longitude)), -1);
    }

    /**
     * Opens the downloaded document with an app that reads its type.
     */
    public static void openDocumentFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER, file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, TextUtils.isEmpty(type) ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent, -1);
    }

    /**
     * Plays the local video at path.
     */
    public static Intent openVideoView(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path), "video/*");
        return intent;
    }

    /**
     * Picks a video from the gallery.
     */
    public static Intent intentOpenVideosLibrary() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        return intent;
    }

    /**
     * Records a video with the camera.
     */
    public static Intent intentOpenRecordCamera(Context context) {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    /**
     * Picks any document to send in a chat.
     */
    public static Intent intentOpenDocumentFileLibrary(Context context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    private static void start(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity && requestCode != -1) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
