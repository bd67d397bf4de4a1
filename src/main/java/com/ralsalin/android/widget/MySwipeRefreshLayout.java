/*
 * Tracks each gesture from its down event. Once the finger has moved more than the touch slop and
 * mostly sideways, it stops intercepting for the rest of that gesture, so the child keeps the
 * drag. All other events go to SwipeRefreshLayout's own interception, which handles the pull.
 */
package com.ralsalin.android.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Pull-to-refresh that leaves mostly sideways drags to its content (e.g. a horizontal list or
 * pager inside it).
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag is judged sideways, every later move in the gesture skips the
                // superclass, so a pull cannot start partway through a swipe.
                if (horizontalDrag) {
                    return false;
                }
                float dx = Math.abs(event.getX() - startX);
                float dy = Math.abs(event.getY() - startY);
                // Example with a slop of 16: a move 30 px right and 10 px down has dx 30 > 16 and
                // 30 > 10, so it is sideways. A move 30 px down and 20 px right is left to the
                // refresh logic.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            // Any other action, including up, cancel and events for other fingers, ends the
            // sideways lock.
            default:
                horizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
