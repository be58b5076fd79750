package com.renrira.ssms.staff.registration_forms.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Registration forms of the whole school: the total and how many are selected, processing or
 * rejected. The total is the sum of the classes' totals.
 */
public class RegistrationSummaryCount {
    @SerializedName("selected")
    private int selectedCount;
    @SerializedName("processing")
    private int processingCount;
    @SerializedName("rejected")
    private int rejectedCount;
    private int total;

    public static RegistrationSummaryCount of(List<ClassWiseRegForm> forms) {
        RegistrationSummaryCount count = new RegistrationSummaryCount();
        for (ClassWiseRegForm form : forms) {
            count.total += Integer.parseInt(form.getTotalRegistrations());
            count.selectedCount += Integer.parseInt(form.getSelectedCount());
            count.processingCount += Integer.parseInt(form.getProcessingCount());
            count.rejectedCount += Integer.parseInt(form.getRejectedCount());
        }
        return count;
    }

    public int getTotal() {
        return total;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public int getProcessingCount() {
        return processingCount;
    }

    public int getRejectedCount() {
        return rejectedCount;
    }
}
