package com.renrira.ssms.communication.model;

import com.google.gson.annotations.SerializedName;

/**
 * An SMS: one the school sent (subject, body, recipient count), one in the user's inbox (sender,
 * body) or one recipient's copy (name, mobile, body). date is epoch milliseconds.
 */
public class Sms {
    private long pk;
    private String subject, sender, mobile;
    @SerializedName("sms_body")
    private String smsBody;
    @SerializedName("user_name")
    private String userName;
    private long date;
    private int count;

    public long getPk() {
        return pk;
    }

    public String getSubject() {
        return subject;
    }

    public String getSmsBody() {
        return smsBody;
    }

    public String getSender() {
        return sender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public long getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }
}
