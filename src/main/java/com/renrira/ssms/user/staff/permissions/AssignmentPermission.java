/*
 * Five assignment permission flags that Gson reads from the payload, each false when its key is
 * missing.
 */
package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

/**
 * What a staff member may do with assignments. A key missing from the payload reads as false.
 */
public class AssignmentPermission {

    @SerializedName("add_allowed")
    private boolean addAllowed;
    @SerializedName("delete_allowed")
    private boolean deleteAllowed;
    @SerializedName("edit_allowed")
    private boolean editAllowed;
    /**
     * Both scope flags are kept apart from the add, edit and delete rights; nothing here stops
     * both from being true at once.
     */
    @SerializedName("show_my_class_assignments")
    private boolean showMyClassAssignments;
    @SerializedName("show_only_my_assignments")
    private boolean showOnlyMyAssignments;

    public boolean isAddAllowed() {
        return addAllowed;
    }

    public boolean isDeleteAllowed() {
        return deleteAllowed;
    }

    public boolean isEditAllowed() {
        return editAllowed;
    }

    public boolean isShowMyClassAssignments() {
        return showMyClassAssignments;
    }

    public boolean isShowOnlyMyAssignments() {
        return showOnlyMyAssignments;
    }
}
