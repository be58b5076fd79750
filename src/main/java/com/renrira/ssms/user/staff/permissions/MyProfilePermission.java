package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a staff member may edit their own profile. A missing key reads as false.
 */
public class MyProfilePermission {

    @SerializedName("edit_my_profile")
    private boolean editable;

    public boolean isEditable() {
        return editable;
    }
}
