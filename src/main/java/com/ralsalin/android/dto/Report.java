/*
 * Gson fills one sales row: an id, a title, the quantity sold as a whole count and the total as a
 * double. A numeric key missing from the response leaves that value at 0.
 */
package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a minimod's sales report.
 */
public class Report {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * quantity is an int, so a fractional JSON value such as 2.5 makes Gson fail the parse instead
     * of rounding.
     */
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("total")
    private double total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
