package com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays;

import android.databinding.BaseObservable;

import java.util.Locale;

import com.google.gson.annotations.SerializedName;

/**
 * One day of opening or reservation hours: whether the day is open, and its start and end, each
 * one of the half-hour slots of times.
 */
public class WeekDate extends BaseObservable {

    /** The half-hour slots a start or end can take, "00:00" through "23:30". */
    public static final String[] times = new String[48];

    static {
        for (int i = 0; i < times.length; i++) {
            times[i] = String.format(Locale.US, "%02d:%02d", i / 2, (i % 2) * 30);
        }
    }

    @SerializedName("active")
    public boolean active;
    @SerializedName("start")
    public String start = "09:00";
    @SerializedName("end")
    public String end = "17:00";

    public WeekDate() {
    }

    /**
     * The slot index of a time; a time that is no slot (null or another form) counts as slot 0.
     */
    public static int position(String time) {
        for (int i = 0; i < times.length; i++) {
            if (times[i].equals(time)) {
                return i;
            }
        }
        return 0;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
