/*
 * Fee tier model: a fee amount with a minimum price, optionally holding a nested list of further
 * Fee tiers, filled from JSON keys via Gson and passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, and the nested list is
 * rebuilt recursively through CREATOR. The static binding adapters put the first or second tier of
 * a MiniModReservation into EditText fields, and FeeSerializedName turns one tier into string
 * fields for sending out.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.EditText;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.List;

public class Fee extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("fee")
    private double fee;
    @SerializedName("min_price")
    private double minPrice;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Nested tiers of the same type, so one Fee can act as a container for others (see the list
     * constructor).
     */
    @SerializedName("fees")
    private List<Fee> fees;

    public Fee(double fee, double minPrice) {
        this.fee = fee;
        this.minPrice = minPrice;
    }

    public Fee(List<Fee> fees) {
        this.fees = fees;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, fee, minPrice, createdAt, fees;
     * changing one side without the other corrupts every later field.
     */
    protected Fee(Parcel in) {
        id = in.readString();
        fee = in.readDouble();
        minPrice = in.readDouble();
        createdAt = in.readString();
        // Each nested Fee is rebuilt through this class's own CREATOR, so deeper nesting is read
        // recursively.
        fees = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<Fee> CREATOR = new Creator<Fee>() {
        @Override
        public Fee createFromParcel(Parcel in) {
            return new Fee(in);
        }

        @Override
        public Fee[] newArray(int size) {
            return new Fee[size];
        }
    };

    /**
     * Null id comes back as an empty string, so callers can use it without a null check.
     */
    public String getId() {
        return id == null ? "" : id;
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

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<Fee> getFees() {
        return fees;
    }

    public void setFees(List<Fee> fees) {
        this.fees = fees;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeDouble(fee);
        dest.writeDouble(minPrice);
        dest.writeString(createdAt);
        dest.writeTypedList(fees);
    }

    /**
     * Shows the first tier's fee as text; when the reservation is null or has no fees, the
     * EditText keeps whatever text it already had.
     */
    @BindingAdapter({"bind:fee_1"})
    public static void setFee1(EditText t, MiniModReservation miniModReservation) {
        if (miniModReservation != null && !CollectionUtils.isEmpty(miniModReservation.getFees())) {
            t.setText(String.valueOf(miniModReservation.getFees().get(0).fee));
        }
    }

    @BindingAdapter({"bind:min_price_1"})
    public static void setMinPrice1(EditText t, MiniModReservation miniModReservation) {
        if (miniModReservation != null && !CollectionUtils.isEmpty(miniModReservation.getFees())) {
            t.setText(String.valueOf(miniModReservation.getFees().get(0).getMinPrice()));
        }
    }

    @BindingAdapter({"bind:fee_2"})
    public static void setFee2(EditText t, MiniModReservation miniModReservation) {
        // The extra size check guards get(1): a reservation with one tier leaves the second-tier
        // fields unchanged.
        if (miniModReservation != null && !CollectionUtils.isEmpty(miniModReservation.getFees()) && miniModReservation.getFees().size() > 1) {
            t.setText(String.valueOf(miniModReservation.getFees().get(1).fee));
        }
    }

    @BindingAdapter({"bind:min_price_2"})
    public static void setMinPrice2(EditText t, MiniModReservation miniModReservation) {
        if (miniModReservation != null && !CollectionUtils.isEmpty(miniModReservation.getFees()) && miniModReservation.getFees().size() > 1) {
            t.setText(String.valueOf(miniModReservation.getFees().get(1).getMinPrice()));
        }
    }

    /**
     * Outgoing form of one tier with every value as a string; for example fee 5.0 becomes "5.0",
     * and destroy is always set to "0".
     */
    public static class FeeSerializedName {
        public String id;
        public String fee;
        public String min_price;
        public String destroy;

        public FeeSerializedName(double feee, double min_pricee, String idd) {
            fee = String.valueOf(feee);
            min_price = String.valueOf(min_pricee);
            id = idd;
            destroy = "0";
        }
    }
}
