/*
 * Image view that ignores the width constraint from its parent and measures with the height
 * constraint in both directions, so its width follows its height.
 */
package com.ralsalin.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareVerticalImageView extends ImageView {

    public SquareVerticalImageView(Context context) {
        super(context);
    }

    public SquareVerticalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareVerticalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is passed as both arguments, so an exact 120px height gives a 120 by 120
        // view.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
