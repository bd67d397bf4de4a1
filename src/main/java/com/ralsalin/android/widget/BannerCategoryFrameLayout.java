package com.ralsalin.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame for a category banner: as wide as its parent allows and half as tall (a 2:1 banner).
 */
public class BannerCategoryFrameLayout extends FrameLayout {

    public BannerCategoryFrameLayout(Context context) {
        super(context);
    }

    public BannerCategoryFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerCategoryFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.EXACTLY));
    }
}
