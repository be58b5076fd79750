/*
 * Holds four staff switches for student leave requests, bound to JSON keys by Gson and false when
 * a key is missing. The flags are independent, and the class only stores and returns them.
 */
package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

public class StudentLeaveRequestPermission {

    @SerializedName("student_leave_requests")
    private boolean enable;

    /**
     * Read from "my_class_leave_requests"; narrowing the list to the staff member's own class is
     * done by callers, not here.
     */
    @SerializedName("my_class_leave_requests")
    private boolean showOnlyMyClassLeaves;

    @SerializedName("sanction_student_leave")
    private boolean canSanctionStudentLeave;

    /**
     * Read from its own key, "student_leave_request_history", independently of enable, so it can
     * be true while the module switch is false.
     */
    @SerializedName("student_leave_request_history")
    private boolean leaveHistoryEnable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isShowOnlyMyClassLeaves() {
        return showOnlyMyClassLeaves;
    }

    public void setShowOnlyMyClassLeaves(boolean showOnlyMyClassLeaves) {
        this.showOnlyMyClassLeaves = showOnlyMyClassLeaves;
    }

    public boolean isCanSanctionStudentLeave() {
        return canSanctionStudentLeave;
    }

    public void setCanSanctionStudentLeave(boolean canSanctionStudentLeave) {
        this.canSanctionStudentLeave = canSanctionStudentLeave;
    }

    public boolean isLeaveHistoryEnable() {
        return leaveHistoryEnable;
    }

    public void setLeaveHistoryEnable(boolean leaveHistoryEnable) {
        this.leaveHistoryEnable = leaveHistoryEnable;
    }
}
