/*
 * Holds three view, like and share counters, with an optional nested ViewData, as a Gson-mapped
 * and Parcelable data object. The Parcel constructor and writeToParcel move the same four fields
 * in the same order, so a parcel round trip restores the nested object as well.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewData extends BaseObservable implements Parcelable {

    @SerializedName("view")
    public int view;

    @SerializedName("like")
    public int like;

    @SerializedName("share")
    public int share;

    @SerializedName("view_data")
    public ViewData viewData;

    public ViewData() {
    }

    protected ViewData(Parcel in) {
        view = in.readInt();
        like = in.readInt();
        share = in.readInt();
        // The nested object is written with writeParcelable, so it may be null, and reading it
        // back recurses through CREATOR.
        viewData = in.readParcelable(ViewData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(view);
        dest.writeInt(like);
        dest.writeInt(share);
        dest.writeParcelable(viewData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ViewData> CREATOR = new Creator<ViewData>() {
        @Override
        public ViewData createFromParcel(Parcel in) {
            return new ViewData(in);
        }

        @Override
        public ViewData[] newArray(int size) {
            return new ViewData[size];
        }
    };

    public int total() {
        return view + like + share;
    }

    /**
     * Copies only the three counters and leaves the nested viewData untouched; a null argument
     * becomes a fresh instance, so copy(null) resets view, like and share to 0.
     */
    public void copy(ViewData viewData) {
        if (viewData == null) viewData = new ViewData();
        this.view = viewData.view;
        this.share = viewData.share;
        this.like = viewData.like;
    }
}
