package com.renrira.ssms.app.model.staff;

import com.google.gson.annotations.SerializedName;

/**
 * Staff settings for notebook checking schedules: whether to ask for a chapter and the default marks.
 */
public class NotebookCheckingSettings {

    @SerializedName("ask_chapter")
    private Boolean askChapter;
    @SerializedName("default_marks")
    private String defaultMarks;

    public Boolean getAskChapter() {
        return askChapter;
    }

    public String getDefaultMarks() {
        return defaultMarks;
    }
}
