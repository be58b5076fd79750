package com.renrira.ssms.onlinelecture.model;

/**
 * A staff member's account on an online meeting platform (for example Zoom or Google Meet), used
 * to start lectures on it.
 */
public class MeetingCredential {
    private long pk;
    private String platform, meeting_id, password, link, email;

    public long getPk() { return pk; }
    public String getPlatform() { return platform; }
    public String getMeeting_id() { return meeting_id; }
    public String getPassword() { return password; }
    public String getLink() { return link; }
    public String getEmail() { return email; }

    @Override
    public String toString() {
        return platform;
    }
}
