/*
 * Wraps a PopupWindow whose settings the nested builder writes into a private instance, applied
 * when create() calls build(). Size, touchability and the outside-touch flags reach the
 * PopupWindow only through build(), so builder calls after create() do not change them. The
 * dimming flag is read again at each show. Showing can dim the host activity's window, and that
 * window is remembered so restoreBackground can undo the dimming once, whether the popup closes
 * through dissmiss() or by itself.
 */
package com.ralsalin.android.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup built with {@link PopupWindowBuilder}: shown under an anchor, optionally dimming the
 * screen behind it and closing on an outside touch.
 */
public class CustomPopWindow {

    /**
     * Alpha of the activity window while dimmed; restoreBackground sets it back to 1.
     */
    private static final float DIM_ALPHA = 0.7f;

    private final Context context;
    private View contentView;
    /**
     * WRAP_CONTENT is used for both sides when size() is never called.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean touchable = true;
    private boolean backgroundDark;
    /**
     * Also sets focusability in build(), so by default the popup takes focus and an outside touch
     * closes it.
     */
    private boolean outsideTouchDismiss = true;
    private PopupWindow popupWindow;
    /**
     * Non-null only while this popup has dimmed an activity window, and so it also marks that the
     * dimming still needs undoing.
     */
    private Window dimmedWindow;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private CustomPopWindow build() {
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setTouchable(touchable);
        popupWindow.setFocusable(outsideTouchDismiss);
        popupWindow.setOutsideTouchable(outsideTouchDismiss);
        // On older Android releases a PopupWindow closes on an outside touch only when it has a
        // background, so a transparent one is set.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dismiss listener covers every way the popup closes, including outside touches that
        // never go through dissmiss().
        popupWindow.setOnDismissListener(this::restoreBackground);
        return this;
    }

    /**
     * Shows the popup under the anchor, moved by the offsets.
     */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (popupWindow != null) {
            // The activity's window is dimmed, not the popup, which has a window of its own.
            dimBackground();
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    /**
     * Closes the popup (and lifts the dimming).
     */
    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // This runs even when the popup was not showing. A second run after the dismiss listener
        // does nothing, since dimmedWindow is then null.
        restoreBackground();
    }

    private void dimBackground() {
        // Only an Activity context has a window to dim; with any other context the dark setting
        // has no effect.
        if (backgroundDark && context instanceof Activity) {
            dimmedWindow = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = dimmedWindow.getAttributes();
            params.alpha = DIM_ALPHA;
            dimmedWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dimmedWindow.setAttributes(params);
        }
    }

    private void restoreBackground() {
        if (dimmedWindow != null) {
            WindowManager.LayoutParams params = dimmedWindow.getAttributes();
            params.alpha = 1f;
            dimmedWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dimmedWindow.setAttributes(params);
            // Cleared so a later call leaves the window alone.
            dimmedWindow = null;
        }
    }

    /**
     * Collects the popup's settings; create() makes it.
     */
    public static class PopupWindowBuilder {

        /**
         * The setters write straight into this unfinished instance, which create() finishes and
         * returns.
         */
        private final CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            popWindow.contentView = view;
            return this;
        }

        public PopupWindowBuilder setTouchable(boolean touchable) {
            popWindow.touchable = touchable;
            return this;
        }

        /** Dims the screen behind the popup while it shows. */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            popWindow.backgroundDark = dark;
            return this;
        }

        /** Closes the popup on a touch outside it. */
        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            popWindow.outsideTouchDismiss = dismiss;
            return this;
        }

        /**
         * Takes pixel sizes or ViewGroup.LayoutParams constants such as WRAP_CONTENT, passed
         * straight to the PopupWindow.
         */
        public PopupWindowBuilder size(int width, int height) {
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        public CustomPopWindow create() {
            return popWindow.build();
        }
    }
}
