package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

public class MediaGalleryPermission {

    @SerializedName("edit_allowed")
    private boolean editAllowed;

    public boolean isEditAllowed() {
        return editAllowed;
    }
}
