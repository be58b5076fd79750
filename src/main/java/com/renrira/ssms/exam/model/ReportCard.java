package com.renrira.ssms.exam.model;

import com.renrira.ssms.model.FileResource;

/**
 * A report card of the student: its title (the exam or term), date and file.
 */
public class ReportCard {
    private long pk;
    private String title, date;
    private FileResource file;

    public long getPk() { return pk; }
    public String getTitle() { return title; }
    public String getDate() { return date; }
    public FileResource getFile() { return file; }
}
