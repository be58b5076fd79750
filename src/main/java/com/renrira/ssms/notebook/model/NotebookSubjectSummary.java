/*
 * Holds one subject's notebook counts for a student as read from JSON, with each snake_case key
 * mapped to a camelCase field.
 */
package com.renrira.ssms.notebook.model;

import com.google.gson.annotations.SerializedName;

/**
 * A student's notebook counts of one subject.
 */
public class NotebookSubjectSummary {
    /**
     * A boxed Long, so a missing subject_pk stays null instead of becoming 0.
     */
    @SerializedName("subject_pk")
    private Long subjectPk;
    @SerializedName("subject_name")
    private String subjectName;
    /**
     * All of these counts arrive as text, not numbers; they must be parsed before any sum or
     * comparison, and any of them is null when its key is missing.
     */
    @SerializedName("total_notebooks")
    private String totalNotebooks;
    @SerializedName("notebooks_submitted")
    private String notebooksSubmitted;
    @SerializedName("notebooks_not_submitted")
    private String notebooksNotSubmitted;
    @SerializedName("notebooks_checked")
    private String notebooksChecked;
    @SerializedName("notebooks_not_checked")
    private String notebooksNotChecked;

    public Long getSubjectPk() { return subjectPk; }
    public String getSubjectName() { return subjectName; }
    public String getTotalNotebooks() { return totalNotebooks; }
    public String getNotebooksSubmitted() { return notebooksSubmitted; }
    public String getNotebooksNotSubmitted() { return notebooksNotSubmitted; }
    public String getNotebooksChecked() { return notebooksChecked; }
    public String getNotebooksNotChecked() { return notebooksNotChecked; }
}
