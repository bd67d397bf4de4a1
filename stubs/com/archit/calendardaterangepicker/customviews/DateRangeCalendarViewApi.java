/*
 * Stand-in for com.archit.calendardaterangepicker.customviews.DateRangeCalendarViewApi of
 * CalendarDateRangePicker, in the API version the app uses (not served by any registry).
 */
package com.archit.calendardaterangepicker.customviews;

import java.util.Calendar;

/**
 * What a date range calendar offers its users.
 */
public interface DateRangeCalendarViewApi {

    /**
     * Told when the user taps the first date of a range, then when the last one completes it.
     */
    interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    void setCalendarListener(CalendarListener calendarListener);

    void setVisibleMonthRange(Calendar startMonth, Calendar endMonth);

    void setSelectableDateRange(Calendar startDate, Calendar endDate);

    void setCurrentMonth(Calendar calendar);

    void setSelectedDateRange(Calendar startDate, Calendar endDate);

    void resetAllSelectedViews();
}
