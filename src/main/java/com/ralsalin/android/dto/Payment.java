/*
 * Gson model for a payment method that can also be passed as a Parcelable. The same class parses a
 * single method and the answer wrapping the list under "payment_methods", and it carries a
 * client-side selection flag. The Parcel constructor and writeToParcel handle seven values in the
 * same order, including the nested Avatar image and the list.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A payment method ("ssk_cc" for cards, "cod" for cash), also the envelope of the list.
 */
public class Payment extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("note")
    private String note;
    @SerializedName("image")
    private Avatar image;
    private boolean isSelected;
    /**
     * The JSON key differs from the field name. Gson uses the annotation, so renaming the field is
     * harmless, but changing the key string breaks parsing.
     */
    @SerializedName("payment_methods")
    private List<Payment> payments;

    protected Payment(Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
        note = in.readString();
        image = in.readParcelable(Avatar.class.getClassLoader());
        isSelected = in.readByte() != 0;
        // Nested methods are rebuilt through this class's CREATOR; a list written as null reads
        // back as null.
        payments = in.createTypedArrayList(Payment.CREATOR);
    }

    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel in) {
            return new Payment(in);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public Avatar getImage() {
        return image;
    }

    public void setImage(Avatar image) {
        this.image = image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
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
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(note);
        dest.writeParcelable(image, flags);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeTypedList(payments);
    }
}
