package com.ralsalin.android.utils;

import android.content.Context;
import android.view.View;

/**
 * Fades views in and out.
 */
public class AnimUtils {

    private static final long DURATION = 500;

    private final Context context;

    public AnimUtils(Context context) {
        this.context = context;
    }

    /**
     * Fades the view in (shown) or out (then hidden).
     */
    public void Fade(View view, boolean show) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (show) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(DURATION).setListener(null);
        } else {
            view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.GONE));
        }
    }
}
