/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView of PhotoView (not served by any
 * registry). The app zooms it through the PhotoViewAttacher it attaches itself, so the view is an
 * ImageView.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view that a PhotoViewAttacher zooms.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
