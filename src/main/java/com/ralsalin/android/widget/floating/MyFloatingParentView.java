/*
 * A relative layout that slides itself 300 px down and out when the scroll offset moves more than
 * 50 from zero, and back at offset 0. It reports animation starts, and the ends of hide
 * animations, to an optional listener. A request that arrives while an animation is running clears
 * that animation and starts the new one, so the latest direction wins.
 */
package com.ralsalin.android.widget.floating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

public class MyFloatingParentView extends RelativeLayout implements Animation.AnimationListener {

    boolean isRunningAnimation = false;
    boolean isShow = false;
    boolean isHide = false;
    /**
     * Optional; with none set, animations still run but nothing is notified.
     */
    private FloatingActionListener listener;

    public MyFloatingParentView(Context context) {
        super(context);
    }

    public MyFloatingParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFloatingParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public void onAnimationStart(Animation animation) {
        isRunningAnimation = true;
        if (listener != null) listener.onShowHideFloating(true);
    }
    @Override public void onAnimationEnd(Animation animation) {
        isRunningAnimation = false;
        // false is reported only when a hide animation ends; a show ending reports nothing.
        if (listener != null && isHide) listener.onShowHideFloating(false);
    }
    @Override public void onAnimationRepeat(Animation animation) {}


    /**
     * Example: an offset of -80 hides the view unless it is already hidden, -30 does nothing, and
     * 0 shows it unless it is already shown.
     */
    public void onVerticalOffset(int verticalOffset) {
        if (verticalOffset == 0 && !isShow) {
            setBehaviorScrolling(this, false);
            isShow = true;
            isHide = false;
        } else if (!isHide && Math.abs(verticalOffset) > 50){
            setBehaviorScrolling(this, true);
            isHide = true;
            isShow = false;
        }
    }

    private void setBehaviorScrolling(View animationView, boolean isShow)
    {
        // true slides from rest down 300 px; false slides from 300 back to rest. fillAfter keeps
        // the view where it ends.
        float fromYDelta = isShow ? 0 : 300;
        float toYDelta = !isShow ? 0 : 300;
        TranslateAnimation animation = new TranslateAnimation(0, 0, fromYDelta, toYDelta);
        animation.setFillAfter(true);
        animation.setDuration(300);
        animation.setAnimationListener(this);
        if (isRunningAnimation)
            animationView.clearAnimation();
        animationView.startAnimation(animation);
    }
    public void setListener(FloatingActionListener listener) { this.listener = listener;}


    public interface FloatingActionListener { void onShowHideFloating(boolean isShowing); }

}
