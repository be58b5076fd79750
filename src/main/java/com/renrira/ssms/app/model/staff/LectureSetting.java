/*
 * Holds lecture defaults and choice lists, reached through the lectures key of the staff settings.
 * With no annotations, each field name is its own key. A missing key leaves the Java default in
 * place: null for the strings, false for the flags and 0 for the duration. The platform and
 * repeat-mode lists are kept as raw Gson JsonArray values, so their elements are not typed or
 * checked here and callers read them element by element.
 */
package com.renrira.ssms.app.model.staff;

import com.google.gson.JsonArray;

public class LectureSetting {
    private String default_platform;
    private String type;
    private boolean ask_chapter;
    /**
     * Kept apart from ask_chapter; nothing in this class ties one flag to the other.
     */
    private boolean chapter_required;
    private int default_duration;
    private boolean default_live_lecture;
    private String default_publish_status;
    /**
     * The getters return the held JsonArray instance itself, so a caller that edits it changes
     * this object's state too.
     */
    private JsonArray platforms;
    private JsonArray repeat_modes;

    public String getDefault_platform() {
        return default_platform;
    }

    public void setDefault_platform(String default_platform) {
        this.default_platform = default_platform;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isAsk_chapter() {
        return ask_chapter;
    }

    public void setAsk_chapter(boolean ask_chapter) {
        this.ask_chapter = ask_chapter;
    }

    public boolean isChapter_required() {
        return chapter_required;
    }

    public void setChapter_required(boolean chapter_required) {
        this.chapter_required = chapter_required;
    }

    public int getDefault_duration() {
        return default_duration;
    }

    public void setDefault_duration(int default_duration) {
        this.default_duration = default_duration;
    }

    public boolean isDefault_live_lecture() {
        return default_live_lecture;
    }

    public void setDefault_live_lecture(boolean default_live_lecture) {
        this.default_live_lecture = default_live_lecture;
    }

    public String getDefault_publish_status() {
        return default_publish_status;
    }

    public void setDefault_publish_status(String default_publish_status) {
        this.default_publish_status = default_publish_status;
    }

    public JsonArray getPlatforms() {
        return platforms;
    }

    public void setPlatforms(JsonArray platforms) {
        this.platforms = platforms;
    }

    public JsonArray getRepeat_modes() {
        return repeat_modes;
    }

    public void setRepeat_modes(JsonArray repeat_modes) {
        this.repeat_modes = repeat_modes;
    }
}
