package com.ralsalin.android.enums;

import com.ralsalin.android.services.api.APIParameter;

/**
 * Kind of a tile of the new-post media list: a photo or a video, or the tile that adds a new one.
 * key is the form field name a file of this kind is uploaded under.
 */
public enum PhotoType {
    PHOTO(APIParameter.IMAGE),
    VIDEO(APIParameter.VIDEO_UPLOAD),
    NEW_PHOTO(APIParameter.IMAGE),
    NEW_VIDEO(APIParameter.VIDEO_UPLOAD);

    private final String key;

    PhotoType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
