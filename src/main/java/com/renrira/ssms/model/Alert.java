package com.renrira.ssms.model;

/**
 * A dashboard banner: its image, and the link or module type it opens.
 */
public class Alert {

    private String banner;
    private String type;
    private String url;

    public String getBanner() {
        return banner;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
