/*
 * Holds a chat document's url and display name, parsed by Gson from the url and name keys and
 * carried through a Parcel as two strings in that sequence.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A document sent in a chat.
 */
public class File implements Parcelable {

    @SerializedName("url")
    private String url;
    @SerializedName("name")
    private String name;

    /**
     * Inside this package the simple name File refers to this class rather than java.io.File,
     * unless that one is imported by name.
     */
    public File() {
    }

    /**
     * Sets only the url; name stays null until setName or parsing fills it.
     */
    public File(String url) {
        this.url = url;
    }

    protected File(Parcel in) {
        url = in.readString();
        name = in.readString();
    }

    public static final Creator<File> CREATOR = new Creator<File>() {
        @Override
        public File createFromParcel(Parcel in) {
            return new File(in);
        }

        @Override
        public File[] newArray(int size) {
            return new File[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
        dest.writeString(name);
    }
}
