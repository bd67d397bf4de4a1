/*
 * Wraps one string so it can be passed inside a Parcel; the value is set once in the constructor,
 * is public and final, and is written and read back as a single string.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageEvent implements Parcelable {

    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    /**
     * Reads back the single string that writeToParcel wrote.
     */
    protected MessageEvent(Parcel in) {
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageEvent> CREATOR = new Creator<MessageEvent>() {
        @Override
        public MessageEvent createFromParcel(Parcel in) {
            return new MessageEvent(in);
        }

        @Override
        public MessageEvent[] newArray(int size) {
            return new MessageEvent[size];
        }
    };

    public String getMessage() {
        return message;
    }
}
