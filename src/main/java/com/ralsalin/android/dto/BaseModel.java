package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the answers that carry several kinds of content. Each request fills the fields
 * of its own kind; callers tell answers apart by which field is not null.
 */
public class BaseModel {

    @SerializedName("banners")
    public List<Banner> banners;
    @SerializedName("block_user")
    public Block blockUser;
    @SerializedName("blocks")
    public List<Block> blocks;
    @SerializedName("categories")
    public List<Category> categories;
    @SerializedName("comments")
    public List<Comment> comments;
    @SerializedName("coupons")
    public List<Coupon> coupons;
    @SerializedName("message")
    public String message;
    @SerializedName("meta")
    public Meta meta;
    @SerializedName("minimods")
    public List<Category> miniModes;
    @SerializedName("post")
    public Post post;
    @SerializedName("posts")
    public List<Post> posts;
    @SerializedName("reports")
    public List<Report> reports;
    @SerializedName("users")
    public List<User> users;

    public List<Category> getCategories() {
        return categories;
    }

    public List<Category> getMiniModes() {
        return miniModes;
    }
}
