/*
 * Stand-in for the date picker dialog of Material-Calendar-View (the served release needs AndroidX
 * and Kotlin), which DatePickerBuilder.build() returns: one month at a time with arrows to the
 * next and previous months; the user taps days and confirms with OK, and the listener gets the
 * days picked, in date order.
 */
package com.applandeo.materialcalendarview.builders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.applandeo.materialcalendarview.listeners.OnSelectDateListener;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The picker dialog; its settings are filled in by DatePickerBuilder.
 */
public class DatePicker {

    static final int MANY_DAYS_PICKER = 2;

    private final Context context;
    private final OnSelectDateListener listener;
    int pickerType;
    Calendar date = Calendar.getInstance();
    int headerColor = Color.DKGRAY;
    int headerLabelColor = Color.WHITE;
    int abbreviationsBarColor = Color.WHITE;
    int abbreviationsLabelsColor = Color.GRAY;
    int pagesColor = Color.WHITE;
    int selectionColor = Color.DKGRAY;
    int selectionLabelColor = Color.WHITE;
    int daysLabelsColor = Color.BLACK;
    int anotherMonthsDaysLabelsColor = Color.LTGRAY;
    int todayLabelColor = Color.BLUE;
    int dialogButtonsColor = Color.DKGRAY;

    DatePicker(Context context, OnSelectDateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Opens the dialog; OK hands the picked days to the listener, Cancel drops them.
     */
    public void show() {
        final MonthView monthView = new MonthView(context);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(monthView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<Calendar> picked = new ArrayList<>(monthView.selected);
                        Collections.sort(picked);
                        listener.onSelect(picked);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        // OK stays enabled with no day picked, so the listener can get an empty list, while the
        // library's dialog greys OK out until a selection is made.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(dialogButtonsColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(dialogButtonsColor);
    }

    /**
     * A header row (previous arrow, month and year, next arrow), a row of weekday names and six
     * rows of days, days of the months around shown faintly.
     */
    private class MonthView extends View {

        private static final int ROWS = 8;

        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Calendar month = midnight((Calendar) date.clone());
        private final Calendar today = midnight(Calendar.getInstance());
        final List<Calendar> selected = new ArrayList<>();

        MonthView(Context context) {
            super(context);
            month.set(Calendar.DAY_OF_MONTH, 1);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }

        private Calendar dateAt(int row, int column) {
            Calendar day = (Calendar) month.clone();
            int offset = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
            day.add(Calendar.DAY_OF_MONTH, row * 7 + column - offset);
            return day;
        }

        private int indexOf(Calendar day) {
            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i).compareTo(day) == 0) {
                    return i;
                }
            }
            return -1;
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

            fillPaint.setColor(headerColor);
            canvas.drawRect(0, 0, getWidth(), rowHeight, fillPaint);
            fillPaint.setColor(abbreviationsBarColor);
            canvas.drawRect(0, rowHeight, getWidth(), 2 * rowHeight, fillPaint);
            fillPaint.setColor(pagesColor);
            canvas.drawRect(0, 2 * rowHeight, getWidth(), getHeight(), fillPaint);

            textPaint.setColor(headerLabelColor);
            String title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime());
            canvas.drawText(title, getWidth() / 2f, baseline, textPaint);
            canvas.drawText("<", cell / 2, baseline, textPaint);
            canvas.drawText(">", getWidth() - cell / 2, baseline, textPaint);

            String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
            textPaint.setColor(abbreviationsLabelsColor);
            for (int column = 0; column < 7; column++) {
                int weekday = (month.getFirstDayOfWeek() - 1 + column) % 7 + 1;
                canvas.drawText(weekdays[weekday], cell * (column + 0.5f), rowHeight + baseline, textPaint);
            }

            for (int row = 0; row < 6; row++) {
                for (int column = 0; column < 7; column++) {
                    Calendar day = dateAt(row, column);
                    float cx = cell * (column + 0.5f);
                    float top = rowHeight * (row + 2);
                    boolean picked = indexOf(day) >= 0;
                    if (picked) {
                        fillPaint.setColor(selectionColor);
                        canvas.drawCircle(cx, top + rowHeight / 2, Math.min(cell, rowHeight) * 0.45f, fillPaint);
                    }
                    if (picked) {
                        textPaint.setColor(selectionLabelColor);
                    } else if (day.get(Calendar.MONTH) != month.get(Calendar.MONTH)) {
                        textPaint.setColor(anotherMonthsDaysLabelsColor);
                    } else if (day.compareTo(today) == 0) {
                        textPaint.setColor(todayLabelColor);
                    } else {
                        textPaint.setColor(daysLabelsColor);
                    }
                    canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), cx, top + baseline, textPaint);
                }
            }
        }

        /**
         * Arrows change the month; a tapped day is picked or, if already picked, dropped. A
         * single-day picker keeps only the last day tapped.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            float cell = getWidth() / 7f;
            float rowHeight = getHeight() / (float) ROWS;
            int row = (int) (event.getY() / rowHeight);
            int column = Math.min(6, (int) (event.getX() / cell));
            if (row == 0 && (column == 0 || column == 6)) {
                // Months change only through these header arrows, whereas the library's calendar
                // also pages between months by swiping.
                month.add(Calendar.MONTH, column == 0 ? -1 : 1);
            } else if (row >= 2 && row < ROWS) {
                Calendar day = dateAt(row - 2, column);
                int index = indexOf(day);
                if (index >= 0) {
                    selected.remove(index);
                } else {
                    // Any type other than MANY_DAYS_PICKER keeps a single day, so a RANGE_PICKER
                    // from the library gets one tapped day here rather than every day between two
                    // taps.
                    if (pickerType != MANY_DAYS_PICKER) {
                        selected.clear();
                    }
                    selected.add(day);
                }
            }
            invalidate();
            performClick();
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }

    private static Calendar midnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
