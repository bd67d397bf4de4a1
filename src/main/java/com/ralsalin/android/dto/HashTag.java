/*
 * Carries a hashtag and its post count, and also serves as the envelope whose hashtags list holds
 * the results; Gson fills it from JSON and Android moves it through a Parcel in the sequence id,
 * name, count, list and loading flag.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A hashtag with the number of posts that carry it, also the envelope of the hashtag list.
 */
public class HashTag implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("count_post")
    private int countPost;
    @SerializedName("hashtags")
    private List<HashTag> hashTags;
    /**
     * Not annotated, so Gson maps it under its field name; it is only set through setLoading or
     * the Parcel, as no constructor takes it.
     */
    private boolean isLoading;

    /**
     * The only constructor; Gson builds instances without calling one, so countPost defaults to 0
     * when count_post is absent.
     */
    protected HashTag(Parcel in) {
        id = in.readString();
        name = in.readString();
        countPost = in.readInt();
        // Each nested hashtag is read with this same CREATOR; a list written as null stays null.
        hashTags = in.createTypedArrayList(HashTag.CREATOR);
        isLoading = in.readByte() != 0;
    }

    public static final Creator<HashTag> CREATOR = new Creator<HashTag>() {
        @Override
        public HashTag createFromParcel(Parcel in) {
            return new HashTag(in);
        }

        @Override
        public HashTag[] newArray(int size) {
            return new HashTag[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCountPost() {
        return countPost;
    }

    public void setCountPost(int countPost) {
        this.countPost = countPost;
    }

    public List<HashTag> getHashTags() {
        return hashTags;
    }

    public void setHashTags(List<HashTag> hashTags) {
        this.hashTags = hashTags;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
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
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(countPost);
        dest.writeTypedList(hashTags);
        dest.writeByte((byte) (isLoading ? 1 : 0));
    }
}
