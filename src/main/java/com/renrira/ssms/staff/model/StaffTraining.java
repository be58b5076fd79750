/*
 * Holds one training record: Gson builds it from server JSON, setters edit it, and toMap sends it
 * back as the save call's field values. To pass between screens, writeToParcel stores the whole
 * object as one JSON string and CREATOR reads that string back with Gson, so any field Gson can
 * map, including attachments, travels along. Source is the drop-down item type, and its toString
 * supplies the label.
 */
package com.renrira.ssms.staff.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.model.AttachmentData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A training a staff member attended: title, source, date (yyyy-MM-dd), trainer, duration in
 * hours, description and attachments. It travels between screens as its JSON form.
 */
public class StaffTraining implements Parcelable {
    private long pk;
    private String title;
    private String source;
    /**
     * Gson reads and writes this field under "source_pk", the same key toMap uses for it.
     */
    @SerializedName("source_pk")
    private long sourcePk;
    private String date;
    private String trainer;
    /**
     * In hours: the list screen multiplies by 60 before formatting, so 1.5 becomes 90 minutes.
     */
    private double duration;
    private String description;
    private List<AttachmentData> attachments;

    public StaffTraining() {
    }

    /**
     * The values the save call sends; attachments travel separately as files.
     */
    public Map<String, Object> toMap() {
        // A record made with the no-argument constructor and never filled by Gson sends pk 0, and
        // its numeric fields go as 0.
        Map<String, Object> map = new HashMap<>();
        map.put("pk", pk);
        map.put("title", title);
        map.put("source_pk", sourcePk);
        map.put("date", date);
        map.put("trainer", trainer);
        map.put("duration", duration);
        map.put("description", description);
        return map;
    }

    /**
     * pk has no setter, so only Gson deserialization or the parcel round trip sets it.
     */
    public long getPk() { return pk; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public long getSourcePk() { return sourcePk; }
    public void setSourcePk(long sourcePk) { this.sourcePk = sourcePk; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTrainer() { return trainer; }
    public void setTrainer(String trainer) { this.trainer = trainer; }
    public double getDuration() { return duration; }
    public void setDuration(double duration) { this.duration = duration; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public List<AttachmentData> getAttachments() {
        // Returns a new empty list when Gson left the field null, so adding to that list does not
        // change the record.
        return attachments == null ? new ArrayList<>() : attachments;
    }

    /**
     * Where a training came from (a drop-down choice); shown by its name.
     */
    public static class Source {
        private long pk;
        private String name;

        public long getPk() { return pk; }
        public String getName() { return name; }

        @Override
        public String toString() {
            // This is the label a drop-down shows, so a source with no name returns null here.
            return name;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries nothing but this one string, so createFromParcel must read exactly
        // one string back.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StaffTraining> CREATOR = new Creator<StaffTraining>() {
        @Override
        public StaffTraining createFromParcel(Parcel in) {
            // Reads back the single JSON string that writeToParcel wrote.
            return new Gson().fromJson(in.readString(), StaffTraining.class);
        }

        @Override
        public StaffTraining[] newArray(int size) {
            return new StaffTraining[size];
        }
    };
}
