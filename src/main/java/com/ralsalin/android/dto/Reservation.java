/*
 * Models a reservation schedule: open and close times, an interval, date ranges, recurring open
 * and close rules, an available total and a list of time slots. Gson fills the fields from
 * snake_case JSON keys named by the SerializedName annotations. The Parcel constructor and
 * writeToParcel pass the same fields between components in one fixed order. Slots are kept as raw
 * strings and become Slot objects only when read, and isUpdateWeeks combines the two week flags.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class Reservation extends BaseObservable implements Parcelable {

    @SerializedName("open_time")
    private String openTime;
    @SerializedName("close_time")
    private String closeTime;
    @SerializedName("interval_time")
    private String intervalTime;
    @SerializedName("open_date")
    private String openDate;
    @SerializedName("close_date")
    private String closeDate;
    @SerializedName("open_every_day")
    private String openEveryDay;
    @SerializedName("open_weekdays")
    private boolean openWeekdays;
    @SerializedName("open_weekends")
    private boolean openWeekends;
    @SerializedName("start_close_date")
    private String startCloseDate;
    @SerializedName("end_close_date")
    private String endCloseDate;
    @SerializedName("close_every_day")
    private String closeEveryDay;
    @SerializedName("open_dates_annually")
    private String openDatesAnnually;
    @SerializedName("close_dates_annually")
    private String closeDatesAnnually;
    @SerializedName("available_total")
    private int availableTotal;
    /**
     * Raw slot strings as received; getSlots wraps them on each call and never stores the wrapped
     * form.
     */
    @SerializedName("slots")
    private List<String> slots;

    public Reservation() {
    }

    /**
     * Reads in the same order writeToParcel writes. Each boolean travels as one byte, and any
     * nonzero byte means true.
     */
    protected Reservation(Parcel in) {
        openTime = in.readString();
        closeTime = in.readString();
        intervalTime = in.readString();
        openDate = in.readString();
        closeDate = in.readString();
        openEveryDay = in.readString();
        openWeekdays = in.readByte() != 0;
        openWeekends = in.readByte() != 0;
        startCloseDate = in.readString();
        endCloseDate = in.readString();
        closeEveryDay = in.readString();
        openDatesAnnually = in.readString();
        closeDatesAnnually = in.readString();
        availableTotal = in.readInt();
        // createStringArrayList pairs with writeStringList at the end of writeToParcel, so slots
        // must stay the last field on both sides.
        slots = in.createStringArrayList();
    }

    public static final Creator<Reservation> CREATOR = new Creator<Reservation>() {
        @Override
        public Reservation createFromParcel(Parcel in) {
            return new Reservation(in);
        }

        @Override
        public Reservation[] newArray(int size) {
            return new Reservation[size];
        }
    };

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getOpenEveryDay() {
        return openEveryDay;
    }

    public void setOpenEveryDay(String openEveryDay) {
        this.openEveryDay = openEveryDay;
    }

    public boolean isOpenWeekdays() {
        return openWeekdays;
    }

    public void setOpenWeekdays(boolean openWeekdays) {
        this.openWeekdays = openWeekdays;
    }

    public boolean isOpenWeekends() {
        return openWeekends;
    }

    public void setOpenWeekends(boolean openWeekends) {
        this.openWeekends = openWeekends;
    }

    public String getStartCloseDate() {
        return startCloseDate;
    }

    public void setStartCloseDate(String startCloseDate) {
        this.startCloseDate = startCloseDate;
    }

    public String getEndCloseDate() {
        return endCloseDate;
    }

    public void setEndCloseDate(String endCloseDate) {
        this.endCloseDate = endCloseDate;
    }

    public String getCloseEveryDay() {
        return closeEveryDay;
    }

    public void setCloseEveryDay(String closeEveryDay) {
        this.closeEveryDay = closeEveryDay;
    }

    public String getOpenDatesAnnually() {
        return openDatesAnnually;
    }

    public void setOpenDatesAnnually(String openDatesAnnually) {
        this.openDatesAnnually = openDatesAnnually;
    }

    public String getCloseDatesAnnually() {
        return closeDatesAnnually;
    }

    public void setCloseDatesAnnually(String closeDatesAnnually) {
        this.closeDatesAnnually = closeDatesAnnually;
    }

    public int getAvailableTotal() {
        return availableTotal;
    }

    public void setAvailableTotal(int availableTotal) {
        this.availableTotal = availableTotal;
    }

    /**
     * setSlots takes strings while getSlots returns Slot objects, so a value read from getSlots
     * cannot be passed back here directly.
     */
    public void setSlots(List<String> slots) {
        this.slots = slots;
    }

    /**
     * Builds a new list on every call, with one Slot per stored string in the same order. A null
     * or empty slot list yields an empty list, never null, and edits to the returned list do not
     * change the stored strings.
     */
    public List<Slot> getSlots() {
        List<Slot> slotsDate = new ArrayList<>();

        if (!CollectionUtils.isEmpty(slots)) {
            for (String string : slots) {
                slotsDate.add(new Slot(string));
            }
        }

        return slotsDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openTime);
        dest.writeString(closeTime);
        dest.writeString(intervalTime);
        dest.writeString(openDate);
        dest.writeString(closeDate);
        dest.writeString(openEveryDay);
        // true is written as 1 and false as 0, matching the != 0 test in the Parcel constructor.
        dest.writeByte((byte) (openWeekdays ? 1 : 0));
        dest.writeByte((byte) (openWeekends ? 1 : 0));
        dest.writeString(startCloseDate);
        dest.writeString(endCloseDate);
        dest.writeString(closeEveryDay);
        dest.writeString(openDatesAnnually);
        dest.writeString(closeDatesAnnually);
        dest.writeInt(availableTotal);
        dest.writeStringList(slots);
    }

    /**
     * True only when both the weekday and the weekend flags are set; either flag alone gives
     * false.
     */
    public boolean isUpdateWeeks() {
        return openWeekdays && openWeekends;
    }
}
