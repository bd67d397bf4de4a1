/*
 * Finds the lowest adapter position among the attached children that overlap the list's padded
 * area, measured along the axis the layout manager scrolls. The layout manager is captured once
 * when the helper is created, so a manager set later on the list is not seen.
 */
package com.ralsalin.android.widget.recyclerview;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Finds the first visible row of a list whatever its layout manager.
 */
public class RecyclerViewPositionHelper {

    private final RecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;

    private RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    /**
     * A null list throws NullPointerException here rather than later.
     */
    public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        }
        return new RecyclerViewPositionHelper(recyclerView);
    }

    /**
     * The adapter position of the first row that is at least partly on screen, or
     * RecyclerView.NO_POSITION when none is.
     */
    public int findFirstVisibleItemPosition() {
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        // Any manager that does not scroll vertically is measured along the horizontal axis.
        OrientationHelper helper = layoutManager.canScrollVertically()
                ? OrientationHelper.createVerticalHelper(layoutManager)
                : OrientationHelper.createHorizontalHelper(layoutManager);
        int start = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();
        int first = RecyclerView.NO_POSITION;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // The overlap test is strict. With start 0, a child whose decorated end is exactly 0
            // does not count as visible.
            if (child != null && helper.getDecoratedStart(child) < end && helper.getDecoratedEnd(child) > start) {
                int position = recyclerView.getChildAdapterPosition(child);
                // The minimum is kept because child order need not follow adapter order. Children
                // with no adapter position are skipped.
                if (position != RecyclerView.NO_POSITION && (first == RecyclerView.NO_POSITION || position < first)) {
                    first = position;
                }
            }
        }
        return first;
    }
}
