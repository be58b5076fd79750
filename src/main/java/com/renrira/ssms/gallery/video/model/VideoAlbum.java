/*
 * Mutable album holder whose field names follow the server's snake_case keys. Three getters fill
 * gaps from other data. getFormatted_date falls back to the raw date. getId falls back to the
 * first video's id. getCount falls back to the list size when the count is 0. getVideos creates
 * the list on first use and keeps it, so callers can add videos to the album through it.
 */
package com.renrira.ssms.gallery.video.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A video gallery: title, description, date, the id of its cover video and its videos. count is
 * the server's number of videos.
 */
public class VideoAlbum {
    private long pk;
    /**
     * id is the cover video's YouTube id. formatted_date has no setter and is only read through
     * getFormatted_date.
     */
    private String title, description, date, formatted_date, id, target_user, alert;
    private Long category_pk;
    private boolean show_in_website;
    private int count;
    /**
     * classesPk is held as a primitive array and returned without copying, so changes to it show
     * in the album.
     */
    private long[] classesPk;
    private List<Video> videos;

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** "yyyy-MM-dd". */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFormatted_date() {
        // When no formatted date was supplied, the raw date string is returned as is.
        return formatted_date != null ? formatted_date : date;
    }

    /** The YouTube id of the cover video. */
    public String getId() {
        // An album with a null id and videos [A, B] reports A's id. A null id with an empty or
        // absent list stays null.
        if (id == null && videos != null && !videos.isEmpty()) return videos.get(0).getId();
        return id;
    }

    public String getTarget_user() {
        return target_user;
    }

    public void setTarget_user(String target_user) {
        this.target_user = target_user;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public Long getCategory_pk() {
        return category_pk;
    }

    public void setCategory_pk(Long category_pk) {
        this.category_pk = category_pk;
    }

    public boolean isShow_in_website() {
        return show_in_website;
    }

    public void setShow_in_website(boolean show_in_website) {
        this.show_in_website = show_in_website;
    }

    public int getCount() {
        // A count of 0 with three videos in the list gives 3. A nonzero count is returned even
        // when the list holds a different number. A count of 0 with no list stays 0.
        return count == 0 && videos != null ? videos.size() : count;
    }

    public long[] getClassesPk() {
        return classesPk;
    }

    public void setClassesPk(long[] classesPk) {
        this.classesPk = classesPk;
    }

    public List<Video> getVideos() {
        // The list is created once and stored, so items added to the returned list remain in the
        // album.
        if (videos == null) videos = new ArrayList<>();
        return videos;
    }
}
