/*
 * Holds the class-test summary reply, with @SerializedName mapping the snake_case JSON keys onto
 * the camelCase fields. Each getter returns a new empty list in place of a missing one, so callers
 * can loop without null checks. Adding to that returned empty list does not change the summary.
 */
package com.renrira.ssms.student.model;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.model.ClassTestOverview;
import com.renrira.ssms.model.SubjectSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's class tests at a glance: a summary per subject, the recent tests and the upcoming
 * ones.
 */
public class StudentClassTestSummary {
    @SerializedName("subject_summary")
    private List<SubjectSummary> subjectSummeries;
    @SerializedName("recent_tests")
    private List<ClassTestOverview> recentTests;
    @SerializedName("upcoming_tests")
    private List<ClassTestOverview> upcomingTests;

    public List<SubjectSummary> getSubjectSummeries() {
        return subjectSummeries == null ? new ArrayList<>() : subjectSummeries;
    }

    public List<ClassTestOverview> getRecentTests() {
        return recentTests == null ? new ArrayList<>() : recentTests;
    }

    public List<ClassTestOverview> getUpcomingTests() {
        return upcomingTests == null ? new ArrayList<>() : upcomingTests;
    }
}
