package com.renrira.ssms.communication.model;

import com.google.gson.annotations.SerializedName;

/**
 * A communication thread as the lists show it: subject, type, the other party, its last message,
 * the time of that message (epoch milliseconds) and its unread messages.
 */
public class Communication {
    private long pk;
    private String subject, type, message;
    @SerializedName("sender_name")
    private String senderName;
    private long date;
    private int unread;

    public long getPk() {
        return pk;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderName() {
        return senderName;
    }

    public long getDate() {
        return date;
    }

    public int getUnread() {
        return unread;
    }
}
