/*
 * A thought of the day that Gson fills from server data and that is passed between screens as a
 * Parcelable. The parcel constructor has to read the fields in exactly the order writeToParcel
 * writes them: pk, text, author, date.
 */
package com.renrira.ssms.thought.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A thought of the day: its text, its author and its publish date in epoch milliseconds.
 */
public class Thought implements Parcelable {
    private Long pk;
    private String thought;
    @SerializedName("thought_by")
    private String thoughtBy;
    /**
     * Epoch milliseconds; the list shows no date when this is 0 or less.
     */
    private long date;

    public Thought() {
    }

    protected Thought(Parcel in) {
        pk = (Long) in.readValue(Long.class.getClassLoader());
        thought = in.readString();
        thoughtBy = in.readString();
        date = in.readLong();
    }

    public static final Creator<Thought> CREATOR = new Creator<Thought>() {
        @Override
        public Thought createFromParcel(Parcel in) {
            return new Thought(in);
        }

        @Override
        public Thought[] newArray(int size) {
            return new Thought[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // pk is a Long that may be null, so writeValue is used because it records null, and
        // readValue in the parcel constructor reverses it.
        dest.writeValue(pk);
        dest.writeString(thought);
        dest.writeString(thoughtBy);
        dest.writeLong(date);
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so there are no contents to flag.
        return 0;
    }

    public Long getPk() {
        return pk;
    }

    public void setPk(Long pk) {
        this.pk = pk;
    }

    public String getThought() {
        return thought;
    }

    public void setThought(String thought) {
        this.thought = thought;
    }

    public String getThoughtBy() {
        return thoughtBy;
    }

    public void setThoughtBy(String thoughtBy) {
        this.thoughtBy = thoughtBy;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
