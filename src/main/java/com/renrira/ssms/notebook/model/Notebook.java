package com.renrira.ssms.notebook.model;

import com.google.gson.annotations.SerializedName;

/**
 * A notebook a student has to submit: its subject, type, teacher, due date (yyyy-MM-dd), marks
 * and whether it was submitted and checked.
 */
public class Notebook {
    private long pk;
    private String title, subject, type, marks;
    @SerializedName("submitted_to")
    private String submittedTo;
    @SerializedName("due_date")
    private String dueDate;
    private boolean submitted, checked;

    public long getPk() { return pk; }
    public String getTitle() { return title; }
    public String getSubject() { return subject; }
    public String getType() { return type; }
    public String getMarks() { return marks; }
    public String getSubmittedTo() { return submittedTo; }
    public String getDueDate() { return dueDate; }
    public boolean isSubmitted() { return submitted; }
    public boolean isChecked() { return checked; }
}
