package com.renrira.ssms.model;

/**
 * A notification received by the user; data_payload holds its JSON parameters.
 */
public class ZNotification {

    private String body;
    private String data_payload;
    private String image;
    /** Epoch milliseconds (NotificationListAdapter reads it so). */
    private long timestamp;
    private String title;
    private String type;
    private boolean read;

    public String getBody() {
        return body;
    }

    public String getData_payload() {
        return data_payload;
    }

    public String getImage() {
        return image;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
