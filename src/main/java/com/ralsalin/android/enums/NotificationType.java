/*
 * Names incoming notification kinds; Gson maps lower-case wire values through SerializedName, and
 * an empty value maps to UNKNOWN.
 */
package com.ralsalin.android.enums;

import com.google.gson.annotations.SerializedName;

public enum  NotificationType {
    @SerializedName("comment")
    COMMENT,
    @SerializedName("add_groupchat")
    ADD_GROUPCHAT,
    @SerializedName("chat")
    CHAT,
    @SerializedName("like")
    LIKE,
    @SerializedName("post_active")
    POST_ACTIVE,
    @SerializedName("booking")
    BOOKING,
    @SerializedName("")
    UNKNOWN;

    /**
     * Compares constant names, so "COMMENT" gives COMMENT while the wire form "comment" gives
     * UNKNOWN.
     */
    public static NotificationType getStyle(String name){
        for(NotificationType notificationType : NotificationType.values()){
            if(notificationType.name().equals(name)) {
                return notificationType;
            }
        }
        return UNKNOWN;
    }
}
