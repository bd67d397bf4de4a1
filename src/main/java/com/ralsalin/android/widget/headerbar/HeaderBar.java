/*
 * Builds a concrete header bar from the header_bar layout, with a title, a subtitle, and a left
 * and a right action that can each be text, an icon or both. Each setter first updates its own
 * child views and then calls the base setter, which returns this so calls can be chained. After
 * inflation, three posted callbacks record the bar's width and the widths of both action groups
 * once they are laid out, and each one re-runs the title resize. The title area ends up centered,
 * with room for the wider action group on both sides.
 */
package com.ralsalin.android.widget.headerbar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class HeaderBar extends HeaderBarLayout {

	private LinearLayout   llActionLeft;
	private LinearLayout   llActionRight;
	private LinearLayout   llTitle;
	private TextView       tvSubTitle;
	private TextView       tvTitle;
	private ImageView      ivActionLeft;
	private ImageView      ivActionRight;
	private TextView       tvActionLeft;
	private TextView       tvActionRight;

	/**
	 * These widths stay 0 until the posted callbacks run. Field initializers run after the
	 * superclass constructor has already called inflate(), so anything inflate() wrote here
	 * directly would be reset to 0; only the posted callbacks, which run later, fill them in. The
	 * same would apply to any view field given an initializer.
	 */
	private int parentWidth = 0;
	private int actionLeftsWidth = 0;
	private int actionRightsWidth = 0;

	public HeaderBar(@NonNull Context context) {
		super(context);
	}

	/*************************************************************
	 * INIT
	 *************************************************************/
	@Override
	protected int layoutId() {
		return R.layout.header_bar;
	}

	@Override
	protected void inflate() {
		// super.inflate() inflates the layout into this view, so the findViewById calls below
		// depend on it running first.
		super.inflate();

		llActionLeft	= findViewById(R.id.ll_action_left);
		llActionRight	= findViewById(R.id.ll_action_right);
		llTitle			= findViewById(R.id.ll_title);
		tvSubTitle		= findViewById(R.id.tv_sub_title);
		tvTitle			= findViewById(R.id.tv_title);
		ivActionLeft	= findViewById(R.id.iv_action_left);
		ivActionRight	= findViewById(R.id.iv_action_right);
		tvActionLeft	= findViewById(R.id.tv_action_left);
		tvActionRight	= findViewById(R.id.tv_action_right);

		/* SET ACTION FOR BUTTON */
		ivActionLeft.setOnClickListener(this);
		ivActionRight.setOnClickListener(this);
		tvActionLeft.setOnClickListener(this);
		tvActionRight.setOnClickListener(this);

		/* GET WIDTH VIEW TO COLLAPSE */
		post(new Runnable() {
			@Override
			public void run() {
				parentWidth	= getWidth();
				resizeTitleArea();
			}
		});
		llActionLeft.post(new Runnable() {
			@Override
			public void run() {
				actionLeftsWidth	= llActionLeft.getWidth();
				resizeTitleArea();
			}
		});
		llActionRight.post(new Runnable() {
			@Override
			public void run() {
				actionRightsWidth	= llActionRight.getWidth();
				resizeTitleArea();
			}
		});
	}


	/*************************************************************
	 * HANDLE ACTION FROM BUTTON
	 *************************************************************/
	@Override
	protected void handleActionClicked(View view) {
		view.getId();
	}


	/*************************************************************
	 * SETTER
	 *************************************************************/
	@Override
	public HeaderBarLayout setTitle(String title) {
		this.tvTitle.setText(title);
		return super.setTitle(title);
	}

	@Override
	public HeaderBarLayout setTitleColor(@NonNull ActionColor color) {
		tvTitle.setTextColor(getActionTextColor(color));
		tvSubTitle.setTextColor(getActionTextColor(color));
		return super.setTitleColor(color);
	}

	@Override
	public HeaderBarLayout setActionLeft(String title) {
		tvActionLeft.setText(title);
		// Setting a text makes the text view visible, and it stays visible until removeActionLeft
		// hides it.
		tvActionLeft.setVisibility(VISIBLE);
		return super.setActionLeft(title);
	}

	@Override
	public HeaderBarLayout setActionLeftIcon(int res) {
		ivActionLeft.setImageResource(res);
		ivActionLeft.setVisibility(VISIBLE);
		return super.setActionLeftIcon(res);
	}

	@Override
	public HeaderBarLayout setActionLeftColor(@NonNull ActionColor color) {
		ivActionLeft.setColorFilter(getActionImageColorFilter(color));
		tvActionLeft.setTextColor(getActionTextColor(color));
		return super.setActionLeftColor(color);
	}

	@Override
	public HeaderBarLayout removeActionLeft() {
		tvActionLeft.setVisibility(GONE);
		ivActionLeft.setVisibility(GONE);
		return super.removeActionLeft();
	}

	@Override
	public HeaderBarLayout setActionRight(String title) {
		tvActionRight.setText(title);
		tvActionRight.setVisibility(VISIBLE);
		return super.setActionRight(title);
	}

	@Override
	public HeaderBarLayout setActionRightIcon(int res) {
		ivActionRight.setImageResource(res);
		ivActionRight.setVisibility(VISIBLE);
		return super.setActionRightIcon(res);
	}

	@Override
	public HeaderBarLayout setActionRightColor(@NonNull ActionColor color) {
		ivActionRight.setColorFilter(getActionImageColorFilter(color));
		tvActionRight.setTextColor(getActionTextColor(color));
		return super.setActionRightColor(color);
	}

	@Override
	public HeaderBarLayout setActionRightEnable(boolean isEnable) {
		tvActionRight.setEnabled(isEnable);
		ivActionRight.setEnabled(isEnable);
		return super.setActionRightEnable(isEnable);
	}

	@Override
	public HeaderBarLayout removeActionRight() {
		tvActionRight.setVisibility(GONE);
		ivActionRight.setVisibility(GONE);
		return super.removeActionRight();
	}

	@Override
	public HeaderBarLayout setElevationEnable(boolean isEnable) {
		return super.setElevationEnable(isEnable);
	}

	@Override
	public HeaderBarLayout setElevationColor(int color) {
		return super.setElevationColor(color);
	}

	/*************************************************************
	 * GETTER
	 *************************************************************/
	public TextView getTvTitle() {
		return tvTitle;
	}

	public TextView getTvSubTitle() {
		return tvSubTitle;
	}

	/*************************************************************
	 * OTHER METHODS
	 *************************************************************/

	private void resizeTitleArea(){
		// Reserves the wider action group's width on both sides so the title stays centered, and
		// runs only once the parent width and at least one action width are known. Example: parent
		// 1080, left 200, right 120 gives 1080 - 200 * 2 = 680. If the actions take more than half
		// the bar, the width is clamped to 0.
		if (parentWidth != 0 && (actionLeftsWidth != 0 || actionRightsWidth != 0 ) ){
			ViewGroup.LayoutParams layoutParams = llTitle.getLayoutParams();
			int maxWidthOfActions = Math.max(actionLeftsWidth, actionRightsWidth);
			layoutParams.width = Math.max(0, parentWidth - maxWidthOfActions * 2);
			llTitle.setLayoutParams(layoutParams);
		}
	}
}
