/* Stand-in for com.google.ar.sceneform.ux.BaseArFragment (Sceneform UX, not served; no renderer here): a support Fragment holding an
 * ArSceneView; with no renderer, the AR session is reported unavailable through
 * handleSessionException. */
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ar.core.Config;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;

import java.util.Set;

/**
 * The AR fragment: its scene view, plane discovery hint, transformation system and tap listener.
 * Taps on planes are reported only by a running session, which cannot be had here.
 */
public abstract class BaseArFragment extends Fragment {

    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    private final TransformationSystem transformationSystem = new TransformationSystem();
    private ArSceneView arSceneView;
    private PlaneDiscoveryController planeDiscoveryController;
    private OnTapArPlaneListener onTapArPlaneListener;
    private boolean sessionReported;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        arSceneView = new ArSceneView(inflater.getContext());
        frame.addView(arSceneView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        planeDiscoveryController = new PlaneDiscoveryController(null);
        return frame;
    }

    @Override
    public void onResume() {
        super.onResume();
        // No renderer or camera here: the session cannot start, as on a device without AR.
        if (isArRequired() && !sessionReported) {
            sessionReported = true;
            handleSessionException(new UnavailableDeviceNotCompatibleException());
        }
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public PlaneDiscoveryController getPlaneDiscoveryController() {
        return planeDiscoveryController;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public void setOnTapArPlaneListener(OnTapArPlaneListener listener) {
        this.onTapArPlaneListener = listener;
    }

    public abstract boolean isArRequired();

    public abstract String[] getAdditionalPermissions();

    protected abstract void handleSessionException(UnavailableException sessionException);

    protected abstract Config getSessionConfiguration(Session session);

    protected abstract Set<Session.Feature> getSessionFeatures();
}
