/* Stand-in for com.google.ar.sceneform.Scene (Sceneform, not served; no renderer here). */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of the scene graph, with its camera and its per-frame listeners (no frames are
 * rendered here, so they are kept and not called).
 */
public class Scene extends NodeParent {

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final Camera camera = new Camera();
    private final List<OnUpdateListener> updateListeners = new ArrayList<>();

    public Camera getCamera() {
        return camera;
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        updateListeners.add(listener);
    }
}
