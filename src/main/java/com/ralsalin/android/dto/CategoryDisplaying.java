/*
 * Holds a category's id and title, filled by Gson from the id and title keys and passed between
 * Android components through a Parcel that carries the two strings in a fixed sequence.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A category shown on a post.
 */
public class CategoryDisplaying implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    /**
     * The only constructor; with no no-argument one, Gson builds instances without running any
     * constructor and then sets the fields.
     */
    protected CategoryDisplaying(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<CategoryDisplaying> CREATOR = new Creator<CategoryDisplaying>() {
        @Override
        public CategoryDisplaying createFromParcel(Parcel in) {
            return new CategoryDisplaying(in);
        }

        @Override
        public CategoryDisplaying[] newArray(int size) {
            return new CategoryDisplaying[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
        // Either string may be null; writeString and readString carry a null through unchanged.
        dest.writeString(id);
        dest.writeString(title);
    }
}
