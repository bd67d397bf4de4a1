/*
 * An item decoration that adds double spacing only before the first item and after the last item
 * of a row. Items between get no offset from it.
 */
package com.ralsalin.android.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsalin.android.R;

public class SpacesHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesHorizontalItemDecoration(Context context) {
        // Resolved once from the constructor's context, rather than per item as in the other
        // decorations.
        this.space = context.getResources().getDimensionPixelOffset(R.dimen.sdp_5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int lastPos = state.getItemCount();

        // NO_POSITION (-1), as for a view whose adapter position is unknown, gets no offsets.
        if (position == -1) {
            return;
        }
        if (position == 0) {
            outRect.left = space * 2;
        }
        // A single item passes both checks and gets both edges.
        if (lastPos > 0 && position == lastPos - 1) {
            outRect.right = space * 2;
        }
    }
}
