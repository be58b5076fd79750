package com.renrira.ssms.onlinelecture.model;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.model.AttachmentData;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's lectures of one day: the day the server answered for (yyyy-MM-dd), that day's
 * lectures, the days that have lectures and the first and last day that can be picked.
 */
public class StudentLecture {
    private String date;
    private List<String> dates;
    @SerializedName("min_date")
    private String minDate;
    @SerializedName("max_date")
    private String maxDate;
    private List<Lecture> lectures;

    public String getDate() { return date; }
    public String getMinDate() { return minDate; }
    public String getMaxDate() { return maxDate; }

    public List<String> getDates() {
        return dates != null ? dates : new ArrayList<>();
    }

    public List<Lecture> getLectures() {
        return lectures != null ? lectures : new ArrayList<>();
    }

    /** One lecture as a student sees it; lecture_id is its LectureType id. */
    public static class Lecture {
        private long pk;
        private String name, subject, teacher_name, start_time, end_time, date, joined_on, description, chapter, duration;
        @SerializedName("lecture_id")
        private int lectureId;
        @SerializedName("can_join")
        private boolean canJoin;
        private List<AttachmentData> attachments;

        public long getPk() { return pk; }
        public String getName() { return name; }
        public String getSubject() { return subject; }
        public String getTeacher_name() { return teacher_name; }
        public String getStart_time() { return start_time; }
        public String getEnd_time() { return end_time; }
        public String getDate() { return date; }
        public String getJoined_on() { return joined_on; }
        public String getDescription() { return description; }
        public String getChapter() { return chapter; }
        public String getDuration() { return duration; }
        public int getLectureId() { return lectureId; }
        public boolean isCanJoin() { return canJoin; }

        public List<AttachmentData> getAttachments() {
            return attachments != null ? attachments : new ArrayList<>();
        }
    }
}
