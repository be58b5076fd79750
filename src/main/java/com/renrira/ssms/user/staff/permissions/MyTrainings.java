package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

/**
 * What a staff member may do with the staff member's own trainings. A key missing from the payload reads as false.
 */
public class MyTrainings {

    @SerializedName("add_my_trainings")
    private boolean addMyTrainings;
    @SerializedName("edit_my_trainings")
    private boolean editMyTrainings;
    private boolean enabled;

    public boolean isAddMyTrainings() {
        return addMyTrainings;
    }

    public boolean isEditMyTrainings() {
        return editMyTrainings;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
