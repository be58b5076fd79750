/*
 * Holds the default day count for absent reports, filled from the default_days key; when the key
 * is missing the int stays 0.
 */
package com.renrira.ssms.app.model.staff;

import com.google.gson.annotations.SerializedName;

public class AbsentReportSettings {
    @SerializedName("default_days")
    private int defaultDays;
    public int getDefaultDays() {
        return defaultDays;
    }
    public void setDefaultDays(int defaultDays) {
        this.defaultDays = defaultDays;
    }
}
