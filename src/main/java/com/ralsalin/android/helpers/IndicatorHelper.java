/*
 * Sets up an InfiniteIndicator image carousel that loads pages with Glide, scrolls on its own,
 * stops while touched and loops only when there is more than one page.
 */
package com.ralsalin.android.helpers;

import cn.lightsky.infiniteindicator.IndicatorConfiguration;
import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.OnPageClickListener;

import com.ralsalin.android.widget.glide.GlideLoader;

public class IndicatorHelper {

    private static final long TIME_PER_PAGE = 2200;

    /**
     * Size only switches looping: with one image looping is off, so the carousel does not wrap
     * around to the same page.
     */
    public static void setupIndicator(InfiniteIndicator indicator, int size, OnPageClickListener listener) {
        indicator.init(new IndicatorConfiguration.Builder()
                .imageLoader(new GlideLoader())
                .isStopWhileTouch(true)
                .isDrawIndicator(true)
                .isLoop(size > 1)
                .scrollDurationFactor(5)
                .internal(TIME_PER_PAGE)
                .isAutoScroll(true)
                .onPageClickListener(listener)
                .build());
    }
}
