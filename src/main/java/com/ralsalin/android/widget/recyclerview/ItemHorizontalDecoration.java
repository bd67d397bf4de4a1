/*
 * An item decoration for a list using GridLayoutManager. Items at the start get double leading
 * space, items at the end get double trailing space, and the rest get single space, with a bottom
 * gap under every item. With one span it works item by item. With several spans it treats each run
 * of spanCount adapter positions as a group, so the first and last groups get the wider outer
 * edge.
 */
package com.ralsalin.android.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsalin.android.R;

public class ItemHorizontalDecoration extends RecyclerView.ItemDecoration {

    private int dimensionRes = 0;

    public ItemHorizontalDecoration() {
        dimensionRes = R.dimen.sdp_5;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Context context = view.getContext();
        int space = context.getResources().getDimensionPixelSize(dimensionRes);

        // Assumes a GridLayoutManager and an adapter are set; otherwise the cast or the getAdapter
        // call fails.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int childPosition = parent.getChildAdapterPosition(view);
        int spanCount = gridLayoutManager.getSpanCount();
        int size = parent.getAdapter().getItemCount();

        // Single span: the first item gets left 2s and right s, middle items get right s, and the
        // last item gets right 2s, plus left 2s when it is also the first.
        if (spanCount == 1) {
            if (childPosition == size - 1) {
                if (childPosition == 0) {
                    outRect.left = space * 2;
                }
                outRect.right = space * 2;
            } else if (childPosition == 0) {
                outRect.left = space * 2;
                outRect.right = space;
            } else {
                outRect.right = space;
            }
        } else {
            // Size of the final group, counted as a full group when size divides evenly. With 7
            // items and 3 spans, rest is 1 and startPos 6, so position 6 gets right 2s. With 6
            // items, rest is 3 and startPos 3, so positions 3 to 5 do.
            int rest = size % spanCount;
            if (rest == 0) {
                rest = spanCount;
            }
            if (childPosition >= spanCount) {
                int startPos = size - rest;
                if (childPosition >= startPos) {
                    outRect.right = space * 2;
                } else {
                    outRect.right = space;
                }
            } else {
                // Positions in the first group take this branch even when they are also in the
                // last group, so a grid with no more items than spans never gets the double right
                // edge.
                outRect.left = space * 2;
                outRect.right = space;
            }
        }

        outRect.bottom = space;
    }
}
