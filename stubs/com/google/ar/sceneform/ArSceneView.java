/* Stand-in for com.google.ar.sceneform.ArSceneView (Sceneform, not served; no renderer here): a plain view with a scene and no session. */
package com.google.ar.sceneform;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.ar.core.Frame;
import com.google.ar.sceneform.rendering.PlaneRenderer;

/**
 * The AR view. With no renderer and no ARCore session there is never a current frame.
 */
public class ArSceneView extends FrameLayout {

    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    /** The latest ARCore frame, or null while no session runs (always, here). */
    public Frame getArFrame() {
        return null;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }
}
