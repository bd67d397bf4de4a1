/*
 * Lists notification settings rows in two groups, each headed by an entry with type 2 and an empty
 * key. The group after PUSH has type 0 and the group after EMAIL has type 1, and the two groups
 * reuse the same description resources and keys. Several keys match the SerializedName values in
 * NotificationType, such as "comment", "chat" and "booking".
 */
package com.ralsalin.android.enums;

import com.ralsalin.android.R;

public enum  NotificationEnum {
    PUSH(2,R.string.push_notifications,""),
    NEW_FOLLOWERS(0,R.string.new_followers,"follow"),
    LIKE_MY_POSTS(0,R.string.like_my_posts,"like"),
    MESSAGE(0,R.string.messages,"chat"),
    BOOKING_STATUS(0,R.string.booking_status,"booking"),
    COMMENT_MY_POSTS(0,R.string.comment_my_posts,"comment"),
    SHARE_MY_POSTS(0,R.string.share_my_posts,"share"),
    MY_FOLLOWERS_PUBLISH_NEW_POSTS(0,R.string.publish_new_posts,"new_post"),
    SCHEDULE_POST_AVAILABLE(0,R.string.schedule_post_available,"post_active"),
    EMAIL(2,R.string.email_notifications,""),
    EMAIL_NEW_FOLLOWER(1,R.string.new_followers,"follow"),
    EMAIL_LIKE_MY_POSTS(1,R.string.like_my_posts,"like"),
    EMAIL_MESSAGE(1,R.string.messages,"chat"),
    EMAIL_BOOKING_STATUS(1,R.string.booking_status,"booking"),
    EMAIL_COMMENT_MY_POSTS(1,R.string.comment_my_posts,"comment"),
    EMAIL_SHARE_MY_POSTS(1,R.string.share_my_posts,"share"),
    EMAIL_MY_FOLLOWERS_PUBLISH_NEW_POSTS(1,R.string.publish_new_posts,"new_post"),
    EMAIL_SCHEDULE_POST_AVAILABLE(1,R.string.schedule_post_available,"post_active");

    /**
     * Only 0, 1 and 2 occur, grouping rows as described for the constants above.
     */
    private int type;
    private int description;
    /**
     * Keys repeat between the two groups, for example "follow" on NEW_FOLLOWERS and
     * EMAIL_NEW_FOLLOWER, so a key identifies a constant only together with its type.
     */
    private String key;

    NotificationEnum(int type, int description, String key){
        this.type = type;
        this.description = description;
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDescription() {
        return description;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
