/*
 * Holds one video's address, GIF and thumbnail data and pixel size as parsed by Gson, plus
 * playback state (playing, finished, loading, seek values) that has no JSON keys. getScaleHeight
 * turns the stored size into a display height for the width that Utils.getWidth reports. The
 * Parcelable methods write and read every field in one fixed sequence and recurse into the nested
 * video.
 */
package com.ralsalin.android.dto;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.utils.Utils;

public class Video implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    @SerializedName("gif_url")
    private String gifUrl;
    @SerializedName("thumb_video")
    private String thumbVideo;
    @SerializedName("thumb")
    private Thumb thumb;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    /**
     * A Video may wrap another Video under the "video" key; it may be null and is parcelled
     * recursively.
     */
    @SerializedName("video")
    private Video video;
    /**
     * Unannotated, so Gson maps these by field name; they default to false or 0 and are included
     * in the parcel.
     */
    private boolean isPlaying;
    private boolean isFinish;
    private float seekDown;
    private float seekUp;
    private boolean isLoading;

    public Video() {
    }

    public Video(String url) {
        this.url = url;
    }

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

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getThumbVideo() {
        return thumbVideo;
    }

    public void setThumbVideo(String thumbVideo) {
        this.thumbVideo = thumbVideo;
    }

    public Thumb getThumb() {
        return thumb;
    }

    public void setThumb(Thumb thumb) {
        this.thumb = thumb;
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

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public float getSeekDown() {
        return seekDown;
    }

    public void setSeekDown(float seekDown) {
        this.seekDown = seekDown;
    }

    public float getSeekUp() {
        return seekUp;
    }

    public void setSeekUp(float seekUp) {
        this.seekUp = seekUp;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Returns 0 when either dimension is 0, half the target width for clips more than twice as
     * wide as tall, and otherwise the height that keeps the aspect ratio at the target width.
     */
    public int getScaleHeight(Context context) {
        if (height == 0 || width == 0) {
            return 0;
        }

        float ratio = getRatio(width, height);
        int newWidth = Utils.getWidth(context);
        // Example: 3000 by 1000 gives a ratio of 3, so a target width of 1080 yields 540; a ratio
        // of exactly 2 does not take this branch.
        if (ratio > 2) {
            return (int) (newWidth / 2f);
        }

        // Multiplying before dividing keeps integer precision: 1280 by 720 at width 1080 gives
        // 1080*720/1280 = 607, truncated from 607.5.
        return newWidth * height / width;
    }

    /**
     * Uses float division so that 16:9 gives about 1.78 rather than integer 1; a zero dimension
     * returns 0 instead of dividing by zero.
     */
    private float getRatio(int width, int height) {
        if (width == 0 || height == 0) {
            return 0;
        }

        return width / (float) height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field sequence here has to match the Parcel constructor exactly; booleans are stored as
     * the bytes 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeString(this.gifUrl);
        dest.writeString(this.thumbVideo);
        dest.writeParcelable(this.thumb, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeParcelable(this.video, flags);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFinish ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.seekDown);
        dest.writeFloat(this.seekUp);
        dest.writeByte(this.isLoading ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields back in the sequence writeToParcel wrote them, and any nonzero byte becomes
     * true.
     */
    protected Video(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
        this.gifUrl = in.readString();
        this.thumbVideo = in.readString();
        this.thumb = in.readParcelable(Thumb.class.getClassLoader());
        this.width = in.readInt();
        this.height = in.readInt();
        this.video = in.readParcelable(Video.class.getClassLoader());
        this.isPlaying = in.readByte() != 0;
        this.isFinish = in.readByte() != 0;
        this.seekDown = in.readFloat();
        this.seekUp = in.readFloat();
        this.isLoading = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
