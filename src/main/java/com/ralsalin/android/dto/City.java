package com.ralsalin.android.dto;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.helpers.AppConfigHelper;

import java.util.List;

/**
 * A city (a state of a country in the API), also the envelope of the city list.
 */
public class City implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_cn")
    private String nameCn;
    @SerializedName("states")
    private List<City> cities;

    public City() {
    }

    /**
     * A placeholder entry without id, such as "All" or "Select".
     */
    public City(String name) {
        this.name = name;
    }

    protected City(Parcel in) {
        id = in.readString();
        name = in.readString();
        nameCn = in.readString();
        cities = in.createTypedArrayList(City.CREATOR);
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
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

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    /**
     * The Chinese name where the app is set to China and one exists, else the name.
     */
    public String getName(Context context) {
        if ("45".equals(AppConfigHelper.getInstance(context).getCountryId()) && !TextUtils.isEmpty(nameCn)) {
            return nameCn;
        }
        return name;
    }

    /**
     * True for a placeholder entry, which has no id.
     */
    public boolean isNA() {
        return TextUtils.isEmpty(id);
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
        dest.writeTypedList(cities);
    }
}
