/*
 * Holds the audio of a voice message as a url from the API. It also keeps two view-side values,
 * the shown length and whether it is playing. All three can be passed through a Parcel.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A voice message's audio, with its shown length and playing state.
 */
public class Audio implements Parcelable {

    @SerializedName("url")
    private String url;
    /**
     * The length as display text; it is filled locally, not from a SerializedName key.
     */
    private String timer;
    /**
     * Lets a list remember which item is playing. It survives parcelling, so a restored item keeps
     * this flag.
     */
    private boolean isPlaying;

    public Audio() {
    }

    /**
     * Timer stays null and isPlaying stays false until they are set.
     */
    public Audio(String url) {
        this.url = url;
    }

    protected Audio(Parcel in) {
        url = in.readString();
        timer = in.readString();
        // Reads in the order url, timer, flag, the same order writeToParcel uses.
        isPlaying = in.readByte() != 0;
    }

    public static final Creator<Audio> CREATOR = new Creator<Audio>() {
        @Override
        public Audio createFromParcel(Parcel in) {
            return new Audio(in);
        }

        @Override
        public Audio[] newArray(int size) {
            return new Audio[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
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
        dest.writeString(timer);
        dest.writeByte((byte) (isPlaying ? 1 : 0));
    }
}
