/*
 * Gson fills id and message from one reason object, or fills reasons from a response that wraps
 * the list in a single Reason. The screen keeps its own pick state in isSelected.
 */
package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reason offered for a report, also the envelope of the reason list.
 */
public class Reason {

    @SerializedName("id")
    private String id;
    @SerializedName("message")
    private String message;
    /**
     * This flag has no SerializedName and starts false. Only setSelected changes it after parsing.
     */
    private boolean isSelected;
    @SerializedName("reasons")
    private List<Reason> reasons;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public List<Reason> getReasons() {
        return reasons;
    }

    public void setReasons(List<Reason> reasons) {
        this.reasons = reasons;
    }
}
