/*
 * Adds a staff-only show_leave_history flag, read from that key, to the shared general settings
 * inherited from AbstractGeneralSetting; an absent key leaves it false.
 */
package com.renrira.ssms.app.model.staff;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.app.model.AbstractGeneralSetting;

public class GeneralSetting extends AbstractGeneralSetting {

    @SerializedName("show_leave_history")
    private boolean showLeaveHistory;

    public boolean isShowLeaveHistory() {
        return showLeaveHistory;
    }

    public void setShowLeaveHistory(final boolean showLeaveHistory) {
        this.showLeaveHistory = showLeaveHistory;
    }

}
