package com.ralsalin.android.enums;

import com.ralsalin.android.R;

/**
 * Section of the share list: group chats, people the user follows and the user's followers.
 * type is the section's header id, label the string resource of its header.
 */
public enum LabelSharing {
    GROUP_CHAT(0, R.string.groups),
    FOLLOWING(1, R.string.following),
    FOLLOWERS(2, R.string.followers);

    private final int type;
    private final int label;

    LabelSharing(int type, int label) {
        this.type = type;
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public int getLabel() {
        return label;
    }
}
