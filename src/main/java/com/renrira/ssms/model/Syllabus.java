/*
 * Holds one syllabus entry of a class as read from JSON: title, start day and month as text, and
 * an optional attachment.
 */
package com.renrira.ssms.model;

/**
 * A syllabus entry of a class.
 */
public class Syllabus {

    private String class_name;
    private String start_day;
    private String start_month;
    private String title;
    private String attachment;

    public String getClass_name() {
        return class_name;
    }

    public String getStart_day() {
        return start_day;
    }

    public String getStart_month() {
        return start_month;
    }

    public String getTitle() {
        return title;
    }

    public String getAttachment() {
        return attachment;
    }

    /**
     * A blank attachment counts as none, so "  " gives false just as null does.
     */
    public boolean hasAttachment() {
        return attachment != null && !attachment.trim().isEmpty();
    }
}
