/*
 * Gson-mapped exam schedule entry holding an id, name, start, end and result-declare dates, and
 * marks, each exposed only through a getter.
 */
package com.renrira.ssms.exam.adapters;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ExamSchedule {
    private long pk;
    private String name;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("result_declare_date")
    private String examResultDate;
    private String marks;

    /**
     * Two schedules are equal only when the id and all five string fields match; null strings
     * compare equal to each other through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExamSchedule)) return false;
        ExamSchedule that = (ExamSchedule) o;
        return pk == that.pk && Objects.equals(name, that.name) && Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate) && Objects.equals(examResultDate, that.examResultDate) && Objects.equals(marks, that.marks);
    }

    /**
     * Hashes only pk and name, a subset of the fields equals compares, so equal objects always
     * hash alike while differing dates or marks affect only equality.
     */
    @Override
    public int hashCode() {
        return Objects.hash(pk, name);
    }

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExamResultDate() {
        return examResultDate;
    }

    public String getMarks() {
        return marks;
    }
}
