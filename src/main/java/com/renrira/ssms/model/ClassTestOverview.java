/*
 * Holds one subject's latest class-test result, with marks as doubles, rank as text and the test
 * date as a Date.
 */
package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * A student's latest result in one subject's class tests.
 */
public class ClassTestOverview {

    @SerializedName("mark_obtained")
    private double markObtained;
    @SerializedName("max_marks")
    private double maxMarks;
    /**
     * percentage arrives from the server and is not derived here from markObtained and maxMarks.
     */
    private double percentage;
    private String rank;
    @SerializedName("staff_name")
    private String staffName;
    @SerializedName("subject_name")
    private String subjectName;
    /**
     * testDate is a java.util.Date, so the server's date text must match the format the
     * deserializer expects. With Gson's default date handling, a mismatch makes the whole parse
     * throw.
     */
    @SerializedName("test_date")
    private Date testDate;
    @SerializedName("test_name")
    private String testName;
    @SerializedName("test_pk")
    private long testPk;

    public double getMarkObtained() {
        return markObtained;
    }

    public double getMaxMarks() {
        return maxMarks;
    }

    public double getPercentage() {
        return percentage;
    }

    public String getRank() {
        return rank;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public Date getTestDate() {
        return testDate;
    }

    public String getTestName() {
        return testName;
    }

    public long getTestPk() {
        return testPk;
    }
}
