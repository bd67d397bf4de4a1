/*
 * Holds date lists that Gson fills from JSON (list_date as an array, and orders, sellers and
 * order_dates as lists), plus a date string set only in code. All five fields are parcelled in a
 * fixed order that the Parcel constructor must mirror. getDates turns the array into a new list
 * that is never null.
 */
package com.ralsalin.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Day implements Parcelable {

    @SerializedName("list_date")
    private String[] listDate;

    @SerializedName("orders")
    private List<String> dateOrders;

    @SerializedName("sellers")
    private List<String> dateSellers;

    @SerializedName("order_dates")
    private List<String> order_dates;

    /**
     * Has no SerializedName, so Gson matches it only under the key date. Otherwise it is set
     * through setDate.
     */
    private String date;

    public Day() {
    }

    /**
     * Write order is listDate, dateOrders, dateSellers, order_dates, date. The Parcel constructor
     * reads in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(listDate);
        dest.writeStringList(dateOrders);
        dest.writeStringList(dateSellers);
        dest.writeStringList(order_dates);
        dest.writeString(date);
    }

    /**
     * A null array or list that was written comes back as null, not as an empty collection.
     */
    protected Day(Parcel in) {
        listDate = in.createStringArray();
        dateOrders = in.createStringArrayList();
        dateSellers = in.createStringArrayList();
        order_dates = in.createStringArrayList();
        date = in.readString();
    }

    public static final Creator<Day> CREATOR = new Creator<Day>() {
        @Override
        public Day createFromParcel(Parcel in) {
            return new Day(in);
        }

        @Override
        public Day[] newArray(int size) {
            return new Day[size];
        }
    };

    public String[] getListDate() {
        return listDate;
    }

    public void setListDate(String[] listDate) {
        this.listDate = listDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getOrder_dates() {
        return order_dates;
    }

    public void setOrder_dates(List<String> order_dates) {
        this.order_dates = order_dates;
    }

    /**
     * Builds a fresh ArrayList on each call. For example, listDate {"a","b"} gives a two-item
     * list, and a null listDate gives an empty list. Adding to or removing from the result does
     * not change listDate.
     */
    public List<String> getDates() {
        List<String> result = new ArrayList<>();
        if (listDate != null)
            result.addAll(Arrays.asList(listDate));
        return result;
    }

    public List<String> getDateOrders() {
        return dateOrders;
    }

    public void setDateOrders(List<String> dateOrders) {
        this.dateOrders = dateOrders;
    }

    public List<String> getDateSellers() {
        return dateSellers;
    }

    public void setDateSellers(List<String> dateSellers) {
        this.dateSellers = dateSellers;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
