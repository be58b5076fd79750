/*
 * Gson model of one row of the staff lecture list. Gson fills the fields from JSON keys, using
 * either the field name or its SerializedName, and the class only exposes them through getters.
 */
package com.renrira.ssms.onlinelecture.model;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.model.ClassSection;

import java.util.List;

/**
 * One lecture of the staff lecture list. lecture_id tells where it stands in time (LectureType);
 * option_id 1 offers Start, 2 Join.
 */
public class OnlineLectureListItem {
    private long pk;
    private String name, subject, teacher_name, start_time;
    @SerializedName("start_date_time")
    private String startDateTime;
    @SerializedName("publish_status")
    private String publishStatus;
    /**
     * Meant for LectureType.valueOf(int), which returns null for an id it does not know.
     */
    @SerializedName("lecture_id")
    private int lectureId;
    /**
     * 0 when the key is absent, which is neither the Start value nor the Join value.
     */
    @SerializedName("option_id")
    private int option_Id;
    /**
     * Null when the key is absent; unlike the StudentLecture getters, this getter does not
     * substitute an empty list.
     */
    private List<ClassSection> sections;

    public long getPk() { return pk; }
    public String getName() { return name; }
    public String getSubject() { return subject; }
    public String getTeacher_name() { return teacher_name; }
    public String getStart_time() { return start_time; }
    public String getStartDateTime() { return startDateTime; }
    public String getPublishStatus() { return publishStatus; }
    public int getLectureId() { return lectureId; }
    public int getOption_Id() { return option_Id; }
    public List<ClassSection> getSections() { return sections; }
}
