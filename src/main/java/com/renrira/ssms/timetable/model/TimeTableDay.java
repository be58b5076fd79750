package com.renrira.ssms.timetable.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One weekday of a time table with its periods in order.
 */
public class TimeTableDay {
    private String day;
    private List<Period> periods;

    public String getDay() { return day; }

    public List<Period> getPeriods() {
        return periods != null ? periods : new ArrayList<>();
    }

    /** A period: its label, subject, teacher (or class, in a teacher's time table) and timing. */
    public static class Period {
        private String period, subject, teacher;
        @SerializedName("class_name")
        private String className;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;

        public String getPeriod() { return period; }
        public String getSubject() { return subject; }
        public String getTeacher() { return teacher; }
        public String getClassName() { return className; }

        /** "09:00 - 09:45"; the start alone when the end is unknown. */
        public String getTiming() {
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) return startTime;
            return String.format("%s - %s", startTime, endTime);
        }
    }
}
