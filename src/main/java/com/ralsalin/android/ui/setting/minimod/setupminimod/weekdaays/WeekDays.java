/*
 * Holds one WeekDate for each weekday, Monday to Sunday, in fields that Gson maps by name, and
 * converts between that form and an ordered list. The list constructor fills the fields by
 * position. getWeekDates builds a list back in the same Monday-first order, so the adapter's rows
 * line up with the day labels. Extending BaseObservable lets the object be used with data binding.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;

import java.util.ArrayList;
import java.util.List;

public class WeekDays extends BaseObservable implements Parcelable {


    /**
     * The serialized names fix the JSON keys that Gson reads and writes, whatever the fields are
     * called in Java.
     */
    @SerializedName("monday")
    public WeekDate monday;
    @SerializedName("tuesday")
    public WeekDate tuesday;
    @SerializedName("wednesday")
    public WeekDate wednesday;
    @SerializedName("thursday")
    public WeekDate thursday;
    @SerializedName("friday")
    public WeekDate friday;
    @SerializedName("saturday")
    public WeekDate saturday;
    @SerializedName("sunday")
    public WeekDate sunday;

    /**
     * Position 0 is Monday and position 6 is Sunday. Entries past index 6 are ignored, and days
     * with no entry stay null. Example: a list of three fills Monday to Wednesday and leaves the
     * other four null.
     */
    public WeekDays(List<WeekDate> weekDates) {
        for (int i = 0; i < weekDates.size(); i++) {
            switch (i) {
                case 0:
                    monday = weekDates.get(0);
                    break;
                case 1:
                    tuesday = weekDates.get(1);
                    break;
                case 2:
                    wednesday = weekDates.get(2);
                    break;
                case 3:
                    thursday = weekDates.get(3);
                    break;
                case 4:
                    friday = weekDates.get(4);
                    break;
                case 5:
                    saturday = weekDates.get(5);
                    break;
                case 6:
                    sunday = weekDates.get(6);
                    break;
            }
        }
    }

    /**
     * Adds one entry per string in week_Dates, up to seven, since only indexes 0 to 6 match a
     * case. A null day becomes a fresh WeekDate in the returned list only. The field on weekDays
     * stays null, so edits to that entry do not reach weekDays.
     */
    public static List<WeekDate> getWeekDates(WeekDays weekDays) {
        List<WeekDate> dates = new ArrayList<>();
        final String[] WEEK_DATES = RalsalinApp_.getInstance().getBaseContext().getResources().getStringArray(R.array.week_Dates);
        for (int i = 0; i < WEEK_DATES.length; i++) {
            switch (i) {
                case 0:
                    dates.add(weekDays.monday != null ? weekDays.monday : new WeekDate());
                    break;
                case 1:
                    dates.add(weekDays.tuesday != null ? weekDays.tuesday : new WeekDate());
                    break;
                case 2:
                    dates.add(weekDays.wednesday != null ? weekDays.wednesday : new WeekDate());
                    break;
                case 3:
                    dates.add(weekDays.thursday != null ? weekDays.thursday : new WeekDate());
                    break;
                case 4:
                    dates.add(weekDays.friday != null ? weekDays.friday : new WeekDate());
                    break;
                case 5:
                    dates.add(weekDays.saturday != null ? weekDays.saturday : new WeekDate());
                    break;
                case 6:
                    dates.add(weekDays.sunday != null ? weekDays.sunday : new WeekDate());
                    break;
            }
        }
        return dates;
    }

    public WeekDate getMonday() {
        return monday;
    }

    public void setMonday(WeekDate monday) {
        this.monday = monday;
    }

    public WeekDate getTuesday() {
        return tuesday;
    }

    public void setTuesday(WeekDate tuesday) {
        this.tuesday = tuesday;
    }

    public WeekDate getWednesday() {
        return wednesday;
    }

    public void setWednesday(WeekDate wednesday) {
        this.wednesday = wednesday;
    }

    public WeekDate getThursday() {
        return thursday;
    }

    public void setThursday(WeekDate thursday) {
        this.thursday = thursday;
    }

    public WeekDate getFriday() {
        return friday;
    }

    public void setFriday(WeekDate friday) {
        this.friday = friday;
    }

    public WeekDate getSaturday() {
        return saturday;
    }

    public void setSaturday(WeekDate saturday) {
        this.saturday = saturday;
    }

    public WeekDate getSunday() {
        return sunday;
    }

    public void setSunday(WeekDate sunday) {
        this.sunday = sunday;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected WeekDays(Parcel in) {
    }

    public static final Creator<WeekDays> CREATOR = new Creator<WeekDays>() {
        @Override
        public WeekDays createFromParcel(Parcel source) {return new WeekDays(source);
        }

        @Override
        public WeekDays[] newArray(int size) {
            return new WeekDays[size];
        }
    };
}
