/*
 * Gson model of the attendance summary that OnlineLectureRepository.fetchLectureSummary parses. It
 * holds totals for the whole range plus one SubjectSummary per subject, which
 * LectureSummaryAdapter shows as rows.
 */
package com.renrira.ssms.onlinelecture.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's lecture attendance over a date range, in total and per subject.
 */
public class LectureSummary {
    /**
     * The int totals are 0 when their key is absent.
     */
    @SerializedName("total_lectures")
    private int totalLectures;
    @SerializedName("total_joined")
    private int totalLectureJoined;
    @SerializedName("total_missed")
    private int totalLectureMissed;
    @SerializedName("subjects")
    private List<SubjectSummary> subjectsSummary;

    public int getTotalLectures() { return totalLectures; }
    public int getTotalLectureJoined() { return totalLectureJoined; }
    public int getTotalLectureMissed() { return totalLectureMissed; }

    /**
     * Never returns null: a missing "subjects" key yields a new empty list on each call, so
     * anything added to that list is not kept.
     */
    public List<SubjectSummary> getSubjectsSummary() {
        return subjectsSummary != null ? subjectsSummary : new ArrayList<>();
    }

    /**
     * Per-subject counts; "joined" and "missed" map to fields of the same name, and
     * LectureSummaryAdapter turns them into percentages of totalLectures.
     */
    public static class SubjectSummary {
        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("total_lectures")
        private int totalLectures;
        private int joined, missed;

        public String getSubjectName() { return subjectName; }
        public int getTotalLectures() { return totalLectures; }
        public int getJoined() { return joined; }
        public int getMissed() { return missed; }
    }
}
