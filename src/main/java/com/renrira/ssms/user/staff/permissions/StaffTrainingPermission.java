package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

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
