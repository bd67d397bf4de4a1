/*
 * Gson model for landing entries, each holding an id and a Video. The same type parses the wrapper
 * answer whose "landings" array holds the entries.
 */
package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A landing screen entry with its video, also the envelope of the landing list.
 */
public class Landing {

    @SerializedName("id")
    private String id;
    @SerializedName("video")
    private Video video;
    /**
     * Filled for the wrapper answer; each entry is parsed with this same class.
     */
    @SerializedName("landings")
    private List<Landing> landings;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public List<Landing> getLandings() {
        return landings;
    }

    public void setLandings(List<Landing> landings) {
        this.landings = landings;
    }
}
