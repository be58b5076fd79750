package com.renrira.ssms.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A news item of the institute.
 */
public class News {

    private long pk;
    private String description;
    private String image;
    private String subject;
    private long date;

    public long getPk() {
        return pk;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getSubject() {
        return subject;
    }

    public long getDate() {
        return date;
    }

    /**
     * The publish date (epoch milliseconds) in the given pattern; "" when there is none.
     */
    public String getFormattedDateString(String pattern) {
        if (date <= 0) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(date));
    }
}
