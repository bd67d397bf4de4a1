/*
 * Gson model for group chat invitations. One shape parses both a single invitation (id, message,
 * creator) and the answer wrapping the list under "invitations". The loading flag is client state
 * for list rows.
 */
package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An invitation to a group chat, also the envelope of the invitation list.
 */
public class Invitation {

    @SerializedName("id")
    private String id;
    @SerializedName("message")
    private Message message;
    @SerializedName("user_create")
    private User userCreate;
    /**
     * Present in the list answer; each entry is an Invitation parsed with this same class.
     */
    @SerializedName("invitations")
    private List<Invitation> invitations;
    private boolean isLoading;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public User getUserCreate() {
        return userCreate;
    }

    public void setUserCreate(User userCreate) {
        this.userCreate = userCreate;
    }

    public List<Invitation> getInvitations() {
        return invitations;
    }

    public void setInvitations(List<Invitation> invitations) {
        this.invitations = invitations;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
