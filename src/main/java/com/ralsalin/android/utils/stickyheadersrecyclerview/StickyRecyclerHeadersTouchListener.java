/*
 * Turns single taps on sticky headers into header-click callbacks. Every intercepted event goes to
 * a GestureDetector, which reports true only for the event that completes a single tap. For that
 * tap the decoration maps the touch point to the adapter position whose header is drawn there. The
 * listener then gets the header view, the position and its header id. Without a listener the touch
 * passes through untouched.
 */
package com.ralsalin.android.utils.stickyheadersrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports taps on the sticky headers of a list.
 */
public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final StickyRecyclerHeadersDecoration decoration;
    private final GestureDetector tapDetector;
    private OnHeaderClickListener listener;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        // Only onSingleTapUp answers true, so the detector reports taps and not drags, flings or
        // long presses.
        this.tapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        if (listener == null) {
            return false;
        }
        if (tapDetector.onTouchEvent(e)) {
            int position = decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
            // The code treats -1 as no header under the point. The upper bound keeps getHeaderView
            // and getHeaderId from being asked for a position the adapter no longer has.
            if (position != -1 && position < recyclerView.getAdapter().getItemCount()) {
                View header = decoration.getHeaderView(recyclerView, position);
                // An adapter that is not a StickyRecyclerHeadersAdapter gives header id -1.
                long headerId = recyclerView.getAdapter() instanceof StickyRecyclerHeadersAdapter
                        ? ((StickyRecyclerHeadersAdapter) recyclerView.getAdapter()).getHeaderId(position) : -1;
                header.playSoundEffect(android.view.SoundEffectConstants.CLICK);
                listener.onHeaderClick(header, position, headerId);
                // Returning true claims the gesture for this listener.
                return true;
            }
        }
        return false;
    }

    /**
     * Left empty because the tap is already reported in onInterceptTouchEvent.
     */
    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, long headerId);
    }
}
