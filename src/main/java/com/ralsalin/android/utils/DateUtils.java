package com.ralsalin.android.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates and times: the timestamps exchanged with the backend, the plain dates of the date lists,
 * and the texts shown for them.
 * <p>
 * Timestamps are written as ISO 8601 with milliseconds and offset (e.g.
 * "2024-05-02T14:30:00.000+02:00"); reading also takes the form without milliseconds, a "Z"
 * zone, a space for the "T", or a plain date. Plain dates are "yyyy-MM-dd".
 */
public class DateUtils {

    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String[] PARSE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss.SSSXXX",
            "yyyy-MM-dd HH:mm:ssXXX",
            "yyyy-MM-dd HH:mm:ss Z",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
            "MM/dd/yyyy",
    };

    private DateUtils() {
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * Reads a timestamp or date in any of the accepted forms; null when empty or unreadable.
     */
    private static Date parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String text = value.trim();
        for (String pattern : PARSE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            if (!pattern.contains("X") && !pattern.contains("Z") && text.endsWith("Z")) {
                continue;
            }
            try {
                Date date = format.parse(text);
                if (date != null) {
                    return date;
                }
            } catch (ParseException ignored) {
                // next form
            }
        }
        return null;
    }

    private static String reformat(String value, String pattern) {
        Date date = parse(value);
        return date == null ? "" : format(pattern, date);
    }

    // ---- timestamps sent to the backend ----

    /**
     * Now, as a backend timestamp.
     */
    public static String getCurrentDateTime() {
        return format(SERVER_FORMAT, new Date());
    }

    /**
     * Creation time of a message or post made on this device: now, as a backend timestamp.
     */
    public static String getCurrentMessageTime() {
        return getCurrentDateTime();
    }

    /**
     * The given moment as a backend timestamp.
     */
    public static String getDateTime(Date date) {
        return format(SERVER_FORMAT, date);
    }

    /**
     * The moment the given number of days before now, as a backend timestamp.
     */
    public static String getDateTimeBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return format(SERVER_FORMAT, calendar.getTime());
    }

    /**
     * A reservation (or scheduled post) time, as a backend timestamp in the device's time zone.
     */
    public static String getDefaultCurrentDateTimeReservation(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * The calendar's moment as a backend timestamp (coupon validity).
     */
    public static String toStringTime(Calendar calendar) {
        return format(SERVER_FORMAT, calendar.getTime());
    }

    // ---- plain dates ----

    /**
     * Reads a plain date (or a timestamp); today when empty or unreadable.
     */
    public static Date convertDate(String date) {
        Date parsed = parse(date);
        return parsed == null ? new Date() : parsed;
    }

    /**
     * The day of the date as "yyyy-MM-dd".
     */
    public static String convertDate(Date date) {
        return format(DATE_FORMAT, date);
    }

    /**
     * The day of the calendar as "yyyy-MM-dd".
     */
    public static String convertDate(Calendar calendar) {
        return format(DATE_FORMAT, calendar.getTime());
    }

    /**
     * Reads a time of day ("HH:mm", "HH:mm:ss" or "h:mm a"); now when empty or unreadable.
     */
    public static Date convertHours(String time) {
        if (!TextUtils.isEmpty(time)) {
            for (String pattern : new String[]{"h:mm a", "h:mma", "HH:mm:ss", "HH:mm"}) {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                try {
                    return format.parse(time.trim());
                } catch (ParseException ignored) {
                    // next form
                }
            }
            Date date = parse(time);
            if (date != null) {
                return date;
            }
        }
        return new Date();
    }

    /**
     * True when both calendars fall on the same day.
     */
    public static boolean isDateSame(Calendar first, Calendar second) {
        if (first == null || second == null) {
            return false;
        }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A range of days, e.g. "May 2, 2024 - May 9, 2024"; a single day when both are the same.
     */
    public static String dateRange(Calendar start, Calendar end) {
        String first = format("MMM d, yyyy", start.getTime());
        return isDateSame(start, end) ? first : first + " - " + format("MMM d, yyyy", end.getTime());
    }

    /**
     * A short range of days for a tab, e.g. "05/02 - 05/09"; a single day when both are the same.
     */
    public static String dateRangeSimple(Calendar start, Calendar end) {
        String first = format("MM/dd", start.getTime());
        return isDateSame(start, end) ? first : first + " - " + format("MM/dd", end.getTime());
    }

    /**
     * Pickup date of an order, e.g. "Thu, May 2, 2024".
     */
    public static String convertDeliveryTime(Calendar calendar) {
        return format("EEE, MMM d, yyyy", calendar.getTime());
    }

    /**
     * Title of a date tab, e.g. "Thu, May 2".
     */
    public static String getMinimodTime(String date) {
        return reformat(date, "EEE, MMM d");
    }

    /**
     * The days a minimod closes every year, read from "yyyy-MM-dd, yyyy-MM-dd, ..." and shown as
     * "May 2, Dec 25".
     */
    public static String getCloseDatesAnnually(String dates) {
        if (TextUtils.isEmpty(dates)) {
            return "";
        }
        List<String> days = new ArrayList<>();
        for (String item : dates.split(",")) {
            String day = reformat(item.trim(), "MMM d");
            if (!TextUtils.isEmpty(day)) {
                days.add(day);
            }
        }
        return TextUtils.join(", ", days);
    }

    // ---- texts for backend timestamps ----

    /**
     * How long ago, e.g. "5 minutes ago"; "" when the time is unknown.
     */
    public static String getTimeAgo(String time, Context context) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        long when = Math.min(date.getTime(), now);
        return android.text.format.DateUtils.getRelativeTimeSpanString(when, now,
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * The full date and time, e.g. "May 2, 2024 14:30".
     */
    public static String getDayForAdvertise(String time) {
        return reformat(time, "MMM d, yyyy HH:mm");
    }

    /**
     * Time of a chat message: "14:30" today, "May 2, 14:30" on another day.
     */
    public static String getTimestampChat(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        return isDateSame(then, Calendar.getInstance()) ? format("HH:mm", date) : format("MMM d, HH:mm", date);
    }

    /**
     * When an order was placed, e.g. "May 2, 2024 14:30".
     */
    public static String getOrderCreateTime(String time) {
        return reformat(time, "MMM d, yyyy HH:mm");
    }

    /**
     * A coupon's validity day, e.g. "05/02/2024".
     */
    public static String getCouponDateFormat(String time) {
        return reformat(time, "MM/dd/yyyy");
    }

    /**
     * The year, e.g. "2024".
     */
    public static String getYYFormat(String date) {
        return reformat(date, "yyyy");
    }

    /**
     * The month, e.g. "May".
     */
    public static String getMFormat(String date) {
        return reformat(date, "MMM");
    }

    /**
     * The day of the month, e.g. "02".
     */
    public static String getDDFormat(String date) {
        return reformat(date, "dd");
    }

    /**
     * A booking's day with its weekday, e.g. "Thu, May 2, 2024".
     */
    public static String getCurrentDateTimeReservation(String time) {
        return reformat(time, "EEE, MMM d, yyyy");
    }

    /**
     * A booking's day, short, e.g. "Thu, May 2".
     */
    public static String getCurrentDateTimeReservation2(String time) {
        return reformat(time, "EEE, MMM d");
    }

    /**
     * Month and year a member joined, e.g. "May 2024".
     */
    public static String getSinceMY(String time) {
        return reformat(time, "MMM yyyy");
    }

    /**
     * A picked date and time as shown on a post's schedule, e.g. "May 2, 2024 14:30".
     */
    public static String getDateTimeFormat(Date date) {
        return format("MMM d, yyyy HH:mm", date);
    }

    /**
     * True when the picked moment is already past (a post cannot be scheduled then).
     */
    public static boolean compareCurrentDay(Date date) {
        return date.getTime() < System.currentTimeMillis();
    }

    // ---- birthdays, kept as "yyyy-MM-dd" ----

    /**
     * The stored birthday as "yyyy-MM-dd" for the date picker; today when none is stored.
     */
    public static String getBirthday(String dob) {
        Date date = parse(dob);
        return format(DATE_FORMAT, date == null ? new Date() : date);
    }

    /**
     * The date a date picker returned (month zero-based), at the start of that day.
     */
    public static Date getDatePickerDialog(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    /**
     * A birthday as stored and shown: "yyyy-MM-dd".
     */
    public static String getTimeBirthdayFormat(Date date) {
        return format(DATE_FORMAT, date);
    }

    /**
     * The stored birthday as shown: "yyyy-MM-dd"; "" when none is stored.
     */
    public static String timeConvertBirthday(String dob) {
        return reformat(dob, DATE_FORMAT);
    }

    /**
     * True when the birthday lies after today (not a valid birthday).
     */
    public static boolean compareBirthDay(Date date) {
        Calendar endOfToday = Calendar.getInstance();
        endOfToday.set(Calendar.HOUR_OF_DAY, 23);
        endOfToday.set(Calendar.MINUTE, 59);
        endOfToday.set(Calendar.SECOND, 59);
        endOfToday.set(Calendar.MILLISECOND, 999);
        return date.after(endOfToday.getTime());
    }
}
