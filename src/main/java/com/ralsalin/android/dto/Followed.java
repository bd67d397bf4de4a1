/*
 * Follow state with a count and whether the current user follows, mapped from the JSON keys count
 * and is_followed and passed on as a Parcelable. No public constructor is declared, so in this
 * code instances come from the Parcel constructor through CREATOR.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Followed implements Parcelable {


    @SerializedName("count")
    private int count;

    @SerializedName("is_followed")
    private boolean isFollowed;

    /**
     * Must read in the same order writeToParcel writes: the int count first, then the flag byte.
     */
    protected Followed(Parcel in) {
        count = in.readInt();
        // Boolean stored as a byte: 1 for true, 0 for false, and any non-zero byte reads back as
        // true.
        isFollowed = in.readByte() != 0;
    }

    public static final Creator<Followed> CREATOR = new Creator<Followed>() {
        @Override
        public Followed createFromParcel(Parcel in) {
            return new Followed(in);
        }

        @Override
        public Followed[] newArray(int size) {
            return new Followed[size];
        }
    };

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeByte((byte) (isFollowed ? 1 : 0));
    }
}
