/*
 * Gson model of one row of the "report" array that StaffOnlineLectureDetailActivity reads. Gson
 * fills the fields from JSON keys, using either the field name or its SerializedName, and the
 * class only exposes them through getters.
 */
package com.renrira.ssms.onlinelecture.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One student's attendance of a lecture: when they viewed, joined and left, for how long, and
 * their contacts ({"contacts": [{"name", "mobile"}]}).
 */
public class LectureReportListItem {
    /**
     * These field names match the JSON keys as they are; each stays null when its key is absent.
     */
    private String name, father_name, class_name, viewed_on, joined_on, left_on;
    @SerializedName("join_duration")
    private String joinDuration;
    @SerializedName("view_duration")
    private String viewDuration;
    /**
     * Booleans stay false when their key is absent.
     */
    @SerializedName("new_student")
    private boolean newStudent;
    @SerializedName("struck_off")
    private boolean studentStruckOff;
    /**
     * Kept as a raw JsonObject, so code that reads the contacts parses them itself.
     */
    private JsonObject contacts;

    public String getName() { return name; }
    public String getFather_name() { return father_name; }
    public String getClass_name() { return class_name; }
    public String getViewed_on() { return viewed_on; }
    public String getJoined_on() { return joined_on; }
    public String getLeft_on() { return left_on; }
    public String getJoinDuration() { return joinDuration; }
    public String getViewDuration() { return viewDuration; }
    public boolean isNewStudent() { return newStudent; }
    public boolean isStudentStruckOff() { return studentStruckOff; }
    public JsonObject getContacts() { return contacts; }
}
