/*
 * Holds a student's notebook overview read from JSON, with "subjects" and "upcoming" mapped to the
 * two lists.
 */
package com.renrira.ssms.notebook.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's notebook overview: the subject-wise counts and the notebooks still to submit.
 */
public class NotebookOverview {
    @SerializedName("subjects")
    private List<NotebookSubjectSummary> notebookSubjectWiseList;
    @SerializedName("upcoming")
    private List<Notebook> upcomingNotebookTests;

    /**
     * Never null: a missing list gives a new empty list on each call, so adding to that list
     * changes nothing stored.
     */
    public List<NotebookSubjectSummary> getNotebookSubjectWiseList() {
        return notebookSubjectWiseList != null ? notebookSubjectWiseList : new ArrayList<>();
    }

    public List<Notebook> getUpcomingNotebookTests() {
        return upcomingNotebookTests != null ? upcomingNotebookTests : new ArrayList<>();
    }
}
