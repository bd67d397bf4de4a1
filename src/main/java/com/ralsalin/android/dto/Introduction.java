/*
 * Gson model for the introduction pager. The same type parses a single page and the answer that
 * wraps the page list, so which fields are set depends on the JSON received.
 */
package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the introduction pager, also the envelope of the page list.
 */
public class Introduction {

    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private Avatar image;
    /**
     * Set when parsing the wrapper answer; each element is parsed as a page with this same class.
     */
    @SerializedName("introductions")
    private List<Introduction> introductions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Avatar getImage() {
        return image;
    }

    public void setImage(Avatar image) {
        this.image = image;
    }

    public List<Introduction> getIntroductions() {
        return introductions;
    }

    public void setIntroductions(List<Introduction> introductions) {
        this.introductions = introductions;
    }
}
