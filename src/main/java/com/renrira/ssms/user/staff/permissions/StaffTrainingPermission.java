package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

/**
 * What a staff member may do with staff trainings. A key missing from the payload reads as false.
 */
public class StaffTrainingPermission {

    @SerializedName("edit_staff_training")
    private boolean editStaffTraining;
    private boolean enabled;

    public boolean isEditStaffTraining() {
        return editStaffTraining;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
