/*
 * Carries a post's media for Gson and for Parcelable transfer: a list of images under "images" and
 * one video under "video". Each constructor fills a different subset, so either field can be null,
 * depending on how the object was built.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PhotoPost implements Parcelable {

    @SerializedName("images")
    private List<Avatar> photos;
    @SerializedName("video")
    private Video video;

    /**
     * Starts with an empty list and a new Video, so neither getter returns null.
     */
    public PhotoPost() {
        photos = new ArrayList<>();
        video = new Video();
    }

    /**
     * Leaves video null.
     */
    public PhotoPost(List<Avatar> photos) {
        this.photos = photos;
    }

    /**
     * Leaves photos null.
     */
    public PhotoPost(Video video) {
        this.video = video;
    }

    /**
     * Reads the list before the video, matching the order in writeToParcel.
     */
    protected PhotoPost(Parcel in) {
        photos = in.createTypedArrayList(Avatar.CREATOR);
        video = in.readParcelable(Video.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(photos);
        dest.writeParcelable(video, flags);
    }

    public static final Creator<PhotoPost> CREATOR = new Creator<PhotoPost>() {
        @Override
        public PhotoPost createFromParcel(Parcel in) {
            return new PhotoPost(in);
        }

        @Override
        public PhotoPost[] newArray(int size) {
            return new PhotoPost[size];
        }
    };

    public List<Avatar> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Avatar> photos) {
        this.photos = photos;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
