/*
 * Lists chat message kinds, read from JSON through SerializedName, with TEXT as the fallback when
 * getStyle finds no match.
 */
package com.ralsalin.android.enums;

import com.google.gson.annotations.SerializedName;

public enum ChatStyle {
    @SerializedName("Text")
    TEXT("Text"),
    @SerializedName("Video")
    VIDEO("Video"),
    @SerializedName("Audio")
    AUDIO("Audio"),
    @SerializedName("Image")
    IMAGE("Image"),
    @SerializedName("File")
    FILE("File"),
    @SerializedName("Minimod")
    MINIMOD("Minimod"),
    @SerializedName("Post")
    POST("Post");

    private String value;

    ChatStyle(String value){
        this.value = value;
    }
    /**
     * Matches the constant name, not value, so "VIDEO" gives VIDEO while "Video" falls back to
     * TEXT.
     */
    public static ChatStyle getStyle(String name){
        for(ChatStyle style : ChatStyle.values()){
            if(style.name().equals(name)) return style;
        }
        return TEXT;
    }

    public String getValue() {
        return value;
    }
}
