package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

/**
 * An error answer of the API: {"error": "..."}.
 */
public class Error {

    @SerializedName("error")
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
