/*
 * Serves both as one country and, through the countries key, as the wrapper of the whole list, so
 * a parsed envelope has a filled list while the entries inside carry id and name. The Parcel
 * carries id, name and the list in that sequence.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A country, also the envelope of the country list.
 */
public class Country implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("countries")
    private List<Country> countries;

    /**
     * No no-argument constructor exists, so Gson creates instances without running any
     * constructor.
     */
    protected Country(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Rebuilds the nested list with this same CREATOR, so each entry is read recursively; a
        // list written as null stays null.
        countries = in.createTypedArrayList(Country.CREATOR);
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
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

    public List<Country> getCountries() {
        return countries;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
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
        dest.writeTypedList(countries);
    }
}
