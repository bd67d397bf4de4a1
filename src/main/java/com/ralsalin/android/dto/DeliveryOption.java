/*
 * Describes a delivery choice with its price, parsed by Gson and passed through a Parcel, and also
 * acts as the wrapper whose delivery_options list carries the choices. isSelected has no
 * SerializedName, so Gson maps it by field name, and it travels in the Parcel as one byte.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A way to deliver a cart, also the envelope of the option list.
 */
public class DeliveryOption extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("note")
    private String note;
    /**
     * A double as parsed; no rounding or currency handling happens here.
     */
    @SerializedName("price")
    private double price;
    private boolean isSelected;
    @SerializedName("delivery_options")
    private List<DeliveryOption> deliveryOptions;

    /**
     * The only constructor; lacking a no-argument one, Gson creates instances without calling any
     * constructor, leaving unset fields at null, 0 or false.
     */
    protected DeliveryOption(Parcel in) {
        id = in.readString();
        name = in.readString();
        note = in.readString();
        price = in.readDouble();
        // Reads the byte written for isSelected: 1 becomes true, 0 becomes false.
        isSelected = in.readByte() != 0;
        // Nested options are rebuilt with this same CREATOR; a list written as null reads back as
        // null.
        deliveryOptions = in.createTypedArrayList(DeliveryOption.CREATOR);
    }

    public static final Creator<DeliveryOption> CREATOR = new Creator<DeliveryOption>() {
        @Override
        public DeliveryOption createFromParcel(Parcel in) {
            return new DeliveryOption(in);
        }

        @Override
        public DeliveryOption[] newArray(int size) {
            return new DeliveryOption[size];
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Only stores the flag; nothing here clears it on the other options in a list.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public List<DeliveryOption> getDeliveryOptions() {
        return deliveryOptions;
    }

    public void setDeliveryOptions(List<DeliveryOption> deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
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
        dest.writeString(note);
        dest.writeDouble(price);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeTypedList(deliveryOptions);
    }
}
