/*
 * Gson model for a minimod membership: the row id, a status string, its creation time and the
 * member User. The same type parses the list answer, with "members" and the paging Meta. It
 * extends BaseObservable for data binding, but none of its setters call notifyPropertyChanged, so
 * a changed field reaches bound views only when a caller notifies.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A member of a minimod with the state of the membership, also the envelope of the list.
 */
public class Member extends BaseObservable {

    @SerializedName("id")
    private String id;
    /**
     * Kept as the raw string from the API; no value is checked here.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("member")
    private User member;
    @SerializedName("members")
    private List<Member> members;
    @SerializedName("meta")
    private Meta meta;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public User getMember() {
        return member;
    }

    public void setMember(User member) {
        this.member = member;
    }

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
