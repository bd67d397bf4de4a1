package com.ralsalin.android.dto;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * A minimod's activity report. The report holds two groups, action (counts of actions taken on
 * the minimod) and orders (counts of its orders by state); each group fills its own counts.
 */
public class ActivitiesMod extends BaseObservable {

    @SerializedName("action")
    public ActivitiesMod action;
    @SerializedName("orders")
    public ActivitiesMod orders;
    @SerializedName("banner_click")
    public Activity banner_click;
    @SerializedName("call_dialed")
    public Activity call_dialed;
    @SerializedName("direction_clicked")
    public Activity direction_clicked;
    @SerializedName("messages")
    public Activity messages;
    @SerializedName("scanned_qr")
    public Activity scanned_qr;
    @SerializedName("visit_banner")
    public Activity visit_banner;
    @SerializedName("processed")
    public Activity processed;
    @SerializedName("picked_up")
    public Activity picked_up;
    @SerializedName("delivered")
    public Activity delivered;
    @SerializedName("cancelled")
    public Activity cancelled;

    /**
     * Shallow copy of every field of the source, which must not be null.
     */
    public void copy(ActivitiesMod other) {
        this.action = other.action;
        this.orders = other.orders;
        this.banner_click = other.banner_click;
        this.call_dialed = other.call_dialed;
        this.direction_clicked = other.direction_clicked;
        this.messages = other.messages;
        this.scanned_qr = other.scanned_qr;
        this.visit_banner = other.visit_banner;
        this.processed = other.processed;
        this.picked_up = other.picked_up;
        this.delivered = other.delivered;
        this.cancelled = other.cancelled;
    }
}
