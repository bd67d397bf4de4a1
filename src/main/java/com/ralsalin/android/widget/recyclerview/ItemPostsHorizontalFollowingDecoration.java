/*
 * An item decoration for a horizontal row that gives the first item a wide left margin and the
 * last item a wide right margin, using the larger dimension resource. Items between get narrow
 * margins, and no item gets a vertical offset.
 */
package com.ralsalin.android.widget.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsalin.android.R;

public class ItemPostsHorizontalFollowingDecoration extends RecyclerView.ItemDecoration {
    private int dimensionRes = 0;
    private int dimensionLRRes = 0;

    public ItemPostsHorizontalFollowingDecoration() {
        dimensionRes = R.dimen.sdp_3;
        dimensionLRRes = R.dimen.sdp_10;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = view.getContext().getResources().getDimensionPixelOffset(dimensionRes);
        int spaceLR = view.getContext().getResources().getDimensionPixelOffset(dimensionLRRes);

        int position = parent.getChildAdapterPosition(view);
        // The item count in the current layout state, not an index.
        int lastPos = state.getItemCount();

        // A single item is both first and last, so it gets the wide margin on both sides.
        if (position == 0) {
            outRect.left = spaceLR;
            outRect.right = position == lastPos - 1 ? spaceLR : space;
        } else if (lastPos > 0 && position == lastPos - 1) {
            outRect.right = spaceLR;
            outRect.left = space;
        } else {
            // Each neighbour adds space, so inner items end up 2 * space apart.
            outRect.left = space;
            outRect.right = space;
        }

        outRect.top = 0;
        outRect.bottom = 0;
    }

}
