/*
 * Maps a banner's id, title, target url and image from the API. It also works out the picture's
 * display height from the image's stored size.
 */
package com.ralsalin.android.dto;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

/**
 * An advertising banner: a picture that opens a link.
 */
public class Banner {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("image")
    private Avatar image;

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

    /**
     * Display height of the picture at screen width, 0 when unknown.
     */
    public int getScaleHeight(Context context) {
        // Delegates to Avatar.getScaleHeight. For a 1200x600 image on a 1080 px wide screen, the
        // ratio is exactly 2, so it is not capped and the result is 1080*600/1200 = 540.
        return image == null ? 0 : image.getScaleHeight(context);
    }
}
