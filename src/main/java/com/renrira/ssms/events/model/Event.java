/*
 * Plain Parcelable holder so events can travel between screens in Intents. The Parcel constructor
 * and writeToParcel must read and write the same fields in the same order: pk, the six strings,
 * the two flags as bytes, then drawable. If that order differs, unparcelled events get shifted
 * values.
 */
package com.renrira.ssms.events.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One calendar event as the events services return it. start and end are date strings as sent by
 * the server; drawable is list state set by the calendar screen to colour the row.
 */
public class Event implements Parcelable {
    private long pk;
    private String title, description, start, end, event_for, event_type;
    private boolean holiday, off;
    private int drawable;

    public Event() {
    }

    protected Event(Parcel in) {
        pk = in.readLong();
        title = in.readString();
        description = in.readString();
        start = in.readString();
        end = in.readString();
        event_for = in.readString();
        event_type = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        holiday = in.readByte() != 0;
        off = in.readByte() != 0;
        drawable = in.readInt();
    }

    /**
     * Android rebuilds Events from a Parcel through this field; the Parcelable contract requires
     * its name and its static final modifiers.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(start);
        dest.writeString(end);
        dest.writeString(event_for);
        dest.writeString(event_type);
        dest.writeByte((byte) (holiday ? 1 : 0));
        dest.writeByte((byte) (off ? 1 : 0));
        dest.writeInt(drawable);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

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

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getEvent_for() {
        return event_for;
    }

    public void setEvent_for(String event_for) {
        this.event_for = event_for;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public boolean isHoliday() {
        return holiday;
    }

    public void setHoliday(boolean holiday) {
        this.holiday = holiday;
    }

    public boolean isOff() {
        return off;
    }

    public void setOff(boolean off) {
        this.off = off;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    @Override
    public String toString() {
        // Returns the title, or an empty string, so views that print an Event through toString
        // never show "null".
        return title == null ? "" : title;
    }
}
