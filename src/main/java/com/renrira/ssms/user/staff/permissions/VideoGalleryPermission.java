package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

/**
 * What a staff member may do with the video gallery. A key missing from the payload reads as false.
 */
public class VideoGalleryPermission {

    @SerializedName("add_allowed")
    private boolean addAllowed;
    @SerializedName("delete_allowed")
    private boolean deleteAllowed;
    @SerializedName("edit_allowed")
    private boolean editAllowed;

    public boolean isAddAllowed() {
        return addAllowed;
    }

    public boolean isDeleteAllowed() {
        return deleteAllowed;
    }

    public boolean isEditAllowed() {
        return editAllowed;
    }
}
