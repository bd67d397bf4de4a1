/*
 * An item decoration for a staggered grid that sets side margins from a span count given by the
 * caller and a bottom gap under each item. It adds a top gap or an enlarged bottom gap depending
 * on the app's default layout and on whether the item is the last one.
 */
package com.ralsalin.android.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;

public class SpacePostColumnsDecoration extends RecyclerView.ItemDecoration {

    /**
     * Supplied by the caller rather than read from the layout manager; setSpanCount must be called
     * when the grid's span count changes for the margins to follow it.
     */
    private int spanCount;
    private int dimensionRes;
    private boolean isPaddingBottom;

    public SpacePostColumnsDecoration(int spanCount, boolean isPaddingBottom) {
        this.spanCount = spanCount;
        this.dimensionRes = R.dimen.sdp_6;
        this.isPaddingBottom = isPaddingBottom;
    }

    /**
     * Leaves isPaddingBottom false, so the last item gets no extra bottom gap.
     */
    public SpacePostColumnsDecoration(int spanCount) {
        this.spanCount = spanCount;
        this.dimensionRes = R.dimen.sdp_6;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Context context = view.getContext();
        int space = view.getContext().getResources().getDimensionPixelOffset(dimensionRes);

        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.getSpanIndex();
        int position = parent.getChildAdapterPosition(view);

        // Two spans get 2s on the outer side and s/2 on the inner side, so the gap between columns
        // is about s. Integer division truncates: space 7 gives 3 + 3 = 6.
        if (spanCount == 2) {
            if (column == 0) {
                outRect.left = space * 2;
                outRect.right = space / 2;
            } else {
                outRect.left = space / 2;
                outRect.right = space * 2;
            }
        } else {
            outRect.left = space * 2;
            outRect.right = space * 2;
        }

        // Read for every item; the result decides which vertical rule applies.
        LayoutView layoutView = AppConfigHelper.getInstance(context).getDefaultLayout();

        outRect.bottom = space;
        // The one_small layout takes precedence over the last-item rule even when isPaddingBottom
        // is set.
        if (layoutView == LayoutView.one_small) {
            outRect.top = space;
        } else if (isPaddingBottom && parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.top = space;
            outRect.bottom = space * 13;
        }
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Returns this so the call can be chained after a constructor.
     */
    public SpacePostColumnsDecoration setDimension(int dimensionRes) {
        this.dimensionRes = dimensionRes;
        return this;
    }
}
