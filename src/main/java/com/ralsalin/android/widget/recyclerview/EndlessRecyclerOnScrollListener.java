/*
 * A scroll listener that tracks the first and last visible adapter positions as the list scrolls.
 * Once scrolling stops, it reports reaching the bottom, reaching the top and changes of the first
 * visible item through empty hooks that subclasses override. onScrolled updates the positions and
 * a running vertical scroll sum, and onScrollStateChanged reads them when the state becomes idle.
 * Position tracking covers staggered, grid and linear layout managers; with any other manager the
 * stored positions keep their last values.
 */
package com.ralsalin.android.widget.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Both start at -1, so no top or bottom event can fire before the first onScrolled call.
     */
    private int lastVisibleItemPosition = -1;
    private int firstVisibleItemPosition = -1;
    /**
     * 1-based position of the first visible item last stored, or 0 while at the top.
     */
    private int currentPosition = 0;
    /**
     * Sum of every dy received; 0 means the list is back at its starting vertical offset.
     */
    private int overallYScroll = 0;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Each span reports its own last visible item, so the largest of them is the last
            // visible item overall.
            int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
            int[] firstVisibleItemPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
            // Reset, then keep the smallest non-negative entry; spans with no visible item report
            // -1 and are skipped, so the result stays -1 if no span has one.
            firstVisibleItemPosition = -1;
            for (int position : firstVisibleItemPositions) {
                if (position >= 0 && (firstVisibleItemPosition < 0 || position < firstVisibleItemPosition)) {
                    firstVisibleItemPosition = position;
                }
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
            firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager is checked first, so only plain linear managers reach here.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        }
        // dy is positive when scrolling down and negative when scrolling up, so the sum returns to
        // 0 at the start.
        overallYScroll = overallYScroll + dy;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Assumes a layout manager is set; a null one throws here.
        int totalItemCount = layoutManager.getItemCount();
        int visibleItemCount = layoutManager.getChildCount();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: with 20 items, a last visible position of 19 counts as the bottom. The
            // child-count check keeps an empty list (0 items, position -1) from matching.
            if (visibleItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 1) {
                onEndlessAtBottom();
            }
            if (firstVisibleItemPosition == 0) {
                onEndlessAtTop();
            }
            // At the starting offset, reports position 0 and resets, skipping the helper lookup.
            if (overallYScroll == 0) {
                onItemVisibleScrolled(0);
                currentPosition = 0;
                return;
            }

            RecyclerViewPositionHelper mRecyclerViewHelper = RecyclerViewPositionHelper.createHelper(recyclerView);
            // Converted to 1-based so that 0 can mean the top.
            int newPosition = mRecyclerViewHelper.findFirstVisibleItemPosition() + 1;

            // Leaving the top is reported only when the first visible item is the first item;
            // currentPosition 0 with newPosition 3 reports nothing, but 3 is still stored below.
            if (currentPosition == 0 && newPosition == 1) {
                onItemVisibleScrolled(1);
            }

            // Once away from the top, any change of the first visible item is reported; a move
            // from 3 to 5 reports 5.
            if (currentPosition > 0 && newPosition != currentPosition) {
                onItemVisibleScrolled(newPosition);
            }

            if (currentPosition != newPosition) {
                currentPosition = newPosition;
            }
        }
    }


    /**
     * get last visible item position
     *
     * @param lastVisibleItemPositions last visible positions
     * @return last visible item position
     */
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        // Returns 0 for an empty array, otherwise the largest entry.
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    /**
     * on Endless At Bottom
     */
    protected void onEndlessAtBottom() {

    }

    /**
     * on Endless At Top
     */
    protected void onEndlessAtTop() {

    }

    /**
     * onItemVisibleScrolled
     * @param pos 1-based position of the first visible item, or 0 when scrolled to the top
     */
    protected void onItemVisibleScrolled(int pos) {

    }
}
