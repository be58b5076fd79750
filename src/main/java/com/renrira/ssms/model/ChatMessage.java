/*
 * Represents one chat message with its sender, time and attached files; SerializedName maps the
 * snake_case JSON keys onto the camelCase fields. Only attachments and messageStatus have setters,
 * so those two are the only values the device can change on an existing message.
 */
package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

/**
 * One message of a conversation. messageStatus is set on the device while a reply uploads
 * (10 sending, 11 failed, 12 sent).
 */
public class ChatMessage {

    private Attachment[] attachments;
    private String message;
    /**
     * Stays 0 when the server omits it, and 0 is none of the device's upload codes 10, 11 and 12.
     */
    @SerializedName("message_status")
    private int messageStatus;
    private String role;
    @SerializedName("sender_name")
    private String senderName;
    @SerializedName("sender_photo")
    private String senderPhoto;
    @SerializedName("time_stamp")
    private long timeStamp;
    /**
     * self has no SerializedName, so its JSON key is literally self. It reads false when absent.
     */
    private boolean self;

    public Attachment[] getAttachments() {
        return attachments;
    }

    public void setAttachments(Attachment[] attachments) {
        this.attachments = attachments;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getRole() {
        return role;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhoto() {
        return senderPhoto;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * A file sent with a message: the served file's pk, its URL, name and type.
     */
    public static class Attachment {
        /**
         * filePk reads 0 when the reply leaves it out, so 0 means no served file was named.
         */
        @SerializedName("file_pk")
        private long filePk;
        private String attachment;
        @SerializedName("file_name")
        private String fileName;
        @SerializedName("mime_type")
        private String mimeType;

        public long getFilePk() {
            return filePk;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getFileName() {
            return fileName;
        }

        public String getMimeType() {
            return mimeType;
        }
    }
}
