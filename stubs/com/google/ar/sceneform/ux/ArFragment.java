/* Stand-in for com.google.ar.sceneform.ux.ArFragment (Sceneform UX, not served; no renderer here). */
package com.google.ar.sceneform.ux;

import android.util.Log;

import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableException;

import java.util.Collections;
import java.util.Set;

/**
 * The AR fragment with its default session settings; subclasses override them.
 */
public class ArFragment extends BaseArFragment {

    @Override
    public boolean isArRequired() {
        return true;
    }

    @Override
    public String[] getAdditionalPermissions() {
        return new String[0];
    }

    @Override
    protected void handleSessionException(UnavailableException sessionException) {
        Log.e("ArFragment", "AR session unavailable", sessionException);
    }

    @Override
    protected Config getSessionConfiguration(Session session) {
        return new Config(session);
    }

    @Override
    protected Set<Session.Feature> getSessionFeatures() {
        return Collections.emptySet();
    }
}
