/*
 * Frame layout that ignores the width constraint from its parent and measures with the height
 * constraint in both directions, so its width follows its height.
 */
package com.ralsalin.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareVerticalFrameLayout extends FrameLayout {
    public SquareVerticalFrameLayout(Context context) {
        super(context);
    }

    public SquareVerticalFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareVerticalFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is passed as both arguments, so an exact 200px height gives a 200 by 200
        // frame.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
