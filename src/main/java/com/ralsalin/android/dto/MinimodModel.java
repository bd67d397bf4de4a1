/*
 * Gson wrapper whose "minimods" JSON object is parsed straight into a Category.
 */
package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

public class MinimodModel {

    @SerializedName("minimods")
    public Category minimods;

}
