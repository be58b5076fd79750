package com.renrira.ssms.transport.model;

import com.google.gson.annotations.SerializedName;

/**
 * A student of a route with whether he was picked (or dropped) on the day. An entry with no name
 * is a pick point header of the list.
 */
public class StudentTransportAttendance {
    private long pk;
    private String name;
    @SerializedName("pick_point")
    private String pickPoint;
    private boolean status;
    @SerializedName("father_name")
    private String fatherName;
    private String gender;
    @SerializedName("class_name")
    private String className;
    private String image;

    public StudentTransportAttendance() {
    }

    /** A pick point header. */
    public static StudentTransportAttendance header(String pickPoint) {
        StudentTransportAttendance header = new StudentTransportAttendance();
        header.pickPoint = pickPoint;
        return header;
    }

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getPickPoint() {
        return pickPoint;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getGender() {
        return gender;
    }

    public String getClassName() {
        return className;
    }

    public String getImage() {
        return image;
    }
}
