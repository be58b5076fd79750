/*
 * Gson model of a student's competition summary. The headline figures stay as received strings,
 * and both array getters return an empty array when the field is absent.
 */
package com.renrira.ssms.competition.model;

/**
 * A student's competition test summary: headline figures, past tests and upcoming tests.
 */
public class CompetitionTestModel {
    private String average_percentage, highest_percentage, highest_rank, rank_out_of, total_test, total_test_out_of;
    private CompetitionTest[] tests;
    private CompetitionTest[] upcoming_test;

    public String getAverage_percentage() { return average_percentage; }
    public String getHighest_percentage() { return highest_percentage; }
    public String getHighest_rank() { return highest_rank; }
    public String getRank_out_of() { return rank_out_of; }
    public String getTotal_test() { return total_test; }
    public String getTotal_test_out_of() { return total_test_out_of; }

    /**
     * An absent field yields a new empty array on each call, so callers can loop over it without a
     * null check.
     */
    public CompetitionTest[] getTests() {
        return tests != null ? tests : new CompetitionTest[0];
    }

    public CompetitionTest[] getUpcoming_test() {
        return upcoming_test != null ? upcoming_test : new CompetitionTest[0];
    }
}
