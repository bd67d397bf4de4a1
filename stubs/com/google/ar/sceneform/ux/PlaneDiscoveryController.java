/* Stand-in for com.google.ar.sceneform.ux.PlaneDiscoveryController (Sceneform UX, not served; no renderer here). */
package com.google.ar.sceneform.ux;

import android.view.View;

/**
 * Shows or hides the view that tells the user to move the phone to find planes.
 */
public class PlaneDiscoveryController {

    private View instructionView;

    PlaneDiscoveryController(View instructionView) {
        this.instructionView = instructionView;
    }

    public void hide() {
        if (instructionView != null) instructionView.setVisibility(View.GONE);
    }

    public void setInstructionView(View view) {
        if (instructionView != null) instructionView.setVisibility(View.GONE);
        instructionView = view;
    }
}
