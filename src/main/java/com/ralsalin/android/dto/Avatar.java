/*
 * Holds one image record that Gson fills from the API and that travels between screens as a
 * Parcelable. Its image, thumb and small sizes are Avatar objects in turn, so parceling recurses
 * through writeParcelable and readParcelable. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order. getScaleHeight turns the stored width and height into a
 * display height for the current screen width.
 */
package com.ralsalin.android.dto;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An image as the API sends it: its url, its sizes (image, thumb and small are nested images)
 * and, for a media item, a video. A post's photos, a user's avatar and QR codes use it.
 */
public class Avatar implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    @SerializedName("image")
    private Avatar image;
    @SerializedName("thumb")
    private Avatar thumb;
    @SerializedName("small")
    private Avatar small;
    @SerializedName("video")
    private Video video;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("is_cover")
    private boolean isCover;
    private boolean isShowPlayView;
    private boolean isUpdate;

    public Avatar() {
    }

    /**
     * An image at this url or picked file, flagged as new, so a save uploads it (the minimod
     * profile's logo and verification photo).
     */
    public Avatar(String url) {
        this.url = url;
        this.isUpdate = true;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * one field on one side only shifts every later read onto the wrong value.
     */
    protected Avatar(Parcel in) {
        id = in.readString();
        url = in.readString();
        // The nested sizes use Avatar's own class loader, so each one rebuilds through CREATOR and
        // this constructor. A null written by writeParcelable reads back as null.
        image = in.readParcelable(Avatar.class.getClassLoader());
        thumb = in.readParcelable(Avatar.class.getClassLoader());
        small = in.readParcelable(Avatar.class.getClassLoader());
        video = in.readParcelable(Video.class.getClassLoader());
        width = in.readInt();
        height = in.readInt();
        // Each boolean is stored as one byte, and any nonzero byte reads as true.
        isCover = in.readByte() != 0;
        isShowPlayView = in.readByte() != 0;
        isUpdate = in.readByte() != 0;
    }

    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel in) {
            return new Avatar(in);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Avatar getImage() {
        return image;
    }

    public void setImage(Avatar image) {
        this.image = image;
    }

    public Avatar getThumb() {
        return thumb;
    }

    public void setThumb(Avatar thumb) {
        this.thumb = thumb;
    }

    public Avatar getSmall() {
        return small;
    }

    public void setSmall(Avatar small) {
        this.small = small;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean isCover) {
        this.isCover = isCover;
    }

    public boolean isShowPlayView() {
        return isShowPlayView;
    }

    public void setShowPlayView(boolean isShowPlayView) {
        this.isShowPlayView = isShowPlayView;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Display height at screen width, keeping the aspect ratio; 0 when a dimension is unknown.
     * Wider than 2:1 is capped at half the width, as for videos.
     */
    public int getScaleHeight(Context context) {
        if (width == 0 || height == 0) {
            return 0;
        }
        int newWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The float division keeps the true ratio: 1200x400 gives 3.0, so on a 1080-pixel-wide
        // screen the height is capped at 540. Exactly 2:1 is not capped.
        if (width / (float) height > 2) {
            return (int) (newWidth / 2f);
        }
        // Integer arithmetic truncates. For example, 1000x333 on a 1080-pixel screen gives
        // 1080*333/1000 = 359 (from 359.64).
        return newWidth * height / width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back. Change both
        // together.
        dest.writeString(id);
        dest.writeString(url);
        dest.writeParcelable(image, flags);
        dest.writeParcelable(thumb, flags);
        dest.writeParcelable(small, flags);
        dest.writeParcelable(video, flags);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (isCover ? 1 : 0));
        dest.writeByte((byte) (isShowPlayView ? 1 : 0));
        dest.writeByte((byte) (isUpdate ? 1 : 0));
    }
}
