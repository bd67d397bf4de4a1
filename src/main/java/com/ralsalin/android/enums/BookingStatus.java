/*
 * Maps booking states between their server strings, which Gson reads through SerializedName, and
 * the colour and string resources used to show them. The two static lookups resolve a state from
 * its declaration position or from its key and fall back to NONE.
 */
package com.ralsalin.android.enums;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.R;

public enum  BookingStatus {
    @SerializedName("")
    NONE("",R.color.color_none,R.string.select),
    @SerializedName("Requested")
    REQUESTED("Requested", R.color.color_requested, R.string.requested),
    @SerializedName("Accepted")
    ACCEPTED("Accepted", R.color.color_accepted, R.string.accepted),
    @SerializedName("Rejected")
    REJECTED("Rejected", R.color.color_rejected, R.string.rejected),
    @SerializedName("Cancelled")
    CANCELLED("Cancelled", R.color.color_cancelled, R.string.cancelled),
    @SerializedName("Completed")
    COMPLETED("Completed", R.color.color_completed, R.string.completed);

    private int resColor;
    private String key;
    private int stringRes;

    BookingStatus(String key, int resColor, int stringRes) {
        this.resColor = resColor;
        this.key = key;
        this.stringRes = stringRes;
    }

    /**
     * Scans by declaration position, where NONE is 0 and COMPLETED is 5; booking(2) returns
     * ACCEPTED, and any other number, negative included, returns NONE.
     */
    public static BookingStatus booking(int ordinal){
        for (BookingStatus bookingStatus : BookingStatus.values()){
            if (bookingStatus.ordinal() == ordinal) return bookingStatus;
        }
        return NONE;
    }

    /**
     * Exact, case-sensitive match on the key; "Accepted" gives ACCEPTED, "accepted" gives NONE,
     * and "" matches NONE itself.
     */
    public static BookingStatus bookingKey(String key){
        for (BookingStatus bookingStatus : BookingStatus.values()){
            if (bookingStatus.getKey().equals(key)) return bookingStatus;
        }
        return NONE;
    }

    public int getResColor() {
        return resColor;
    }

    /**
     * Enum constants are single shared instances, so this and the other setters change the value
     * for every caller in the process.
     */
    public void setResColor(int resColor) {
        this.resColor = resColor;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getStringRes() {
        return stringRes;
    }

    public void setStringRes(int stringRes) {
        this.stringRes = stringRes;
    }
}
