/*
 * Holds two leave-request options, each filled from its snake-case key through @SerializedName;
 * both default to false when absent.
 */
package com.renrira.ssms.app.model.staff;

import com.google.gson.annotations.SerializedName;

public class MyLeaveRequestSetting {

    @SerializedName("show_leave_type")
    private boolean showLeaveType;

    /**
     * Stored independently of showLeaveType; no rule here requires one when the other is set.
     */
    @SerializedName("can_change_leave_type")
    private boolean canChangeLeaveType;

    public boolean isShowLeaveType() {
        return showLeaveType;
    }
    public void setShowLeaveType(boolean showLeaveType) {
        this.showLeaveType = showLeaveType;
    }
    public boolean isCanChangeLeaveType() {
        return canChangeLeaveType;
    }
    public void setCanChangeLeaveType(boolean canChangeLeaveType) {
        this.canChangeLeaveType = canChangeLeaveType;
    }
}
