package com.renrira.ssms.gallery.video.model;

import com.google.gson.annotations.SerializedName;

/** One video of a gallery: its YouTube id, title and the date it was added. */
public class Video {
    private long pk;
    private String id, title;
    @SerializedName("added_on")
    private String addedOn;

    public Video() {
    }

    public Video(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public long getPk() {
        return pk;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddedOn() {
        return addedOn;
    }
}
