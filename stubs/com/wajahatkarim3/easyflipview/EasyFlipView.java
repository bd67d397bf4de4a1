/*
 * Stand-in for com.wajahatkarim3.easyflipview.EasyFlipView of EasyFlipView (not served by any
 * registry): a card with two sides, the last child in front and the child before it at the back,
 * that turns over to show the other side.
 */
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one side at a time; flipTheView turns it over, with a half-turn each way when animated.
 */
public class EasyFlipView extends FrameLayout {

    private int flipDuration = 400;
    private boolean flipEnabled = true;
    private boolean backSide;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public boolean isFrontSide() {
        return !backSide;
    }

    public boolean isBackSide() {
        return backSide;
    }

    /**
     * Length of a whole flip in milliseconds.
     */
    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    /**
     * While disabled, flipTheView leaves the card as it is.
     */
    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }

    public void flipTheView() {
        flipTheView(true);
    }

    public void flipTheView(boolean withAnimation) {
        if (!flipEnabled || getChildCount() < 2) {
            return;
        }
        backSide = !backSide;
        animate().setListener(null).cancel();
        if (!withAnimation) {
            setRotationY(0);
            showSide();
            return;
        }
        animate().rotationY(90).setDuration(flipDuration / 2).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().setListener(null);
                showSide();
                setRotationY(-90);
                animate().rotationY(0).setDuration(flipDuration / 2).start();
            }
        }).start();
    }

    private void showSide() {
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        getChildAt(count - 1).setVisibility(backSide ? View.GONE : View.VISIBLE);
        getChildAt(count - 2).setVisibility(backSide ? View.VISIBLE : View.GONE);
    }
}
