/*
 * Stand-in for com.tapadoo.alerter.Alerter of Alerter (not served by any registry): builds a
 * banner with an optional icon, title and text, shows it across the top of the activity's window
 * for the given time (or until tapped), then removes it and tells the hide listener.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A builder for one top banner; a new banner replaces one still showing.
 */
public final class Alerter {

    private static final String TAG = "com.tapadoo.alerter.Alerter";

    private final Activity activity;
    private CharSequence title;
    private CharSequence text;
    private Typeface textTypeface;
    private Drawable background;
    private int backgroundColorRes;
    private long duration = 3000;
    private Drawable icon;
    private boolean iconPulse = true;
    private boolean showIcon = true;
    private int contentGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private OnHideAlertListener onHideListener;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setTextTypeface(Typeface typeface) {
        this.textTypeface = typeface;
        return this;
    }

    public Alerter setBackgroundDrawable(Drawable drawable) {
        this.background = drawable;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    /**
     * How long the banner stays, in milliseconds.
     */
    public Alerter setDuration(long milliseconds) {
        this.duration = milliseconds;
        return this;
    }

    public Alerter setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Whether the icon pulses while the banner shows.
     */
    public Alerter enableIconPulse(boolean pulse) {
        this.iconPulse = pulse;
        return this;
    }

    public Alerter hideIcon() {
        this.showIcon = false;
        return this;
    }

    /**
     * Gravity of the title and text within the banner.
     */
    public Alerter setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public Alerter setOnHideListener(OnHideAlertListener listener) {
        this.onHideListener = listener;
        return this;
    }

    /**
     * Adds the banner to the top of the window and schedules its removal.
     */
    public void show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View previous = decor.findViewWithTag(TAG);
        if (previous != null) {
            decor.removeView(previous);
        }
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);

        final LinearLayout alert = new LinearLayout(activity);
        alert.setTag(TAG);
        alert.setOrientation(LinearLayout.HORIZONTAL);
        alert.setGravity(Gravity.CENTER_VERTICAL);
        alert.setPadding(padding, padding + statusBarHeight(), padding, padding);
        if (background != null) {
            alert.setBackground(background);
        } else {
            alert.setBackgroundColor(backgroundColorRes != 0
                    ? ContextCompat.getColor(activity, backgroundColorRes) : Color.rgb(255, 152, 0));
        }

        if (showIcon && icon != null) {
            ImageView iconView = new ImageView(activity);
            iconView.setImageDrawable(icon);
            int size = Math.round(32 * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(padding);
            alert.addView(iconView, params);
            if (iconPulse) {
                ScaleAnimation pulse = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                pulse.setDuration(500);
                pulse.setRepeatCount(Animation.INFINITE);
                pulse.setRepeatMode(Animation.REVERSE);
                iconView.startAnimation(pulse);
            }
        }

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(contentGravity);
        if (title != null) {
            texts.addView(label(title, Typeface.create(textTypeface, Typeface.BOLD)));
        }
        if (text != null) {
            texts.addView(label(text, textTypeface));
        }
        alert.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        final Runnable hide = new Runnable() {
            @Override
            public void run() {
                if (alert.getParent() == decor) {
                    alert.clearAnimation();
                    decor.removeView(alert);
                    if (onHideListener != null) {
                        onHideListener.onHide();
                    }
                }
            }
        };
        alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide.run();
            }
        });
        // The banner appears here and later goes at once, with no animation, unlike Alerter, which
        // slides it in from the top of the window and slides it out again when it hides.
        decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        alert.postDelayed(hide, duration);
    }

    private TextView label(CharSequence value, Typeface typeface) {
        TextView label = new TextView(activity);
        label.setText(value);
        label.setTextColor(Color.WHITE);
        label.setGravity(contentGravity);
        if (typeface != null) {
            label.setTypeface(typeface);
        }
        return label;
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
    }
}
