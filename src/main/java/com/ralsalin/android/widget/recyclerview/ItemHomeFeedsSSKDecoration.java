/*
 * An item decoration for a staggered grid that gives items in spans 0 and 2 a double outer side
 * margin and other spans single margins. It clears the side margins of full-span items and puts a
 * double-width gap below every item.
 */
package com.ralsalin.android.widget.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ralsalin.android.R;

public class ItemHomeFeedsSSKDecoration extends RecyclerView.ItemDecoration {

    private int dimensionRes = 0;

    public ItemHomeFeedsSSKDecoration() {
        dimensionRes = R.dimen.sdp_3;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,  RecyclerView parent, RecyclerView.State state) {
        int space = view.getContext().getResources().getDimensionPixelOffset(dimensionRes);

        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.getSpanIndex();
        // 1 for an item spanning all columns, 0 otherwise.
        int span = params.isFullSpan() ? 1 : 0;

        if (span == 1) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        } else {
            // With space 3 px, span 0 gets 6 left and 3 right and span 2 gets 3 left and 6 right,
            // so in a three-span grid the edges and the gaps between items are all 6 px.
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
        }
        // Runs after both branches, so it applies to every item, full-span ones included.
        outRect.bottom = space * 2;
    }

}
