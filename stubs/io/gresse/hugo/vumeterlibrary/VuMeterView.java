/*
 * Stand-in for io.gresse.hugo.vumeterlibrary.VuMeterView of VuMeter (not served by any registry):
 * three bars that bounce while sound plays and sink to rest when it stops.
 */
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * A small level meter: resume starts the bars moving, stop lowers them.
 */
public class VuMeterView extends View {

    private static final int BARS = 3;
    private static final long FRAME_MS = 60;
    /**
     * Height of a bar at rest, as a share of the view's height.
     */
    private static final float REST = 0.15f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[] levels = new float[BARS];
    private final float[] targets = new float[BARS];
    private boolean playing;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            boolean moving = false;
            for (int i = 0; i < BARS; i++) {
                if (playing && Math.abs(levels[i] - targets[i]) < 0.05f) {
                    targets[i] = REST + random.nextFloat() * (1 - REST);
                }
                levels[i] += (targets[i] - levels[i]) * 0.4f;
                moving |= Math.abs(levels[i] - targets[i]) > 0.01f;
            }
            invalidate();
            if (playing || moving) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public VuMeterView(Context context) {
        this(context, null);
    }

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(96, 125, 139));
        for (int i = 0; i < BARS; i++) {
            levels[i] = REST;
            targets[i] = REST;
        }
    }

    /**
     * Starts the bars moving; without animation they jump to new heights at once.
     */
    public void resume(boolean withAnimation) {
        playing = true;
        restart(withAnimation);
    }

    /**
     * Lowers the bars to rest; without animation they drop at once.
     */
    public void stop(boolean withAnimation) {
        playing = false;
        for (int i = 0; i < BARS; i++) {
            targets[i] = REST;
        }
        restart(withAnimation);
    }

    private void restart(boolean withAnimation) {
        removeCallbacks(frame);
        if (!withAnimation) {
            for (int i = 0; i < BARS; i++) {
                if (playing) {
                    targets[i] = REST + random.nextFloat() * (1 - REST);
                }
                levels[i] = targets[i];
            }
        }
        frame.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(frame);
            post(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float barWidth = width / (BARS * 2 - 1);
        for (int i = 0; i < BARS; i++) {
            float left = getPaddingLeft() + i * 2 * barWidth;
            float bottom = getPaddingTop() + height;
            canvas.drawRect(left, bottom - levels[i] * height, left + barWidth, bottom, paint);
        }
    }
}
