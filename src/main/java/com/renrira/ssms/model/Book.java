/*
 * Holds a library book issue as display-ready strings with getters only.
 */
package com.renrira.ssms.model;

/**
 * A library book issued to the user, with its dates and fine.
 */
public class Book {

    private String author;
    /**
     * days_left and fine are text, so any arithmetic on them needs parsing first. return_date is
     * kept separate from expected_return_date.
     */
    private String days_left;
    private String expected_return_date;
    private String fine;
    private String image;
    private String issue_date;
    private String return_date;
    private String title;

    public String getAuthor() {
        return author;
    }

    public String getDays_left() {
        return days_left;
    }

    public String getExpected_return_date() {
        return expected_return_date;
    }

    public String getFine() {
        return fine;
    }

    public String getImage() {
        return image;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getReturn_date() {
        return return_date;
    }

    public String getTitle() {
        return title;
    }
}
