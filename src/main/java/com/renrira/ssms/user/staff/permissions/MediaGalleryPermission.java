package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

/**
 * What a staff member may do with the media gallery. A key missing from the payload reads as false.
 */
public class MediaGalleryPermission {

    @SerializedName("edit_allowed")
    private boolean editAllowed;

    public boolean isEditAllowed() {
        return editAllowed;
    }
}
