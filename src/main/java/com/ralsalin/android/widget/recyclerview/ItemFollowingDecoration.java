/*
 * An item decoration for a staggered grid that sets horizontal spacing by span index and puts a
 * double-width gap above each item. All offsets come from one dimension resource, read for each
 * item.
 */
package com.ralsalin.android.widget.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ralsalin.android.R;

public class ItemFollowingDecoration extends RecyclerView.ItemDecoration {

    private int dimensionRes = 0;

    public ItemFollowingDecoration() {
        dimensionRes = R.dimen.sdp_3;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = view.getContext().getResources().getDimensionPixelOffset(dimensionRes);

        // Assumes the list uses a StaggeredGridLayoutManager; other layout params fail this cast.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.getSpanIndex();

        // Edge spans get double outer spacing. With three spans and space 3 px, the left/right
        // offsets are 6/3, 3/3 and 3/6, so the edges and the gaps between items are each 6 px.
        if (column == 2) {
            outRect.left = space;
            outRect.right = space * 2;
        } else if (column == 0) {
            outRect.left = space * 2;
            outRect.right = space;
        } else {
            outRect.left = space;
            outRect.right = space;
        }
        outRect.top = space * 2;
    }

}
