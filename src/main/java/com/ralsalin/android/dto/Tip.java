/*
 * Holds a tip option, made of a server id and a fee, and parcels it as a string followed by a
 * double. Three binding adapters, tip_1 to tip_3, each fill an EditText from one fixed position of
 * a reservation's tip list, all through setTip. TipSerializedName turns the fee into text for a
 * request that expects strings.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.EditText;

import com.google.gson.annotations.SerializedName;

/**
 * A tip amount offered at checkout by a minimod.
 */
public class Tip extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("fee")
    private double fee;

    /**
     * Only the fee is set here. id stays null until setId or parsing supplies one.
     */
    public Tip(double fee) {
        this.fee = fee;
    }

    protected Tip(Parcel in) {
        id = in.readString();
        fee = in.readDouble();
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            return new Tip(in);
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    @BindingAdapter({"bind:tip_1"})
    public static void setTip1(EditText t, MiniModReservation miniModReservation) {
        // tip_1 reads index 0, tip_2 index 1 and tip_3 index 2. With a list of two tips, the tip_3
        // field keeps whatever text it already had.
        setTip(t, miniModReservation, 0);
    }

    @BindingAdapter({"bind:tip_2"})
    public static void setTip2(EditText t, MiniModReservation miniModReservation) {
        setTip(t, miniModReservation, 1);
    }

    @BindingAdapter({"bind:tip_3"})
    public static void setTip3(EditText t, MiniModReservation miniModReservation) {
        setTip(t, miniModReservation, 2);
    }

    /**
     * Puts the tip at the index into the field; leaves it unchanged when there is none.
     */
    private static void setTip(EditText t, MiniModReservation miniModReservation, int index) {
        if (miniModReservation != null && miniModReservation.getTips() != null
                && miniModReservation.getTips().size() > index) {
            // String.valueOf on a double always includes a decimal point, so a fee of 5 appears as
            // "5.0" and 12.5 as "12.5".
            t.setText(String.valueOf(miniModReservation.getTips().get(index).fee));
        }
    }

    /**
     * String-typed copy of a tip, as the minimod update sends it.
     */
    public static class TipSerializedName {
        public String id;
        public String fee;

        /**
         * Arguments come fee first, then id, which is the reverse of the field order.
         */
        public TipSerializedName(double fee, String id) {
            // Same conversion as the binding adapters: a fee of 10 is sent as "10.0".
            this.fee = String.valueOf(fee);
            this.id = id;
        }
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
        dest.writeDouble(fee);
    }
}
