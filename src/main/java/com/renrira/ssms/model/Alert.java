package com.renrira.ssms.model;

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
