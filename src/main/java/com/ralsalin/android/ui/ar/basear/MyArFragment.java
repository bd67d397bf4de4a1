/*
 * Configures a Sceneform AR fragment that requires ARCore, tracks only vertical planes with
 * autofocus, and turns session-creation failures into a logged error plus a long toast. The base
 * ArFragment calls these overrides itself while building its session.
 */
package com.ralsalin.android.ui.ar.basear;

import android.util.Log;
import android.widget.Toast;

import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.sceneform.ux.ArFragment;

import java.util.Collections;
import java.util.Set;

public class MyArFragment extends ArFragment {

    private static final String TAG = "MyArFragment";

    /**
     * The empty array adds nothing to the permissions the base fragment already requests.
     */
    @Override
    public String[] getAdditionalPermissions() {
        return new String[]{};
    }

    @Override
    protected void handleSessionException(UnavailableException sessionException) {
        String message;

        // Each known subtype maps to its own message; for example a device-incompatible exception
        // gives "This device does not support AR", and any other UnavailableException gives the
        // generic text.
        if (sessionException instanceof UnavailableArcoreNotInstalledException) {
            message = "Please install ARCore";
        } else if (sessionException instanceof UnavailableApkTooOldException) {
            message = "Please update ARCore";
        } else if (sessionException instanceof UnavailableSdkTooOldException) {
            message = "Please update this app";
        } else if (sessionException instanceof UnavailableDeviceNotCompatibleException) {
            message = "This device does not support AR";
        } else {
            message = "Failed to create AR session";
        }
        Log.e(MyArFragment.TAG, "Error: " + message, sessionException);
        // requireActivity throws if the fragment is no longer attached when the failure arrives.
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected Config getSessionConfiguration(Session session) {
        final Config config = new Config(session);
        config.setFocusMode(Config.FocusMode.AUTO);
        // Only vertical surfaces such as walls are found; floors and tables are not detected in
        // this mode.
        config.setPlaneFindingMode(Config.PlaneFindingMode.VERTICAL);
        return config;
    }

    @Override
    protected Set<Session.Feature> getSessionFeatures() {
        return Collections.emptySet();
    }

    @Override
    public boolean isArRequired() {
        // Returning true makes ARCore mandatory rather than optional for this fragment.
        return true;
    }
}
