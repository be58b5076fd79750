package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

/**
 * The dashboard's absent report: how many students were absent over the last days, with their photos.
 */
public class AbsentReportData {

    @SerializedName("absent_student_list")
    private AbsentStudent[] absentStudentList;
    @SerializedName("last_days")
    private int lastDays;
    @SerializedName("total_count")
    private int totalCount;

    public AbsentStudent[] getAbsentStudentList() {
        return absentStudentList;
    }

    public int getLastDays() {
        return lastDays;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * One absent student shown in the widget's row of photos.
     */
    public static class AbsentStudent {
        private long pk;
        private String name;
        private String image;

        public long getPk() {
            return pk;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
