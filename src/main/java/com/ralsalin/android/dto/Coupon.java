/*
 * Describes a coupon that Gson reads from JSON and that moves between screens as a Parcelable;
 * validateData checks the fields a user must fill before a save. The getters and setters only read
 * and assign the same fields. isLoading has no SerializedName and marks a placeholder row. The
 * Parcel order is id, title, description, code, type, price, minimum, the one-time flag, the two
 * dates, image and the loading flag.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A minimod's coupon. couponType 0 takes an amount off, 1 a percentage. The fields are public
 * as well, since the coupon screens read them directly.
 */
public class Coupon extends BaseObservable implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("coupon_code")
    public String couponCode;
    /**
     * Gson binds this from the key spelled exactly as coupn_type; only the value 1 changes how
     * price is checked in validateData.
     */
    @SerializedName("coupn_type")
    public int couponType;
    /**
     * Whole number; for a type 1 coupon validateData accepts 1 to 100, for any other type any
     * value above 0.
     */
    @SerializedName("price")
    public int price;
    /**
     * Stored and parcelled but not checked by validateData.
     */
    @SerializedName("minimum")
    public int minimum;
    @SerializedName("one_time_use")
    public boolean isOneTimeUse;
    @SerializedName("valid_start")
    public String validStart;
    @SerializedName("valid_end")
    public String validEnd;
    @SerializedName("image")
    public Avatar image;
    private boolean isLoading;

    public Coupon() {
    }

    /**
     * Builds a placeholder item that carries only the loading flag.
     */
    public Coupon(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Reads in the write order; the two boolean flags come back from single bytes, nonzero meaning
     * true.
     */
    protected Coupon(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        couponCode = in.readString();
        couponType = in.readInt();
        price = in.readInt();
        minimum = in.readInt();
        isOneTimeUse = in.readByte() != 0;
        validStart = in.readString();
        validEnd = in.readString();
        image = in.readParcelable(Avatar.class.getClassLoader());
        isLoading = in.readByte() != 0;
    }

    /**
     * Android reads this public static field to rebuild Coupon objects and arrays from a Parcel.
     */
    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public boolean isOneTimeUse() {
        return isOneTimeUse;
    }

    public void setOneTimeUse(boolean isOneTimeUse) {
        this.isOneTimeUse = isOneTimeUse;
    }

    public String getValidStart() {
        return validStart;
    }

    public void setValidStart(String validStart) {
        this.validStart = validStart;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public void setValidEnd(String validEnd) {
        this.validEnd = validEnd;
    }

    public Avatar getImage() {
        return image;
    }

    public void setImage(Avatar image) {
        this.image = image;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Returns null when the coupon can be saved, or the reason it cannot.
     */
    public String validateData() {
        // Checks run in this sequence and the first failure wins, so a coupon with neither title
        // nor code reports only the missing title.
        if (TextUtils.isEmpty(title)) {
            return "Please enter a title.";
        }
        if (TextUtils.isEmpty(couponCode)) {
            return "Please enter a coupon code.";
        }
        // Examples: type 1 with price 150 fails and 100 passes; type 0 with price 150 passes; a
        // price of 0 or below fails for every type.
        if (price <= 0 || (couponType == 1 && price > 100)) {
            return "Please enter a valid discount.";
        }
        // Both dates must be non-empty, but their format and whether start comes before end are
        // not checked here.
        if (TextUtils.isEmpty(validStart) || TextUtils.isEmpty(validEnd)) {
            return "Please choose the valid dates.";
        }
        // Null means every check passed; description, minimum and image are not required.
        return null;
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
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(couponCode);
        dest.writeInt(couponType);
        dest.writeInt(price);
        dest.writeInt(minimum);
        dest.writeByte((byte) (isOneTimeUse ? 1 : 0));
        dest.writeString(validStart);
        dest.writeString(validEnd);
        dest.writeParcelable(image, flags);
        dest.writeByte((byte) (isLoading ? 1 : 0));
    }
}
