package com.ralsalin.android.ui.ar.basear;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.google.ar.core.ArCoreApk;
import com.ralsalin.android.R;

/**
 * Camera permission checks for the AR screens, and the check whether this device can run AR.
 */
public final class CameraPermissionHelper {

    private static final int CAMERA_PERMISSION_CODE = 0;

    private CameraPermissionHelper() {
    }

    public static boolean hasCameraPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCameraPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                CAMERA_PERMISSION_CODE);
    }

    /**
     * False once the user denied the permission with "don't ask again".
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
    }

    /**
     * Opens this app's page in the system settings, where the permission can be granted.
     */
    public static void launchPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Returns true when ARCore cannot run here (or is not known to), after handing the listener
     * the message to show; false when the AR viewer can open.
     */
    public static boolean unavailableARSupport(Context context, UnsupportedListener listener) {
        if (ArCoreApk.getInstance().checkAvailability(context).isSupported()) {
            return false;
        }
        listener.onUnsupported(context.getString(R.string.ar_not_supported_camera));
        return true;
    }

    public interface UnsupportedListener {
        void onUnsupported(String message);
    }
}
