/*
 * Draws a track with two thumbs and maps between values and x positions through toX and toValue,
 * which share the padded span from left() to right(). A touch-down picks one thumb (draggingMax),
 * and every following move or release goes through moveTo, which keeps the thumbs from crossing.
 * moveTo calls the listener only when a value actually changes. Values are held as ints and handed
 * out as Integer cast to T. The setters clamp the value and redraw but do not call the listener.
 */
package com.ralsalin.android.widget.seekbar.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Bar with two thumbs that select a range of whole numbers between the bounds given by the
 * layout's android:min (default 0) and android:max (default 100). Dragging the thumb nearest to
 * the touch moves it; the listener hears of each change made by the user.
 *
 * @param <T> the number type of the values (the app uses Integer)
 */
public class RangeSeekBar<T extends Number> extends View {

    /**
     * Namespace used to read android:min and android:max from the layout attributes.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int ACTIVE_COLOR = 0xFFFF8A00;
    private static final int IDLE_COLOR = 0xFFCCCCCC;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineHeight;
    private final int absoluteMin;
    private final int absoluteMax;
    private int selectedMin;
    private int selectedMax;
    /**
     * Chosen on touch-down and kept for the rest of the gesture.
     */
    private boolean draggingMax;
    private boolean dragging;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        lineHeight = 3 * density;
        // Reversed bounds are swapped: min 50 and max 10 give a range of 10..50.
        int min = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "min", 0);
        int max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        absoluteMin = Math.min(min, max);
        absoluteMax = Math.max(min, max);
        // The selection starts out covering the whole range.
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMinValue() {
        return (T) Integer.valueOf(selectedMin);
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMaxValue() {
        return (T) Integer.valueOf(selectedMax);
    }

    /**
     * Moves the lower thumb, kept within the bounds and not above the upper thumb.
     */
    public void setSelectedMinValue(T value) {
        // With bounds 0..100 and the upper thumb at 60, a value of 80 gives 60 and a value of -5
        // gives 0. value must not be null.
        selectedMin = Math.max(absoluteMin, Math.min(value.intValue(), selectedMax));
        invalidate();
    }

    /**
     * Moves the upper thumb, kept within the bounds and not below the lower thumb.
     */
    public void setSelectedMaxValue(T value) {
        // With bounds 0..100 and the lower thumb at 30, a value of 10 gives 30 and a value of 150
        // gives 100.
        selectedMax = Math.min(absoluteMax, Math.max(value.intValue(), selectedMin));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unconstrained width falls back to 200 px. Otherwise the bar takes the full size of
        // the spec, whatever its mode.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 200 : MeasureSpec.getSize(widthMeasureSpec);
        // The height is one thumb diameter plus vertical padding, then resolved against the
        // parent's spec.
        int height = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * The track is inset by thumbRadius at both ends, so thumbs at the bounds are drawn whole.
     */
    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float toX(int value) {
        int span = absoluteMax - absoluteMin;
        // A zero span puts every value at the left end. With bounds 0..100, left 20 and right 220,
        // the value 25 maps to 20 + 0.25 × 200 = 70.
        float fraction = span == 0 ? 0 : (value - absoluteMin) / (float) span;
        return left() + fraction * (right() - left());
    }

    private int toValue(float x) {
        float width = right() - left();
        // This is the inverse of toX, with the fraction clamped to 0..1 and the value rounded. In
        // the same setup, x 75 gives 0.275, then 27.5, which rounds to 28.
        float fraction = width <= 0 ? 0 : (x - left()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return Math.round(absoluteMin + fraction * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        // When the bar is disabled, the selected segment and the thumb rings are drawn in the idle
        // grey.
        int active = isEnabled() ? ACTIVE_COLOR : IDLE_COLOR;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(IDLE_COLOR);
        // The full grey track is drawn first so that the selected segment can paint over it.
        canvas.drawRect(left(), cy - lineHeight / 2, right(), cy + lineHeight / 2, paint);
        float minX = toX(selectedMin);
        float maxX = toX(selectedMax);
        paint.setColor(active);
        canvas.drawRect(minX, cy - lineHeight / 2, maxX, cy + lineHeight / 2, paint);
        // Each thumb is filled white, then ringed. The ring radius is reduced by half a line
        // height so the stroke stays inside the thumb.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(minX, cy, thumbRadius, paint);
        canvas.drawCircle(maxX, cy, thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineHeight / 1.5f);
        paint.setColor(active);
        canvas.drawCircle(minX, cy, thumbRadius - lineHeight / 2, paint);
        canvas.drawCircle(maxX, cy, thumbRadius - lineHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes no touches.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb closer to the touch is dragged. If both thumbs sit at x 100 and the
                // touch lands at 90, the distances are equal at 10, and because 90 < 100 the lower
                // thumb is taken.
                float toMin = Math.abs(x - toX(selectedMin));
                float toMax = Math.abs(x - toX(selectedMax));
                // On equal distance the thumb that can still move towards the touch is taken.
                draggingMax = toMax < toMin || (toMax == toMin && x >= toX(selectedMax));
                dragging = true;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the gesture over mid-drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The chosen thumb jumps to the touch at once, so a tap alone moves it.
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Moves that arrive without a preceding down on this bar are ignored.
                    moveTo(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // The release position is applied before the drag ends, then performClick
                    // reports the gesture as a click.
                    moveTo(x);
                    dragging = false;
                    performClick();
                }
                return true;
            default:
                // Other actions, such as extra pointers, get the default View handling.
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The dragged thumb stops at the other one: dragging the lower thumb to 80 while the upper one
     * is at 60 leaves it at 60. Moves that land on the same value do not redraw or call the
     * listener.
     */
    private void moveTo(float x) {
        int value = toValue(x);
        int oldMin = selectedMin;
        int oldMax = selectedMax;
        if (draggingMax) {
            selectedMax = Math.max(value, selectedMin);
        } else {
            selectedMin = Math.min(value, selectedMax);
        }
        if (oldMin != selectedMin || oldMax != selectedMax) {
            invalidate();
            if (listener != null) {
                listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
            }
        }
    }

    /**
     * Hears of the range the user selects.
     */
    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }
}
