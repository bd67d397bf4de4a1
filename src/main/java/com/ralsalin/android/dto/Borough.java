/*
 * Holds a borough's id, its name and its Chinese name. When parsed as an envelope, it holds the
 * boroughs list instead. getName(Context) picks which of the two names to show from the app's
 * configured country id. The whole object, nested list included, can travel in a Parcel.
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
 * A borough of a city, also the envelope of the borough list.
 */
public class Borough extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_cn")
    private String nameCn;
    /**
     * Nested boroughs; a borough can hold a list of its own kind, and the Parcel code recurses
     * through it.
     */
    @SerializedName("boroughs")
    private List<Borough> boroughs;

    public Borough() {
    }

    /**
     * Builds an item with only a name; id, nameCn and boroughs stay null.
     */
    public Borough(String name) {
        this.name = name;
    }

    protected Borough(Parcel in) {
        id = in.readString();
        name = in.readString();
        nameCn = in.readString();
        // Gives null when the list was null at write time. Each element is rebuilt through
        // CREATOR.
        boroughs = in.createTypedArrayList(Borough.CREATOR);
    }

    public static final Creator<Borough> CREATOR = new Creator<Borough>() {
        @Override
        public Borough createFromParcel(Parcel in) {
            return new Borough(in);
        }

        @Override
        public Borough[] newArray(int size) {
            return new Borough[size];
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

    public List<Borough> getBoroughs() {
        return boroughs;
    }

    public void setBoroughs(List<Borough> boroughs) {
        this.boroughs = boroughs;
    }

    /**
     * The Chinese name where the app is set to China and one exists, else the name.
     */
    public String getName(Context context) {
        // Both conditions must hold: the configured country id must equal "45", and nameCn must be
        // neither null nor empty. Otherwise the plain name is returned, which may itself be null.
        if ("45".equals(AppConfigHelper.getInstance(context).getCountryId()) && !TextUtils.isEmpty(nameCn)) {
            return nameCn;
        }
        return name;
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
        dest.writeString(nameCn);
        // Written last, matching the read order; each element is written with its own
        // writeToParcel.
        dest.writeTypedList(boroughs);
    }
}
