/* Stand-in for com.wonderkiln.camerakit.CameraView (CameraKit, not served): there is no camera
 * device here, so the view shows no preview. */
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The camera preview view, as inflated from a layout.
 */
public class CameraView extends FrameLayout {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
