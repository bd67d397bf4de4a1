/*
 * Describes one chat conversation as Gson reads it, and can also carry a page of chats with its
 * Meta counters and nested Message objects for the chat, detail, room detail and group.
 * Conversations are opened for a post or a user through the matching constructors, which set the
 * chat type; setNewMessage appends a LastMessage to a locally kept list and makes it the latest.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * getChatWithType reads a missing type as USER, and the static getTitle builds the display title
 * from the chat type, user, post and group flag.
 */
package com.ralsalin.android.dto;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.R;
import com.ralsalin.android.enums.ChatWithType;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class Message extends BaseObservable implements Parcelable {
    @SerializedName("chats")
    private List<Message> messages;

    @SerializedName("meta")
    private Meta meta;

    @SerializedName("id")
    private String id;

    @SerializedName("chat_type")
    private ChatWithType chatWithType;

    @SerializedName("chat_id")
    private String chatId;

    @SerializedName("url_chat")
    private String urlChat;

    @SerializedName("unread_count")
    private int unreadCount;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("user")
    private User user;

    @SerializedName("post")
    private Post post;

    @SerializedName("last_message")
    private LastMessage lastMessage;

    private List<LastMessage> listMessages;

    @SerializedName("chat_detail")
    private Message chatDetail;

    @SerializedName("chatroom_detail")
    private Message chatRoomDetail;

    @SerializedName("chat")
    private Message chat;

    @SerializedName("is_group")
    private boolean isGroup;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String messageJoin;

    @SerializedName("chatroom_users")
    private List<ChatRoom> chatRooms;

    @SerializedName("list_users")
    private List<User> users;

    @SerializedName("chatroom")
    private Message chatGroup;

    private boolean isLoading;

    public Message() {
    }

    /**
     * Loading placeholder; all other fields keep their defaults.
     */
    public Message(boolean loading) {
        isLoading = loading;
    }

    /**
     * post must not be null; user is copied only when the post has one, so it can stay null; the
     * type is always POST.
     */
    public Message(Post post) {
        this.post = post;
        if (post.getUser() != null) {
            user = post.getUser();
        }
        chatWithType = ChatWithType.POST;
    }

    /**
     * Chat with a single user; post and lastMessage stay null.
     */
    public Message(User user) {
        this.user = user;
        chatWithType = ChatWithType.USER;
    }

    /**
     * Sets the latest message first and then appends it, so after the call lastMessage is also the
     * list's last element.
     */
    public void setNewMessage(LastMessage lastMessage) {
        this.lastMessage = lastMessage;
        // Starts a new ArrayList when CollectionUtils.isEmpty reports the list as empty.
        if (CollectionUtils.isEmpty(listMessages)) {
            listMessages = new ArrayList<>();
        }
        listMessages.add(lastMessage);
    }

    /**
     * Reads values in the same order writeToParcel writes them; the order of the lists and nested
     * Message objects must match exactly.
     */
    protected Message(Parcel in) {
        messages = in.createTypedArrayList(CREATOR);
        listMessages = in.createTypedArrayList(LastMessage.CREATOR);
        chatDetail = in.readParcelable(Message.class.getClassLoader());
        chatRoomDetail = in.readParcelable(Message.class.getClassLoader());
        chat = in.readParcelable(Message.class.getClassLoader());
        meta = in.readParcelable(Meta.class.getClassLoader());
        id = in.readString();
        try {
            // A null type is written as "", and valueOf("") throws IllegalArgumentException, so
            // the field comes back null and getChatWithType reports USER.
            chatWithType = ChatWithType.valueOf(in.readString());
        } catch (IllegalArgumentException ex) {
            chatWithType = null;
        }
        chatId = in.readString();
        urlChat = in.readString();
        unreadCount = in.readInt();
        createdAt = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
        post = in.readParcelable(Post.class.getClassLoader());
        lastMessage = in.readParcelable(LastMessage.class.getClassLoader());
        isGroup = in.readByte() != 0;
        title = in.readString();
        messageJoin = in.readString();
        chatRooms = in.createTypedArrayList(ChatRoom.CREATOR);
        users = in.createTypedArrayList(User.CREATOR);
        chatGroup = in.readParcelable(Message.class.getClassLoader());
        isLoading = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the format the Parcel constructor reads back.
        dest.writeTypedList(messages);
        dest.writeTypedList(listMessages);
        dest.writeParcelable(chatDetail, flags);
        dest.writeParcelable(chatRoomDetail, flags);
        dest.writeParcelable(chat, flags);
        dest.writeParcelable(meta, flags);
        dest.writeString(id);
        // A null type is written as "" so that a string is always present.
        dest.writeString(chatWithType != null ? chatWithType.name() : "");
        dest.writeString(chatId);
        dest.writeString(urlChat);
        dest.writeInt(unreadCount);
        dest.writeString(createdAt);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(post, flags);
        dest.writeParcelable(lastMessage, flags);
        dest.writeByte((byte) (isGroup ? 1 : 0));
        dest.writeString(title);
        dest.writeString(messageJoin);
        dest.writeTypedList(chatRooms);
        dest.writeTypedList(users);
        dest.writeParcelable(chatGroup, flags);
        dest.writeByte((byte) (isLoading ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the parcelled contents.
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A chat with no type from JSON or a parcel is treated as a user chat.
     */
    public ChatWithType getChatWithType() {
        return chatWithType == null ? ChatWithType.USER : chatWithType;
    }

    public void setChatWithType(ChatWithType chatWithType) {
        this.chatWithType = chatWithType;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getUrlChat() {
        return urlChat;
    }

    public void setUrlChat(String urlChat) {
        this.urlChat = urlChat;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public LastMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(LastMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public List<LastMessage> getListMessages() {
        return listMessages;
    }

    public void setListMessages(List<LastMessage> listMessages) {
        this.listMessages = listMessages;
    }

    public Message getChatDetail() {
        return chatDetail;
    }

    public void setChatDetail(Message chatDetail) {
        this.chatDetail = chatDetail;
    }

    public Message getChat() {
        return chat;
    }

    public void setChat(Message chat) {
        this.chat = chat;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChatRoom> getChatRooms() {
        return chatRooms;
    }

    public void setChatRooms(List<ChatRoom> chatRooms) {
        this.chatRooms = chatRooms;
    }

    public Message getChatGroup() {
        return chatGroup;
    }

    public void setChatGroup(Message chatGroup) {
        this.chatGroup = chatGroup;
    }

    public Message getChatRoomDetail() {
        return chatRoomDetail;
    }

    public void setChatRoomDetail(Message chatRoomDetail) {
        this.chatRoomDetail = chatRoomDetail;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public String getMessageJoin() {
        return messageJoin;
    }

    public void setMessageJoin(String messageJoin) {
        this.messageJoin = messageJoin;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    /**
     * For POST chats both post and user must be present, and the title is the
     * R.string.message_body resource filled with the user's full name and the post title; other
     * types use the user's full name; anything missing leaves "".
     */
    public static String getTitle(Context context, Message message) {
        String title = "";
        if (message.getChatWithType() == ChatWithType.POST) {
            Post post = message.getPost();
            if (post != null && message.getUser() != null) {
                title = context.getString(R.string.message_body, message.getUser().getFullName(), post.getTitle());
            }
        } else {
            if (message.getUser() != null) {
                title = message.getUser().getFullName();
            }
        }
        // Group chats ignore the computed title and return the stored title field, which may be
        // null: with isGroup true and title "Team", the result is "Team".
        return message.isGroup() ? message.getTitle() : title;
    }
}
