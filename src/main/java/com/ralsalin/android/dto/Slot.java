/*
 * Pairs a slot label, which Gson can read from the slot key, with an in-memory selected flag for a
 * day's booking list. The constructor sets only the label, so every slot starts unselected.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * A reservation time slot of a day.
 */
public class Slot extends BaseObservable {

    @SerializedName("slot")
    private String slot;
    private boolean isSelected;

    public Slot(String slot) {
        this.slot = slot;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
