package com.renrira.ssms.lesson_plan.model;

import com.google.gson.annotations.SerializedName;

/**
 * One lesson plan of the lesson plan list, grouped by its status.
 */
public class LessonPlan {
    private long pk;
    private String status;
    @SerializedName("class_name")
    private String className;

    public long getPk() { return pk; }
    public String getStatus() { return status; }
    public String getClassName() { return className; }
}
