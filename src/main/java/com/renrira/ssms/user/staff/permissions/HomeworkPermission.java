package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

/**
 * What a staff member may do with homework. A key missing from the payload reads as false.
 */
public class HomeworkPermission {

    @SerializedName("back_date_entry_allowed")
    private boolean backDateEntryAllowed;
    @SerializedName("can_assign_class_homework")
    private boolean canAssignClassHomework;
    @SerializedName("delete_allowed")
    private boolean deleteAllowed;
    @SerializedName("edit_allowed")
    private boolean editAllowed;

    public boolean isBackDateEntryAllowed() {
        return backDateEntryAllowed;
    }

    public boolean isCanAssignClassHomework() {
        return canAssignClassHomework;
    }

    public boolean isDeleteAllowed() {
        return deleteAllowed;
    }

    public boolean isEditAllowed() {
        return editAllowed;
    }
}
