package com.renrira.ssms.communication.model;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.model.ChatMessage;

/** A communication thread with its messages, oldest first, and whether the user may reply. */
public class CommunicationDetail {
    private Communication communication;
    private ChatMessage[] messages;
    @SerializedName("can_reply")
    private boolean canReply;

    public Communication getCommunication() {
        return communication;
    }

    public ChatMessage[] getMessages() {
        return messages == null ? new ChatMessage[0] : messages;
    }

    public boolean isCanReply() {
        return canReply;
    }
}
