/*
 * Pairs a membership id with the User it belongs to, parsed by Gson from the id and user keys and
 * sent through a Parcel as one string followed by the nested user.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A member of a group chat.
 */
public class ChatRoom extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("user")
    private User user;

    /**
     * The only constructor, so Gson allocates instances without calling any constructor.
     */
    protected ChatRoom(Parcel in) {
        id = in.readString();
        // User's class loader is needed to rebuild the nested object; a null user written by
        // writeToParcel comes back as null.
        user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<ChatRoom> CREATOR = new Creator<ChatRoom>() {
        @Override
        public ChatRoom createFromParcel(Parcel in) {
            return new ChatRoom(in);
        }

        @Override
        public ChatRoom[] newArray(int size) {
            return new ChatRoom[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the same field order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(user, flags);
    }
}
