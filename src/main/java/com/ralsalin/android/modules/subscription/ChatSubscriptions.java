package com.ralsalin.android.modules.subscription;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Invitation;
import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.APIParameter;
import com.ralsalin.android.services.api.OnApiListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * Builds the Rx subscriptions for the chat requests. type is "chats" for a one-to-one chat and
 * "chat_rooms" for a group chat.
 */
public class ChatSubscriptions extends BaseSubscriptions {

    public ChatSubscriptions(SskApiServices services) {
        this.services = services;
    }

    private String getUserId() {
        return AppUserHelper.getInstance().getUserId(RalsalinApp_.getInstance().getBaseContext());
    }

    /**
     * One conversation's details.
     */
    public Subscription getMessagesConversation(String userId, String type, String chatId, final OnApiListener<Message> listener) {
        return request(services.getMessagesConversation(userId, type, chatId, getToken()), listener);
    }

    /**
     * The conversations of the given user.
     */
    public Subscription getConversations(String userId, final OnApiListener<Message> listener) {
        return request(services.getMessagesConversation(userId, getToken()), listener);
    }

    /**
     * Deletes a whole conversation.
     */
    public Subscription deleteConversation(String userId, String type, String chatId, final OnApiListener<String> listener) {
        return request(services.deleteChatItemList(userId, type, chatId, getToken()), listener);
    }

    /**
     * Marks the messages of a conversation as read.
     */
    public Subscription readConversation(String chatId, boolean group, final OnApiListener<String> listener) {
        return request(services.unreadConversation(chatId, String.valueOf(group), getToken()), listener);
    }

    /**
     * One page of a conversation's messages.
     */
    public Subscription getMessagesList(String userId, String type, String chatId, Map<String, String> params,
                                        final OnApiListener<LastMessage> listener) {
        return request(services.getMessages(userId, type, chatId, params, getToken()), listener);
    }

    /**
     * Finds the chat with another user (and about a post), or starts one.
     */
    public Subscription checkExistChat(String userId, Map<String, String> params, final OnApiListener<Message> listener) {
        return request(services.checkExistChat(userId, params, getToken()), listener);
    }

    /**
     * Sends the message's last message (its text, or its image, video, audio or file) from sender
     * to receiver, in the chat of the message when it has one.
     */
    public Subscription newChat(String type, User sender, User receiver, Message message,
                                final OnApiListener<LastMessage> listener) {
        return newChat(new HashMap<String, String>(), type, sender, receiver, message, listener);
    }

    /**
     * As above, with extra fields (a shared post or minimod). Every field goes as a multipart
     * part: content, style, chat_id or chat_room_id, other_user, the extra fields and the media
     * file if one is attached.
     */
    public Subscription newChat(Map<String, String> params, String type, User sender, User receiver, Message message,
                                final OnApiListener<LastMessage> listener) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        LastMessage lastMessage = message.getLastMessage();
        Map<String, String> fields = new HashMap<>(params);
        if (lastMessage != null) {
            fields.put("content", lastMessage.getContent());
            if (lastMessage.getStyle() != null) {
                fields.put("style", lastMessage.getStyle().getValue());
            }
            if (lastMessage.getImage() != null) {
                addFile(parts, APIParameter.IMAGE, lastMessage.getImage().getUrl());
            }
            if (lastMessage.getVideo() != null) {
                addFile(parts, APIParameter.VIDEO, lastMessage.getVideo().getUrl());
            }
            if (lastMessage.getAudio() != null) {
                addFile(parts, APIParameter.AUDIO, lastMessage.getAudio().getUrl());
            }
            if (lastMessage.getFile() != null) {
                addFile(parts, APIParameter.FILE, lastMessage.getFile().getUrl());
            }
        }
        if (!TextUtils.isEmpty(message.getChatId())) {
            fields.put(message.isGroup() ? APIParameter.CHAT_ROOM_ID : "chat_id", message.getChatId());
        }
        if (receiver != null && !message.isGroup()) {
            fields.put("other_user", receiver.getId());
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue() != null) {
                parts.add(MultipartBody.Part.createFormData(field.getKey(), field.getValue()));
            }
        }
        String token = sender != null && !TextUtils.isEmpty(sender.getApiToken()) ? sender.getApiToken() : getToken();
        String userId = sender != null ? sender.getId() : getUserId();
        return request(services.createChat(userId, type, token, new HashMap<String, String>(), parts), listener);
    }

    /**
     * Adds a local file as a part; a remote url is left out.
     */
    private void addFile(List<MultipartBody.Part> parts, String name, String path) {
        if (TextUtils.isEmpty(path)) return;
        java.io.File file = new java.io.File(path);
        if (!file.isFile()) return;
        parts.add(MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file)));
    }

    public Subscription deleteChatItem(String userId, String type, String chatId, LastMessage lastMessage, String token,
                                       final OnApiListener<String> listener) {
        return request(services.deleteChatItem(userId, type, chatId, lastMessage.getId(), token), listener);
    }

    /**
     * Creates a group chat of the logged-in user.
     */
    public Subscription createGroupChat(Map<String, String> params, final OnApiListener<Message> listener) {
        return request(services.createGroupChat(getUserId(), getToken(), params), listener);
    }

    /**
     * userIds holds the invited users' ids in one string.
     */
    public Subscription addPeopleGroupChat(String chatId, String userIds, final OnApiListener<Message> listener) {
        return request(services.addPeopleGroupChat(getUserId(), chatId, getToken(), userIds), listener);
    }

    public Subscription getInvitations(String userId, String token, final OnApiListener<Invitation> listener) {
        return request(services.getInvitations(userId, token), listener);
    }

    public Subscription joinGroup(String userId, String chatId, String token, Map<String, String> params,
                                  final OnApiListener<Message> listener) {
        return request(services.joinGroup(userId, chatId, token, params), listener);
    }
}
