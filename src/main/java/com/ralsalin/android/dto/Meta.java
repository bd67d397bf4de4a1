/*
 * Holds the counters and the total price that Gson reads from the "meta" JSON object, and parcels
 * them as five ints and one double in a fixed order. copy overwrites every field from another Meta
 * and then calls notifyChange once, so views bound to this object refresh; the plain setters send
 * no notification.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Meta extends BaseObservable implements Parcelable {

    @SerializedName("total")
    private int total;

    /**
     * The only double among the fields, written with writeDouble between total and peopleCount.
     */
    @SerializedName("total_price")
    private double total_price;

    @SerializedName("people_count")
    private int peopleCount;

    @SerializedName("tags_count")
    private int tagsCount;

    @SerializedName("posts_count")
    private int postsCount;

    @SerializedName("minimods_count")
    private int minimodsCount;

    public Meta() {
    }

    /**
     * The order int, double, int, int, int, int must match writeToParcel exactly, or every later
     * value is read from the wrong position.
     */
    protected Meta(Parcel in) {
        total = in.readInt();
        total_price = in.readDouble();
        peopleCount = in.readInt();
        tagsCount = in.readInt();
        postsCount = in.readInt();
        minimodsCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeDouble(total_price);
        dest.writeInt(peopleCount);
        dest.writeInt(tagsCount);
        dest.writeInt(postsCount);
        dest.writeInt(minimodsCount);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the parcelled contents.
        return 0;
    }

    public static final Creator<Meta> CREATOR = new Creator<Meta>() {
        @Override
        public Meta createFromParcel(Parcel in) {
            return new Meta(in);
        }

        @Override
        public Meta[] newArray(int size) {
            return new Meta[size];
        }
    };

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    public int getTagsCount() {
        return tagsCount;
    }

    public void setTagsCount(int tagsCount) {
        this.tagsCount = tagsCount;
    }

    public int getPostsCount() {
        return postsCount;
    }

    public void setPostsCount(int postsCount) {
        this.postsCount = postsCount;
    }

    public int getMinimodsCount() {
        return minimodsCount;
    }

    public void setMinimodsCount(int minimodsCount) {
        this.minimodsCount = minimodsCount;
    }

    /**
     * meta must not be null; every field is copied directly, bypassing the setters.
     */
    public void copy(Meta meta) {
        this.total = meta.total;
        this.total_price = meta.total_price;
        this.peopleCount = meta.peopleCount;
        this.tagsCount = meta.tagsCount;
        this.postsCount = meta.postsCount;
        this.minimodsCount = meta.minimodsCount;
        // notifyChange from BaseObservable tells bound views that all properties changed, which
        // one call covers for all six fields.
        notifyChange();
    }
}
