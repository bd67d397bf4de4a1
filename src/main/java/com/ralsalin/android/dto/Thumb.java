/*
 * Carries a thumbnail's url, which Gson reads from the url key and which travels between
 * components as a Parcel holding that single string. No public constructor is declared, so
 * instances come from Gson or from CREATOR. Gson can still build the class without a no-argument
 * constructor.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A video's thumbnail picture.
 */
public class Thumb implements Parcelable {

    @SerializedName("url")
    private String url;

    protected Thumb(Parcel in) {
        // The only value in the Parcel, matching the single writeString in writeToParcel.
        url = in.readString();
    }

    public static final Creator<Thumb> CREATOR = new Creator<Thumb>() {
        @Override
        public Thumb createFromParcel(Parcel in) {
            return new Thumb(in);
        }

        @Override
        public Thumb[] newArray(int size) {
            return new Thumb[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the same field order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
