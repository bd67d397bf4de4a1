/*
 * Stand-in for com.archit.calendardaterangepicker.customviews.DateRangeCalendarView of
 * CalendarDateRangePicker, in the API version the app uses (not served by any registry): one month
 * at a time, with arrows to the months around it, on which the user taps the first and the last
 * day of a range.
 */
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A month grid under a header row (previous arrow, month and year, next arrow) and a row of weekday
 * names. Days are compared by date alone.
 */
public class DateRangeCalendarView extends View implements DateRangeCalendarViewApi {

    /**
     * The colours here are fixed and the constructor reads nothing from attrs, unlike the
     * library's view, which takes its header, range, selected-date and title colours from custom
     * XML attributes.
     */
    private static final int ROWS = 8;
    private static final int RANGE_COLOR = Color.rgb(187, 222, 251);
    private static final int EDGE_COLOR = Color.rgb(33, 150, 243);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar month = Calendar.getInstance();
    private Calendar firstMonth;
    private Calendar lastMonth;
    private Calendar firstSelectable;
    private Calendar lastSelectable;
    private Calendar startDate;
    private Calendar endDate;
    private CalendarListener listener;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        toMonth(month);
    }

    @Override
    public void setCalendarListener(CalendarListener calendarListener) {
        this.listener = calendarListener;
    }

    /**
     * The arrows stay within these months.
     */
    @Override
    public void setVisibleMonthRange(Calendar startMonth, Calendar endMonth) {
        firstMonth = toMonth((Calendar) startMonth.clone());
        lastMonth = toMonth((Calendar) endMonth.clone());
        invalidate();
    }

    /**
     * Only these days, both included, can be tapped.
     */
    @Override
    public void setSelectableDateRange(Calendar startDate, Calendar endDate) {
        firstSelectable = day(startDate);
        lastSelectable = day(endDate);
        invalidate();
    }

    /**
     * Shows the month of the given date.
     */
    @Override
    public void setCurrentMonth(Calendar calendar) {
        month.setTimeInMillis(calendar.getTimeInMillis());
        toMonth(month);
        invalidate();
    }

    @Override
    public void setSelectedDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = day(startDate);
        this.endDate = day(endDate);
        invalidate();
    }

    @Override
    public void resetAllSelectedViews() {
        startDate = null;
        endDate = null;
        invalidate();
    }

    /**
     * Sets the calendar itself to midnight of the first of its month.
     */
    private static Calendar toMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return midnight(calendar);
    }

    private static Calendar day(Calendar calendar) {
        return midnight((Calendar) calendar.clone());
    }

    private static Calendar midnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a != null && b != null && a.compareTo(b) == 0;
    }

    /**
     * The date in grid cell (row 0..5, column 0..6) of the shown month; it may fall in the month
     * before or after.
     */
    private Calendar dateAt(int row, int column) {
        Calendar date = (Calendar) month.clone();
        int offset = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        date.add(Calendar.DAY_OF_MONTH, row * 7 + column - offset);
        return date;
    }

    private boolean selectable(Calendar date) {
        return (firstSelectable == null || !date.before(firstSelectable))
                && (lastSelectable == null || !date.after(lastSelectable));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Math.round(300 * getResources().getDisplayMetrics().density)
                : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / 7 * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float rowHeight = getHeight() / (float) ROWS;
        float baseline = (rowHeight - textPaint.ascent() - textPaint.descent()) / 2;

        textPaint.setColor(Color.BLACK);
        textPaint.setFakeBoldText(true);
        String title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime());
        canvas.drawText(title, getWidth() / 2f, baseline, textPaint);
        textPaint.setColor(canGo(-1) ? Color.BLACK : Color.LTGRAY);
        canvas.drawText("<", cell / 2, baseline, textPaint);
        textPaint.setColor(canGo(1) ? Color.BLACK : Color.LTGRAY);
        canvas.drawText(">", getWidth() - cell / 2, baseline, textPaint);

        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        textPaint.setColor(Color.GRAY);
        for (int column = 0; column < 7; column++) {
            int weekday = (month.getFirstDayOfWeek() - 1 + column) % 7 + 1;
            canvas.drawText(weekdays[weekday], cell * (column + 0.5f), rowHeight + baseline, textPaint);
        }

        textPaint.setFakeBoldText(false);
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 7; column++) {
                Calendar date = dateAt(row, column);
                if (date.get(Calendar.MONTH) != month.get(Calendar.MONTH)) {
                    continue;
                }
                float cx = cell * (column + 0.5f);
                float top = rowHeight * (row + 2);
                boolean edge = sameDay(date, startDate) || sameDay(date, endDate);
                boolean inside = startDate != null && endDate != null
                        && date.after(startDate) && date.before(endDate);
                if (inside) {
                    fillPaint.setColor(RANGE_COLOR);
                    canvas.drawRect(cx - cell / 2, top, cx + cell / 2, top + rowHeight, fillPaint);
                } else if (edge) {
                    fillPaint.setColor(EDGE_COLOR);
                    canvas.drawCircle(cx, top + rowHeight / 2, Math.min(cell, rowHeight) * 0.45f, fillPaint);
                }
                textPaint.setColor(edge ? Color.WHITE : selectable(date) ? Color.BLACK : Color.LTGRAY);
                canvas.drawText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)), cx, top + baseline, textPaint);
            }
        }
    }

    /**
     * Whether the month step months away lies within the visible month range.
     */
    private boolean canGo(int step) {
        Calendar target = (Calendar) month.clone();
        target.add(Calendar.MONTH, step);
        return (firstMonth == null || !target.before(firstMonth)) && (lastMonth == null || !target.after(lastMonth));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float cell = getWidth() / 7f;
        float rowHeight = getHeight() / (float) ROWS;
        int row = (int) (event.getY() / rowHeight);
        int column = Math.min(6, (int) (event.getX() / cell));
        if (row == 0) {
            int step = column == 0 ? -1 : column == 6 ? 1 : 0;
            if (step != 0 && canGo(step)) {
                month.add(Calendar.MONTH, step);
                invalidate();
            }
        } else if (row >= 2 && row < ROWS) {
            Calendar date = dateAt(row - 2, column);
            if (date.get(Calendar.MONTH) == month.get(Calendar.MONTH) && selectable(date)) {
                onDateTapped(date);
            }
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * A tap starts a new range unless one is half done; then it ends the range, which runs from
     * the earlier to the later of the two days.
     */
    private void onDateTapped(Calendar date) {
        if (startDate == null || endDate != null) {
            startDate = date;
            endDate = null;
            invalidate();
            if (listener != null) {
                listener.onFirstDateSelected((Calendar) startDate.clone());
            }
            return;
        }
        if (date.before(startDate)) {
            endDate = startDate;
            startDate = date;
        } else {
            endDate = date;
        }
        invalidate();
        if (listener != null) {
            listener.onDateRangeSelected((Calendar) startDate.clone(), (Calendar) endDate.clone());
        }
    }
}
