package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

/**
 * What a staff member may do with events. A key missing from the payload reads as false.
 */
public class EventPermission {

    @SerializedName("delete_allowed")
    private boolean deleteAllowed;
    @SerializedName("edit_allowed")
    private boolean editAllowed;

    public boolean isDeleteAllowed() {
        return deleteAllowed;
    }

    public boolean isEditAllowed() {
        return editAllowed;
    }
}
