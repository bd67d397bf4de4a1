package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

/**
 * An event pushed on a conversation's channel: "add" with the new message, or
 * "deleteChatItem" with the id of the deleted one.
 */
public class CableMessage {

    @SerializedName("option_action")
    private String optionAction;
    @SerializedName("message_id")
    private String messageId;
    @SerializedName("last_message")
    private LastMessage lastMessage;

    public String getOptionAction() {
        return optionAction;
    }

    public void setOptionAction(String optionAction) {
        this.optionAction = optionAction;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public LastMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(LastMessage lastMessage) {
        this.lastMessage = lastMessage;
    }
}
