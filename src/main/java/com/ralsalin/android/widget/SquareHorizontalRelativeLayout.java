package com.ralsalin.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Square view whose height follows its width (the horizontal counterpart of the
 * SquareVertical views).
 */
public class SquareHorizontalRelativeLayout extends RelativeLayout {

    public SquareHorizontalRelativeLayout(Context context) {
        super(context);
    }

    public SquareHorizontalRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareHorizontalRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are measured against the width spec, so the height follows the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
