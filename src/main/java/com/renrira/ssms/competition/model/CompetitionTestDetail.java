/*
 * Gson model for an upcoming test's detail and its sections. Figures are kept as strings as
 * received, and the section list may be null. The two Formatted getters add a display label and
 * keep null as null.
 */
package com.renrira.ssms.competition.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An upcoming competition test as its detail screen shows it, with its sections.
 */
public class CompetitionTestDetail {
    private long pk;
    private String name, date, description, max_marks;
    @SerializedName("no_of_questions")
    private String noOfQuestions;
    private List<Section> sections;

    public long getPk() { return pk; }
    public String getName() { return name; }
    public String getDate() { return date; }
    public String getDescription() { return description; }
    public String getMax_marks() { return max_marks; }
    public String getNoOfQuestions() { return noOfQuestions; }
    public List<Section> getSections() { return sections; }

    /**
     * A missing value stays null instead of becoming "Max Marks: null"; "50" gives "Max Marks:
     * 50".
     */
    public String getMaxMarksFormatted() {
        return max_marks == null ? null : String.format("Max Marks: %s", max_marks);
    }

    public String getNoOfQuestionsFormatted() {
        return noOfQuestions == null ? null : String.format("Questions: %s", noOfQuestions);
    }

    /**
     * One part of the test, read row by row by CompetitionTestDetailActivity's SectionAdapter.
     */
    public static class Section {
        private String name, max_marks;
        @SerializedName("no_of_questions")
        private String noOfQuestions;

        public String getName() { return name; }
        public String getMax_marks() { return max_marks; }
        public String getNoOfQuestions() { return noOfQuestions; }
    }
}
