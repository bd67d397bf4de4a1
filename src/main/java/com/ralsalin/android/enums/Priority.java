/*
 * Priority levels read from JSON; getPriority matches constant names and defaults to UNKNOWN.
 */
package com.ralsalin.android.enums;

import com.google.gson.annotations.SerializedName;

public enum  Priority {
    UNKNOWN,
    @SerializedName("low")
    LOW,
    @SerializedName("medium")
    MEDIUM,
    @SerializedName("high")
    HIGH;

    /**
     * "LOW" gives LOW, but the wire form "low" gives UNKNOWN.
     */
    public static Priority getPriority(String name){
        for(Priority priority : Priority.values()){
            if(priority.name().equals(name)) return priority;
        }
        return UNKNOWN;
    }
}
