/*
 * Gson model of a neighborhood that can also travel between Android components as a Parcelable.
 * Gson fills it from JSON, either as one neighborhood or as the wrapper whose "neighborhoods" list
 * holds them. The Parcel constructor and writeToParcel copy the same five fields in the same
 * order, and nested entries go through CREATOR. getName(Context) picks the displayed name from the
 * app config.
 */
package com.ralsalin.android.dto;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.helpers.AppConfigHelper;

import java.util.List;

/**
 * A neighborhood of a borough, also the envelope of the neighborhood list.
 */
public class Neighborhood extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_cn")
    private String nameCn;
    @SerializedName("zip_codes")
    private String zipCodes;
    @SerializedName("neighborhoods")
    private List<Neighborhood> neighborhoods;

    public Neighborhood() {
    }

    /**
     * Builds an entry with only a name; the id and other fields stay null.
     */
    public Neighborhood(String name) {
        this.name = name;
    }

    protected Neighborhood(Parcel in) {
        id = in.readString();
        name = in.readString();
        nameCn = in.readString();
        zipCodes = in.readString();
        // Recurses through CREATOR for each nested entry; a list written as null comes back null.
        neighborhoods = in.createTypedArrayList(Neighborhood.CREATOR);
    }

    public static final Creator<Neighborhood> CREATOR = new Creator<Neighborhood>() {
        @Override
        public Neighborhood createFromParcel(Parcel in) {
            return new Neighborhood(in);
        }

        @Override
        public Neighborhood[] newArray(int size) {
            return new Neighborhood[size];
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

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getZipCodes() {
        return zipCodes;
    }

    public void setZipCodes(String zipCodes) {
        this.zipCodes = zipCodes;
    }

    public List<Neighborhood> getNeighborhoods() {
        return neighborhoods;
    }

    public void setNeighborhoods(List<Neighborhood> neighborhoods) {
        this.neighborhoods = neighborhoods;
    }

    /**
     * The Chinese name where the app is set to China and one exists, else the name.
     */
    public String getName(Context context) {
        // Compares the configured country id with the literal "45"; putting the literal first
        // keeps a null id from throwing. A null or empty nameCn falls back to name even on a
        // match.
        if ("45".equals(AppConfigHelper.getInstance(context).getCountryId()) && !TextUtils.isEmpty(nameCn)) {
            return nameCn;
        }
        return name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    /**
     * Must keep the same field order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(nameCn);
        dest.writeString(zipCodes);
        // writeTypedList accepts a null list and marks it so createTypedArrayList restores null.
        dest.writeTypedList(neighborhoods);
    }
}
