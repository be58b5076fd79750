package com.renrira.ssms.transport.model;

import com.google.gson.annotations.SerializedName;

/**
 * One vehicle route of a day's transport attendance: its students and how many of them were
 * picked and dropped.
 */
public class RouteAttendance {
    /** The vehicle's pk, sent back as "pk" when its students are listed. */
    private long pk;
    @SerializedName("route_name")
    private String routeName;
    @SerializedName("vehicle_no")
    private String vehicleNo;
    @SerializedName("driver_mobile")
    private String driverMobile;
    @SerializedName("total_students")
    private int totalStudents;
    @SerializedName("no_of_students_picked")
    private int noOfStudentsPicked;
    @SerializedName("no_of_students_dropped")
    private int noOfStudentsDropped;

    public long getPk() {
        return pk;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public int getTotalStudents() {
        return totalStudents;
    }

    public int getNoOfStudentsPicked() {
        return noOfStudentsPicked;
    }

    public int getNoOfStudentsDropped() {
        return noOfStudentsDropped;
    }
}
