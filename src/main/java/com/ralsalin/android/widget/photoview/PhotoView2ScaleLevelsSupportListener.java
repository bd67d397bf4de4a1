/*
 * Handles double taps for a PhotoView attacher by switching between just two zoom levels. When
 * zoomed in past the minimum scale it animates back to the minimum; otherwise it zooms to the
 * maximum scale. In both cases the zoom is centered on the tap point.
 */
package com.ralsalin.android.widget.photoview;

import android.support.annotation.NonNull;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoViewAttacher;

public class PhotoView2ScaleLevelsSupportListener implements GestureDetector.OnDoubleTapListener {

    private PhotoViewAttacher attacher;

    public PhotoView2ScaleLevelsSupportListener(@NonNull PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        if (attacher.getScale() > attacher.getMinimumScale()) {
            attacher.setScale(attacher.getMinimumScale(), ev.getX(), ev.getY(), true);
        } else {
            attacher.setScale(attacher.getMaximumScale(), ev.getX(), ev.getY(), true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Returning true reports single taps as handled.
        return true;
    }

}
