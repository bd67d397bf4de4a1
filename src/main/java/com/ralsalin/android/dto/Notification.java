/*
 * Gson model for activity notifications. One shape serves three roles: a single notification with
 * its sender and the related post, chat Message or Booking; a wrapper whose "notification" field
 * holds one nested item; and a list answer with "notifications" and paging Meta. The edit,
 * selected and loading flags are client state. None of the setters call notifyPropertyChanged, so
 * bound views see a change only when the caller notifies.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.enums.NotificationType;

import java.util.List;

/**
 * An activity notification, also the envelope of the notification answers.
 */
public class Notification extends BaseObservable {

    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Parsed by Gson's enum handling: a JSON value that matches no NotificationType constant
     * leaves this null, so readers should check it before switching on it.
     */
    @SerializedName("notification_type")
    private NotificationType notificationType;
    /**
     * Defaults to false when the "unread" key is missing from the JSON.
     */
    @SerializedName("unread")
    private boolean isUnread;
    @SerializedName("sender")
    private User sender;
    @SerializedName("post")
    private Post post;
    @SerializedName("chat")
    private Message chat;
    @SerializedName("booking")
    private Booking booking;
    /**
     * Set when an answer wraps one item. The item is parsed with this same class, so it can carry
     * its own nested fields.
     */
    @SerializedName("notification")
    private Notification notification;
    @SerializedName("notifications")
    private List<Notification> notifications;
    @SerializedName("meta")
    private Meta meta;
    private boolean isEdit;
    private boolean isSelected;
    private boolean isLoading;

    public Notification() {
    }

    /**
     * Builds a placeholder item that carries only the loading flag.
     */
    public Notification(boolean isLoading) {
        // Every other field stays null or zero.
        this.isLoading = isLoading;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public boolean isUnread() {
        return isUnread;
    }

    public void setUnread(boolean isUnread) {
        this.isUnread = isUnread;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public Message getChat() {
        return chat;
    }

    public void setChat(Message chat) {
        this.chat = chat;
    }

    public Booking getBooking() {
        return booking;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
