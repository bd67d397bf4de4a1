/*
 * Distinguishes chat targets; getType matches constant names such as "POST" and defaults to USER.
 */
package com.ralsalin.android.enums;

import com.google.gson.annotations.SerializedName;

public enum ChatWithType {
    @SerializedName("User")
    USER,
    @SerializedName("Post")
    POST;

    public static ChatWithType getType(String name){
        for(ChatWithType type : ChatWithType.values()){
            if(type.name().equals(name)) return type;
        }
        return USER;
    }
}
