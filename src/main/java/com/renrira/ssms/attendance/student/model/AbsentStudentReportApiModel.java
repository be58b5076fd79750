package com.renrira.ssms.attendance.student.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the absentees report: the absent students, the overall count and the count of
 * each class-section ("X-A" -> 3).
 */
public class AbsentStudentReportApiModel {
    private List<AbsentStudent> absentees;
    @SerializedName("overall_count")
    private String overallCount;
    @SerializedName("class_wise_count")
    private Map<String, Integer> classWiseCount;

    public List<AbsentStudent> getAbsentees() {
        return absentees;
    }

    public String getOverallCount() {
        return overallCount;
    }

    public Map<String, Integer> getClassWiseCountMap() {
        return classWiseCount == null ? new HashMap<>() : classWiseCount;
    }

    /**
     * Gives each absentee the count of his class-section from counts (all pages loaded so far).
     */
    public void putClassWiseCount(Map<String, Integer> counts) {
        if (absentees == null) return;
        for (AbsentStudent absentee : absentees) {
            Integer count = counts.get(absentee.getClassSection());
            absentee.setTotalAbsentees(count == null ? 0 : count);
        }
    }
}
