/*
 * Base for chainable header bars: a FrameLayout that inflates the subclass's layout in its
 * constructor, paints a default background color and installs a default listener. Clicks on any
 * registered child go through onClick, which drops taps that follow the previous one too closely
 * and then passes the view to the subclass's handleActionClicked. The public setters here only
 * return this. Subclasses override the String and icon versions to change their views, and the
 * resource-id overloads resolve strings and delegate to them. Two color helpers map an ActionColor
 * to an icon tint and a text color list.
 */
package com.ralsalin.android.widget.headerbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.utils.KeyboardUtils;

public abstract class HeaderBarLayout extends FrameLayout implements View.OnClickListener {

	private static final long MIN_DELAY_MS = 600;

	protected Context context;
	protected OnHeaderBarListener actionListener;
	private long lastClickedTime;

	public HeaderBarLayout(@NonNull Context context) {
		super(context);

		this.context = context;
		// inflate() runs inside this constructor, before any subclass field initializers, so
		// subclass overrides must not rely on their own initialized fields here.
		inflate();
	}

	/*************************************************************
	 * INIT
	 *************************************************************/
	protected abstract int layoutId();

	protected void inflate() {
		inflate(context, layoutId(), this);

		/* DEFAULT BACKGROUND */
		setBackground(ContextCompat.getColor(context, R.color.action_bar));

		// The default listener's left action hides the keyboard and calls onBackPressed, but only
		// once setOnHeaderBarListener has handed it an Activity.
		setOnHeaderBarListener(new OnHeaderBarListener() {});
	}

	/*************************************************************
	 * HANDLE ACTION FROM BUTTON
	 *************************************************************/

	@Override
	public void onClick(@NonNull View view) {
		// lastClickedTime is updated even when a click is dropped, so each tap restarts the 600 ms
		// window. Example: taps at 1000 and 1400 ms differ by 400, so the second is ignored; a
		// third at 1900 is 500 after the second and is ignored too. The first tap passes because
		// lastClickedTime starts at 0.
		long previousClickTime = lastClickedTime;
		lastClickedTime = System.currentTimeMillis();
		if (lastClickedTime - previousClickTime < MIN_DELAY_MS) {
			return;
		}
		if (actionListener != null) {
			handleActionClicked(view);
		}
	}

	protected abstract void handleActionClicked(View view);


	/*************************************************************
	 * SETTER
	 *************************************************************/
	public HeaderBarLayout setOnHeaderBarListener(OnHeaderBarListener listener) {
		this.actionListener = listener;

		/* ACTIVITY */
		if (actionListener != null && context instanceof Activity)
			actionListener.setActivity((Activity) context);

		return this;
	}

	public HeaderBarLayout setBackground(@ColorInt int color) {
		setBackgroundColor(color);
		return this;
	}

	public HeaderBarLayout setTitle(@StringRes int title) {
		// Goes through the String overload, so subclasses need to override only that one.
		return setTitle(context.getString(title));
	}

	public HeaderBarLayout setTitle(String title) {
		return this;
	}

	public HeaderBarLayout setTitleColor(@NonNull ActionColor color) {
		return this;
	}

	public HeaderBarLayout setActionLeft(@StringRes int title) {
		return setActionLeft(context.getString(title));
	}

	public HeaderBarLayout setActionLeft(String title) {
		return this;
	}

	public HeaderBarLayout setActionLeftIcon(@DrawableRes int res) {
		return this;
	}

	public HeaderBarLayout setActionLeftColor(@NonNull ActionColor color) {
		return this;
	}

	public HeaderBarLayout removeActionLeft() {
		return this;
	}

	public HeaderBarLayout setActionRight(@StringRes int title) {
		return setActionRight(context.getString(title));
	}

	public HeaderBarLayout setActionRight(String title) {
		return this;
	}

	public HeaderBarLayout setActionRightIcon(@DrawableRes int res) {
		return this;
	}

	public HeaderBarLayout setActionRightColor(@NonNull ActionColor color) {
		return this;
	}

	public HeaderBarLayout setActionRightEnable(boolean isEnable) {
		return this;
	}

	public HeaderBarLayout removeActionRight() {
		return this;
	}

	public HeaderBarLayout setElevationEnable(boolean isEnable) {
		return this;
	}

	public HeaderBarLayout setElevationColor(@ColorInt int color) {
		return this;
	}

	/*************************************************************
	 * OTHER METHODS
	 *************************************************************/
	protected int getActionImageColorFilter(@NonNull ActionColor color) {
		// The default label shares the DEFAULT branch, so any value without its own case gets the
		// default tint; TRANSPARENT returns a fully transparent color rather than a resource.
		switch (color) {
			default:
			case DEFAULT:
				return ContextCompat.getColor(context, R.color.actionbar_button_default);

			case RED:
				return ContextCompat.getColor(context, R.color.actionbar_button_red);

			case WHITE:
				return ContextCompat.getColor(context, R.color.actionbar_button_white);

			case TRANSPARENT:
				return Color.TRANSPARENT;
		}
	}

	protected ColorStateList getActionTextColor(@NonNull ActionColor color) {
		// TRANSPARENT has no case here and falls through the default label to the default text
		// color list.
		switch (color) {
			default:
			case DEFAULT:
				return ContextCompat.getColorStateList(context, R.color.actionbar_button_default_text);

			case RED:
				return ContextCompat.getColorStateList(context, R.color.actionbar_button_red_text);

			case WHITE:
				return ContextCompat.getColorStateList(context, R.color.actionbar_button_white_text);
		}
	}

	/*************************************************************
	 * OBJECTS
	 *************************************************************/

	public enum ActionColor {
		DEFAULT,
		RED,
		WHITE,
		TRANSPARENT
	}

	protected interface IHeaderBarListener {
		void onActionLeftClicked(View view);

		void onActionRightClicked(View view);
	}

	public static abstract class OnHeaderBarListener implements IHeaderBarListener {

		private Activity activity;

		public void setActivity(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onActionLeftClicked(View view) {
			if (activity != null) {
				KeyboardUtils.hideSoftKeyboard(activity);
				activity.onBackPressed();
			}
		}

		@Override
		public void onActionRightClicked(View view) {
		}
	}

}
