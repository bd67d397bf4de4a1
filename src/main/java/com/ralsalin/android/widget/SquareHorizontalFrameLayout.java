package com.ralsalin.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Square view whose height follows its width (the horizontal counterpart of the
 * SquareVertical views).
 */
public class SquareHorizontalFrameLayout extends FrameLayout {

    public SquareHorizontalFrameLayout(Context context) {
        super(context);
    }

    public SquareHorizontalFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareHorizontalFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are measured against the width spec, so the height follows the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
