package com.ralsalin.android.dto;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * One count of the activity report: its total, the total of the period before and whether
 * it went up.
 */
public class Activity extends BaseObservable {

    @SerializedName("total")
    public int total;
    @SerializedName("total_compare")
    public int totalCompare;
    @SerializedName("up")
    public boolean up;
}
