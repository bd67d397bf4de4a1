/*
 * A floating action button that slides itself 300 px down and out when the scroll offset moves
 * more than 50 from zero, and back up at offset 0. It becomes visible as any animation starts and
 * goes to GONE when a hide animation ends.
 */
package com.ralsalin.android.widget.floating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.github.clans.fab.FloatingActionButton;
import com.ralsalin.android.utils.LogUtil;

public class MyFloatingButton extends FloatingActionButton implements Animation.AnimationListener {

    /**
     * These flags start false, so the first offset of 0 plays the slide-in animation and the first
     * offset beyond 50 plays the slide-out.
     */
    boolean isRunningAnimation = false;
    boolean isShow = false;
    boolean isHide = false;

    public MyFloatingButton(Context context) {
        super(context);
    }

    public MyFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public MyFloatingButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override public void onAnimationStart(Animation animation) {
        isRunningAnimation = true;
        setVisibility(VISIBLE);
    }
    @Override public void onAnimationEnd(Animation animation) {
        isRunningAnimation = false;
        // Only a finished hide sets GONE; a finished show leaves the button visible.
        if (isHide)
            setVisibility(GONE);
    }
    @Override public void onAnimationRepeat(Animation animation) {}


    public void onVerticalOffset(int verticalOffset) {
        if (verticalOffset == 0 && !isShow) {
            // Resetting the flag makes the show animation always start, even over a running hide.
            // A dropped hide is not retried until the offset has returned to 0.
            isRunningAnimation = false;
            setBehaviorScrolling( false);
            isShow = true;
            isHide = false;
        } else if (!isHide && Math.abs(verticalOffset) > 50){
            setBehaviorScrolling( true);
            isHide = true;
            isShow = false;
        }
    }

    private void setBehaviorScrolling(boolean isShow)
    {
        LogUtil.e("xxx", "xxxx ");
        // true moves the button from rest down 300 px; false brings it from 300 back to rest.
        // fillAfter holds the end position.
        float fromYDelta = isShow ? 0 : 300;
        float toYDelta = !isShow ? 0 : 300;
        TranslateAnimation animation = new TranslateAnimation(0, 0, fromYDelta, toYDelta);
        animation.setFillAfter(true);
        animation.setDuration(300);
        animation.setAnimationListener(this);
        // A hide is dropped, not queued, while another animation is running.
        if (!isRunningAnimation)
            startAnimation(animation);
    }
}
