/*
 * A floating action menu that slides itself and a badge image 300 px down when the scroll offset
 * moves more than 50 from zero, and back at offset 0. It reports animation events to an optional
 * listener. A hide requested while an animation is running is dropped, whereas a show resets the
 * running flag so it always starts.
 */
package com.ralsalin.android.widget.floating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.github.clans.fab.FloatingActionMenu;
import com.ralsalin.android.R;

public class MyMenuFloating extends FloatingActionMenu implements Animation.AnimationListener {

    boolean isRunningAnimation = false;
    boolean isShow = false;
    boolean isHide = false;
    /**
     * Gets true at animation starts and false when a hide animation ends. Because both the menu
     * and the badge use this class as their animation listener, these calls can come once per
     * view.
     */
    private FloatingActionListener listener;

    public MyMenuFloating(Context context) {
        super(context);
    }

    public MyMenuFloating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMenuFloating(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override public void onAnimationStart(Animation animation) {
        isRunningAnimation = true;
        if (listener != null) listener.onShowHideFloating(true);
    }
    @Override public void onAnimationEnd(Animation animation) {
        isRunningAnimation = false;
        if (listener != null && isHide) listener.onShowHideFloating(false);
    }
    @Override public void onAnimationRepeat(Animation animation) {}

    /**
     * parentLayout must contain R.id.iv_badge, because the badge is animated together with the
     * menu.
     */
    public void onVerticalOffset(int verticalOffset, ViewGroup parentLayout) {
        // The badge is looked up again on every call; a null result would fail inside
        // setBehaviorScrolling.
        ImageView ivBadge = (ImageView) parentLayout.findViewById(R.id.iv_badge);
        if (verticalOffset == 0 && !isShow) {
            // Cleared so that both the menu's and the badge's show animations start, even over a
            // running hide.
            isRunningAnimation = false;
            setBehaviorScrolling(this, false);
            // The badge gets the same 300 px, 300 ms slide so it stays aligned with the menu.
            setBehaviorScrolling(ivBadge, false);
            isShow = true;
            isHide = false;
        } else if (!isHide && Math.abs(verticalOffset) > 50){
            setBehaviorScrolling(this, true);
            setBehaviorScrolling(ivBadge, true);
            isHide = true;
            // The flags switch even if the hide was dropped, so a dropped hide is not retried
            // until the offset returns to 0.
            isShow = false;
        }
    }

    private void setBehaviorScrolling(View animationView, boolean isShow)
    {
        // true slides from rest down 300 px; false slides from 300 back to rest.
        float fromYDelta = isShow ? 0 : 300;
        float toYDelta = !isShow ? 0 : 300;
        TranslateAnimation animation = new TranslateAnimation(0, 0, fromYDelta, toYDelta);
        animation.setFillAfter(true);
        animation.setDuration(300);
        animation.setAnimationListener(this);
        // When an animation is running, this view's request is skipped rather than queued.
        if (!isRunningAnimation)
            animationView.startAnimation(animation);
    }
    public void setListener(FloatingActionListener listener) { this.listener = listener;}
    public interface FloatingActionListener { void onShowHideFloating(boolean isShowing); }

}
