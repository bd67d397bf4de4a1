/*
 * Holds one add-on chosen for a cart item: its own id and the AddOn it refers to. Both travel
 * through a Parcel in the same order.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An add-on chosen for a cart item.
 */
public class CardAddsOn implements Parcelable {

    @SerializedName("id")
    private String id;
    /**
     * The nested AddOn brings its id, name, price and selection flag along when parcelled.
     */
    @SerializedName("post_addon")
    private AddOn postAddon;

    protected CardAddsOn(Parcel in) {
        id = in.readString();
        // Gives null if the add-on was null when written. The class loader is needed to find
        // AddOn's CREATOR.
        postAddon = in.readParcelable(AddOn.class.getClassLoader());
    }

    public static final Creator<CardAddsOn> CREATOR = new Creator<CardAddsOn>() {
        @Override
        public CardAddsOn createFromParcel(Parcel in) {
            return new CardAddsOn(in);
        }

        @Override
        public CardAddsOn[] newArray(int size) {
            return new CardAddsOn[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AddOn getPostAddon() {
        return postAddon;
    }

    public void setPostAddon(AddOn postAddon) {
        this.postAddon = postAddon;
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
        dest.writeParcelable(postAddon, flags);
    }
}
