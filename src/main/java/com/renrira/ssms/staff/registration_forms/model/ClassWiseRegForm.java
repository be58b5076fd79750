/*
 * Holds one class's registration counts as Gson maps them from the "total", "selected",
 * "processing" and "rejected" keys. The count getters return decimal strings so views can show
 * them as they are, and RegistrationSummaryCount parses them back to ints to sum them.
 */
package com.renrira.ssms.staff.registration_forms.model;

import com.google.gson.annotations.SerializedName;

/**
 * Registration forms of one class: how many came in and how many are selected, processing or
 * rejected.
 */
public class ClassWiseRegForm {
    @SerializedName("class_pk")
    private long classPk;
    @SerializedName("class_name")
    private String className;
    @SerializedName("total")
    private int totalRegistrations;
    @SerializedName("selected")
    private int selectedCount;
    @SerializedName("processing")
    private int processingCount;
    @SerializedName("rejected")
    private int rejectedCount;

    public long getClassPk() {
        return classPk;
    }

    public String getClassName() {
        return className;
    }

    public String getTotalRegistrations() {
        // A reply without "total" leaves the int at 0, so this returns "0".
        return String.valueOf(totalRegistrations);
    }

    public String getSelectedCount() {
        return String.valueOf(selectedCount);
    }

    public String getProcessingCount() {
        return String.valueOf(processingCount);
    }

    public String getRejectedCount() {
        return String.valueOf(rejectedCount);
    }
}
