package com.ralsalin.android.ui.post.postdetail.post;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pager position is the page's offset from the centred page in page widths: 0 is centred and -1 or
 * 1 is one full page away.
 */
public class ZoomOutTransformation implements
        ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0f);

        } else if (position <= 1) {
            // Scale the page down (between MIN_SCALE and 1)
            page.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            // Both axes share one factor, so aspect ratio holds. At position 0.1 the scale is 0.9;
            // at 0.5 it clamps to 0.85 and alpha to 0.6.
            page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));

            // Fade the page relative to its size.
            page.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
