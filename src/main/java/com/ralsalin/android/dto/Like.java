package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the like and unlike calls: the new like count and whether the user now likes it.
 */
public class Like {

    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("is_liked")
    private boolean isLiked;

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }
}
