package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.renrira.ssms.util.LocalDateUtils;

import java.time.LocalDate;

/**
 * An academic session of the user's institute, with its first and last day as yyyy-MM-dd.
 */
public class Session implements Parcelable {

    private long pk;
    private String name;
    private String from_date;
    private String to_date;

    public Session() {
    }

    protected Session(Parcel in) {
        pk = in.readLong();
        name = in.readString();
        from_date = in.readString();
        to_date = in.readString();
    }

    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel in) {
            return new Session(in);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    /**
     * First and last day of the session as UTC-midnight milliseconds (the date pickers' unit). A
     * missing end date gives the start date for both; a session without dates (the empty one that
     * screens use when none is chosen) spans all dates.
     */
    public Pair<Long, Long> getSessionDateRange() {
        if (from_date == null || from_date.isEmpty()) return Pair.create(0L, Long.MAX_VALUE);
        long start = LocalDateUtils.milliSecondsOf(LocalDate.parse(from_date));
        long end = to_date == null || to_date.isEmpty() ? start : LocalDateUtils.milliSecondsOf(LocalDate.parse(to_date));
        return Pair.create(start, end);
    }

    @NonNull
    @Override
    public String toString() {
        return name == null ? "" : name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(name);
        dest.writeString(from_date);
        dest.writeString(to_date);
    }
}
