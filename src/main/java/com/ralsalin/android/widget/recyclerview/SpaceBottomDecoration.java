/*
 * An item decoration that puts the same dimension above and below every item. Adjacent items end
 * up twice that dimension apart, and each end of the list gets it once.
 */
package com.ralsalin.android.widget.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsalin.android.R;

public class SpaceBottomDecoration extends RecyclerView.ItemDecoration {

    private int dimensionRes = 0;
    public SpaceBottomDecoration() {
        dimensionRes = R.dimen.sdp_2_5;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = view.getContext().getResources().getDimensionPixelOffset(dimensionRes);
        outRect.top = view.getContext().getResources().getDimensionPixelOffset(dimensionRes);
    }
}
