package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

/**
 * What a staff member may do with lectures. A key missing from the payload reads as false.
 */
public class LecturePermission {

    @SerializedName("send_lecture_reminder")
    private boolean sendLectureReminder;

    public boolean isSendLectureReminder() {
        return sendLectureReminder;
    }
}
