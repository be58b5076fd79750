/*
 * Carries one class test between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel move the int pk and ten strings in one fixed order, and CREATOR lets the platform
 * rebuild instances from a Parcel. There are no setters. The no-argument constructor leaves pk at
 * 0 and every string null, so in this class values arrive only through the Parcel constructor.
 */
package com.renrira.ssms.class_test.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A scheduled class (weekly) test of a section. The date comes in parts: day ("5"), month name
 * ("Mar") and year ("2024"). status and marks are a student's, test_status the test's
 * ("Scheduled", "Result Declared", ...).
 */
public class WeeklyTest implements Parcelable {
    private int pk;
    private String name, description, teacher, day, month, year, max_marks, marks, status, test_status;

    public WeeklyTest() {
    }

    /**
     * Reads must follow the exact order and types of writeToParcel. Swapping two readString calls
     * would put, for example, the month text into the day field without any error.
     */
    protected WeeklyTest(Parcel in) {
        pk = in.readInt();
        name = in.readString();
        description = in.readString();
        teacher = in.readString();
        day = in.readString();
        month = in.readString();
        year = in.readString();
        max_marks = in.readString();
        marks = in.readString();
        status = in.readString();
        test_status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The pk goes first as an int, then the strings in declaration order. A new field must be
        // added at the same position here and in the Parcel constructor.
        dest.writeInt(pk);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(teacher);
        dest.writeString(day);
        dest.writeString(month);
        dest.writeString(year);
        dest.writeString(max_marks);
        dest.writeString(marks);
        dest.writeString(status);
        dest.writeString(test_status);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Parcelable requires this field; newArray lets the platform create typed arrays when
     * unparcelling arrays of tests.
     */
    public static final Creator<WeeklyTest> CREATOR = new Creator<WeeklyTest>() {
        @Override
        public WeeklyTest createFromParcel(Parcel in) {
            return new WeeklyTest(in);
        }

        @Override
        public WeeklyTest[] newArray(int size) {
            return new WeeklyTest[size];
        }
    };

    public int getPk() { return pk; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getTeacher() { return teacher; }
    public String getDay() { return day; }
    public String getMonth() { return month; }
    public String getYear() { return year; }
    public String getMax_marks() { return max_marks; }
    public String getMarks() { return marks; }
    public String getStatus() { return status; }
    public String getTest_status() { return test_status; }
}
