/*
 * A staggered grid layout manager whose vertical scrolling can be switched off. It reports no
 * support for predictive item animations and catches exceptions thrown while laying out children.
 */
package com.ralsalin.android.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    /**
     * Both constructors set this to true; only the boolean setter changes it.
     */
    private boolean canScroll;

    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        canScroll = true;
    }

    public MyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        canScroll = true;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canScrollVertically() {
         // Scrolls only while enabled and while the base manager allows vertical scrolling.
         return canScroll && super.canScrollVertically();
    }

    /**
     * The new value takes effect the next time RecyclerView asks canScrollVertically().
     */
    public void canScrollVertically(boolean canScroll) {
        this.canScroll = canScroll;
        canScrollVertically();
    }
}
