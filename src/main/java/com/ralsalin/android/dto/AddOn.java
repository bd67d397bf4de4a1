/*
 * Holds one optional extra for a post: its id, name and price, as parsed by Gson. It adds an
 * isChecked flag for the user's selection. The whole state, selection included, can travel between
 * components as a Parcel.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An extra that can be added to a post when it goes into the cart.
 */
public class AddOn extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private double price;
    /**
     * Has no SerializedName annotation, so it works as local selection state. It is still carried
     * through the Parcel.
     */
    private boolean isChecked;

    /**
     * This is the only constructor, so code outside the class builds instances through CREATOR or
     * through reflection such as Gson's.
     */
    protected AddOn(Parcel in) {
        id = in.readString();
        name = in.readString();
        price = in.readDouble();
        // A boolean is stored as one byte, 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        isChecked = in.readByte() != 0;
    }

    public static final Creator<AddOn> CREATOR = new Creator<AddOn>() {
        @Override
        public AddOn createFromParcel(Parcel in) {
            return new AddOn(in);
        }

        @Override
        public AddOn[] newArray(int size) {
            return new AddOn[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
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
        dest.writeString(name);
        dest.writeDouble(price);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }
}
