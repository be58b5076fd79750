/*
 * Holds a route's transport attendance as read from JSON: the picked, dropped and total counts,
 * plus the per-route entries.
 */
package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

/**
 * A route's transport attendance: students picked and dropped out of the total.
 */
public class TransportAttendance {

    /**
     * Primitive ints, so any count missing from the reply reads as 0.
     */
    @SerializedName("no_of_students_dropped")
    private int noOfStudentsDropped;
    @SerializedName("no_of_students_picked")
    private int noOfStudentsPicked;
    /**
     * Kept exactly as received; nothing here checks the entries against the counts.
     */
    @SerializedName("route_attendance")
    private com.renrira.ssms.transport.model.RouteAttendance[] routeAttendance;
    @SerializedName("total_students")
    private int totalStudents;

    public int getNoOfStudentsDropped() {
        return noOfStudentsDropped;
    }

    public int getNoOfStudentsPicked() {
        return noOfStudentsPicked;
    }

    public com.renrira.ssms.transport.model.RouteAttendance[] getRouteAttendance() {
        return routeAttendance;
    }

    public int getTotalStudents() {
        return totalStudents;
    }
}
