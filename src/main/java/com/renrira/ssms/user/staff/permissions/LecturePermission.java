package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

public class LecturePermission {

    @SerializedName("send_lecture_reminder")
    private boolean sendLectureReminder;

    public boolean isSendLectureReminder() {
        return sendLectureReminder;
    }
}
