/*
 * Draws two opposite arcs and turns them by re-posting a frame runnable on the view's own queue.
 * Each frame adds 10 degrees to the angle and redraws, about every 16 ms, until started is
 * cleared. start() and stop() switch visibility together with that flag. Detaching from the window
 * drops the pending frame.
 */
package com.ralsalin.android.widget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinner of two arcs turning around the centre. Hidden until start(); stop() hides it again and
 * tells the listener.
 */
public class RotateLoading extends View {

    /**
     * Each arc spans 100 degrees and the second starts 180 degrees later, which leaves two
     * 80-degree gaps.
     */
    private static final int ARC_SWEEP = 100;
    private static final int STEP_DEGREES = 10;
    /**
     * At 10 degrees every 16 ms, a full turn takes 36 frames, about 0.58 s plus drawing time.
     */
    private static final long FRAME_DELAY = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int angle;
    private boolean started;
    private RotateListener listener;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (started) {
                // Keeps the angle within 0–359; for example, 350 becomes 0.
                angle = (angle + STEP_DEGREES) % 360;
                invalidate();
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 3 dp stroke, converted to pixels.
        paint.setStrokeWidth(3 * density);
        setVisibility(INVISIBLE);
    }

    public void setListener(RotateListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the spinner and starts turning.
     */
    public void start() {
        started = true;
        setVisibility(VISIBLE);
        // Removing the frame first stops a repeated start() from queuing a second frame chain,
        // which would double the speed.
        removeCallbacks(frame);
        post(frame);
    }

    /**
     * Stops turning, hides the spinner and tells the listener.
     */
    public void stop() {
        started = false;
        removeCallbacks(frame);
        setVisibility(INVISIBLE);
        if (listener != null) {
            listener.onRotateStop();
        }
    }

    public boolean isStart() {
        return started;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while stopped, even if other code makes the view visible.
        if (!started) {
            return;
        }
        // The arcs are inset by the stroke width so the thick, round-capped stroke stays inside
        // the view.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, ARC_SWEEP, false, paint);
        canvas.drawArc(bounds, angle + 180, ARC_SWEEP, false, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The frame is queued on this view; removing it stops frames for a view that is off the
        // window.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    /** Told when the spinner is stopped. */
    public interface RotateListener {
        void onRotateStop();
    }
}
