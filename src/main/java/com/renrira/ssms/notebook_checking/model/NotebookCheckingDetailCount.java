/*
 * Submission and checking totals of a schedule, kept as strings; the detail and record parsers
 * fill them by field name from a reply's "count" object.
 */
package com.renrira.ssms.notebook_checking.model;

/**
 * The submission and checking counts of a schedule, as text.
 */
public class NotebookCheckingDetailCount {
    private String total_students, submitted, submitted_pending, checked, checked_pending;

    public String getTotal_students() { return total_students; }
    public String getSubmitted() { return submitted; }
    public String getSubmitted_pending() { return submitted_pending; }
    public String getChecked() { return checked; }
    public String getChecked_pending() { return checked_pending; }
}
