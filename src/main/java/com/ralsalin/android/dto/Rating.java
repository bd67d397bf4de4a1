/*
 * Gson maps a rating object's id, point, content and user keys onto one Rating, and the same class
 * also reads a response whose ratings key holds the whole list. A parsed envelope therefore has
 * only ratings filled, while each item in that list has ratings left null unless the JSON sends
 * it.
 */
package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A rating given to a user, also the envelope of the rating list.
 */
public class Rating {

    @SerializedName("id")
    private String id;
    /**
     * point is a float, so a response without this key leaves it at 0.
     */
    @SerializedName("point")
    private float point;
    @SerializedName("content")
    private String content;
    @SerializedName("user")
    private User user;
    @SerializedName("ratings")
    private List<Rating> ratings;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getPoint() {
        return point;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<Rating> getRatings() {
        return ratings;
    }

    public void setRatings(List<Rating> ratings) {
        this.ratings = ratings;
    }
}
