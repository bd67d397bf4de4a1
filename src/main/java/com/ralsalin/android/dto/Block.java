/*
 * Holds one block record as Gson parses it: the block's own id and the user who was blocked. It
 * extends BaseObservable so it can be used in data binding.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * A block of another user by the logged-in user.
 */
public class Block extends BaseObservable {

    @SerializedName("id")
    private String id;
    @SerializedName("block_user")
    private User blockUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getBlockUser() {
        return blockUser;
    }

    public void setBlockUser(User blockUser) {
        this.blockUser = blockUser;
    }
}
