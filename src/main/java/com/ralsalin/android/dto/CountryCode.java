/*
 * Holds the single country_code value read from JSON, and carries it as one string when parcelled.
 * The only constructor is the Parcel one, so other code gets instances from Gson or from CREATOR,
 * and setCountryCode can change the value afterward.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CountryCode implements Parcelable {
    @SerializedName("country_code")
    private String countryCode;

    /**
     * Reads the one string that writeToParcel writes.
     */
    protected CountryCode(Parcel in) {
        countryCode = in.readString();
    }

    public static final Creator<CountryCode> CREATOR = new Creator<CountryCode>() {
        @Override
        public CountryCode createFromParcel(Parcel in) {
            return new CountryCode(in);
        }

        @Override
        public CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
    }
}
