/*
 * Carries one class test result for a student: test name, date, subject, marks, percentage, rank,
 * teacher, two status strings, description and remarks. Instances come from JSON through parse,
 * which hands the object to a new Gson, and can move between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same thirteen values in one fixed order that
 * differs from the field order, so the two must be kept in step. Two helpers compare the status
 * strings without regard to case.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ClassTest implements Parcelable {


    @SerializedName("test_name")
    private String testName;
    @SerializedName("date")
    private String testDate;
    @SerializedName("subject_name")
    private String subjectName;
    @SerializedName("max_marks")
    private String maxMarks;
    @SerializedName("mark_obtained")
    private String markObtained;
    @SerializedName("percentage")
    private String percentage;
    @SerializedName("rank")
    private String rank;
    @SerializedName("teacher_name")
    private String staffName;
    @SerializedName("test_pk")
    private long testPk;
    /**
     * Note the key swap: the JSON status key fills testStatus, while result_status fills the field
     * named status.
     */
    @SerializedName("status")
    private String testStatus;
    @SerializedName("result_status")
    private String status;
    @SerializedName("description")
    private String description;
    @SerializedName("remarks")
    private String remark;

    /**
     * Reads in exactly the order writeToParcel writes, with testDate and remark last; a new field
     * must be appended at the same position in both methods or every later value is read into the
     * wrong field.
     */
    protected ClassTest(Parcel in) {
        testName = in.readString();
        subjectName = in.readString();
        maxMarks = in.readString();
        markObtained = in.readString();
        percentage = in.readString();
        rank = in.readString();
        staffName = in.readString();
        testPk = in.readLong();
        testStatus = in.readString();
        status = in.readString();
        description = in.readString();
        testDate = in.readString();
        remark = in.readString();
    }

    public static final Creator<ClassTest> CREATOR = new Creator<ClassTest>() {
        @Override
        public ClassTest createFromParcel(Parcel in) {
            return new ClassTest(in);
        }

        @Override
        public ClassTest[] newArray(int size) {
            return new ClassTest[size];
        }
    };

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * Builds a fresh Gson on each call; keys missing from the JSON leave their fields at null or
     * 0.
     */
    public static ClassTest parse(JsonObject jsonObject) {
        return new Gson().fromJson(jsonObject, ClassTest.class);
    }

    public String getTestDate() {
        return testDate;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(String maxMarks) {
        this.maxMarks = maxMarks;
    }

    public String getMarkObtained() {
        return markObtained;
    }

    public void setMarkObtained(String markObtained) {
        this.markObtained = markObtained;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public long getTestPk() {
        return testPk;
    }

    public void setTestPk(long testPk) {
        this.testPk = testPk;
    }

    public String getTestStatus() {
        return testStatus;
    }

    /**
     * Trims surrounding spaces from the stored value before a case-insensitive match, so a stored
     * " Done " equals "done"; a null stored status or a null argument gives false.
     */
    public boolean isTestStatus(String status) {
        return testStatus != null && testStatus.trim().equalsIgnoreCase(status);
    }

    public void setTestStatus(String testStatus) {
        this.testStatus = testStatus;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Unlike isTestStatus, this compares the result status without trimming, so stray spaces make
     * the match fail; null on either side gives false.
     */
    public boolean isStatus(String status) {
        return getStatus() != null && getStatus().equalsIgnoreCase(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(testName);
        dest.writeString(subjectName);
        dest.writeString(maxMarks);
        dest.writeString(markObtained);
        dest.writeString(percentage);
        dest.writeString(rank);
        dest.writeString(staffName);
        dest.writeLong(testPk);
        dest.writeString(testStatus);
        dest.writeString(status);
        dest.writeString(description);
        dest.writeString(testDate);
        dest.writeString(remark);
    }

    public String getRemark() {
        return remark;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }
}
