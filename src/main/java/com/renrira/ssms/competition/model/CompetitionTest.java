package com.renrira.ssms.competition.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A competition test of the summary: a past one with the student's marks and ranks, or an
 * upcoming one with its size and author.
 */
public class CompetitionTest {
    private long pk;
    private String name, date, rank, batch_rank, per, marks, max_marks;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("no_of_questions")
    private String noOfQuestions;

    public long getPk() { return pk; }
    public String getName() { return name; }
    public String getDate() { return date; }
    public String getRank() { return rank; }
    public String getBatch_rank() { return batch_rank; }
    public String getPer() { return per; }
    public String getMarks() { return marks; }
    public String getMax_marks() { return max_marks; }
    public String getCreatedBy() { return createdBy; }
    public String getNoOfQuestions() { return noOfQuestions; }

    public boolean isRankIsEmpty() {
        return TextUtils.isEmpty(rank);
    }

    public boolean isBatch_rankEmpty() {
        return TextUtils.isEmpty(batch_rank);
    }
}
