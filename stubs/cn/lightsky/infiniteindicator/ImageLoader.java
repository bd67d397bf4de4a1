/*
 * Stand-in for cn.lightsky.infiniteindicator.ImageLoader of InfiniteIndicator (not served by any
 * registry).
 */
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.widget.ImageView;

/**
 * Draws a page's image source into the page's ImageView.
 */
public interface ImageLoader {
    void load(Context context, ImageView targetView, Object res);
}
