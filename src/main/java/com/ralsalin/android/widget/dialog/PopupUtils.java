/*
 * Shows short banner messages over an Activity using the Alerter library, in three styles: plain
 * info on a colour, error with an icon and the app name as title, and success with an icon and a
 * hide callback. Public show methods pick the resources and delegate to private showNotification
 * overloads, which differ in background (drawable or colour), duration, icon, title and hide
 * handling. Banner text uses a bundled font on API 26 and later and the default typeface below
 * that.
 */
package com.ralsalin.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;

import com.ralsalin.android.R;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.LogUtil;
import com.tapadoo.alerter.Alerter;
import com.tapadoo.alerter.OnHideAlertListener;

import java.util.Objects;

public class PopupUtils {

    /**
     * Resources.getFont exists only from API 26 (O), so older devices fall back to
     * Typeface.DEFAULT.
     */
    private static Typeface getTypeface(Context context) {
        Typeface typeface = Typeface.DEFAULT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            typeface = context.getResources().getFont(R.font.poppins_regular);
        }
        return typeface;
    }

    /**
     * The only variant that shows the app name as a title; requireNonNull throws
     * NullPointerException at once if the background drawable can't be loaded. Shown for 2
     * seconds.
     */
    private static void showNotification(@NonNull Activity context, String message, int resBackgourd, int resIconImage) {
        Alerter.create(context)
                .setText(message)
                .setTitle(context.getString(R.string.flavored_app_name))
                .setTextTypeface(getTypeface(context))
                .setBackgroundDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, resBackgourd)))
                .setDuration(2000)
                .setIcon(context.getResources().getDrawable(resIconImage))
                .enableIconPulse(false)
                .show();
    }


    /**
     * No title; shown for 2 seconds. A null listener is replaced by one that only logs, so Alerter
     * always gets a hide listener.
     */
    private static void showNotification(Activity activity, String message, int resBackgourd, int resIconImage,
                                         OnHideAlertListener listener) {
        Alerter.create(activity)
                .setText(message)
                .setTextTypeface(getTypeface(activity))
                .setDuration(2000)
                .setBackgroundDrawable(ContextCompat.getDrawable(activity, resBackgourd))
                .setIcon(activity.getResources().getDrawable(resIconImage))
                .enableIconPulse(false)
                .setOnHideListener(listener == null ? () -> LogUtil.i("Popup", "on hide") : listener)
                .show();
    }

    /**
     * Centred text on a solid colour with the icon hidden, shown for 1.5 seconds, shorter than the
     * icon variants' 2 seconds.
     */
    private static void showNotification(Activity activity, String message, int resColor) {
        Alerter.create(activity)
                .setText(message)
                .setTextTypeface(getTypeface(activity))
                .setBackgroundColorRes(resColor)
                .setDuration(1500)
                .enableIconPulse(true)
                .hideIcon()
                .setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity
                        .CENTER_VERTICAL)
                .show();
    }

    public static void showPopup(BaseActivity activity, String message) {
        // Info banner on the icon colour resource, with no icon and no title.
        PopupUtils.showNotification(activity, message, R.color.icon);
    }

    public static void showPopupError(BaseActivity activity, String message) {
        // Four-argument call resolves to the titled variant, so error banners carry the app name
        // as title, unlike success banners.
        PopupUtils.showNotification(activity, message, R.drawable.bg_dialog_erorr_message,
                R.drawable.ic_close_round);
    }

    /*
    Notification with a success icon
    */
    public static void showPopupSuccess(BaseActivity activity, String message) {
        // Passing null makes showNotification fall back to its logging hide listener.
        PopupUtils.showNotification(activity, message, R.drawable.bg_dialog_success_message,
                R.drawable.ic_circle_checked, null);
    }

    public static void showPopupSuccess(BaseActivity activity, String message, OnHideAlertListener listener) {
        // listener runs when Alerter hides the banner.
        PopupUtils.showNotification(activity, message, R.drawable.bg_dialog_success_message,
                R.drawable.ic_circle_checked, listener);
    }

}
