/*
 * Gson reads four badge counters: a total under unread, plus separate counts for activity, chat
 * and invitations. Each is an int, so a key missing from the response leaves that count at 0.
 * Nothing here checks that the three parts add up to the total, so each badge should read its own
 * field.
 */
package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The unread counts shown on badges.
 */
public class Unread {

    @SerializedName("unread")
    private int unread;
    @SerializedName("unread_activity")
    private int unreadActivity;
    @SerializedName("unread_chat")
    private int unreadChat;
    @SerializedName("unread_invitation")
    private int unreadInvitation;

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int getUnreadActivity() {
        return unreadActivity;
    }

    public void setUnreadActivity(int unreadActivity) {
        this.unreadActivity = unreadActivity;
    }

    public int getUnreadChat() {
        return unreadChat;
    }

    public void setUnreadChat(int unreadChat) {
        this.unreadChat = unreadChat;
    }

    public int getUnreadInvitation() {
        return unreadInvitation;
    }

    public void setUnreadInvitation(int unreadInvitation) {
        this.unreadInvitation = unreadInvitation;
    }
}
