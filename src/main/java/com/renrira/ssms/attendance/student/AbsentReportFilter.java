/*
 * Holds the absent report's query options and carries them between activities as a Parcelable
 * intent extra under INTENT_KEY. These options are the selected class sections and stations, a day
 * count, a flag choosing day-wise or date-range mode, and a date range in epoch milliseconds.
 * writeToParcel and the Parcel constructor must keep the same field order. writeToParcel writes
 * getDateRange, so an unset range is written as today-to-today and is never null after a round
 * trip.
 */
package com.renrira.ssms.attendance.student;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.renrira.ssms.model.UniqueObject;

import java.util.ArrayList;
import java.util.List;

public class AbsentReportFilter implements Parcelable {
    public static final int DEFAULT_DAYS = 3;
    /**
     * Instance shared by every caller that starts without an intent filter; setters on it change
     * it for all of them.
     */
    public static final AbsentReportFilter DEFAULT = new AbsentReportFilter(DEFAULT_DAYS);
    public static final String INTENT_KEY = "KeyAbsentReportFilter";
    /**
     * Null until set; getDateRange then reports a single-day range for today.
     */
    private Pair<Long, Long> dateRange;
    private List<UniqueObject> classSections = new ArrayList<>();
    private List<UniqueObject> stations = new ArrayList<>();
    private int days;
    private boolean dayWise;

    /**
     * Used by Parcel and Intent to rebuild instances via the Parcel constructor.
     */
    public static final Creator<AbsentReportFilter> CREATOR = new Creator<AbsentReportFilter>() {
        @Override
        public AbsentReportFilter createFromParcel(Parcel in) {
            return new AbsentReportFilter(in);
        }

        @Override
        public AbsentReportFilter[] newArray(int size) {
            return new AbsentReportFilter[size];
        }
    };

    public AbsentReportFilter(int days) {
        this.days = days;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; changing one order without the
     * other misassigns values.
     */
    protected AbsentReportFilter(Parcel in) {
        classSections = in.createTypedArrayList(UniqueObject.CREATOR);
        stations = in.createTypedArrayList(UniqueObject.CREATOR);
        days = in.readInt();
        dayWise = in.readByte() != 0;
        dateRange = new Pair<>(in.readLong(), in.readLong());
    }

    /**
     * Returns null when the intent has no extra under INTENT_KEY.
     */
    public static AbsentReportFilter fromIntent(final Intent intent) {
        return intent.getParcelableExtra(INTENT_KEY);
    }

    public List<UniqueObject> getClassSections() {
        return classSections;
    }

    public void setClassSections(List<UniqueObject> classSections) {
        this.classSections = classSections;
    }

    public List<UniqueObject> getStations() {
        return stations;
    }

    public void setStations(List<UniqueObject> stations) {
        this.stations = stations;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void putToIntent(Intent intent) {
        intent.putExtra(INTENT_KEY, this);
    }

    public Pair<Long, Long> getDateRange() {
        // The fallback pair is built on each call and not stored, so it follows the current UTC
        // day until a range is set.
        if (dateRange == null) {
            final long today = MaterialDatePicker.todayInUtcMilliseconds();
            return new Pair<>(today, today);
        }
        return dateRange;
    }

    public Intent toIntent() {
        return new Intent().putExtra(INTENT_KEY, this);
    }

    public void setDateRange(Pair<Long, Long> dateRange) {
        this.dateRange = dateRange;
    }

    public boolean isDayWise() {
        return dayWise;
    }

    public void setDayWise(boolean dayWise) {
        this.dayWise = dayWise;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(classSections);
        dest.writeTypedList(stations);
        dest.writeInt(days);
        dest.writeByte((byte) (dayWise ? 1 : 0));
        // Both bounds come from getDateRange, so an unset range is written as today's UTC midnight
        // twice.
        dest.writeLong(getDateRange().first);
        dest.writeLong(getDateRange().second);
    }
}
