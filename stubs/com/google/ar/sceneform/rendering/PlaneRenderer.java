/* Stand-in for com.google.ar.sceneform.rendering.PlaneRenderer (Sceneform, not served; no renderer here). */
package com.google.ar.sceneform.rendering;

/**
 * Whether detected planes are drawn and updated.
 */
public class PlaneRenderer {

    private boolean visible = true;
    private boolean enabled = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
