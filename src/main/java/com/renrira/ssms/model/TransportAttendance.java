package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

public class TransportAttendance {

    @SerializedName("no_of_students_dropped")
    private int noOfStudentsDropped;
    @SerializedName("no_of_students_picked")
    private int noOfStudentsPicked;
    @SerializedName("route_attendance")
    private String routeAttendance;
    @SerializedName("total_students")
    private int totalStudents;

    public int getNoOfStudentsDropped() {
        return noOfStudentsDropped;
    }

    public int getNoOfStudentsPicked() {
        return noOfStudentsPicked;
    }

    public String getRouteAttendance() {
        return routeAttendance;
    }

    public int getTotalStudents() {
        return totalStudents;
    }
}
