/*
 * Holds one subject's aggregated test figures, filled from JSON by Gson through the key named on
 * each field.
 */
package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the summary of test data for a single subject in various tests.
 * This class encapsulates information such as subject details and test-related data.
 */
@SuppressWarnings({"unused"})
public class SubjectSummary {
    // Each annotation binds a short server key to a descriptive field name. Renaming a field is
    // harmless, but changing a key string stops that value from being read.
    @SerializedName("avg_per")
    private double averagePercentage;
    @SerializedName("mark_obtained")
    private double marksObtained;
    // Maximum marks is an int while marks obtained is a double, so a fractional score can be held
    // against a whole-number ceiling.
    @SerializedName("max_marks")
    private int maxMarks;
    @SerializedName("max_per")
    private double maxPercentage;
    @SerializedName("name")
    private String subjectName;
    @SerializedName("pk")
    private long subjectPk;
    // The test count arrives as a string, not a number, so it must be parsed before it is compared
    // or summed.
    @SerializedName("no_of_tests")
    private String totalTests;

    public String getTotalTests() {
        return totalTests;
    }

    public void setTotalTests(String totalTests) {
        this.totalTests = totalTests;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(int maxMarks) {
        this.maxMarks = maxMarks;
    }

    public double getMarksObtained() {
        return marksObtained;
    }

    public void setMarksObtained(double marksObtained) {
        this.marksObtained = marksObtained;
    }

    public double getMaxPercentage() {
        return maxPercentage;
    }

    public void setMaxPercentage(double maxPercentage) {
        this.maxPercentage = maxPercentage;
    }

    public double getAveragePercentage() {
        return averagePercentage;
    }

    public void setAveragePercentage(double averagePercentage) {
        this.averagePercentage = averagePercentage;
    }

    public long getSubjectPk() {
        return subjectPk;
    }

    public void setSubjectPk(long subjectPk) {
        this.subjectPk = subjectPk;
    }
}
