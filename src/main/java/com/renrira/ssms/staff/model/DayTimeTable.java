/*
 * Holds one day's timetable as Gson maps it from JSON: the "timetable" array becomes a list of
 * Period objects, each filled from the named JSON keys for subject, label, class, adjustment and
 * start and end times. Period adds display helpers for a free slot and a combined time range, and
 * bases equality on four of its fields only.
 */
package com.renrira.ssms.staff.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.util.Util;

import java.util.List;
import java.util.Objects;

public class DayTimeTable {

    /**
     * Stays null when the JSON has no "timetable" key, so callers of getPeriods must handle null
     * as well as an empty list.
     */
    @SerializedName("timetable")
    private List<Period> periods;

    public List<Period> getPeriods() {
        return periods;
    }

    public static class Period {
        @SerializedName("subject_name")
        private String subjectName;

        @SerializedName("label")
        private String periodLabel;

        @SerializedName("class_name")
        private String classSectionName;

        @SerializedName("is_adjusted")
        private boolean isAdjusted;

        @SerializedName("adjustment_teacher")
        private String adjustedTeacher;

        @SerializedName("schedule_start")
        private String startTime;

        @SerializedName("schedule_end")
        private String endTime;

        /**
         * True only when the subject name equals "free" ignoring case, so "Free" or "FREE" also
         * match; a null subject gives false.
         */
        public boolean isFree() {
            return subjectName != null && subjectName.equalsIgnoreCase("free");
        }

        /**
         * Joins start and end as "start - end", so "09:00" and "09:45" give "09:00 - 09:45". If
         * either is null or empty it falls back to the raw start time: an empty end yields
         * "09:00", and an empty start yields that same empty or null start.
         */
        public String getFormattedTiming() {
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))
                return startTime;
            return String.format(Util.getDefaultLocale(), "%s - %s", startTime, endTime);
        }

        /**
         * Compares only the adjusted flag, subject, label and class name; start, end and
         * adjustedTeacher are ignored, so two periods that differ only in timing are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Period period = (Period) o;
            return isAdjusted == period.isAdjusted &&
                    Objects.equals(subjectName, period.subjectName) &&
                    Objects.equals(periodLabel, period.periodLabel) &&
                    Objects.equals(classSectionName, period.classSectionName);
        }

        /**
         * Hashes the same four fields that equals compares, so equal periods always produce equal
         * hash codes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(subjectName, periodLabel, classSectionName, isAdjusted);
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getPeriodLabel() {
            return periodLabel;
        }

        public String getClassSectionName() {
            return classSectionName;
        }

        public boolean isAdjusted() {
            return isAdjusted;
        }

        public String getAdjustedTeacher() {
            return adjustedTeacher;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
